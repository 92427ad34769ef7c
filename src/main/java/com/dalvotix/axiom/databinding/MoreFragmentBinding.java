/*
 * Binds the more_fragment layout to a MoreViewModel. It finds the layout's views once, then keeps
 * the welcome text, the email text, the profile image and eight click listeners in step with the
 * model. setVm and the change callbacks from the model's observable name, url and email fields
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates just the views whose inputs changed: 0x1 is the model
 * itself, 0x2 url, 0x4 name, 0x8 email and 0x10 a full invalidation. Instances come from the
 * static inflate and bind methods, which first check the root view's layout tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;

public class MoreFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // notificationImage is found by its resource id rather than by a binding tag. 12 is its
        // slot in the bindings array, after slots 0 to 11, which the tagged views fill in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationImage, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgLogout;
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout aboutUsLayout;
    @NonNull
    private final android.widget.LinearLayout contactUsLayout;
    @NonNull
    private final android.widget.LinearLayout customerServiceLayout;
    @NonNull
    private final android.widget.TextView emailText;
    @NonNull
    private final android.widget.LinearLayout myAccountLayout;
    @NonNull
    public final android.widget.ImageView notificationImage;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView profileImage;
    @NonNull
    private final android.widget.ImageView settingsImage;
    @NonNull
    private final android.widget.LinearLayout storeLocatorLayout;
    @NonNull
    private final android.widget.LinearLayout vasLayout;
    @NonNull
    private final android.widget.TextView welcomeText;
    // variables
    @Nullable
    private com.dalvotix.axiom.more.MoreViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmOnClickVASTileAndroidViewViewOnClickListener;
    /**
     * Each listener field is built on first need and then reused: executeBindings re-points it at
     * the current model through setValue instead of allocating a new one on every pass.
     */
    private OnClickListenerImpl1 mVmOnClickaboutUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnClickCustomerServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnClickStoreLocatorTileAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnClickMyAccountTileAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmOnClickContactUsTileAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mVmOnClickSettingTileAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoreFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots used by updateRegistration: 0 the model, 1 url, 2
        // name, 3 email. This matches the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // 13 is the size of the bindings array, and each index below picks one view out of it.
        // Index 0 is the root scroll view.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgLogout = (android.widget.ImageView) bindings[4];
        this.imgLogout.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.profileImage = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.profileImage.setTag(null);
        this.aboutUsLayout = (android.widget.LinearLayout) bindings[10];
        this.aboutUsLayout.setTag(null);
        this.contactUsLayout = (android.widget.LinearLayout) bindings[9];
        this.contactUsLayout.setTag(null);
        this.customerServiceLayout = (android.widget.LinearLayout) bindings[7];
        this.customerServiceLayout.setTag(null);
        this.emailText = (android.widget.TextView) bindings[3];
        this.emailText.setTag(null);
        this.myAccountLayout = (android.widget.LinearLayout) bindings[6];
        this.myAccountLayout.setTag(null);
        // Found by id through sViewsWithIds, this view keeps its tag. It is the only view here
        // without a setTag(null) call.
        this.notificationImage = (android.widget.ImageView) bindings[12];
        this.settingsImage = (android.widget.ImageView) bindings[5];
        this.settingsImage.setTag(null);
        this.storeLocatorLayout = (android.widget.LinearLayout) bindings[8];
        this.storeLocatorLayout.setTag(null);
        this.vasLayout = (android.widget.LinearLayout) bindings[11];
        this.vasLayout.setTag(null);
        this.welcomeText = (android.widget.TextView) bindings[2];
        this.welcomeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x10 bit and schedules the first pass.
        // Before any model is set, that pass clears the click listeners and the email text, and
        // writes the welcome string followed by " null!".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone already lies inside every mask in
                // executeBindings (0x11, 0x13, 0x15, 0x19), so any bits set earlier would add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the work. The views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the model's is left unset and reported with false.
        boolean variableSet = true;
        // 100 is the id of the "vm" variable
        if (100 == variableId) {
            setVm((com.dalvotix.axiom.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalvotix.axiom.more.MoreViewModel Vm) {
        // Slot 0 watches the model object itself, so its whole-object change notifications reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 falls inside every mask in executeBindings, so a new model, even null,
            // recomputes all views and listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the model variable itself was replaced, under
        // property id 100.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.axiom.more.MoreViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each handler returns true
        // only when it has marked a dirty bit; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dalvotix.axiom.more.MoreViewModel) object, fieldId);
            case 1 :
                return onChangeVmUrl((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmName((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmEmail((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeVm(com.dalvotix.axiom.more.MoreViewModel Vm, int fieldId) {
        // Only the whole-object notification marks the model dirty. Any specific property id on
        // the model returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrl(android.databinding.ObservableField<String> VmUrl, int fieldId) {
        // A change to the url field sets 0x2, which only the 0x13 mask includes, so only the
        // profile image is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(android.databinding.ObservableField<String> VmName, int fieldId) {
        // A change to the name field sets 0x4, which only the 0x15 mask includes, so only the
        // welcome text is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(android.databinding.ObservableField<String> VmEmail, int fieldId) {
        // A change to the email field sets 0x8, which only the 0x19 mask includes, so only the
        // email text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values from the model for the bits taken, then writes them to the views. Locals
     * stay null whenever the model or a field is null, and those nulls are passed on to the views
     * as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving mid-pass sets
        // fresh bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmNameGet = null;
        // Reads the field once, so the whole pass works against a single model even if setVm runs
        // meanwhile.
        com.dalvotix.axiom.more.MoreViewModel vm = mVm;
        OnClickListenerImpl VmOnClickVASTileAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> VmName = null;
        java.lang.String welcomeMessage = null;
        OnClickListenerImpl5 VmLogoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 VmOnClickStoreLocatorTileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 VmOnClickContactUsTileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 VmOnClickSettingTileAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> VmUrl = null;
        android.databinding.ObservableField<java.lang.String> VmEmail = null;
        java.lang.String VmEmailGet = null;
        java.lang.String VmUrlGet = null;
        OnClickListenerImpl1 VmOnClickaboutUsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 VmOnClickMyAccountTileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 VmOnClickCustomerServiceAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners depend only on the model object, so they are recomputed for bit 0x1 or
            // 0x10. With a null model every listener local stays null, and the views below get
            // null listeners.
            if (((dirtyFlags & 0x11L) != 0) && (vm != null)) {
                // read vm::onClickVASTile
                if (vm != null) {
                    // The listener object is created once. setValue stores the current model and
                    // returns the same object.
                    if (mVmOnClickVASTileAndroidViewViewOnClickListener == null) {
                        mVmOnClickVASTileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    VmOnClickVASTileAndroidViewViewOnClickListener = mVmOnClickVASTileAndroidViewViewOnClickListener.setValue(vm);
                }
                // read vm::onClickaboutUs
                if (vm != null) {
                    if (mVmOnClickaboutUsAndroidViewViewOnClickListener == null) {
                        mVmOnClickaboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    VmOnClickaboutUsAndroidViewViewOnClickListener = mVmOnClickaboutUsAndroidViewViewOnClickListener.setValue(vm);
                }
                // read vm::onClickCustomerService
                if (vm != null) {
                    if (mVmOnClickCustomerServiceAndroidViewViewOnClickListener == null) {
                        mVmOnClickCustomerServiceAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    VmOnClickCustomerServiceAndroidViewViewOnClickListener = mVmOnClickCustomerServiceAndroidViewViewOnClickListener.setValue(vm);
                }
                // read vm::onClickStoreLocatorTile
                if (vm != null) {
                    if (mVmOnClickStoreLocatorTileAndroidViewViewOnClickListener == null) {
                        mVmOnClickStoreLocatorTileAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    VmOnClickStoreLocatorTileAndroidViewViewOnClickListener = mVmOnClickStoreLocatorTileAndroidViewViewOnClickListener.setValue(vm);
                }
                // read vm::onClickMyAccountTile
                if (vm != null) {
                    if (mVmOnClickMyAccountTileAndroidViewViewOnClickListener == null) {
                        mVmOnClickMyAccountTileAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    VmOnClickMyAccountTileAndroidViewViewOnClickListener = mVmOnClickMyAccountTileAndroidViewViewOnClickListener.setValue(vm);
                }
                // read vm::logout
                if (vm != null) {
                    if (mVmLogoutAndroidViewViewOnClickListener == null) {
                        mVmLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    VmLogoutAndroidViewViewOnClickListener = mVmLogoutAndroidViewViewOnClickListener.setValue(vm);
                }
                // read vm::onClickContactUsTile
                if (vm != null) {
                    if (mVmOnClickContactUsTileAndroidViewViewOnClickListener == null) {
                        mVmOnClickContactUsTileAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    VmOnClickContactUsTileAndroidViewViewOnClickListener = mVmOnClickContactUsTileAndroidViewViewOnClickListener.setValue(vm);
                }
                // read vm::onClickSettingTile
                if (vm != null) {
                    if (mVmOnClickSettingTileAndroidViewViewOnClickListener == null) {
                        mVmOnClickSettingTileAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    VmOnClickSettingTileAndroidViewViewOnClickListener = mVmOnClickSettingTileAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            // Example: with only 0x4 set because the name changed, 0x4 & 0x15 is non-zero, while
            // 0x4 & 0x13 and 0x4 & 0x19 are zero. So only this branch runs, and only the welcome
            // text is written.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        VmName = vm.name;
                    }
                    // Re-points slot 2 at the current model's name field, so later changes to that
                    // field come back through onFieldChange as slot 2. A new model therefore
                    // brings a new field to watch.
                    updateRegistration(2, VmName);


                    // If the field or its value is null, VmNameGet stays null and Java string
                    // concatenation writes the word null, giving the welcome string plus " null!".
                    // With a name value X the text is the welcome string plus " X!".
                    if (VmName != null) {
                        // read vm.name.get()
                        VmNameGet = VmName.get();
                    }


                    // read R.string.welcome + " " + vm.name.get()
                    welcomeMessage = ((welcomeText.getResources().getString(R.string.welcome)) + (" ")) + (VmNameGet);


                    // append "!"
                    welcomeMessage = welcomeMessage + ("!");
            }
            // Taken for bit 0x2 (url), 0x1 (model) or 0x10 (all).
            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.url
                        VmUrl = vm.url;
                    }
                    // Re-points slot 1 at the current model's url field so that its changes set
                    // bit 0x2.
                    updateRegistration(1, VmUrl);


                    if (VmUrl != null) {
                        // read vm.url.get()
                        VmUrlGet = VmUrl.get();
                    }
            }
            // Taken for bit 0x8 (email), 0x1 (model) or 0x10 (all).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.email
                        VmEmail = vm.email;
                    }
                    // Re-points slot 3 at the current model's email field so that its changes set
                    // bit 0x8.
                    updateRegistration(3, VmEmail);


                    if (VmEmail != null) {
                        // read vm.email.get()
                        VmEmailGet = VmEmail.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Each tile and icon gets the listener for its own model method. All eight are null
            // when the model is null.
            this.aboutUsLayout.setOnClickListener(VmOnClickaboutUsAndroidViewViewOnClickListener);
            this.contactUsLayout.setOnClickListener(VmOnClickContactUsTileAndroidViewViewOnClickListener);
            this.customerServiceLayout.setOnClickListener(VmOnClickCustomerServiceAndroidViewViewOnClickListener);
            this.imgLogout.setOnClickListener(VmLogoutAndroidViewViewOnClickListener);
            this.myAccountLayout.setOnClickListener(VmOnClickMyAccountTileAndroidViewViewOnClickListener);
            this.settingsImage.setOnClickListener(VmOnClickSettingTileAndroidViewViewOnClickListener);
            this.storeLocatorLayout.setOnClickListener(VmOnClickStoreLocatorTileAndroidViewViewOnClickListener);
            this.vasLayout.setOnClickListener(VmOnClickVASTileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the email value, which is null when the model or its email field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, VmEmailGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives the url value, or null when the model or its url field is null.
            com.dalvotix.axiom.utils.BindingHelpers.setProfileUrl(this.profileImage, VmUrlGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives the text built above, which always ends in "!".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeText, welcomeMessage);
        }
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates more_fragment and creates this binding for the inflated view.
        return DataBindingUtil.<MoreFragmentBinding>inflate(inflater, R.layout.more_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, and the view is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the view comes back detached, then binds it, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.more_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MoreFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly "layout/more_fragment_0". Any other view,
        // including one with no tag, throws, and the message shows the tag found.
        if (!"layout/more_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreFragmentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model clicks are forwarded to. It is replaced on each pass that touches bit 0x1 or
         * 0x10.
         */
        private com.dalvotix.axiom.more.MoreViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.dalvotix.axiom.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's VAS tile handler; vasLayout uses this
            // listener.
            this.value.onClickVASTile(arg0)
;        }
    }
    /**
     * Same pattern as OnClickListenerImpl, used by aboutUsLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.MoreViewModel value;
        public OnClickListenerImpl1 setValue(com.dalvotix.axiom.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's about-us handler.
            this.value.onClickaboutUs(arg0)
;        }
    }
    /**
     * Same pattern, used by customerServiceLayout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.MoreViewModel value;
        public OnClickListenerImpl2 setValue(com.dalvotix.axiom.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's customer service handler.
            this.value.onClickCustomerService(arg0)
;        }
    }
    /**
     * Same pattern, used by storeLocatorLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.MoreViewModel value;
        public OnClickListenerImpl3 setValue(com.dalvotix.axiom.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's store locator handler.
            this.value.onClickStoreLocatorTile(arg0)
;        }
    }
    /**
     * Same pattern, used by myAccountLayout.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.MoreViewModel value;
        public OnClickListenerImpl4 setValue(com.dalvotix.axiom.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's account tile handler.
            this.value.onClickMyAccountTile(arg0)
;        }
    }
    /**
     * Same pattern, used by imgLogout.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.MoreViewModel value;
        public OnClickListenerImpl5 setValue(com.dalvotix.axiom.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on imgLogout ends here, in the model's logout method.
            this.value.logout(arg0)
;        }
    }
    /**
     * Same pattern, used by contactUsLayout.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.MoreViewModel value;
        public OnClickListenerImpl6 setValue(com.dalvotix.axiom.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's contact tile handler.
            this.value.onClickContactUsTile(arg0)
;        }
    }
    /**
     * Same pattern, used by settingsImage.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.MoreViewModel value;
        public OnClickListenerImpl7 setValue(com.dalvotix.axiom.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's settings handler.
            this.value.onClickSettingTile(arg0)
;        }
    }
}
