/*
 * Connects the add-review card to a ProductDetailViewModel. Three observable fields of the model
 * drive the views, two click listeners forward taps to the model, and two inverse listeners write
 * the user's edits back into its fields. Changes arrive through onFieldChange, setVm and
 * invalidateAll, and each of them only sets bits in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings then copies and clears the bits, re-reads and re-registers
 * only the fields whose bits are set, and applies the results. mVm is shared by the bindings and
 * both inverse listeners, which read it each time they fire.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.productdetail.ProductDetailViewModel;

/**
 * Binds the write-a-review card to ProductDetailViewModel. The comment and the rating are bound in
 * both directions, so what the user types reaches vm.reviewComment and a reset of the fields
 * clears the form. reviewsBox is opened and closed by vm.openReviewBox itself. Dirty bits are 0x1
 * vm.isReviewsBoxOpen, 0x2 vm.reviewComment, 0x4 vm.userRating, 0x8 vm and 0x10 full rebind.
 */
public class LayoutAddReviewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // reviews_box has an id but no expression: it is found by id at slot 6 and keeps no tag.
        sViewsWithIds.put(R.id.reviews_box, 6);
    }
    // views
    @NonNull
    public final Button addReviewBtnAddComment;
    @NonNull
    public final RatingBar addReviewRatingBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    public final LinearLayout reviewsBox;
    // variables
    @Nullable
    private ProductDetailViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmOpenReviewBoxAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first pass that has a view model. Later passes
     * reuse them and point them at the current model through setValue.
     */
    private OnClickListenerImpl1 mVmAddCommentAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    /**
     * Copies the rating the user picks into vm.userRating. The edit is dropped when the view model
     * or the field is null.
     */
    private InverseBindingListener addReviewRatingBarandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userRating.get()
            //         is vm.userRating.set((java.lang.Float) callbackArg_0)
            float callbackArg0 = addReviewRatingBar.getRating();
            // vm
            ProductDetailViewModel Vm = mVm;
            // vm.userRating
            ObservableField<java.lang.Float> VmUserRating = null;
            // vm.userRating != null
            boolean VmUserRatingJavaLangObjectNull = false;
            // vm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmUserRating = Vm.userRating;

                VmUserRatingJavaLangObjectNull = (VmUserRating) != (null);
                if (VmUserRatingJavaLangObjectNull) {




                    // Once the field notifies, onChangeVmUserRating sets 0x4, and the next pass
                    // writes the stored rating back to the bar.
                    VmUserRating.set(((java.lang.Float) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back, for the comment EditText into vm.reviewComment.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reviewComment.get()
            //         is vm.reviewComment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            // vm
            ProductDetailViewModel Vm = mVm;
            // vm.reviewComment
            ObservableField<java.lang.String> VmReviewComment = null;
            // vm.reviewComment != null
            boolean VmReviewCommentJavaLangObjectNull = false;
            // vm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmReviewComment = Vm.reviewComment;

                VmReviewCommentJavaLangObjectNull = (VmReviewComment) != (null);
                if (VmReviewCommentJavaLangObjectNull) {




                    // Once the field notifies, onChangeVmReviewComment sets 0x2, and the next pass
                    // pushes the stored text back into the EditText.
                    VmReviewComment.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAddReviewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 isReviewsBoxOpen, 1 reviewComment, 2 userRating.
        super(bindingComponent, root, 3);
        // Seven slots. Slots 0 to 5 come from the tagged views, and slot 6 comes from the id
        // lookup in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addReviewBtnAddComment = (Button) bindings[5];
        this.addReviewBtnAddComment.setTag(null);
        this.addReviewRatingBar = (RatingBar) bindings[3];
        this.addReviewRatingBar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.reviewsBox = (LinearLayout) bindings[6];
        setRootTag(root);
        // The full-rebind bit 0x10 makes the first pass read all three fields, register their
        // observers, and install the rating and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x10. Every mask in executeBindings includes
                // 0x10, so no pending update is skipped.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 100 is accepted, the same id setVm passes to notifyPropertyChanged.
        // Other ids return false.
        if (100 == variableId) {
            setVm((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The model object itself is never registered, only its three fields. A new model
            // takes effect only through this setter, and bit 0x8 makes the next pass re-read every
            // field and retarget both click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public ProductDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the box flag, 1
        // the comment and 2 the rating. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsReviewsBoxOpen((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmReviewComment((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUserRating((ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsReviewsBoxOpen(ObservableBoolean VmIsReviewsBoxOpen, int fieldId) {
        // Only fieldId 0 marks the flag dirty. Other field ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReviewComment(ObservableField<java.lang.String> VmReviewComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRating(ObservableField<java.lang.Float> VmUserRating, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModel vm = mVm;
        // Every local starts at null, false or 0f. When vm or a field is null, the views below
        // receive those defaults.
        ObservableBoolean vmIsReviewsBoxOpen = null;
        boolean vmIsReviewsBoxOpenGet = false;
        ObservableField<java.lang.String> vmReviewComment = null;
        java.lang.String vmReviewCommentGet = null;
        ObservableField<java.lang.Float> vmUserRating = null;
        java.lang.Float vmUserRatingGet = null;
        float androidDatabindingViewDataBindingSafeUnboxVmUserRatingGet = 0f;
        OnClickListenerImpl vmOpenReviewBoxAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmAddCommentAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = isReviewsBoxOpen | vm | full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isReviewsBoxOpen
                        vmIsReviewsBoxOpen = vm.isReviewsBoxOpen;
                    }
                    // Called even when the field is null. This drops any observer left on the
                    // previous model's field, so that old field no longer triggers this binding.
                    updateRegistration(0, vmIsReviewsBoxOpen);


                    if (vmIsReviewsBoxOpen != null) {
                        // read vm.isReviewsBoxOpen.get()
                        vmIsReviewsBoxOpenGet = vmIsReviewsBoxOpen.get();
                    }
            }
            // 0x1a = reviewComment | vm | full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.reviewComment
                        vmReviewComment = vm.reviewComment;
                    }
                    updateRegistration(1, vmReviewComment);


                    if (vmReviewComment != null) {
                        // read vm.reviewComment.get()
                        vmReviewCommentGet = vmReviewComment.get();
                    }
            }
            // 0x1c = userRating | vm | full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.userRating
                        vmUserRating = vm.userRating;
                    }
                    updateRegistration(2, vmUserRating);


                    // safeUnbox below turns a null Float into 0f. A missing rating therefore shows
                    // as 0 rather than failing on unboxing.
                    if (vmUserRating != null) {
                        // read vm.userRating.get()
                        vmUserRatingGet = vmUserRating.get();
                    }


                    // read safeUnbox(vm.userRating.get())
                    androidDatabindingViewDataBindingSafeUnboxVmUserRatingGet = ViewDataBinding.safeUnbox(vmUserRatingGet);
            }
            // 0x18 = vm | full rebind. The listeners depend on the view model only.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null vm both listener locals stay null, and the calls below clear the
                    // click listeners on both views.
                    if (vm != null) {
                        // read vm::openReviewBox
                        vmOpenReviewBoxAndroidViewViewOnClickListener = (((mVmOpenReviewBoxAndroidViewViewOnClickListener == null) ? (mVmOpenReviewBoxAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOpenReviewBoxAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::addComment
                        vmAddCommentAndroidViewViewOnClickListener = (((mVmAddCommentAndroidViewViewOnClickListener == null) ? (mVmAddCommentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmAddCommentAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // 0x18 is vm | full rebind. A change in a single observable field leaves the listeners as
        // they are.
        if ((dirtyFlags & 0x18L) != 0) {

            this.addReviewBtnAddComment.setOnClickListener(vmAddCommentAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmOpenReviewBoxAndroidViewViewOnClickListener);
        }
        // Example: when only the comment changed, the pass carries 0x2, and 0x2 & 0x1c = 0. The
        // rating bar is left alone while the EditText is rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {

            RatingBarBindingAdapter.setRating(this.addReviewRatingBar, androidDatabindingViewDataBindingSafeUnboxVmUserRatingGet);
        }
        // The change listeners are installed once, on a full rebind. They read mVm when they run,
        // so a new view model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            RatingBarBindingAdapter.setListeners(this.addReviewRatingBar, (android.widget.RatingBar.OnRatingBarChangeListener)null, addReviewRatingBarandroidRatingAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // selectable receives false when vm or isReviewsBoxOpen is null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dalvotix.axiom.utils.BindingHelpers.selectable(this.mboundView2, vmIsReviewsBoxOpenGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmReviewCommentGet);
        }
    }

    @NonNull
    public static LayoutAddReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAddReviewsBinding)DataBindingUtil.<LayoutAddReviewsBinding>inflate(inflater, R.layout.layout_add_reviews, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAddReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_add_reviews, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutAddReviewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAddReviewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, with the tag it found, unless the root carries this layout's tag.
        if (!"layout/layout_add_reviews_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddReviewsBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProductDetailViewModel value;
        /**
         * Returning null for a null model means executeBindings hands null to setOnClickListener
         * instead of this object.
         */
        public OnClickListenerImpl setValue(ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to openReviewBox on whichever model setValue stored last.
            value.openReviewBox(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProductDetailViewModel value;
        public OnClickListenerImpl1 setValue(ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to addComment on whichever model setValue stored last.
            value.addComment(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isReviewsBoxOpen
        flag 1 (0x2L): vm.reviewComment
        flag 2 (0x4L): vm.userRating
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
