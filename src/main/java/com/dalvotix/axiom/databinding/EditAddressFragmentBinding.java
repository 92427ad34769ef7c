/*
 * Keeps three text fields of edit_address_fragment in step with the model's name, addressLine and
 * city fields in both directions, and hooks the save button to the model. setVm registers the
 * model in slot 0. Each executeBindings pass re-reads the ObservableFields it needs, registers
 * them in slots 1 to 3 and writes their values into the text views. Typing flows back through
 * three InverseBindingListeners, each of which writes the current text into the matching field of
 * whatever model is bound at that moment. Setting one field marks only its own bit, so only that
 * text view is rewritten.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.my_account.my_addresses.edit_address.EditAddressViewModel;

/**
 * Binds edit_address_fragment to an EditAddressViewModel: name, address line and city both ways,
 * and the save button. Dirty bits: 0x1 vm, 0x2 name, 0x4 addressLine, 0x8 city, 0x10 full rebind.
 */
public class EditAddressFragmentBinding extends ViewDataBinding {

    /**
     * Both stay null: there are no included layouts and no id-only views, so mapBindings returns
     * only the five tagged views.
     */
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
    public final EditText etAddressLine;
    /**
     * From the constructor: bindings[1] is etName, [2] is etAddressLine and [3] is etCity; these
     * views are public so callers can reach them directly.
     */
    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etName;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * bindings[4] is the save button.
     */
    @NonNull
    private final Button mboundView4;
    // variables
    @Nullable
    private EditAddressViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etName and reads mVm at that moment; the text is dropped
        // when no model or no name field is bound.
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            EditAddressViewModel vm = mVm;
            ObservableField<String> vmName = null;
            if (vm != null) {
                vmName = vm.name;
                if (vmName != null) {
                    vmName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the name listener, from etAddressLine into vm.addressLine.
     */
    private InverseBindingListener etAddressLineandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.addressLine.get()
            //         is vm.addressLine.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddressLine);
            EditAddressViewModel vm = mVm;
            ObservableField<String> vmAddressLine = null;
            if (vm != null) {
                vmAddressLine = vm.addressLine;
                if (vmAddressLine != null) {
                    vmAddressLine.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path, from etCity into vm.city.
     */
    private InverseBindingListener etCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.city.get()
            //         is vm.city.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCity);
            EditAddressViewModel vm = mVm;
            ObservableField<String> vmCity = null;
            if (vm != null) {
                vmCity = vm.city;
                if (vmCity != null) {
                    vmCity.set(callbackArg_0);
                }
            }
        }
    };

    public EditAddressFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 observable slots: 0 vm, 1 vm.name, 2 vm.addressLine, 3 vm.city.
        super(bindingComponent, root, 4);
        // The five views are the scroll root, the three edit texts and the save button; each has
        // its layout tag cleared before setRootTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etAddressLine = (EditText) bindings[2];
        this.etAddressLine.setTag(null);
        this.etCity = (EditText) bindings[3];
        this.etCity.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This first pass is what attaches the text watchers, because they are set only under the
        // full-rebind bit.
        invalidateAll();
    }

    /**
     * Sets only 0x10; every mask in executeBindings includes it, so the next pass re-reads and
     * re-registers all three fields and attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only BR.vm is accepted and any other id returns false; a value of another type throws at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves slot 0 to the new model before storing it; slots 1 to 3 are switched in the next
     * executeBindings, where 0x1 is part of every field mask.
     */
    public void setVm(@Nullable EditAddressViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public EditAddressViewModel getVm() {
        return mVm;
    }

    /**
     * Slots 1 to 3 hold the ObservableFields registered in executeBindings; the casts hold because
     * each slot is registered only with its matching field there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EditAddressViewModel) object, fieldId);
            case 1 :
                return onChangeVmName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmAddressLine((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmCity((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the model dirty; a change to one named property of the model returns
     * false.
     */
    private boolean onChangeVm(EditAddressViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set raises BR._all, so each new name arrives here and sets bit 0x2.
     */
    private boolean onChangeVmName(ObservableField<String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for addressLine, setting bit 0x4.
     */
    private boolean onChangeVmAddressLine(ObservableField<String> VmAddressLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for city, setting bit 0x8.
     */
    private boolean onChangeVmCity(ObservableField<String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a set on vm.city fires slot 3 and onChangeVmCity sets 0x8. Because 0x8 & 0x1f is
     * nonzero, the pass runs, but of the field masks only 0x19 matches, so only etCity is
     * rewritten and the name and address line are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditAddressViewModel vm = mVm;
        ObservableField<String> vmName = null;
        String vmNameGet = null;
        ObservableField<String> vmAddressLine = null;
        String vmAddressLineGet = null;
        ObservableField<String> vmCity = null;
        String vmCityGet = null;
        OnClickListenerImpl vmSaveAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is vm, name or a full rebind. The field is registered even when null, and
            // registering null drops the listener on the previous field.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(1, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            // 0x15 is vm, addressLine or a full rebind.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.addressLine
                        vmAddressLine = vm.addressLine;
                    }
                    updateRegistration(2, vmAddressLine);


                    if (vmAddressLine != null) {
                        // read vm.addressLine.get()
                        vmAddressLineGet = vmAddressLine.get();
                    }
            }
            // 0x19 is vm, city or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.city
                        vmCity = vm.city;
                    }
                    updateRegistration(3, vmCity);


                    if (vmCity != null) {
                        // read vm.city.get()
                        vmCityGet = vmCity.get();
                    }
            }
            // 0x11 is vm or a full rebind; only the model reference matters to the save listener.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (vm != null) {
                        // vm::save
                        vmSaveAndroidViewViewOnClickListener = (((mVmSaveAndroidViewViewOnClickListener == null) ? (mVmSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSaveAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing
            // back what the user just typed leaves the field as it is.
            TextViewBindingAdapter.setText(this.etName, vmNameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressLine, vmAddressLineGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etCity, vmCityGet);
        }
        // The watchers read mVm on each change, so a later setVm needs no new watcher and they are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAddressLine, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressLineandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
        }
        // A null model yields a null listener, which clears the button's click handling.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setOnClickListener(vmSaveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EditAddressViewModel value;
        /**
         * Returns null for a null model so the button gets no listener; otherwise it returns this.
         */
        public OnClickListenerImpl setValue(EditAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the stored model's save and passes the button.
            this.value.save(arg0);
        }
    }

    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static EditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EditAddressFragmentBinding) DataBindingUtil.<EditAddressFragmentBinding>inflate(inflater, R.layout.edit_address_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the new root directly.
     */
    @NonNull
    public static EditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.edit_address_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static EditAddressFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the root tag is not this layout's marker; otherwise builds a
     * new binding on the view.
     */
    @NonNull
    public static EditAddressFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/edit_address_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditAddressFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.addressLine
        flag 3 (0x8L): vm.city
        flag 4 (0x10L): null
    flag mapping end*/
}
