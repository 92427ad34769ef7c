/*
 * Binds the contact-info layout to a ContactInfoViewModel in both directions: the model's email,
 * mobile and landline observable fields fill three EditTexts, edits typed into them flow back into
 * those fields, isEdit shows or hides the update button, and the button calls the model's update.
 * Changes set bits in mDirtyFlags under a lock, and executeBindings later clears the bits and
 * refreshes only the views they touch. Bit 0x1 is the model, 0x2 mobile, 0x4 isEdit, 0x8 landline,
 * 0x10 email, and 0x20 means a full rebind. The static inflate and bind methods build instances
 * from the contact_info_fragment layout.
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
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.my_account.contact_info.ContactInfoViewModel;

public class ContactInfoFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no binding expressions take the slots after the five bound views, so
        // container and progressBar land at indices 5 and 6.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    /**
     * Two-way binding for email: reads the EditText's current text and stores it in vm.email,
     * doing nothing while the model or its field is null.
     */
    private InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailviewmodelEmailGet = TextViewBindingAdapter.getTextString(emailEditText);

            ContactInfoViewModel viewModel = mVm;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelEmail = viewModel.email;

                boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(emailviewmodelEmailGet);
                }
            }
        }
    };
    /**
     * Same write-back as for email, pushing the mobile EditText's text into vm.mobile.
     */
    private InverseBindingListener mobileTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileviewmodelMobileGet = TextViewBindingAdapter.getTextString(mobileEditText);

            ContactInfoViewModel viewModel = mVm;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelMobile = viewModel.mobile;

                boolean viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {
                    viewModelMobile.set(mobileviewmodelMobileGet);
                }
            }
        }
    };
    /**
     * Same write-back as for email, pushing the landline EditText's text into vm.landline.
     */
    private InverseBindingListener landlineTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String landlineviewmodelLandlineGet = TextViewBindingAdapter.getTextString(landlineEditText);

            ContactInfoViewModel viewModel = mVm;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelLandline = viewModel.landline;

                boolean viewModelLandlineJavaLangObjectNull = (viewModelLandline) != (null);
                if (viewModelLandlineJavaLangObjectNull) {
                    viewModelLandline.set(landlineviewmodelLandlineGet);
                }
            }
        }
    };
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final EditText emailEditText;
    @NonNull
    private final EditText mobileEditText;
    @NonNull
    private final EditText landlineEditText;
    @NonNull
    private final Button updateButton;
    @NonNull
    public final ProgressBar progressBar;
    // variables
    @Nullable
    private ContactInfoViewModel mVm;

    // listeners
    private OnClickListenerImpl mUpdateOnClickListener;

    /**
     * Starts with every bit set so a binding is pending before invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    public ContactInfoFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, ids 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Collects the 7 views of the inflated layout: indices 0 to 4 come from the binding tags,
        // 5 and 6 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = ((LinearLayout) bindings[5]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Tags on bound views are cleared once they are mapped, so only the root keeps a layout
        // tag.
        this.rootLayout.setTag(null);
        this.emailEditText = ((EditText) bindings[1]);
        this.emailEditText.setTag(null);
        this.mobileEditText = ((EditText) bindings[2]);
        this.mobileEditText.setTag(null);
        this.landlineEditText = ((EditText) bindings[3]);
        this.landlineEditText.setTag(null);
        this.updateButton = ((Button) bindings[4]);
        this.updateButton.setTag(null);
        this.progressBar = ((ProgressBar) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 forces every branch in executeBindings, including the one-time attachment of
            // the text watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has work left, whether it came from
            // invalidateAll, setVm or an observed field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 100 is the generated id of the "vm" variable
        if (100 == variableId) {
            setVm((ContactInfoViewModel) variable);
        } else {
            // Other variable ids are refused, and the false result tells the caller that nothing
            // was bound.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ContactInfoViewModel Vm) {
        // Registers the model in slot 0 so its property changes reach onChangeVm, replacing any
        // earlier model's registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes all
            // views. For example, flags 0x1 & 0x23 is nonzero, so the mobile text is read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public ContactInfoViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration: 0 is the model, 1 mobile, 2
        // isEdit, 3 landline and 4 email.
        switch (localFieldId) {
            case 0:
                return onChangeVm((ContactInfoViewModel) object, fieldId);
            case 1:
                return onChangeVmMobile((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmIsEdit((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeVmLandline((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmEmail((ObservableField<String>) object, fieldId);
        }
        // A true result marks that a rebind is needed, and an unknown slot returns false.
        return false;
    }

    // field id 0 means that every property of the observable changed
    private boolean onChangeVm(ContactInfoViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-value change (fieldId 0) marks mobile dirty, and the base class only schedules
     * a rebind when this returns true.
     */
    private boolean onChangeVmMobile(ObservableField<String> VmMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4, which executeBindings uses to refresh only the update button's visibility.
     */
    private boolean onChangeVmIsEdit(ObservableField<Boolean> VmIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8 so only the landline EditText is rewritten on the next pass.
     */
    private boolean onChangeVmLandline(ObservableField<String> VmLandline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10 so only the email EditText is rewritten on the next pass.
     */
    private boolean onChangeVmEmail(ObservableField<String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a copy of the flags and zeroes them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0, so a null model leaves the texts null and the
        // button gone.
        TextWatcher vmWatcher = null;
        ContactInfoViewModel vm = mVm;
        ObservableField<String> vmMobile = null;
        ObservableField<Boolean> vmIsEdit = null;
        ObservableField<String> vmLandline = null;
        ObservableField<String> vmEmail = null;
        Boolean vmIsEditGet = null;
        String vmEmailGet = null;
        String vmLandlineGet = null;
        String vmMobileGet = null;
        boolean vmIsEditGet_1 = false;
        OnClickListenerImpl vmUpdateAndroidViewViewOnClickListenerImpl = null;
        int vmIsEditBooleanViewVISIBLEViewGONE = 0;

        // 0x3f covers all six bits. If none is set, no model value is read.
        if (((dirtyFlags & 0x3fL) != 0)) {
            // 0x23 is model, mobile or full rebind. Re-registering slot 1 moves the observer onto
            // whatever field the current model holds.
            if (((dirtyFlags & 0x23L) != 0)) {
                // read vm.mobile
                vmMobile = (vm != null) ? vm.mobile : null;
                updateRegistration(1, vmMobile);

                if ((vmMobile != null)) {
                    // read vm.mobile.get()
                    vmMobileGet = vmMobile.get();
                }
            }
            // 0x25 is model, isEdit or full rebind.
            if (((dirtyFlags & 0x25L) != 0)) {
                // read vm.isEdit
                vmIsEdit = (vm != null) ? vm.isEdit : null;
                updateRegistration(2, vmIsEdit);

                if ((vmIsEdit != null)) {
                    // read vm.isEdit.get()
                    vmIsEditGet = vmIsEdit.get();
                }
                // read ViewDataBinding.safeUnbox(vm.isEdit.get())
                vmIsEditGet_1 = ViewDataBinding.safeUnbox(vmIsEditGet);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (vmIsEditGet_1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read vm.isEdit.get() ? View.VISIBLE : View.GONE
                vmIsEditBooleanViewVISIBLEViewGONE = ((vmIsEditGet_1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x21 is model or full rebind. A null model skips this, leaving both the listener and
            // the watcher null.
            if (((dirtyFlags & 0x21L) != 0) && vm != null) {
                // read vm::update
                vmUpdateAndroidViewViewOnClickListenerImpl = ((mUpdateOnClickListener == null) ? (mUpdateOnClickListener = new OnClickListenerImpl()) : mUpdateOnClickListener).setValue(vm);
                // read vm.mWatcher
                vmWatcher = vm.mWatcher;
            }
            // 0x29 is model, landline or full rebind, and the field is re-registered in slot 3.
            if (((dirtyFlags & 0x29L) != 0)) {
                // read vm.landline
                vmLandline = (vm != null) ? vm.landline : null;
                updateRegistration(3, vmLandline);

                if ((vmLandline != null)) {
                    // read vm.landline.get()
                    vmLandlineGet = vmLandline.get();
                }
            }
            // 0x31 is model, email or full rebind, and the field is re-registered in slot 4.
            if (((dirtyFlags & 0x31L) != 0)) {
                // read vm.email
                vmEmail = (vm != null) ? vm.email : null;
                updateRegistration(4, vmEmail);

                if ((vmEmail != null)) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, vmEmailGet);
        }
        // The inverse listeners are attached only on a full rebind. They read mVm when text
        // changes, so a model set later is still the one updated.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mobileTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.landlineEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, landlineTextAttrChanged);
        }
        // The model's mWatcher is added to the mobile and landline EditTexts through
        // addTextChangedListener, next to the watchers set for two-way binding.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mobileEditText.addTextChangedListener(vmWatcher);
            this.landlineEditText.addTextChangedListener(vmWatcher);
            this.updateButton.setOnClickListener(vmUpdateAndroidViewViewOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEditText, vmMobileGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.landlineEditText, vmLandlineGet);
        }
        // Visibility comes from vmIsEditBooleanViewVISIBLEViewGONE, which is computed whenever
        // this mask matches.
        if ((dirtyFlags & 0x25L) != 0) {
            this.updateButton.setVisibility(vmIsEditBooleanViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which may attach the layout and
        // returns its binding.
        return (ContactInfoFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.contact_info_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked and bound by bind.
        return bind(inflater.inflate(R.layout.contact_info_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ContactInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactInfoFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including one with no tag, throws a
        // RuntimeException.
        if (!"layout/contact_info_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactInfoFragmentBinding(bindingComponent, view);
    }
    /**
     * Click listener that forwards each click to its model's update method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactInfoViewModel value;
        public OnClickListenerImpl setValue(ContactInfoViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button's click listener is cleared rather than
            // left pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.update(view);
        }
    }
}
