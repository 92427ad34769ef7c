/*
 * Drives a RecyclerView's adapter and a ProgressBar's visibility from a
 * RepairStatusDetailViewModel. The model itself is registered in slot 0, so a whole-object
 * notification from it sets bit 0x1, just as setVm does, and forces both of its fields to be
 * re-read. Changes to the detailAdapter and isLoading fields, in slots 1 and 2, set only their own
 * bits. executeBindings copies and clears the bits under the object's lock, then re-reads,
 * re-registers and applies only the parts those bits cover.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.repair_status.RepairStatusDetailViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

/**
 * Binds repair_status_detail_fragment: the detail list takes vm.detailAdapter and the progress bar
 * follows vm.isLoading. Dirty bits: 0x1 vm, 0x2 detailAdapter, 0x4 isLoading, 0x8 full rebind.
 */
public class RepairStatusDetailFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rv;
    // variables
    @Nullable
    private RepairStatusDetailViewModel mVm;

    public RepairStatusDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots: 0 vm, 1 vm.detailAdapter, 2 vm.isLoading.
        super(bindingComponent, root, 3);
        // Three slots: 0 is the root, 1 is rv and 2 is progressBar, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.rv = (RecyclerView) bindings[1];
        this.rv.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass reads both fields and registers their observers.
        // mDirtyFlags is declared at the end of the class, but its initializer has already run
        // before this body starts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which both masks in executeBindings contain.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Other ids return false and leave mVm unchanged.
        if (BR.vm == variableId) {
            setVm((RepairStatusDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RepairStatusDetailViewModel Vm) {
        // Registers the new model in slot 0 before storing it, which replaces the listener on any
        // previous model. A null argument only removes that registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public RepairStatusDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the view model, 1 is detailAdapter and 2 is isLoading. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RepairStatusDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVmDetailAdapter((ObservableField<BindingRecyclerAdapter>) object, fieldId);
            case 2 :
                return onChangeVmIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(RepairStatusDetailViewModel Vm, int fieldId) {
        // Only BR._all notifications mark the model dirty. A notification for a single property id
        // returns false and schedules no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailAdapter(ObservableField<BindingRecyclerAdapter> VmDetailAdapter, int fieldId) {
        // The field observers are checked against BR._all in the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        RepairStatusDetailViewModel vm = mVm;
        ObservableField<BindingRecyclerAdapter> vmDetailAdapter = null;
        BindingRecyclerAdapter vmDetailAdapterGet = null;
        ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        // Its default 0 equals View.VISIBLE, but it is applied only under mask 0xd, and within
        // that mask it is always reassigned first.
        int vmIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is vm | detailAdapter | full rebind. Example: a pass with only 0x4 set gives 0x4
            // & 0xb = 0, so the adapter is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.detailAdapter
                        vmDetailAdapter = vm.detailAdapter;
                    }
                    // Called even with a null field, so an adapter field from a previous model
                    // stops notifying this binding.
                    updateRegistration(1, vmDetailAdapter);


                    if (vmDetailAdapter != null) {
                        // read vm.detailAdapter.get()
                        vmDetailAdapterGet = vmDetailAdapter.get();
                    }
            }
            // 0xd is vm | isLoading | full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading;
                    }
                    updateRegistration(2, vmIsLoading);


                    // A null vm or null isLoading leaves the flag false, so the bar ends up GONE.
                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }
                    // vm.isLoading.get() ? View.VISIBLE : View.GONE
                    vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // productListAdapter receives null when vm or detailAdapter is null, or when the field
            // holds no adapter.
            BindingHelpers.productListAdapter(this.rv, vmDetailAdapterGet);
        }
    }

    @NonNull
    public static RepairStatusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairStatusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which builds this binding for the layout id and attaches
        // it to root if asked.
        return (RepairStatusDetailFragmentBinding) DataBindingUtil.<RepairStatusDetailFragmentBinding>inflate(inflater, R.layout.repair_status_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RepairStatusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairStatusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.repair_status_detail_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RepairStatusDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairStatusDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, with the tag it found, unless the root carries this layout's tag.
        if (!"layout/repair_status_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairStatusDetailFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.detailAdapter
        flag 2 (0x4L): vm.isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
