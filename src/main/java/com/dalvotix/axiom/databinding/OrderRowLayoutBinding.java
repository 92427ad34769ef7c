/*
 * Binds one order row layout to seven values. Four strings become texts on the row's TextViews, a
 * URL is handed to BindingHelpers.setImageUrl for the product image, and a click listener goes on
 * the root RelativeLayout. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits were set. The static inflate and bind methods build an
 * instance over an order_row_layout view tree, and the constructor marks everything dirty so the
 * first pass fills every view.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;

public class OrderRowLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends the more_arrow view, found by its id, to slot 7 of the array built by mapBindings. The
     * static block fills it once, when the class loads.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_arrow, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView moreArrow;
    @NonNull
    public final TextView ordernumber;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final TextView purchaseDate;
    /**
     * One bit per variable: 1 date, 2 price, 4 url, 8 ordernumber, 16 title, 32 detail and 64
     * vasproducts, plus 128 for a full refresh set by invalidateAll. It starts with all bits set,
     * and the constructor then replaces that with 128.
     */
    private long mDirtyFlags = -1L;

    public OrderRowLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Collects the layout's 8 views into an array indexed 0 to 7. Each cast below relies on
        // its index holding the view type it is cast to.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Each bound view's tag is cleared once it has been mapped. moreArrow, reached by id and
        // bound to no value, keeps its tag.
        this.mboundView0.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.purchaseDate = (TextView)bindings[5];
        this.purchaseDate.setTag((Object)null);
        this.moreArrow = (ImageView)bindings[7];
        this.ordernumber = (TextView)bindings[2];
        this.ordernumber.setTag((Object)null);
        this.productImage = (ImageView)bindings[1];
        this.productImage.setTag((Object)null);
        this.productPrice = (TextView)bindings[6];
        this.productPrice.setTag((Object)null);
        this.productTitle = (TextView)bindings[3];
        this.productTitle.setTag((Object)null);
        this.setRootTag(view);
        // Sets the full-refresh bit so the first executeBindings updates every bound view, even if
        // no setter has run.
        this.invalidateAll();
    }

    /**
     * Overwrites any pending bits with 128, which every mask in executeBindings includes, then
     * schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    /**
     * True from construction until the next executeBindings, and again after any setter runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The constructor passes 0 to the superclass, so no observed fields exist whose changes could
     * call for a rebind. Returning false reports that nothing changed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for an unknown id, so the caller can
     * tell the variable does not belong to this layout. A value of the wrong type for a known id
     * fails at the cast with ClassCastException, for example an Integer passed for id 20.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            this.setDate((String)variable);
        } else if (66 == variableId) {
            this.setPrice((String)variable);
        } else if (96 == variableId) {
            this.setUrl((String)variable);
        } else if (64 == variableId) {
            this.setOrdernumber((String)variable);
        } else if (92 == variableId) {
            this.setTitle((String)variable);
        } else if (23 == variableId) {
            this.setDetail((View.OnClickListener)variable);
        } else if (99 == variableId) {
            this.setVasproducts((String)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    private String mDate;

    /**
     * Stores the value before setting bit 1, so a rebind that sees the bit reads the new date. It
     * also notifies listeners of property 20.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public String getDate() {
        return mDate;
    }

    @Nullable
    private String mPrice;

    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Nullable
    public String getPrice() {
        return mPrice;
    }

    @Nullable
    private String mUrl;

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @Nullable
    private String mOrdernumber;

    public void setOrdernumber(@Nullable String Ordernumber) {
        this.mOrdernumber = Ordernumber;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public String getOrdernumber() {
        return mOrdernumber;
    }

    @Nullable
    private String mTitle;

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    private View.OnClickListener mDetail;

    /**
     * The listener is placed on the whole root row by executeBindings. Passing null there removes
     * a listener set earlier.
     */
    public void setDetail(@Nullable View.OnClickListener Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getDetail() {
        return mDetail;
    }

    @Nullable
    private String mVasproducts;

    public void setVasproducts(@Nullable String Vasproducts) {
        this.mVasproducts = Vasproducts;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Nullable
    public String getVasproducts() {
        return mVasproducts;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works from that copy. A setter that
     * runs during the pass sets its bit again for the next pass, so its change is not lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String date = this.mDate;
        String price = this.mPrice;
        String url = this.mUrl;
        String ordernumber = this.mOrdernumber;
        String javaLangStringMDate = null;
        // Mask 129 is the date bit plus the full-refresh bit. For example, after only setDate,
        // dirtyFlags is 1 and 1 & 129 = 1, so the purchase date text is rebuilt while the other
        // views stay untouched.
        long flag1 = (dirtyFlags & 129L);
        if (flag1 != 0) {

            // Joins the od_purchased string resource, a space and the date. A null date is
            // rendered as the text "null" by string concatenation.
            javaLangStringMDate = this.purchaseDate.getResources().getString(R.string.od_purchased) + " " + date;
        }
        String title = this.mTitle;
        View.OnClickListener detail = this.mDetail;
        long flag2 = dirtyFlags & 130L;
        long flag3 = dirtyFlags & 132L;
        long flag4 = dirtyFlags & 136L;
        long flag5 = dirtyFlags & 144L;
        long flag6 = dirtyFlags & 160L;

        if (flag6 != 0) {
            this.mboundView0.setOnClickListener(detail);
        }
        String vasproducts = this.mVasproducts;

        // 192 covers the vasproducts bit 64 and the refresh bit 128. The text goes to the unnamed
        // TextView at index 4.
        if ((dirtyFlags & 192L) != 0){
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vasproducts);
        }
        if (flag1 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseDate, javaLangStringMDate);
        }

        if (flag4 != 0){
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ordernumber, ordernumber);
        }

        if (flag3 != 0) {
            // The URL is passed on unchanged, null included. Loading it is left to
            // BindingHelpers.setImageUrl.
            com.dalvotix.axiom.utils.BindingHelpers.setImageUrl(this.productImage, url);
        }
        if (flag2 != 0){
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, price);
        }
        if (flag5 != 0)
        {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, title);
        }
    }

    @NonNull
    public static OrderRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which lays the view out against
        // root and attaches it only when attachToRoot is true.
        return (OrderRowLayoutBinding)DataBindingUtil.<OrderRowLayoutBinding>inflate(inflater, R.layout.order_row_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(R.layout.order_row_layout, null, false), bindingComponent);
    }

    @NonNull
    public static OrderRowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderRowLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this string, null included, with a
        // RuntimeException that shows the tag it found. This way a binding is never built over a
        // view lacking this tag.
        if (!"layout/order_row_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderRowLayoutBinding(bindingComponent, view);
    }
}
