/*
 * Keeps a three-button sort choice in step with a ProductListViewModel in both directions.
 * executeBindings copies the view model's popularity, ascending and descending ObservableBoolean
 * values into the relevance, ascending and descending radio buttons. The three inverse listeners
 * copy each button's checked state back into the matching field. Every change path (setVm, an
 * observable firing, invalidateAll) only sets bits in mDirtyFlags and requests a rebind;
 * executeBindings later consumes those bits and touches just the buttons whose bits are set.
 * Instances come from the static inflate and bind factories, which end in the constructor.
 */
package com.dalvotix.axiom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.axiom.R;

public class SortingOptionsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: the layout has no included layouts and no views tracked only by id, so
     * mapBindings returns just the four tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RadioButton ascendingButton;
    @NonNull
    private final android.widget.RadioButton descendingButton;
    @NonNull
    private final android.widget.RadioButton relevanceButton;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    // variables
    @Nullable
    private com.dalvotix.axiom.productlist.ProductListViewModel mVm;
    // listeners
    private android.databinding.InverseBindingListener relevanceCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes relevanceButton's checked state into vm.popularity when the user toggles it. If
        // mVm or its popularity field is null, the new state is dropped and nothing else happens.
        // Setting the observable makes it notify, which reaches onFieldChange through slot 2 and
        // schedules a rebind of the relevance button.
        @Override
        public void onChange() {
            // Inverse of viewModel.popularity.get()
            //         is viewModel.popularity.set((boolean) callbackArg_0)
            boolean callbackArg_0 = relevanceButton.isChecked();
            // viewModel
            com.dalvotix.axiom.productlist.ProductListViewModel viewModel = mVm;
            // viewModel.popularity != null
            boolean viewModelPopularityJavaLangObjectNull = false;
            // viewModel.popularity
            android.databinding.ObservableBoolean viewModelPopularity = null;



            viewModelPopularityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPopularityJavaLangObjectNull) {
                viewModelPopularity = viewModel.popularity;



                viewModelPopularityJavaLangObjectNull = (viewModelPopularity) != (null);
                if (viewModelPopularityJavaLangObjectNull) {




                    viewModelPopularity.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the relevance listener, but it carries ascendingButton's state into vm.ascending,
     * whose registration is slot 1.
     */
    private android.databinding.InverseBindingListener ascendingCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ascending.get()
            //         is viewModel.ascending.set((boolean) callbackArg_0)
            boolean callbackArg_0 = ascendingButton.isChecked();
            // viewModel.ascending
            android.databinding.ObservableBoolean viewModelAscending = null;
            // viewModel
            com.dalvotix.axiom.productlist.ProductListViewModel viewModel = mVm;
            // viewModel.ascending != null
            boolean viewModelAscendingJavaLangObjectNull = false;



            viewModelAscendingJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAscendingJavaLangObjectNull) {
                viewModelAscending = viewModel.ascending;



                viewModelAscendingJavaLangObjectNull = (viewModelAscending) != (null);
                if (viewModelAscendingJavaLangObjectNull) {




                    viewModelAscending.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the other two listeners for descendingButton and vm.descending, registered in slot
     * 3.
     */
    private android.databinding.InverseBindingListener descendingCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.descending.get()
            //         is viewModel.descending.set((boolean) callbackArg_0)
            boolean callbackArg_0 = descendingButton.isChecked();
            // viewModel.descending
            android.databinding.ObservableBoolean viewModelDescending = null;
            // viewModel
            com.dalvotix.axiom.productlist.ProductListViewModel viewModel = mVm;
            // viewModel.descending != null
            boolean viewModelDescendingJavaLangObjectNull = false;



            viewModelDescendingJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDescendingJavaLangObjectNull) {
                viewModelDescending = viewModel.descending;



                viewModelDescendingJavaLangObjectNull = (viewModelDescending) != (null);
                if (viewModelDescendingJavaLangObjectNull) {




                    viewModelDescending.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bitmask guarded by synchronized(this): 0x1 means the vm was replaced, 0x2
     * ascending, 0x4 popularity, 0x8 descending and 0x10 full setup. It starts with all bits set,
     * but the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes the four views from mapBindings by index (0 group, 1 relevance, 2 ascending, 3
     * descending) and clears their binding tags. The 4 passed to super reserves four observer
     * slots, matching slots 0 to 3 used by updateRegistration. invalidateAll at the end schedules
     * the first full bind.
     */
    public SortingOptionsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ascendingButton = (android.widget.RadioButton) bindings[2];
        this.ascendingButton.setTag(null);
        this.descendingButton = (android.widget.RadioButton) bindings[3];
        this.descendingButton.setTag(null);
        this.relevanceButton = (android.widget.RadioButton) bindings[1];
        this.relevanceButton.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[0];
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10 alone. Each mask tested in executeBindings includes
     * 0x10, so the next pass rereads all three fields and redoes the one-time text, tag and
     * listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a change and the executeBindings
     * pass that clears the mask.
     */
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
     * Only variable id 100 (vm) is accepted; any other id leaves state untouched and returns
     * false. A value that is not a ProductListViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setVm((com.dalvotix.axiom.productlist.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0) moves the observer from the old view model to the new one before the
     * field is stored; then bit 0x1 is set and a rebind requested. A null view model is allowed:
     * the next pass then unchecks all three buttons, because their values stay at the false
     * defaults.
     */
    public void setVm(@Nullable com.dalvotix.axiom.productlist.ProductListViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.axiom.productlist.ProductListViewModel getVm() {
        return mVm;
    }

    /**
     * Routes a notification from observer slot localFieldId to the handler for what was registered
     * there: 0 the view model, 1 ascending, 2 popularity, 3 descending. Returning true tells the
     * caller a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dalvotix.axiom.productlist.ProductListViewModel) object, fieldId);
            case 1 :
                return onChangeVmAscending((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPopularity((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmDescending((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, marks the view model dirty. Notifications for
     * any single property id return false and cause no rebind.
     */
    private boolean onChangeVm(com.dalvotix.axiom.productlist.ProductListViewModel VmParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The three ObservableBoolean handlers follow the same fieldId 0 rule, each setting its own
     * bit: 0x2 here, 0x4 for popularity, 0x8 for descending.
     */
    private boolean onChangeVmAscending(android.databinding.ObservableBoolean VmAscending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPopularity(android.databinding.ObservableBoolean VmPopularity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescending(android.databinding.ObservableBoolean VmDescending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending mask under the lock, so a change arriving mid-pass sets fresh
     * bits and triggers another pass. It then rereads and reregisters each field whose mask
     * matches and pushes the results into the buttons. Locals for fields that were not reread stay
     * false but are never applied, because their own masks fail too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAscendingGet = false;
        boolean viewModelPopularityGet = false;
        android.databinding.ObservableBoolean viewModelAscending = null;
        com.dalvotix.axiom.productlist.ProductListViewModel viewModel = mVm;
        android.databinding.ObservableBoolean viewModelPopularity = null;
        boolean viewModelDescendingGet = false;
        android.databinding.ObservableBoolean viewModelDescending = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = 0x10 | 0x2 | 0x1, so ascending is reread after a full invalidate, a new view
            // model or an ascending change. Example: only popularity fired, so dirtyFlags is 0x4.
            // Then 0x4 & 0x13 is 0 and this block is skipped, while 0x4 & 0x15 is 0x4, so only the
            // relevance button is updated below.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ascending
                        viewModelAscending = viewModel.ascending;
                    }
                    // Registers the current field in slot 1, or clears the slot when it is null,
                    // so a later ascending.set(...) reaches onFieldChange. Replacing the
                    // ObservableBoolean object on the view model is picked up only when the vm bit
                    // or a full invalidate brings the code back here.
                    updateRegistration(1, viewModelAscending);


                    if (viewModelAscending != null) {
                        // read viewModel.ascending.get()
                        viewModelAscendingGet = viewModelAscending.get();
                    }
            }
            // Same pattern with 0x15 (full, popularity, vm) and slot 2.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.popularity
                        viewModelPopularity = viewModel.popularity;
                    }
                    updateRegistration(2, viewModelPopularity);


                    if (viewModelPopularity != null) {
                        // read viewModel.popularity.get()
                        viewModelPopularityGet = viewModelPopularity.get();
                    }
            }
            // Same again with 0x19 (full, descending, vm) and slot 3.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descending
                        viewModelDescending = viewModel.descending;
                    }
                    updateRegistration(3, viewModelDescending);


                    if (viewModelDescending != null) {
                        // read viewModel.descending.get()
                        viewModelDescendingGet = viewModelDescending.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.relevanceButton, viewModelPopularityGet);
        }
        // One-time setup, run only on a full invalidate: a tag naming each sort option, label text
        // from string resources, and the inverse listeners. It is not repeated when the view model
        // or a field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.relevanceButton.setTag("relevance");
            java.lang.String relevanceButtonAndroidId = this.relevanceButton.getResources().getString(R.string.pl_pop);
            // The label is the resource string with three spaces prepended.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.relevanceButton, "   " + relevanceButtonAndroidId);

            // No plain OnCheckedChangeListener is installed; the inverse listener alone reports
            // user toggles back to the view model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.relevanceButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, relevanceCheckedAttrChanged);
            this.ascendingButton.setTag("price_in_asc");
            java.lang.String ascendingButtonAndroidState = this.ascendingButton.getResources().getString(R.string.pl_asc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ascendingButton, "   " + ascendingButtonAndroidState);

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ascendingButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, ascendingCheckedAttrChanged);
            this.descendingButton.setTag("price_in_desc");
            java.lang.String descendingButtonAndroidState = this.descendingButton.getResources().getString(R.string.pl_des);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descendingButton, "   " + descendingButtonAndroidState);

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.descendingButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, descendingCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ascendingButton, viewModelAscendingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.descendingButton, viewModelDescendingGet);
        }
    }
    /**
     * Inflates R.layout.sorting_options through DataBindingUtil with the default component; the
     * four-argument form lets callers pass their own component.
     */
    @NonNull
    public static SortingOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SortingOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SortingOptionsBinding)android.databinding.DataBindingUtil.<SortingOptionsBinding>inflate(inflater, com.dalvotix.axiom.R.layout.sorting_options, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SortingOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
     * there applies.
     */
    @NonNull
    public static SortingOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.sorting_options, null, false), bindingComponent);
    }
    @NonNull
    public static SortingOptionsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not "layout/sorting_options_0" with a RuntimeException naming
     * the tag found. A matching view is wrapped in a new binding, which schedules its first bind.
     */
    @NonNull
    public static SortingOptionsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/sorting_options_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SortingOptionsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.ascending
        flag 2 (0x4L): vm.popularity
        flag 3 (0x8L): vm.descending
        flag 4 (0x10L): null
    flag mapping end*/
}
