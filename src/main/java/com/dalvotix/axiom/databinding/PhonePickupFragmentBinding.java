/*
 * Wraps the phone pickup layout, whose single bound view is the root ScrollView, and holds a
 * PhonePickUpViewModel set through setVm or setVariable. The dirty-flag bookkeeping follows the
 * product card's pattern. invalidateAll sets bit 2, and a whole-value change on the observed view
 * model in slot 0 sets bit 1. executeBindings takes and clears the bits under the lock and writes
 * no view. Instances come from the static inflate and bind factories, which check the root view's
 * layout tag.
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
import android.widget.ScrollView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.phone_pick_up.PhonePickUpViewModel;

public class PhonePickupFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts at -1 with all bits set, until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PhonePickUpViewModel mVm;

    public PhonePickupFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One observable slot, the one handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Maps a single view, index 0, from the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; bit 1 is reserved for view-model changes.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 100 is the view-model variable id, the same id the product card uses for its vm. Any
        // other id returns false.
        if (100 == variableId) {
            this.setVm((PhonePickUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable PhonePickUpViewModel Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public PhonePickUpViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVm((PhonePickUpViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(PhonePickUpViewModel Vm, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 1 and reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing together under the lock makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PhonePickupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return PhonePickupFragmentBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhonePickupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<PhonePickupFragmentBinding>inflate(inflater, R.layout.phone_pickup_fragment, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhonePickupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return PhonePickupFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhonePickupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // it.
        return PhonePickupFragmentBinding.bind(
                inflater.inflate(R.layout.phone_pickup_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static PhonePickupFragmentBinding bind(@NonNull View view) {
        return PhonePickupFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhonePickupFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/phone_pickup_fragment_0 is accepted. Any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/phone_pickup_fragment_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new PhonePickupFragmentBinding(bindingComponent, view);
    }
}
