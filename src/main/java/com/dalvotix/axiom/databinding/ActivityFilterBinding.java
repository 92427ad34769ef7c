/*
 * Binds the activity_filter layout to a FilterVm. Its observable adapter feeds a RecyclerView
 * through BindingHelpers.gridAdapter, its observable fcount sets the text of two buttons and
 * whether their row is shown, and its remove and apply methods become the buttons' click handlers.
 * setVm marks the vm bit dirty, while changes inside vm.adapter or vm.fcount arrive through
 * onFieldChange, which sets their own bits. executeBindings takes the flags, re-registers on the
 * observables it reads, computes values only for dirty groups, then writes them to the views. The
 * two click listeners are objects kept on the binding and pointed at the current vm on each pass.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;

public class ActivityFilterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 4 hold the root, the RecyclerView, the button row and the two buttons, so
        // these three id-only views take slots 5 to 7.
        sViewsWithIds.put(R.id.rltitle, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.txtFilter, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.LinearLayout llBtns;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    public final android.widget.RelativeLayout rltitle;
    @NonNull
    public final android.widget.TextView txtFilter;
    // variables
    @Nullable
    private com.dalvotix.axiom.productlist.filter.FilterVm mVm;
    // listeners
    private OnClickListenerImpl mVmRemoveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmApplyAndroidViewViewOnClickListener;

    public ActivityFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observables this binding listens to: local field 0 for vm.adapter and
        // 1 for vm.fcount, the same indexes onFieldChange switches on.
        super(bindingComponent, root, 2);
        // 8 slots: five bound views plus three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.close = (android.widget.ImageView) bindings[6];
        this.llBtns = (android.widget.LinearLayout) bindings[2];
        this.llBtns.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rltitle = (android.widget.RelativeLayout) bindings[5];
        this.txtFilter = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the null flag; every mask in executeBindings (0xd, 0xe and 0xc) includes
                // it, so the first pass after construction sets all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 100 is routed to setVm; an object that is not a FilterVm throws ClassCastException,
        // and any other id returns false.
        if (100 == variableId) {
            setVm((com.dalvotix.axiom.productlist.filter.FilterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalvotix.axiom.productlist.filter.FilterVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm invalidates every expression built on it: 0x4 is part of masks 0xd, 0xe and
            // 0xc, so the adapter, the count-based views and the listeners are all redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.axiom.productlist.filter.FilterVm getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; returning true
        // tells the base class the binding is dirty so that it requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapter((android.databinding.ObservableField<com.dalvotix.axiom.utils.BindingRecyclerAdapter>) object, fieldId);
            case 1 :
                return onChangeVmFcount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapter(android.databinding.ObservableField<com.dalvotix.axiom.utils.BindingRecyclerAdapter> VmAdapter, int fieldId) {
        // fieldId 0 is the id sent when the whole observable changes, as when its value is set;
        // any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFcount(android.databinding.ObservableInt VmFcount, int fieldId) {
        // Same rule as for the adapter, but it marks 0x2, which is part of mask 0xe only, so a
        // count change redoes the row visibility and button texts but not the adapter or
        // listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm or its observables are null: a count of 0, a null adapter,
        // null texts and null listeners.
        boolean androidxDatabindingExpressionValueGetFcoun = false;
        int vmFcountGet = 0;
        java.lang.String mboundView4AndroidStringAnd = null;
        android.databinding.ObservableField<com.dalvotix.axiom.utils.BindingRecyclerAdapter> vmAdapter = null;
        com.dalvotix.axiom.productlist.filter.FilterVm vm = mVm;
        android.databinding.ObservableInt vmFcount = null;
        java.lang.String mboundView3AndroidStringRemove = null;
        int vmFcountGetInt0GONEVmFcountGetInt0VISIBLE = 0;
        com.dalvotix.axiom.utils.BindingRecyclerAdapter androidxDatabindingExpressionValueGetAdapter = null;
        OnClickListenerImpl vmRemoveAndroidViewViewOnClickListener0 = null;
        OnClickListenerImpl1 vmApplyAndroidViewViewOnClickListener0 = null;

        // 0xf covers the four source bits (adapter, fcount, vm and full refresh); only when one of
        // them is set is anything read from vm.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.adapter;
                }
                // Called even with null, so that the listener on a previous vm's adapter is
                // dropped and a listener on the new adapter is added.
                updateRegistration(0, vmAdapter);

                if (vmAdapter != null) {
                    // read vm.adapter.get()
                    androidxDatabindingExpressionValueGetAdapter = vmAdapter.get();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                // One listener object per method is reused across passes. When vm is null both
                // locals stay null, so the buttons lose their click handlers below.
                if (vm != null) {
                    // read vm::remove
                    vmRemoveAndroidViewViewOnClickListener0 = (((mVmRemoveAndroidViewViewOnClickListener == null) ? (mVmRemoveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmRemoveAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::apply
                    vmApplyAndroidViewViewOnClickListener0 = (((mVmApplyAndroidViewViewOnClickListener == null) ? (mVmApplyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmApplyAndroidViewViewOnClickListener).setValue(vm));
                }
            }

            // Example: with fcount 3, the row is VISIBLE and the first button reads the f_remove
            // text, a space, 3, a space and the f_filter_sm text; with fcount 0, or with a null
            // vm, the row is GONE.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.fcount
                    vmFcount = vm.fcount;
                }
                // Re-registering here keeps local field 1 tied to the current vm's fcount, so
                // later changes to it reach onChangeVmFcount.
                updateRegistration(1, vmFcount);

                if (vmFcount != null) {
                    // read vm.fcount.get()
                    vmFcountGet = vmFcount.get();
                }

                    // read vm.fcount.get() == 0
                    androidxDatabindingExpressionValueGetFcoun = vmFcountGet == 0;
                    // Bits 0x20 and 0x10 record which branch of the count test was taken; they are
                    // set only in this local copy, never in mDirtyFlags.
                    if(androidxDatabindingExpressionValueGetFcoun) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    // read vm.fcount.get() == 0 ? View.GONE : View.VISIBLE
                    vmFcountGetInt0GONEVmFcountGetInt0VISIBLE = ((androidxDatabindingExpressionValueGetFcoun) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read @string/f_apply + " " + vm.fcount.get() + " " + @string/f_filter_sm
                mboundView4AndroidStringAnd = mboundView4.getResources().getString(R.string.f_apply) + " " + vmFcountGet + " " + mboundView4.getResources().getString(R.string.f_filter_sm);
                // read @string/f_remove + " " + vm.fcount.get() + " " + @string/f_filter_sm
                mboundView3AndroidStringRemove = mboundView3.getResources().getString(R.string.f_remove) + " " + vmFcountGet + " " + mboundView3.getResources().getString(R.string.f_filter_sm);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility and both button texts come from the same count, so they are written
            // together under one mask.
            this.llBtns.setVisibility(vmFcountGetInt0GONEVmFcountGetInt0VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringRemove);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringAnd);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 3 and 20 are passed to gridAdapter as they stand; the adapter is null when vm or
            // vm.adapter is null.
            com.dalvotix.axiom.utils.BindingHelpers.gridAdapter(this.mboundView1, androidxDatabindingExpressionValueGetAdapter, 3, 20);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listeners are replaced whenever vm changes, so each click reaches the vm that is
            // current at that pass.
            this.mboundView3.setOnClickListener(vmRemoveAndroidViewViewOnClickListener0);
            this.mboundView4.setOnClickListener(vmApplyAndroidViewViewOnClickListener0);
        }
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterBinding(bindingComponent, view);
    }

    /**
     * Holds the vm whose remove method a click calls; setValue returns this only for a non-null
     * vm, so a null vm yields no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.productlist.filter.FilterVm value;
        public OnClickListenerImpl setValue(com.dalvotix.axiom.productlist.filter.FilterVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.remove(arg0); 
        }
    }
    /**
     * Same pattern as the other listener, but a click calls apply on the held vm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.productlist.filter.FilterVm value;
        public OnClickListenerImpl1 setValue(com.dalvotix.axiom.productlist.filter.FilterVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.apply(arg0); 
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x8 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.adapter
        flag 1 (0x2L): vm.fcount
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.fcount.get() != 0
        flag 5 (0x20L): vm.fcount.get() == 0
        flag mapping end*/
}
