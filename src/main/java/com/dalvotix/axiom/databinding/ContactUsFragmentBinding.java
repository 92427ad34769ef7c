/*
 * Binds the contact-us form layout to a ContactUsViewModel in both directions. The constructor
 * maps ten views from the inflated tree, and executeBindings copies the model's eight
 * ObservableField strings into six EditTexts and two Spinners and sets the button's click handler.
 * Changes are kept as bits in mDirtyFlags: setVm, invalidateAll and the onChange methods set bits,
 * and executeBindings clears them and refreshes only the views whose masks match. User edits flow
 * back through the inverse listeners, which read a widget and write the matching field. Instances
 * come from the static inflate and bind methods, and bind checks the root tag before constructing.
 */
package com.dalvotix.axiom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalvotix.axiom.more.contact_us.ContactUsViewModel;

public class ContactUsFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no views found only by id;
     * every bound view is reached through its binding index.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etEmail;
    @android.support.annotation.NonNull
    public final android.widget.EditText etFirstName;
    @android.support.annotation.NonNull
    public final android.widget.EditText etLastName;
    @android.support.annotation.NonNull
    public final android.widget.EditText etMessage;
    @android.support.annotation.NonNull
    public final android.widget.EditText etMobileNumber;
    @android.support.annotation.NonNull
    public final android.widget.EditText etTicketNumber;
    /**
     * The root and the button are private, so callers reach only the form inputs; the button is
     * driven only through the click listener set in executeBindings.
     */
    @android.support.annotation.NonNull
    private final android.widget.ScrollView rootScrollView;
    @android.support.annotation.NonNull
    private final android.widget.Button contactUsButton;
    @android.support.annotation.NonNull
    public final android.widget.Spinner spnTicketType;
    @android.support.annotation.NonNull
    public final android.widget.Spinner spnrQueryType;
    // variables
    @android.support.annotation.Nullable
    private ContactUsViewModel mVm;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener emailInverseListener = new android.databinding.InverseBindingListener() {
        // Runs when the email text changes: the current text is read from etEmail and stored into
        // vm.email so the model follows user input. With no view model, or a null email field, the
        // edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // vm
            ContactUsViewModel vm = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email
            android.databinding.ObservableField<java.lang.String> vmEmail = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.email;

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                // Both null checks must pass. Writing the field fires its change notification,
                // which sets dirty bit 0x100 and leads to a later setText of that same text back
                // into etEmail.
                if (vmEmailJavaLangObjectNull) {




                    vmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener firstNameInverseListener = new android.databinding.InverseBindingListener() {
        // Same pattern as the email listener, copying etFirstName into vm.fName, whose change sets
        // dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.fName.get()
            //         is vm.fName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // vm
            ContactUsViewModel vm = mVm;
            // vm.fName != null
            boolean vmFNameJavaLangObjectNull = false;
            // vm.fName
            android.databinding.ObservableField<java.lang.String> vmFName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFName = vm.fName;

                vmFNameJavaLangObjectNull = (vmFName) != (null);
                if (vmFNameJavaLangObjectNull) {




                    vmFName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener lastNameInverseListener = new android.databinding.InverseBindingListener() {
        // Same pattern, copying etLastName into vm.lName, whose change sets dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.lName.get()
            //         is vm.lName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // vm.lName != null
            boolean vmLNameJavaLangObjectNull = false;
            // vm
            ContactUsViewModel vm = mVm;
            // vm.lName
            android.databinding.ObservableField<java.lang.String> vmLName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLName = vm.lName;

                vmLNameJavaLangObjectNull = (vmLName) != (null);
                if (vmLNameJavaLangObjectNull) {




                    vmLName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener messageInverseListener = new android.databinding.InverseBindingListener() {
        // Same pattern, copying etMessage into vm.message, whose change sets dirty bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vm.message.get()
            //         is vm.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            // vm.message
            android.databinding.ObservableField<java.lang.String> vmMessage = null;
            // vm.message != null
            boolean vmMessageJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ContactUsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMessage = vm.message;

                vmMessageJavaLangObjectNull = (vmMessage) != (null);
                if (vmMessageJavaLangObjectNull) {




                    vmMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mobileNumberInverseListener = new android.databinding.InverseBindingListener() {
        // Same pattern, copying etMobileNumber into vm.mNumer, whose change sets dirty bit 0x20.
        @Override
        public void onChange() {
            // Inverse of vm.mNumer.get()
            //         is vm.mNumer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNumber);
            // vm.mNumer != null
            boolean vmMNumerJavaLangObjectNull = false;
            // vm
            ContactUsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mNumer
            android.databinding.ObservableField<java.lang.String> vmMNumer = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMNumer = vm.mNumer;

                vmMNumerJavaLangObjectNull = (vmMNumer) != (null);
                if (vmMNumerJavaLangObjectNull) {




                    vmMNumer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener ticketNumberInverseListener = new android.databinding.InverseBindingListener() {
        // Same pattern, copying etTicketNumber into vm.tNumber, whose change sets dirty bit 0x8.
        @Override
        public void onChange() {
            // Inverse of vm.tNumber.get()
            //         is vm.tNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTicketNumber);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tNumber != null
            boolean vmTNumberJavaLangObjectNull = false;
            // vm
            ContactUsViewModel vm = mVm;
            // vm.tNumber
            android.databinding.ObservableField<java.lang.String> vmTNumber = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTNumber = vm.tNumber;

                vmTNumberJavaLangObjectNull = (vmTNumber) != (null);
                if (vmTNumberJavaLangObjectNull) {




                    vmTNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener ticketTypeInverseListener = new android.databinding.InverseBindingListener() {
        // Spinner counterpart: the selection is read through
        // SpinnerBindingUtil.captureSelectedValue on spnTicketType and stored into vm.ticketName
        // (bit 0x10). This listener is handed to bindSpinnerData in executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.ticketName.get()
            //         is vm.ticketName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotix.axiom.utils.SpinnerBindingUtil.captureSelectedValue(spnTicketType);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ContactUsViewModel vm = mVm;
            // vm.ticketName != null
            boolean vmTicketNameJavaLangObjectNull = false;
            // vm.ticketName
            android.databinding.ObservableField<java.lang.String> vmTicketName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTicketName = vm.ticketName;

                vmTicketNameJavaLangObjectNull = (vmTicketName) != (null);
                if (vmTicketNameJavaLangObjectNull) {




                    vmTicketName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener queryTypeInverseListener = new android.databinding.InverseBindingListener() {
        // Same spinner pattern for spnrQueryType into vm.query, whose change sets bit 0x80.
        @Override
        public void onChange() {
            // Inverse of vm.query.get()
            //         is vm.query.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotix.axiom.utils.SpinnerBindingUtil.captureSelectedValue(spnrQueryType);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.query
            android.databinding.ObservableField<java.lang.String> vmQuery = null;
            // vm
            ContactUsViewModel vm = mVm;
            // vm.query != null
            boolean vmQueryJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmQuery = vm.query;

                vmQueryJavaLangObjectNull = (vmQuery) != (null);
                if (vmQueryJavaLangObjectNull) {




                    vmQuery.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * bind checks the root view's layout tag before calling this, but the constructor itself does
     * no such check.
     */
    public ContactUsFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine observable slots are reserved: slot 0 watches the view model and slots 1 to 8 each
        // watch one ObservableField. The same numbers are used by updateRegistration and by the
        // switch in onFieldChange.
        super(bindingComponent, root, 9);
        // mapBindings walks root and returns 10 entries indexed by binding index: 0 is the
        // ScrollView, 1 and 6 are the spinners, 2 to 5, 7 and 8 are the EditTexts, and 9 is the
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etEmail = (android.widget.EditText) bindings[4];
        // Clearing the tag drops the binding marker the layout placed on the view; each mapped
        // view gets the same treatment.
        this.etEmail.setTag(null);
        this.etFirstName = (android.widget.EditText) bindings[2];
        this.etFirstName.setTag(null);
        this.etLastName = (android.widget.EditText) bindings[3];
        this.etLastName.setTag(null);
        this.etMessage = (android.widget.EditText) bindings[8];
        this.etMessage.setTag(null);
        this.etMobileNumber = (android.widget.EditText) bindings[5];
        this.etMobileNumber.setTag(null);
        this.etTicketNumber = (android.widget.EditText) bindings[7];
        this.etTicketNumber.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contactUsButton = (android.widget.Button) bindings[9];
        this.contactUsButton.setTag(null);
        this.spnTicketType = (android.widget.Spinner) bindings[6];
        this.spnTicketType.setTag(null);
        this.spnrQueryType = (android.widget.Spinner) bindings[1];
        this.spnrQueryType.setTag(null);
        // setRootTag stores this binding on the root view, so it can be looked up from that view
        // later.
        setRootTag(root);
        // invalidateAll sets only bit 0x200 and schedules the first pass, which installs the text
        // watchers. Until setVm is called, every model read yields null, so the fields are shown
        // empty and the button gets no handler.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the same lock the setters use. A change that arrives
        // while this method runs sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailGet = null;
        java.lang.String vmFNameGet = null;
        java.lang.String vmLNameGet = null;
        android.databinding.ObservableField<java.lang.String> vmMessage = null;
        com.dalvotix.axiom.more.contact_us.ContactUsViewModel vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmTNumber = null;
        java.lang.String vmTicketNameGet = null;
        java.lang.String vmMessageGet = null;
        android.view.View.OnClickListener vmContactUsButton = null;
        java.lang.String vmQueryGet = null;
        android.databinding.ObservableField<java.lang.String> vmMNumer = null;
        android.databinding.ObservableField<java.lang.String> vmTicketName = null;
        java.lang.String vmMNumerGet = null;
        java.lang.String vmTNumberGet = null;
        android.databinding.ObservableField<java.lang.String> vmQuery = null;
        android.databinding.ObservableField<java.lang.String> vmEmail = null;
        android.databinding.ObservableField<java.lang.String> vmLName = null;
        android.databinding.ObservableField<java.lang.String> vmFName = null;

        // 0x3ff covers all ten bits: 0x1 is the model, 0x2 to 0x100 are the eight fields, and
        // 0x200 is a full invalidate. Each block below tests its own bit plus 0x1 and 0x200. For
        // example, an edit to vm.email sets 0x100; 0x100 & 0x203 is 0, so only the 0x301 block
        // re-reads email and only etEmail is updated.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {

                if (vm != null) {
                    // read vm.lName
                    vmLName = vm.lName;
                }
                // Registration runs even when vmLName is null. Slot 1 moves its listener to the
                // current field or drops it, so a replaced model's old field no longer triggers
                // rebinds.
                updateRegistration(1, vmLName);


                // A null field leaves vmLNameGet null, and the view is then given null text.
                if (vmLName != null) {
                    // read vm.lName.get()
                    vmLNameGet = vmLName.get();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                if (vm != null) {
                    // read vm.fName
                    vmFName = vm.fName;
                }
                updateRegistration(2, vmFName);


                if (vmFName != null) {
                    // read vm.fName.get()
                    vmFNameGet = vmFName.get();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (vm != null) {
                    // read vm.tNumber
                    vmTNumber = vm.tNumber;
                }
                updateRegistration(3, vmTNumber);


                if (vmTNumber != null) {
                    // read vm.tNumber.get()
                    vmTNumberGet = vmTNumber.get();
                }
            }
            // The button handler depends only on the model, so its mask is 0x201 with no field
            // bit.
            if ((dirtyFlags & 0x201L) != 0) {

                // One OnClickListenerImpl is created lazily and reused; setValue points it at the
                // current model each time.
                if (vm != null) {
                    // read vm::contactUs
                    vmContactUsButton = (((contactUsClickListener == null) ? (contactUsClickListener = new OnClickListenerImpl()) : contactUsClickListener)).setValue(vm);
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (vm != null) {
                    // read vm.ticketName
                    vmTicketName = vm.ticketName;
                }
                updateRegistration(4, vmTicketName);


                if (vmTicketName != null) {
                    // read vm.ticketName.get()
                    vmTicketNameGet = vmTicketName.get();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (vm != null) {
                    // read vm.mNumer
                    vmMNumer = vm.mNumer;
                }
                updateRegistration(5, vmMNumer);


                if (vmMNumer != null) {
                    // read vm.mNumer.get()
                    vmMNumerGet = vmMNumer.get();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (vm != null) {
                    // read vm.message
                    vmMessage = vm.message;
                }
                updateRegistration(6, vmMessage);


                if (vmMessage != null) {
                    // read vm.message.get()
                    vmMessageGet = vmMessage.get();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (vm != null) {
                    // read vm.query
                    vmQuery = vm.query;
                }
                updateRegistration(7, vmQuery);


                if (vmQuery != null) {
                    // read vm.query.get()
                    vmQueryGet = vmQuery.get();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.email;
                }
                updateRegistration(8, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
            }
        }
        // Writes to views happen after all reads, outside the 0x3ff block. Each uses the same mask
        // as its read, so a view is touched only when its value was just re-read.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, vmEmailGet);
        }
        // Text watchers are installed only on a full invalidate (bit 0x200), which the constructor
        // triggers, so they are attached once rather than on every field change. They call the
        // inverse listeners that push edits into the model.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTicketNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ticketNumberInverseListener);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, vmFNameGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, vmLNameGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, vmMessageGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, vmMNumerGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTicketNumber, vmTNumberGet);
        }
        // With no model the listener value is null, which removes any click handler from the
        // button.
        if ((dirtyFlags & 0x201L) != 0) {

            this.contactUsButton.setOnClickListener(vmContactUsButton);
        }
        // On every matching pass, each spinner gets the current string together with its inverse
        // listener.
        if ((dirtyFlags & 0x211L) != 0) {

            com.dalvotix.axiom.utils.SpinnerBindingUtil.bindSpinnerData(this.spnTicketType, vmTicketNameGet, ticketTypeInverseListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.dalvotix.axiom.utils.SpinnerBindingUtil.bindSpinnerData(this.spnrQueryType, vmQueryGet, queryTypeInverseListener);
        }
    }
    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by the single full-refresh
                // bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules a later executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means a pass is still owed, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 100 is handled, and it goes to setVm. Every other id returns false,
        // telling the caller this layout has no such variable.
        if (100 == variableId) {
            setVm((com.dalvotix.axiom.more.contact_us.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.dalvotix.axiom.more.contact_us.ContactUsViewModel Vm) {
        // Slot 0 is moved to the new model before the field is assigned, so notifications from the
        // old model stop reaching this binding. Passing null just unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every field mask and in the button mask. The next pass therefore
            // re-reads all eight fields from the new model and rebinds the click handler.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm variable changed.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.axiom.more.contact_us.ContactUsViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, and 1 to 8 are
        // lName, fName, tNumber, ticketName, mNumer, message, query and email in that order. A
        // true result means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dalvotix.axiom.more.contact_us.ContactUsViewModel) object, fieldId);
            case 1 :
                return onChangeVmLName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTicketName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMNumer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmQuery((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeVm(com.dalvotix.axiom.more.contact_us.ContactUsViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a change reported for a
        // single property id returns false and causes no rebind.
        if (fieldId == com.dalvotix.axiom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLName(android.databinding.ObservableField<java.lang.String> VmLName, int fieldId) {
        // ObservableField.set notifies with BR._all, so each write to lName lands here and sets
        // bit 0x2. The other field handlers follow the same shape, each with its own bit.
        if (fieldId == com.dalvotix.axiom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFName(android.databinding.ObservableField<java.lang.String> VmFName, int fieldId) {
        if (fieldId == com.dalvotix.axiom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTNumber(android.databinding.ObservableField<java.lang.String> VmTNumber, int fieldId) {
        if (fieldId == com.dalvotix.axiom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketName(android.databinding.ObservableField<java.lang.String> VmTicketName, int fieldId) {
        if (fieldId == com.dalvotix.axiom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMNumer(android.databinding.ObservableField<java.lang.String> VmMNumer, int fieldId) {
        if (fieldId == com.dalvotix.axiom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(android.databinding.ObservableField<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == com.dalvotix.axiom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuery(android.databinding.ObservableField<java.lang.String> VmQuery, int fieldId) {
        if (fieldId == com.dalvotix.axiom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(android.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == com.dalvotix.axiom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; one instance is shared across rebinds.
         */
        private ContactUsViewModel value;
        public OnClickListenerImpl setValue(ContactUsViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the button's listener
            // instead of installing one with no model behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.contactUs(arg0); 
        }
    }
    /**
     * Created on first use in executeBindings and kept for the life of the binding.
     */
    private OnClickListenerImpl contactUsClickListener;
    @NonNull
    public static ContactUsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactUsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for the new view.
        return (ContactUsFragmentBinding)android.databinding.DataBindingUtil.<ContactUsFragmentBinding>inflate(inflater, com.dalvotix.axiom.R.layout.contact_us_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactUsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactUsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached and the layout params from its XML root
        // are not applied, then binds it directly.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.contact_us_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ContactUsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactUsFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is layout/contact_us_fragment_0 is accepted. A view from another
        // layout, or one with no tag, throws with the tag it had in the message.
        if (!"layout/contact_us_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first binding pass.
        return new ContactUsFragmentBinding(bindingComponent, view);
    }
}
