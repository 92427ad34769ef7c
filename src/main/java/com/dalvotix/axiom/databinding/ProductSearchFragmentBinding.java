/*
 * Binds a ProductSearchViewModel to the product_search_fragment views. The only bound expression
 * is the clear button's click listener, which forwards clicks to the view model's clear method.
 * The binding watches no observables, so only setVm and invalidateAll set dirty bits.
 * executeBindings takes and clears those bits under the lock and reattaches the listener. One
 * listener object is created lazily and reused, and each rebind points it at the current view
 * model.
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

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.search.ProductSearchViewModel;

public class ProductSearchFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header and keyword list are found by id in slots 2 and 3; they have no bound
        // expressions, so their tags stay untouched.
        sViewsWithIds.put(R.id.layout_recent_search_header, 2);
        sViewsWithIds.put(R.id.rv_search_keywords, 3);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRecentSearchHeader;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSearchKeywords;
    @NonNull
    public final android.widget.TextView searchBtnClear;
    @Nullable
    private ProductSearchViewModel mVm;
    /**
     * Created on first use in executeBindings and reused on every later pass.
     */
    private OnClickListenerImpl mVmClearAndroidViewViewOnClickListener;

    // control all dirty flags into a single long
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/

    public ProductSearchFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why the onFieldChange switch below is empty.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRecentSearchHeader = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSearchKeywords = (android.support.v7.widget.RecyclerView) bindings[3];
        this.searchBtnClear = (android.widget.TextView) bindings[1];
        this.searchBtnClear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the first pass sets the click listener.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setVm((ProductSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the model bit, which makes the next pass rebuild the click listener for the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with id 100 changed.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public ProductSearchViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always returns false.
        switch (localFieldId) {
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
        com.dalvotix.axiom.search.ProductSearchViewModel vm = mVm;
        android.view.View.OnClickListener vmClearAndroidViewViewOnClickListener = null;

        // 0x3 is the vm bit plus the init bit.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model the local listener stays null, and the button's click
                    // listener is set to null.
                    if (vm != null) {
                        // read vm::clear
                        vmClearAndroidViewViewOnClickListener = (((mVmClearAndroidViewViewOnClickListener == null) ? (mVmClearAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmClearAndroidViewViewOnClickListener).setValue(vm));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the read above, so the listener is replaced only when
            // the model changed or on a full rebind.
            this.searchBtnClear.setOnClickListener(vmClearAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ProductSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProductSearchFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.product_search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_search_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ProductSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/product_search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductSearchFragmentBinding(bindingComponent, view);
    }

    /**
     * Click listener that delegates to a ProductSearchViewModel held in a mutable field.
     */
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProductSearchViewModel value;
        public OnClickListenerImpl setValue(ProductSearchViewModel value) {
            this.value = value;
            // Returning null for a null model keeps this listener off the button, so onClick only
            // runs once a model is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's clear method.
            this.value.clear(arg0); 
        }
    }
}
