/*
 * Connects the faqs_fragment layout to a FaqsViewModel held in the vm variable. Instances come
 * from the static inflate overloads, which reach the constructor either through DataBindingUtil or
 * through bind, whose tag check rejects views from other layouts. The constructor maps the single
 * root LinearLayout, clears its tag and calls invalidateAll, which sets the 0x2 full-rebind bit
 * and schedules a pass. executeBindings then just zeroes the flags. Bit 0x1 is raised only by
 * onChangeVm, when an object in observable slot 0 reports BR._all.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.faq.FaqsViewModel;

/**
 * Binding for faqs_fragment (FaqsFragment, which nothing opens). It keeps the vm and binds no
 * view.
 */
public class FaqsFragmentBinding extends ViewDataBinding {
    /**
     * Both lookup tables are null because the layout has no included layouts and no views to
     * expose by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private FaqsViewModel mVm;
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FaqsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1);
        // The array has size 1, so it holds only the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which field callbacks and the rebind pass also write.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x2 from invalidateAll, means a pass is still due.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((FaqsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable FaqsViewModel Vm) {
        // No view reads the vm, so it is only stored.
        this.mVm = Vm;
    }

    @Nullable
    public FaqsViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is known here. Any other slot falls through to false, which asks for
                // no rebind.
                return onChangeVm((FaqsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(FaqsViewModel Vm, int fieldId) {
        // Only a whole-object change marks bit 0x1. A change to a single property returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates faqs_fragment and returns this binding for it. The view is
        // attached to root only when attachToRoot is true.
        return (FaqsFragmentBinding) DataBindingUtil.<FaqsFragmentBinding>inflate(inflater, R.layout.faqs_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passes through bind, so it gets the same
        // tag check.
        return bind(inflater.inflate(R.layout.faqs_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static FaqsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout/faqs_fragment_0 tag. Any other tag, or none, throws
        // before a binding is built.
        if (!"layout/faqs_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FaqsFragmentBinding(bindingComponent, view);
    }
}
