/*
 * Binds the warranty_check_fragment layout to a WarrantyCheckViewModel held in mVm. The
 * order-number EditText mirrors vm.imeiNumber in both directions, the search button forwards
 * clicks to vm.onSearch, and the ProgressBar is shown only while vm.isLoading is true. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values to the views.
 * Three observable slots are tracked: 0 for vm.imeiNumber, 1 for the vm itself and 2 for
 * vm.isLoading. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag first.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.warranty_check.WarrantyCheckViewModel;

public class WarrantyCheckFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the WebView's id to index 4 of the array that mapBindings fills, since the WebView
        // has no bound expression. Indices 0 to 3 are the bound views the constructor reads by
        // position.
        sViewsWithIds.put(R.id.wv_warranty, 4);
    }
    // views
    @NonNull
    public final EditText etOrderNumber;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final Button searchButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView wvWarranty;
    // variables
    @Nullable
    private WarrantyCheckViewModel mVm;
    // listeners
    private OnClickListenerImpl onSearchClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOrderNumberTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.imeiNumber.get()
            //         is vm.imeiNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOrderNumber);
            // localize variables for thread safety
            // vm
            com.dalvotix.axiom.more.customer_service.warranty_check.WarrantyCheckViewModel vm = mVm;
            // vm.imeiNumber != null
            boolean vmjavaLangObjectNull = false;
            // vm.imeiNumber
            android.databinding.ObservableField<java.lang.String> vmImeiNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmImeiNumber = vm.imeiNumber;

                vmjavaLangObjectNull = (vmImeiNumber) != (null);
                if (vmjavaLangObjectNull) {




                    vmImeiNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs. Bits: 0x1 imeiNumber changed, 0x2 vm replaced or changed, 0x4 isLoading changed,
     * 0x8 full rebind. Each view update below tests a mask of the bits it depends on.
     */
    private long mDirtyFlags = -1L;
    
    public WarrantyCheckFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots (0 to 2) used by updateRegistration and
        // onFieldChange, and 5 is the number of views mapBindings collects.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etOrderNumber = (android.widget.EditText) bindings[1];
        this.etOrderNumber.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton = (android.widget.Button) bindings[2];
        this.searchButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.wvWarranty = (android.webkit.WebView) bindings[4];
        setRootTag(root);
        // Schedules the first pass with only bit 0x8. Every mask below includes 0x8, so all views
        // get their initial state and the text watcher is installed.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 100 is accepted. A value that is not a WarrantyCheckViewModel fails
            // the cast with ClassCastException, and any other id changes nothing and returns
            // false.
            if (100 == variableId) {
                setVm((WarrantyCheckViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable WarrantyCheckViewModel Vm) {
        // Registers the new object in slot 1 so its own change notifications reach onChangeVm;
        // passing null drops the previous registration. Only bit 0x2 is set, but the imeiNumber
        // and isLoading masks both contain 0x2, so the next pass re-reads both from the new
        // object.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public WarrantyCheckViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from one of the three registered observables, by slot number, to the
        // handler that sets its dirty bit. A true result means a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImeiNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.dalvotix.axiom.more.customer_service.warranty_check.WarrantyCheckViewModel) object, fieldId);
            case 2 :
                return onChangeVmIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 when the registered imeiNumber field reports fieldId 0. Any other id returns
     * false and triggers nothing.
     */
    private boolean onChangeVmImeiNumber(android.databinding.ObservableField<java.lang.String> VmImeiNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId-0 change on the vm itself sets 0x2, the same bit as replacing it, so all three
     * views are refreshed. Changes reported under other property ids are ignored.
     */
    private boolean onChangeVm(com.dalvotix.axiom.more.customer_service.warranty_check.WarrantyCheckViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId-0 change on isLoading sets bit 0x4, which only the progress-bar mask 0xe tests.
     */
    private boolean onChangeVmIsLoading(android.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImeiNumberGet = null;
        com.dalvotix.axiom.more.customer_service.warranty_check.WarrantyCheckViewModel vm = mVm;
        boolean vmIsLoadingGet = false;
        android.databinding.ObservableField<java.lang.String> vmImeiNumber = null;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean vmIsLoading = null;
        WarrantyCheckFragmentBinding.OnClickListenerImpl vmOnSearchAndroidViewViewOnClickListener = null;

        // 0xf covers all four input bits, so the reads below are skipped when nothing changed.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb = 0x8|0x2|0x1: the text is re-read on a full rebind, a new vm, or an
                // imeiNumber change. Example: after setVm alone the flags are 0x2, and 0x2 & 0xb =
                // 0x2, so this block runs.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.imeiNumber
                            vmImeiNumber = vm.imeiNumber;
                        }
                        // Re-registers slot 0 on the current vm's field, or on null when there is
                        // no vm, so edits to a previous vm's field stop setting bit 0x1.
                        updateRegistration(0, vmImeiNumber);


                        if (vmImeiNumber != null) {
                            // read vm.imeiNumber.get()
                            vmImeiNumberGet = vmImeiNumber.get();
                        }
                }
                // 0xa = 0x8|0x2: the click listener depends only on which vm is bound, not on its
                // fields, so an imeiNumber-only change (0x1) skips this block.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (vm != null) {
                            // reuse the cached listener for vm::onSearch
                            if (this.onSearchClickListener == null) {
                                vmOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
                                this.onSearchClickListener = vmOnSearchAndroidViewViewOnClickListener;
                            } else {
                                vmOnSearchAndroidViewViewOnClickListener = this.onSearchClickListener;
                            }
                            // One OnClickListenerImpl is kept for the binding's lifetime and
                            // pointed at the current vm. When vm is null this block is skipped,
                            // the local stays null and the button gets a null listener.
                            vmOnSearchAndroidViewViewOnClickListener = vmOnSearchAndroidViewViewOnClickListener.setValue(vm);
                        }
                }
                // 0xe = 0x8|0x4|0x2: visibility follows isLoading. Example: isLoading set to true
                // gives flags 0x4, 0x4 & 0xe is non-zero, vmIsLoadingGet is true and the bar
                // becomes VISIBLE. With no vm the value stays false and the bar is GONE.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.isLoading
                            vmIsLoading = vm.isLoading;
                        }
                        // Same re-registration as slot 0, for the isLoading observable in slot 2.
                        updateRegistration(2, vmIsLoading);


                        if (vmIsLoading != null) {
                            // read vm.isLoading.get()
                            vmIsLoadingGet = vmIsLoading.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmIsLoadingGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read VmIsLoading.get() ? View.VISIBLE : View.GONE
                        vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Writes the text read above; with no vm or no imeiNumber field, the value written is
        // null.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderNumber, vmImeiNumberGet);
        }
        // Only a full rebind (0x8) installs etOrderNumberTextChanged, so the inverse listener is
        // attached once per invalidateAll rather than on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrderNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderNumberTextChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.searchButton.setOnClickListener(vmOnSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static WarrantyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument overload inflates through
        // DataBindingUtil with the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WarrantyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WarrantyCheckFragmentBinding)DataBindingUtil.<WarrantyCheckFragmentBinding>inflate(inflater, R.layout.warranty_check_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WarrantyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WarrantyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.warranty_check_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static WarrantyCheckFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WarrantyCheckFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the warranty_check_fragment layout tag. Any other view, or one with
        // no tag, fails with a RuntimeException that names the tag it found.
        if (!"layout/warranty_check_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WarrantyCheckFragmentBinding(bindingComponent, view);
    }

    /**
     * A single reusable click target. setValue repoints it at a vm and returns null instead of
     * itself when given null, so the caller ends up clearing the button's listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WarrantyCheckViewModel value;
        public OnClickListenerImpl setValue(WarrantyCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSearch on whichever vm was set last.
            this.value.onSearch(arg0); 
        }
    }
}
