/*
 * Keeps an address-entry form of five EditTexts and two Spinners in step with a
 * CheckoutAddNewAddressViewModel in both directions. When one of the model's observable fields
 * changes, its handler sets one bit in mDirtyFlags and a rebind is requested; executeBindings then
 * takes and clears those bits, re-reads only the affected fields and pushes their values into the
 * views. User edits flow back through InverseBindingListener instances that write into the
 * matching ObservableField. Instances are built by the static inflate and bind factories, which
 * check the root view's tag first, and a model is attached with setVm or setVariable.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.mycart.checkout.CheckoutAddNewAddressViewModel;
import com.dalvotix.axiom.utils.SpinnerBindingUtil;

import java.util.ArrayList;

public class FragmentCheckoutAddNewAddressBinding extends ViewDataBinding {
    /**
     * Both this field and sViewsWithIds are set to null in the static block, so mapBindings is
     * given no included layouts and no id-only views, and the eight views are found only through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The spinner fields are public and the EditTexts private, so outside code can reach only the
     * two spinners directly.
     */
    @NonNull
    public final Spinner coSpnrCity;
    @NonNull
    public final Spinner coSpnrCountry;
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final EditText etName;
    @NonNull
    private final EditText etAddNewAddress;
    @NonNull
    private final EditText etLocation;
    @NonNull
    private final EditText etMobileNumber;
    @NonNull
    private final EditText etLandline;
    /**
     * Read afresh by every write-back listener at callback time, so when no model is attached the
     * listeners do nothing instead of failing.
     */
    @Nullable
    private CheckoutAddNewAddressViewModel mVm;
    /**
     * Called through bindSpinnerData when the city selection changes; copies the selected value
     * from SpinnerBindingUtil.captureSelectedValue into vm.spnCty, and drops it when either the
     * model or that field is null.
     */
    private InverseBindingListener coSpnrCitysValueAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String value = SpinnerBindingUtil.captureSelectedValue(FragmentCheckoutAddNewAddressBinding.this.coSpnrCity);
            CheckoutAddNewAddressViewModel vm = FragmentCheckoutAddNewAddressBinding.this.mVm;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm != null);
            boolean vmSpnCtyJavaLangObjectNull = false;
            ObservableField<String> vmSpnCty = null;
            if (vmJavaLangObjectNull) {
                vmSpnCty = vm.spnCty;

                vmSpnCtyJavaLangObjectNull = (vmSpnCty != null);
                if (vmSpnCtyJavaLangObjectNull) {
                    vmSpnCty.set(value);
                }
            }
        }
    };
    /**
     * Country counterpart of the city listener: the selected value goes into vm.spnCntry under the
     * same two null checks. It is handed to the country spinner in executeBindings.
     */
    private InverseBindingListener coSpnrCountrysValueAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String value = SpinnerBindingUtil.captureSelectedValue(FragmentCheckoutAddNewAddressBinding.this.coSpnrCountry);
            CheckoutAddNewAddressViewModel vm = FragmentCheckoutAddNewAddressBinding.this.mVm;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm != null);
            boolean vmSpnCntryJavaLangObjectNull = false;
            ObservableField<String> vmSpnCntry = null;
            if (vmJavaLangObjectNull) {
                vmSpnCntry = vm.spnCntry;

                vmSpnCntryJavaLangObjectNull = (vmSpnCntry != null);
                if (vmSpnCntryJavaLangObjectNull) {
                    vmSpnCntry.set(value);
                }
            }
        }
    };
    /**
     * Attached to etName only during a full rebind; each text change re-reads the whole string and
     * stores it in vm.name.
     */
    private InverseBindingListener etNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to vm.name
            String etNameTextString = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            CheckoutAddNewAddressViewModel vmJavaLangObject = mVm;
            android.databinding.ObservableField<java.lang.String> vmName = null;
            boolean vmJavaLangObjectNull = false;
            boolean vmNameJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vmJavaLangObject) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vmJavaLangObject.name;

                // vm.name != null
                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {


                    // Setting the field fires onChangeVmName, which marks bit 0x10, so the model's
                    // new value is later pushed back into this EditText.
                    vmName.set(((java.lang.String) (etNameTextString)));
                }
            }
        }
    };
    /**
     * Same write-back pattern as the name listener, targeting vm.addNewAddress; a rebind then
     * marks bit 0x80.
     */
    private InverseBindingListener etAddNewAddressTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to vm.addNewAddress
            String etAddNewAddressTextString = TextViewBindingAdapter.getTextString(etAddNewAddress);
            // localize variables for thread safety
            CheckoutAddNewAddressViewModel vmJavaLangObject = mVm;
            android.databinding.ObservableField<java.lang.String> vmAddNewAddress = null;
            boolean vmJavaLangObjectNull = false;
            boolean vmAddNewAddressJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vmJavaLangObject) != (null);
            if (vmJavaLangObjectNull) {


                vmAddNewAddress = vmJavaLangObject.addNewAddress;

                // vm.addNewAddress != null
                vmAddNewAddressJavaLangObjectNull = (vmAddNewAddress) != (null);
                if (vmAddNewAddressJavaLangObjectNull) {


                    vmAddNewAddress.set(((java.lang.String) (etAddNewAddressTextString)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, targeting vm.location, whose change sets bit 0x2.
     */
    private InverseBindingListener etLocationTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to vm.location
            String etLocationTextString = TextViewBindingAdapter.getTextString(etLocation);
            // localize variables for thread safety
            CheckoutAddNewAddressViewModel vmJavaLangObject = mVm;
            android.databinding.ObservableField<java.lang.String> vmLocation = null;
            boolean vmJavaLangObjectNull = false;
            boolean vmLocationJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vmJavaLangObject) != (null);
            if (vmJavaLangObjectNull) {


                vmLocation = vmJavaLangObject.location;

                // vm.location != null
                vmLocationJavaLangObjectNull = (vmLocation) != (null);
                if (vmLocationJavaLangObjectNull) {


                    vmLocation.set(((java.lang.String) (etLocationTextString)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, targeting vm.mobileNumber, whose change sets bit 0x4.
     */
    private InverseBindingListener etMobileNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to vm.mobileNumber
            String etMobileNumberTextString = TextViewBindingAdapter.getTextString(etMobileNumber);
            // localize variables for thread safety
            CheckoutAddNewAddressViewModel vmJavaLangObject = mVm;
            android.databinding.ObservableField<java.lang.String> vmMobileNumber = null;
            boolean vmJavaLangObjectNull = false;
            boolean vmMobileNumberJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vmJavaLangObject) != (null);
            if (vmJavaLangObjectNull) {


                vmMobileNumber = vmJavaLangObject.mobileNumber;

                // vm.mobileNumber != null
                vmMobileNumberJavaLangObjectNull = (vmMobileNumber) != (null);
                if (vmMobileNumberJavaLangObjectNull) {


                    vmMobileNumber.set(((java.lang.String) (etMobileNumberTextString)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, targeting vm.landline, whose change sets bit 0x8.
     */
    private InverseBindingListener etLandlineTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to vm.landline
            String etLandlineTextString = TextViewBindingAdapter.getTextString(etLandline);
            // localize variables for thread safety
            CheckoutAddNewAddressViewModel vmJavaLangObject = mVm;
            android.databinding.ObservableField<java.lang.String> vmLandline = null;
            boolean vmJavaLangObjectNull = false;
            boolean vmLandlineJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vmJavaLangObject) != (null);
            if (vmJavaLangObjectNull) {


                vmLandline = vmJavaLangObject.landline;

                // vm.landline != null
                vmLandlineJavaLangObjectNull = (vmLandline) != (null);
                if (vmLandlineJavaLangObjectNull) {


                    vmLandline.set(((java.lang.String) (etLandlineTextString)));
                }
            }
        }
    };
    // One bit per observed field (0x1..0x200); 0x400 requests a full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The 10 passed to the superclass is the number of observable slots, ids 0 to 9, used by
     * updateRegistration and onFieldChange; the 8 given to mapBindings is the number of tagged
     * views, so bindings holds index 0 the root layout, 1 name, 2 address, 3 country, 4 city, 5
     * location, 6 mobile and 7 landline.
     */
    public FragmentCheckoutAddNewAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        // Starting at -1 sets every bit, so the binding counts as pending even before
        // invalidateAll replaces this with the full-rebind bit.
        this.mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coSpnrCity = (Spinner) bindings[4];
        // The tag was only there for mapBindings to find the view; clearing it leaves setTag free
        // for other uses.
        this.coSpnrCity.setTag(null);
        this.coSpnrCountry = (Spinner) bindings[3];
        this.coSpnrCountry.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.etAddNewAddress = (EditText) bindings[2];
        this.etAddNewAddress.setTag(null);
        this.etLocation = (EditText) bindings[5];
        this.etLocation.setTag(null);
        this.etMobileNumber = (EditText) bindings[6];
        this.etMobileNumber.setTag(null);
        this.etLandline = (EditText) bindings[7];
        this.etLandline.setTag(null);
        // Marks the root so that later lookups of this binding from the root view find this
        // instance.
        this.setRootTag(root);
        // Schedules the first pass, which reads every model field and attaches all text watchers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x400 already appears in every mask
            // executeBindings tests, so the lower bits add nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the full-rebind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 100 is accepted and routed to setVm; any other id leaves the binding
     * untouched and returns false so the caller knows it was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setVm((CheckoutAddNewAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null, which detaches the old model and makes the next pass clear every view value to
     * null.
     */
    public void setVm(@Nullable CheckoutAddNewAddressViewModel Vm) {
        // Moves slot 0's listener from the previous model to this one, so later whole-object
        // changes of the new model reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 is part of every field's mask in executeBindings, so replacing the model
            // re-reads all ten fields, for example location under mask 0x403.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 100 that setVariable accepts, so observers of this binding learn that
        // the model changed.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public CheckoutAddNewAddressViewModel getVm() {
        return mVm;
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so the casts hold only while
     * each slot keeps the type registered there in executeBindings. A true result means a dirty
     * bit was set and a rebind should follow; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CheckoutAddNewAddressViewModel) object, fieldId);
            case 1:
                return onChangeVmLocation((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmMobileNumber((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmLandline((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeVmSpnCntry((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmCountries((ObservableField<ArrayList<String>>) object, fieldId);
            case 7:
                return onChangeVmAddNewAddress((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeVmSpnCty((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeVmCities((ObservableField<ArrayList<String>>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 signals that the whole object changed; any other property id is ignored and
     * returns false, so no rebind is requested.
     */
    private boolean onChangeVm(CheckoutAddNewAddressViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field handler sets bit 1 shifted left by its slot number: slot 1 location gives 0x2,
     * and slot 9 cities gives 0x200.
     */
    private boolean onChangeVmLocation(ObservableField<String> VmLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMobileNumber(ObservableField<String> VmMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLandline(ObservableField<String> VmLandline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmName(ObservableField<String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSpnCntry(ObservableField<String> VmSpnCntry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The list object held in countries is registered only through its ObservableField, so only a
     * set on that field marks 0x40.
     */
    private boolean onChangeVmCountries(ObservableField<ArrayList<String>> VmCountries, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAddNewAddress(ObservableField<String> VmAddNewAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSpnCty(ObservableField<String> VmSpnCty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Highest field bit; 0x200 together with 0x1 and 0x400 makes the cities mask 0x601.
     */
    private boolean onChangeVmCities(ObservableField<ArrayList<String>> VmCities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first every needed model value is read and its observer registration
     * refreshed, then the views are updated from those local copies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under the lock means a change that arrives while this
        // pass runs sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> vmCountriesJavaUtilArrayListGet = null;
        android.databinding.ObservableField<java.util.ArrayList<java.lang.String>> vmCities = null;
        com.dalvotix.axiom.mycart.checkout.CheckoutAddNewAddressViewModel vm = mVm;
        android.databinding.ObservableField<java.util.ArrayList<java.lang.String>> vmCountries = null;
        java.lang.String vmLocationJavaLangObjectGet = null;
        android.databinding.ObservableField<java.lang.String> vmLocation = null;
        java.util.ArrayList<java.lang.String> vmCitiesJavaUtilArrayListGet = null;
        android.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmAddNewAddressJavaLangObjectGet = null;
        java.lang.String vmNameJavaLangObjectGet = null;
        android.databinding.ObservableField<java.lang.String> vmSpnCty = null;
        android.databinding.ObservableField<java.lang.String> vmMobileNumber = null;
        java.lang.String vmSpnCtyJavaLangObjectGet = null;
        android.databinding.ObservableField<java.lang.String> vmLandline = null;
        java.lang.String vmMobileNumberJavaLangObjectGet = null;
        android.databinding.ObservableField<java.lang.String> vmAddNewAddress = null;
        android.databinding.ObservableField<java.lang.String> vmSpnCntry = null;
        java.lang.String vmLandlineJavaLangObjectGet = null;
        java.lang.String vmSpnCntryJavaLangObjectGet = null;

        // 0x7ff covers all eleven bits, ten field bits plus the full-rebind bit, so the read phase
        // is skipped only when nothing is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask combines a field bit with 0x1 for a model swap and 0x400 for a full
            // rebind; for 0x403, a change to location alone (0x2) still enters this block.
            if ((dirtyFlags & 0x403L) != 0) {
                // read vm.location
                vmLocation = null;
                if ((vm) != (null)) {
                    vmLocation = vm.location;
                }
                // Called even with null, so the listener on a field from a replaced model is
                // dropped and changes on it no longer mark this binding.
                updateRegistration(1, vmLocation);
                // read vm.location.get()
                vmLocationJavaLangObjectGet = null;
                if ((vmLocation) != (null)) {
                    vmLocationJavaLangObjectGet = vmLocation.get();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                // read vm.mobileNumber
                vmMobileNumber = null;
                if ((vm) != (null)) {
                    vmMobileNumber = vm.mobileNumber;
                }
                updateRegistration(2, vmMobileNumber);
                // read vm.mobileNumber.get()
                vmMobileNumberJavaLangObjectGet = null;
                if ((vmMobileNumber) != (null)) {
                    vmMobileNumberJavaLangObjectGet = vmMobileNumber.get();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                // read vm.landline
                vmLandline = null;
                if ((vm) != (null)) {
                    vmLandline = vm.landline;
                }
                updateRegistration(3, vmLandline);
                // read vm.landline.get()
                vmLandlineJavaLangObjectGet = null;
                if ((vmLandline) != (null)) {
                    vmLandlineJavaLangObjectGet = vmLandline.get();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                // read vm.name
                vmName = null;
                if ((vm) != (null)) {
                    vmName = vm.name;
                }
                updateRegistration(4, vmName);
                // read vm.name.get()
                vmNameJavaLangObjectGet = null;
                if ((vmName) != (null)) {
                    vmNameJavaLangObjectGet = vmName.get();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                // read vm.spnCntry
                vmSpnCntry = null;
                if ((vm) != (null)) {
                    vmSpnCntry = vm.spnCntry;
                }
                updateRegistration(5, vmSpnCntry);
                // read vm.spnCntry.get()
                vmSpnCntryJavaLangObjectGet = null;
                if ((vmSpnCntry) != (null)) {
                    vmSpnCntryJavaLangObjectGet = vmSpnCntry.get();
                }
            }
            // Reads the list through the field; a null model or field leaves the list null, and
            // that null is what bindItems receives.
            if ((dirtyFlags & 0x441L) != 0) {
                // read vm.countries
                vmCountries = null;
                if ((vm) != (null)) {
                    vmCountries = vm.countries;
                }
                updateRegistration(6, vmCountries);
                // read vm.countries.get()
                vmCountriesJavaUtilArrayListGet = null;
                if ((vmCountries) != (null)) {
                    vmCountriesJavaUtilArrayListGet = vmCountries.get();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                // read vm.addNewAddress
                vmAddNewAddress = null;
                if ((vm) != (null)) {
                    vmAddNewAddress = vm.addNewAddress;
                }
                updateRegistration(7, vmAddNewAddress);
                // read vm.addNewAddress.get()
                vmAddNewAddressJavaLangObjectGet = null;
                if ((vmAddNewAddress) != (null)) {
                    vmAddNewAddressJavaLangObjectGet = vmAddNewAddress.get();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                // read vm.spnCty
                vmSpnCty = null;
                if ((vm) != (null)) {
                    vmSpnCty = vm.spnCty;
                }
                updateRegistration(8, vmSpnCty);
                // read vm.spnCty.get()
                vmSpnCtyJavaLangObjectGet = null;
                if ((vmSpnCty) != (null)) {
                    vmSpnCtyJavaLangObjectGet = vmSpnCty.get();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // read vm.cities
                vmCities = null;
                if ((vm) != (null)) {
                    vmCities = vm.cities;
                }
                updateRegistration(9, vmCities);
                // read vm.cities.get()
                vmCitiesJavaUtilArrayListGet = null;
                if ((vmCities) != (null)) {
                    vmCitiesJavaUtilArrayListGet = vmCities.get();
                }
            }
        }
        // City items are bound before the city selection, so the list is already in place when the
        // selected value is applied.
        if ((dirtyFlags & 0x601L) != 0) {
            SpinnerBindingUtil.bindItems(this.coSpnrCity, vmCitiesJavaUtilArrayListGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Passing the listener here lets SpinnerBindingUtil report user selections back to
            // vm.spnCty.
            SpinnerBindingUtil.bindSpinnerData(this.coSpnrCity, vmSpnCtyJavaLangObjectGet, coSpnrCitysValueAttrChanged);
        }
        // Country items and selection follow the same order as the city spinner, under masks 0x441
        // and 0x421.
        if ((dirtyFlags & 0x441L) != 0) {
            SpinnerBindingUtil.bindItems(this.coSpnrCountry, vmCountriesJavaUtilArrayListGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            SpinnerBindingUtil.bindSpinnerData(this.coSpnrCountry, vmSpnCntryJavaLangObjectGet, coSpnrCountrysValueAttrChanged);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // Runs before the watchers are attached below, so on the first pass the name value is
            // set before etName has a write-back listener.
            TextViewBindingAdapter.setText(this.etName, vmNameJavaLangObjectGet);
        }
        // Watchers are attached only when the full-rebind bit is set, which happens after
        // construction and after invalidateAll, not on every field change.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAddNewAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAddNewAddressTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLocation, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLocationTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etMobileNumberTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLandline, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLandlineTextAttrChanged);
        }
        // The remaining text fields are set after the watchers, each under its own mask, for
        // example 0x481 for the address.
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.etAddNewAddress, vmAddNewAddressJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.etLocation, vmLocationJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.etMobileNumber, vmMobileNumberJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.etLandline, vmLandlineJavaLangObjectGet);
        }
    }

    /**
     * Uses the default component, with parent and attach flag passed through unchanged.
     */
    @NonNull
    public static FragmentCheckoutAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckoutAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id; the cast relies on that
        // layout belonging to this class.
        return (FragmentCheckoutAddNewAddressBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_checkout_add_new_address, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent view, using the default component.
     */
    @NonNull
    public static FragmentCheckoutAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckoutAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is neither added to a
        // parent nor given layout parameters from one, and it is handed straight to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_checkout_add_new_address, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCheckoutAddNewAddressBinding bind(@NonNull View view) {
        // Shortcut that uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws instead of binding when the view's tag does not match this layout, for example a root
     * inflated from some other layout; a null tag also fails, and its text appears in the message.
     */
    @NonNull
    public static FragmentCheckoutAddNewAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_checkout_add_new_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCheckoutAddNewAddressBinding(bindingComponent, view);
    }
}
