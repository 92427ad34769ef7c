/*
 * Binds a layout made of a list view and a progress bar to a MyAddressesViewModel by feeding the
 * model's observable adapter into the RecyclerView. Setting the model or replacing the adapter in
 * its observable field sets a dirty bit and requests a rebind. executeBindings then re-reads the
 * adapter and hands it to BindingHelpers.productListAdapter. The static inflate and bind methods
 * build an instance over a my_addresses_fragment view tree.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.my_account.my_addresses.MyAddressesViewModel;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

public class MyAddressesFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no binding expression and is found only by its id, at slot 2.
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    // variables
    @Nullable
    private MyAddressesViewModel mVm;

    /**
     * Builds the binding over a view tree inflated from my_addresses_fragment; the first full bind
     * is requested at the end.
     */
    public MyAddressesFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable registration slots: 0 for the model, 1 for its adapter field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        // Found by id rather than by tag, so no tag is cleared here, unlike the two tagged views.
        this.rv = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass; the single mask 0x7 in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 100 is accepted, and it routes to setVm; other ids return false.
        if (100 == variableId) {
            setVm((MyAddressesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MyAddressesViewModel Vm) {
        // Observes the new model in slot 0 and sets bit 0x1 so the adapter is re-read from it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public MyAddressesViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 is the adapter field; any other slot returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MyAddressesViewModel) object, fieldId);
            case 1 :
                return onChangeVmAddressesAdapter((android.databinding.ObservableField<com.dalvotix.axiom.utils.BindingRecyclerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MyAddressesViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the adapter field's value is replaced with a new object (fieldId 0), marking bit
     * 0x2 for a rebind.
     */
    private boolean onChangeVmAddressesAdapter(android.databinding.ObservableField<BindingRecyclerAdapter> VmAddressesAdapter, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change made during the bind sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.axiom.more.my_account.my_addresses.MyAddressesViewModel vm = mVm;
        com.dalvotix.axiom.utils.BindingRecyclerAdapter vmAddressesAdapterGet = null;
        android.databinding.ObservableField<com.dalvotix.axiom.utils.BindingRecyclerAdapter> vmAddressesAdapter = null;

        // One mask, 0x7, covers the model, the adapter field and the full-refresh bit, so any
        // pending change re-reads the adapter.
        if (((dirtyFlags & 0x7L) != 0)) {

                if (vm != null) {
                    // read vm.addressesAdapter
                    vmAddressesAdapter = vm.addressesAdapter;
                }
                // Moves slot 1 to the model's current adapter field; with a null model the field
                // is null and no adapter is observed.
                updateRegistration(1, vmAddressesAdapter);


                if (vmAddressesAdapter != null) {
                    // read vm.addressesAdapter.get()
                    vmAddressesAdapterGet = vmAddressesAdapter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model or the field's value is null; what happens to the list
            // then depends on BindingHelpers.
            com.dalvotix.axiom.utils.BindingHelpers.productListAdapter(this.rv, vmAddressesAdapterGet);
        }
    }

    @NonNull
    public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyAddressesFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.my_addresses_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks and binds the root.
        return bind(inflater.inflate(R.layout.my_addresses_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MyAddressesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAddressesFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, throwing a RuntimeException that
        // shows the actual tag.
        if (!"layout/my_addresses_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyAddressesFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.addressesAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
