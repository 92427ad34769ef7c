/*
 * Binds a my-account screen layout to a MyAccountViewModel, keeping a welcome line, a profile
 * image, four tab click handlers and four tab highlight states in step with the model. setVm and
 * changes to the model's observables set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes those bits, re-reads only the model properties whose bit (or the full-refresh bit
 * 0x80) is set, and pushes the results into the views. Each observable property has its own
 * registration slot, so a change to one of them refreshes only the views that depend on it. The
 * static inflate and bind methods are the entry points that build an instance over a view tree
 * from the my_account_fragment layout.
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
import com.dalvotix.axiom.more.my_account.MyAccountViewModel;

public class MyAccountFragmentBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets no include data to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by id rather than by binding tag to their slot in the bindings
     * array; only more_arrow is listed, at slot 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_arrow, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView profileImage;
    @NonNull
    private final android.widget.ImageView myAddressesIcon;
    @NonNull
    private final android.widget.TextView myAddressesText;
    @NonNull
    private final android.widget.LinearLayout myFavouritesTab;
    @NonNull
    private final android.widget.ImageView myFavouritesIcon;
    @NonNull
    private final android.widget.TextView myFavouritesText;
    @NonNull
    private final android.widget.TextView welcomeText;
    @NonNull
    private final android.widget.LinearLayout contactInfoTab;
    @NonNull
    private final android.widget.ImageView contactInfoIcon;
    @NonNull
    private final android.widget.TextView contactInfoText;
    @NonNull
    private final android.widget.LinearLayout myOrdersTab;
    @NonNull
    private final android.widget.ImageView myOrdersIcon;
    @NonNull
    private final android.widget.TextView myOrdersText;
    @NonNull
    private final android.widget.LinearLayout myAddressesTab;
    /**
     * The only view exposed publicly; every other view is private and is written only by
     * executeBindings.
     */
    @NonNull
    public final android.widget.ImageView moreArrow;
    // variables
    @Nullable
    private MyAccountViewModel mVm;
    /**
     * Listener holders are created lazily on the first bind that has a model and are then reused,
     * with only their model reference replaced on later binds.
     */
    private OnClickListenerImpl contactInfoTabClickListener;
    private OnClickListenerImpl1 myOrdersTabClickListener;
    private OnClickListenerImpl2 myAddressesTabClickListener;
    private OnClickListenerImpl3 myFavouritesClickListener;

    /**
     * Builds the binding over an already inflated root whose tags mark the bound views; the
     * constructor must run before any model is set.
     */
    public MyAccountFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable registration slots, matching localFieldId 0 to 6
        // handled in onFieldChange.
        super(bindingComponent, root, 7);
        // mapBindings walks the view tree and fills a 16-entry array, indices 0 to 15, one per
        // tagged view or id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to find this view so it does not keep a layout-specific tag
        // after binding; each tagged view gets the same treatment below.
        this.contentLayout.setTag(null);
        this.profileImage = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.profileImage.setTag(null);
        this.myAddressesIcon = (android.widget.ImageView) bindings[10];
        this.myAddressesIcon.setTag(null);
        this.myAddressesText = (android.widget.TextView) bindings[11];
        this.myAddressesText.setTag(null);
        this.myFavouritesTab = (android.widget.LinearLayout) bindings[12];
        this.myFavouritesTab.setTag(null);
        this.myFavouritesIcon = (android.widget.ImageView) bindings[13];
        this.myFavouritesIcon.setTag(null);
        this.myFavouritesText = (android.widget.TextView) bindings[14];
        this.myFavouritesText.setTag(null);
        this.welcomeText = (android.widget.TextView) bindings[2];
        this.welcomeText.setTag(null);
        this.contactInfoTab = (android.widget.LinearLayout) bindings[3];
        this.contactInfoTab.setTag(null);
        this.contactInfoIcon = (android.widget.ImageView) bindings[4];
        this.contactInfoIcon.setTag(null);
        this.contactInfoText = (android.widget.TextView) bindings[5];
        this.contactInfoText.setTag(null);
        this.myOrdersTab = (android.widget.LinearLayout) bindings[6];
        this.myOrdersTab.setTag(null);
        this.myOrdersIcon = (android.widget.ImageView) bindings[7];
        this.myOrdersIcon.setTag(null);
        this.myOrdersText = (android.widget.TextView) bindings[8];
        this.myOrdersText.setTag(null);
        this.myAddressesTab = (android.widget.LinearLayout) bindings[9];
        this.myAddressesTab.setTag(null);
        // more_arrow was found through sViewsWithIds, not through a tag, so its tag is left alone.
        this.moreArrow = (android.widget.ImageView) bindings[15];
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Field initialisation had set every bit; this narrows it to 0x80, which every mask in
        // executeBindings includes, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains; executeBindings clears them all at its start.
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
        // Only variable id 100 is accepted, and it routes to setVm; any other id leaves the
        // binding unchanged and reports false so the caller knows.
        if (100 == variableId) {
            setVm((MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MyAccountViewModel Vm) {
        // Moves slot 0 to the new model, so property-change notifications from it arrive as
        // localFieldId 0; passing null leaves no model observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes the
            // listeners, colors, texts and image together.
            mDirtyFlags |= 0x1L;
        }
        // Reports the vm variable (id 100) as changed, then schedules executeBindings.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public MyAccountViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MyAccountViewModel) object, fieldId);
            case 1 :
                return onChangeVmMyOrder((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmContactInfo((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAddress((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMyFavourites((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MyAccountViewModel Vm, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the model dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observable handler below follows the same pattern: fieldId 0 sets that property's own
     * bit (0x2 for myOrder up to 0x40 for myFavourites) and returns true, anything else is
     * ignored.
     */
    private boolean onChangeVmMyOrder(android.databinding.ObservableBoolean VmMyOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContactInfo(android.databinding.ObservableBoolean VmContactInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrl(android.databinding.ObservableField<String> VmUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(android.databinding.ObservableBoolean VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(android.databinding.ObservableField<String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyFavourites(android.databinding.ObservableBoolean VmMyFavourites, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, which is what the views receive when the model
        // or one of its observables is null.
        java.lang.String javaLangStringResourcesGetStringWelcomeJavaLangStringNameJavaLangString = null;
        com.dalvotix.axiom.more.my_account.MyAccountViewModel vm = mVm;
        java.lang.String vmUrlGet = null;
        java.lang.String vmNameGet = null;
        android.view.View.OnClickListener vmMyFavouritesClickAndroidDatabindingAdapterOnClickListener = null;
        android.view.View.OnClickListener vmContactInfoTabClickAndroidDatabindingAdapterOnClickListener = null;
        android.view.View.OnClickListener vmMyAddressesTabClickAndroidDatabindingAdapterOnClickListener = null;
        android.view.View.OnClickListener vmMyOrdersTabClickAndroidDatabindingAdapterOnClickListener = null;
        android.databinding.ObservableBoolean vmContactInfo = null;
        android.databinding.ObservableField<java.lang.String> vmName = null;
        android.databinding.ObservableBoolean vmMyOrder = null;
        android.databinding.ObservableField<java.lang.String> vmUrl = null;
        android.databinding.ObservableBoolean vmMyFavourites = null;
        android.databinding.ObservableBoolean vmAddress = null;
        boolean vmMyOrderGetBoolean = false;
        boolean vmContactInfoGetBoolean = false;
        boolean vmAddressGetBoolean = false;
        boolean vmMyFavouritesGetBoolean = false;
        int vmMyOrderGetBooleanColorAccentCinfo_text = 0;
        int vmContactInfoGetBooleanColorAccentCinfo_text = 0;
        int vmAddressGetBooleanColorAccentCinfo_text = 0;
        int vmMyFavouritesGetBooleanColorAccentCinfo_text = 0;

        // 0xff covers bits 0 to 7: the model, its six observables and the full-refresh bit.
        if (((dirtyFlags & 0xffL) != 0)) {


            // Listeners depend only on the model itself (0x1) or a full refresh (0x80); with a
            // null model the four listener locals stay null.
            if (((dirtyFlags & 0x81L) != 0) && (vm) != (null)) {

                if (contactInfoTabClickListener == null) {
                    contactInfoTabClickListener = new OnClickListenerImpl();
                }
                // setValue hands back the holder itself when the model is non-null, so the local
                // receives a listener bound to the current model.
                vmContactInfoTabClickAndroidDatabindingAdapterOnClickListener = contactInfoTabClickListener.setValue(vm);
                if (myOrdersTabClickListener == null) {
                    myOrdersTabClickListener = new OnClickListenerImpl1();
                }
                vmMyOrdersTabClickAndroidDatabindingAdapterOnClickListener = myOrdersTabClickListener.setValue(vm);
                if (myAddressesTabClickListener == null) {
                    myAddressesTabClickListener = new OnClickListenerImpl2();
                }
                vmMyAddressesTabClickAndroidDatabindingAdapterOnClickListener = myAddressesTabClickListener.setValue(vm);
                if (myFavouritesClickListener == null) {
                    myFavouritesClickListener = new OnClickListenerImpl3();
                }
                vmMyFavouritesClickAndroidDatabindingAdapterOnClickListener = myFavouritesClickListener.setValue(vm);
            }
            // Example: vm.myOrder.set(true) sets 0x2 through onChangeVmMyOrder; on the next pass
            // 0x2 & 0x83 is nonzero, so only this block and the myOrders view updates run, while
            // 0x81, 0x85 and the other masks fail.
            if (((dirtyFlags & 0x83L) != 0)) {

                if (vm != null) {
                    // read vm.myOrder
                    vmMyOrder = vm.myOrder;
                }
                // Re-points slot 1 at whatever observable the model currently holds, so a replaced
                // field object is watched from now on.
                updateRegistration(1, vmMyOrder);


                if (vmMyOrder != null) {
                    // read vm.myOrder.get()
                    vmMyOrderGetBoolean = vmMyOrder.get();
                }
                if((dirtyFlags & 0x83L) != 0) {
                    if(vmMyOrderGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A true flag picks colorAccent and false or missing picks cinfo_text, resolved
                // through the text view's resources.
                vmMyOrderGetBooleanColorAccentCinfo_text = vmMyOrderGetBoolean ? getColorFromResource(myOrdersText, R.color.colorAccent) : getColorFromResource(myOrdersText, R.color.cinfo_text);
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                if (vm != null) {
                    // read vm.contactInfo
                    vmContactInfo = vm.contactInfo;
                }
                updateRegistration(2, vmContactInfo);


                if (vmContactInfo != null) {
                    // read vm.contactInfo.get()
                    vmContactInfoGetBoolean = vmContactInfo.get();
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(vmContactInfoGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                vmContactInfoGetBooleanColorAccentCinfo_text = vmContactInfoGetBoolean ? getColorFromResource(contactInfoText, R.color.colorAccent) : getColorFromResource(contactInfoText, R.color.cinfo_text);
            }
            if (((dirtyFlags & 0x89L) != 0)) {

                if (vm != null) {
                    // read vm.url
                    vmUrl = vm.url;
                }
                // Slot 3 tracks the url observable; its value may be null and is passed on
                // unchanged.
                updateRegistration(3, vmUrl);


                if (vmUrl != null) {
                    // read vm.url.get()
                    vmUrlGet = vmUrl.get();
                }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.address;
                }
                updateRegistration(4, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.get()
                    vmAddressGetBoolean = vmAddress.get();
                }
                if((dirtyFlags & 0x91L) != 0) {
                    if(vmAddressGetBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                vmAddressGetBooleanColorAccentCinfo_text = vmAddressGetBoolean ? getColorFromResource(myAddressesText, R.color.colorAccent) : getColorFromResource(myAddressesText, R.color.cinfo_text);
            }
            // Builds the welcome text from the welcome string resource, a space, the name and "!";
            // by Java string concatenation a null name appears as the text null.
            if (((dirtyFlags & 0xa1L) != 0)) {

                if (vm != null) {
                    // read vm.name
                    vmName = vm.name;
                }
                updateRegistration(5, vmName);


                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
                // read resources.getString(R.string.welcome) + " " + vm.name.get() + "!"
                javaLangStringResourcesGetStringWelcomeJavaLangStringNameJavaLangString = welcomeText.getResources().getString(R.string.welcome) + " " + vmNameGet + "!";
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                if (vm != null) {
                    // read vm.myFavourites
                    vmMyFavourites = vm.myFavourites;
                }
                updateRegistration(6, vmMyFavourites);


                if (vmMyFavourites != null) {
                    // read vm.myFavourites.get()
                    vmMyFavouritesGetBoolean = vmMyFavourites.get();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmMyFavouritesGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                vmMyFavouritesGetBooleanColorAccentCinfo_text = vmMyFavouritesGetBoolean ? getColorFromResource(myFavouritesText, R.color.colorAccent) : getColorFromResource(myFavouritesText, R.color.cinfo_text);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {

            // Skipped unless the model, the url observable or a full refresh is dirty, so
            // unrelated changes do not reload the profile image.
            com.dalvotix.axiom.utils.BindingHelpers.setProfileUrl(this.profileImage, vmUrlGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Icon selection state and text color are applied from the same boolean, so the icon
            // and the label of a tab always change together.
            com.dalvotix.axiom.utils.BindingHelpers.selectable(this.myAddressesIcon, vmAddressGetBoolean);
            this.myAddressesText.setTextColor(vmAddressGetBooleanColorAccentCinfo_text);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A null listener is passed when the model is null, which removes click handling from
            // all four tabs at once.
            this.myFavouritesTab.setOnClickListener(vmMyFavouritesClickAndroidDatabindingAdapterOnClickListener);
            this.contactInfoTab.setOnClickListener(vmContactInfoTabClickAndroidDatabindingAdapterOnClickListener);
            this.myOrdersTab.setOnClickListener(vmMyOrdersTabClickAndroidDatabindingAdapterOnClickListener);
            this.myAddressesTab.setOnClickListener(vmMyAddressesTabClickAndroidDatabindingAdapterOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dalvotix.axiom.utils.BindingHelpers.selectable(this.myFavouritesIcon, vmMyFavouritesGetBoolean);
            this.myFavouritesText.setTextColor(vmMyFavouritesGetBooleanColorAccentCinfo_text);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Uses the data binding text adapter rather than a direct setText call on the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeText, javaLangStringResourcesGetStringWelcomeJavaLangStringNameJavaLangString);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.dalvotix.axiom.utils.BindingHelpers.selectable(this.contactInfoIcon, vmContactInfoGetBoolean);
            this.contactInfoText.setTextColor(vmContactInfoGetBooleanColorAccentCinfo_text);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.dalvotix.axiom.utils.BindingHelpers.selectable(this.myOrdersIcon, vmMyOrderGetBoolean);
            this.myOrdersText.setTextColor(vmMyOrderGetBooleanColorAccentCinfo_text);
        }
    }

    @NonNull
    public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component; the result may be attached
        // to root depending on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout and constructs it, so the
        // cast holds for my_account_fragment.
        return (MyAccountFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.my_account_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root view is not attached anywhere.
        return bind(inflater.inflate(R.layout.my_account_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MyAccountFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAccountFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; a view from any other layout, or with no tag,
        // causes a RuntimeException that includes the actual tag.
        if (!"layout/my_account_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyAccountFragmentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that this listener forwards clicks to; set by setValue on each bind that has a
         * model.
         */
        private MyAccountViewModel value;
        /**
         * Returns null for a null model, so the view receives no listener instead of one that
         * would call a null model.
         */
        public OnClickListenerImpl setValue(MyAccountViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        /**
         * Forwards the click and its view to the model's contact-info handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContactInfoTab(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the model's my-orders handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyAccountViewModel value;
        public OnClickListenerImpl1 setValue(MyAccountViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyOrdersTab(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the model's my-addresses handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MyAccountViewModel value;
        public OnClickListenerImpl2 setValue(MyAccountViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyAddressesTab(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the model's my-favourites handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MyAccountViewModel value;
        public OnClickListenerImpl3 setValue(MyAccountViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyFavourites(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.myOrder
        flag 2 (0x4L): vm.contactInfo
        flag 3 (0x8L): vm.url
        flag 4 (0x10L): vm.address
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): vm.myFavourites
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.myOrder.get() ? @color/colorAccent : @color/cinfo_text
        flag 9 (0x200L): vm.myOrder.get() ? @color/colorAccent : @color/cinfo_text
        flag 10 (0x400L): vm.myFavourites.get() ? @color/colorAccent : @color/cinfo_text
        flag 11 (0x800L): vm.myFavourites.get() ? @color/colorAccent : @color/cinfo_text
        flag 12 (0x1000L): vm.contactInfo.get() ? @color/colorAccent : @color/cinfo_text
        flag 13 (0x2000L): vm.contactInfo.get() ? @color/colorAccent : @color/cinfo_text
        flag 14 (0x4000L): vm.address.get() ? @color/colorAccent : @color/cinfo_text
        flag 15 (0x8000L): vm.address.get() ? @color/colorAccent : @color/cinfo_text
    flag mapping end*/
}
