/*
 * Drives the cart screen from a CartViewModel: the product list adapter, the item count and total
 * labels, the checkout bar's visibility and the checkout button's click. setCvm only flags a
 * rebind. executeBindings then reads each observable field from the model and registers it in
 * slots 0 to 3, so later changes come back through onFieldChange, and writes the affected views. A
 * change to one field sets its own bit and refreshes only the views that read it. A new model or a
 * full rebind refreshes all of them. The RecyclerView, checkout bar and progress bar are public
 * fields, so outside code can reach them directly.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.mycart.CartViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

/**
 * Binds the cart layout to a CartViewModel. The view model is a plain class, so only its four
 * observable fields are registered: 0 cartAdapter, 1 total, 2 items, 3 hasItems. Bit 0x10 is a new
 * cvm and 0x20 a full rebind.
 */
public class CartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // CartFragment shows and hides the progress bar itself, so it is found by id.
        sViewsWithIds = new SparseIntArray();
        // Index 6 sits after the six tagged slots 0 to 5, so mapBindings must be asked for 7
        // slots.
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout checkoutBar;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rv;
    // variables
    @Nullable
    private CartViewModel mCvm;
    // listeners
    private OnClickListenerImpl mCvmCheckoutAndroidViewViewOnClickListener;

    public CartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves four listener slots, one for each observable field read from the model in
        // executeBindings.
        super(bindingComponent, root, 4);
        // Slots 0 to 5 come from binding tags and slot 6 from the id map. The RecyclerView is slot
        // 1 and the checkout bar slot 2, not in field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkoutBar = (LinearLayout) bindings[2];
        this.checkoutBar.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // The progress bar's tag is left alone because it is found by id rather than by a binding
        // tag.
        this.progressBar = (ProgressBar) bindings[6];
        this.rv = (RecyclerView) bindings[1];
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Other ids return false. A value that is not a CartViewModel throws ClassCastException.
        if (BR.cvm == variableId) {
            setCvm((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCvm(@Nullable CartViewModel Cvm) {
        // Not Observable, so nothing is registered for cvm itself.
        this.mCvm = Cvm;
        synchronized(this) {
            // Bit 0x10 makes the next pass read all four fields again from the new model and move
            // their registrations over.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cvm);
        super.requestRebind();
    }
    @Nullable
    public CartViewModel getCvm() {
        return mCvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each cast
        // here must match the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeCvmCartAdapter((ObservableField<BindingRecyclerAdapter>) object, fieldId);
            case 1 :
                return onChangeCvmTotal((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCvmItems((ObservableInt) object, fieldId);
            case 3 :
                return onChangeCvmHasItems((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvmCartAdapter(ObservableField<BindingRecyclerAdapter> CvmCartAdapter, int fieldId) {
        // Only a whole-object change (BR._all, which these observable classes report on set) marks
        // the field dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvmTotal(ObservableField<String> CvmTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 refreshes only the total label.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvmItems(ObservableInt CvmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 refreshes only the item count label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvmHasItems(ObservableBoolean CvmHasItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes only the checkout bar's visibility.
                    mDirtyFlags |= 0x8L;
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
        // The model is read once. Each block below falls back to null, 0 or false when the model
        // or its field is null.
        CartViewModel cvm = mCvm;
        ObservableField<BindingRecyclerAdapter> cvmCartAdapter = null;
        BindingRecyclerAdapter cvmCartAdapterGet = null;
        ObservableField<String> cvmTotal = null;
        String cvmTotalGet = null;
        String totalText = null;
        ObservableInt cvmItems = null;
        int cvmItemsGet = 0;
        String itemsText = null;
        ObservableBoolean cvmHasItems = null;
        boolean cvmHasItemsGet = false;
        int cvmHasItemsViewVISIBLEViewGONE = 0;
        OnClickListenerImpl cvmCheckoutAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is cartAdapter (0x1) plus new model (0x10) plus full rebind (0x20). The masks
            // 0x32, 0x34 and 0x38 follow the same pattern for the other fields.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (cvm != null) {
                        // read cvm.cartAdapter
                        cvmCartAdapter = cvm.cartAdapter;
                    }
                    // With null, this drops whatever was observed in slot 0, so a null model
                    // leaves nothing watched. With a different field, it moves the listener to
                    // that field.
                    updateRegistration(0, cvmCartAdapter);


                    if (cvmCartAdapter != null) {
                        // read cvm.cartAdapter.get()
                        cvmCartAdapterGet = cvmCartAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (cvm != null) {
                        // read cvm.total
                        cvmTotal = cvm.total;
                    }
                    updateRegistration(1, cvmTotal);


                    if (cvmTotal != null) {
                        // read cvm.total.get()
                        cvmTotalGet = cvmTotal.get();
                    }
                    // @string/cart_total_label + " " + cvm.total.get()
                    totalText = mboundView4.getResources().getString(R.string.cart_total_label) + " " + cvmTotalGet;
            }
            // For example, with items at 3 the label becomes the cart_items_label text, a space,
            // then 3. With a null model the count falls back to 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (cvm != null) {
                        // read cvm.items
                        cvmItems = cvm.items;
                    }
                    updateRegistration(2, cvmItems);


                    if (cvmItems != null) {
                        // read cvm.items.get()
                        cvmItemsGet = cvmItems.get();
                    }
                    // @string/cart_items_label + " " + cvm.items.get()
                    itemsText = mboundView3.getResources().getString(R.string.cart_items_label) + " " + cvmItemsGet;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (cvm != null) {
                        // read cvm.hasItems
                        cvmHasItems = cvm.hasItems;
                    }
                    updateRegistration(3, cvmHasItems);


                    if (cvmHasItems != null) {
                        // read cvm.hasItems.get()
                        cvmHasItemsGet = cvmHasItems.get();
                    }
                    // cvm.hasItems.get() ? View.VISIBLE : View.GONE
                    cvmHasItemsViewVISIBLEViewGONE = ((cvmHasItemsGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The click listener depends only on the model itself, so only bits 0x10 and 0x20
            // rebuild it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (cvm != null) {
                        // cvm::checkout
                        cvmCheckoutAndroidViewViewOnClickListener = (((mCvmCheckoutAndroidViewViewOnClickListener == null) ? (mCvmCheckoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCvmCheckoutAndroidViewViewOnClickListener).setValue(cvm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // BindingHelpers.productListAdapter hands the adapter to the RecyclerView. It runs
            // even when the adapter is null.
            BindingHelpers.productListAdapter(this.rv, cvmCartAdapterGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.checkoutBar.setVisibility(cvmHasItemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemsText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, totalText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Without a model the listener stays null, so the button gets no click handler.
            this.mboundView5.setOnClickListener(cvmCheckoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model whose checkout(View) handles the click. It is replaced on each rebuild instead
         * of creating a new listener.
         */
        private CartViewModel value;
        public OnClickListenerImpl setValue(CartViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to the model.
            this.value.checkout(arg0);
        }
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the cart layout through DataBindingUtil, which creates this binding for the
        // root.
        return (CartBinding) DataBindingUtil.<CartBinding>inflate(inflater, R.layout.cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the root itself.
        return bind(inflater.inflate(R.layout.cart, null, false), bindingComponent);
    }

    @NonNull
    public static CartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/cart_0. Otherwise a RuntimeException reports the tag
        // it found.
        if (!"layout/cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvm.cartAdapter
        flag 1 (0x2L): cvm.total
        flag 2 (0x4L): cvm.items
        flag 3 (0x8L): cvm.hasItems
        flag 4 (0x10L): cvm
        flag 5 (0x20L): null
    flag mapping end*/
}
