/*
 * Binds the activity_comparison layout, putting two name strings into two TextViews and two image
 * strings into two ImageViews through BindingHelpers.setImageUrl. Most setters store the string,
 * set their own bit in mDirtyFlags under the lock, notify listeners of the property id and request
 * a rebind. executeBindings later takes and clears those flags and updates only the views whose
 * bit, or the 0x20 full-refresh bit set by invalidateAll, is present. setVariable lets generic
 * code reach the same setters by numeric variable id. The static inflate and bind methods create
 * the binding, and bind checks the root's tag first.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;

public class ActivityComparisonBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 4 hold the root and the four bound views, so these id-mapped views take slots
        // 5 to 8.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imgLogo, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.content, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityComparison;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtTitle;
    // variables
    @Nullable
    private String mNameTwo;
    @Nullable
    private String mNameOne;
    @Nullable
    private String mImgOne;
    @Nullable
    private String mName;
    @Nullable
    private String mImgTwo;

    public ActivityComparisonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root, four bound views and four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityComparison = (android.widget.LinearLayout) bindings[0];
        this.activityComparison.setTag(null);
        this.content = (android.widget.LinearLayout) bindings[8];
        this.imgLogo = (android.widget.ImageView) bindings[6];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.txtTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the null flag; each view's test in executeBindings includes it, so after
                // construction all four views are set on the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each numeric id is routed to its setter with a cast; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false without storing anything.
        if (55 == variableId) {
            setNameTwo((String) variable);
        }
        else if (54 == variableId) {
            setNameOne((String) variable);
        }
        else if (37 == variableId) {
            setImgOne((String) variable);
        }
        else if (53 == variableId) {
            setName((String) variable);
        }
        else if (38 == variableId) {
            setImgTwo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNameTwo(@Nullable String NameTwo) {
        this.mNameTwo = NameTwo;
        synchronized(this) {
            // Bit 0x1 marks nameTwo dirty; OR keeps bits set by other setters since the last pass,
            // so several changes fold into one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 55 are told before the rebind is requested, and requestRebind
        // schedules the view update rather than running it here.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public String getNameTwo() {
        return mNameTwo;
    }
    public void setNameOne(@Nullable String NameOne) {
        this.mNameOne = NameOne;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public String getNameOne() {
        return mNameOne;
    }
    public void setImgOne(@Nullable String ImgOne) {
        this.mImgOne = ImgOne;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public String getImgOne() {
        return mImgOne;
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }
    @Nullable
    public String getName() {
        return mName;
    }
    public void setImgTwo(@Nullable String ImgTwo) {
        this.mImgTwo = ImgTwo;
        synchronized(this) {
            // imgTwo uses 0x10; the mapping below assigns no name to bit 0x8.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public String getImgTwo() {
        return mImgTwo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the view updates
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals only after the flags are taken, so a value set after this
        // point is picked up by the next pass.
        java.lang.String nameTwo = mNameTwo;
        java.lang.String nameOne = mNameOne;
        java.lang.String imgOne = mImgOne;
        java.lang.String imgTwo = mImgTwo;
        // 0x22 is the nameOne bit 0x2 plus the full-refresh bit 0x20. Example: after only
        // setNameOne, the flags are 0x2, so mboundView1 is set and the other three views are left
        // as they were.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nameOne);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nameTwo);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // imgOne is passed on even when null; what the image view then shows is up to
            // BindingHelpers.setImageUrl.
            com.dalvotix.axiom.utils.BindingHelpers.setImageUrl(this.mboundView3, imgOne);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is the imgTwo bit 0x10 plus the full-refresh bit 0x20.
            com.dalvotix.axiom.utils.BindingHelpers.setImageUrl(this.mboundView4, imgTwo);
        }
    }

    @NonNull
    public static ActivityComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityComparisonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comparison, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comparison, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityComparisonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComparisonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from activity_comparison, including one whose tag is
        // null.
        if (!"layout/activity_comparison_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComparisonBinding(bindingComponent, view);
    }

    /**
     * Every bit set at the start keeps hasPendingBindings true until the first executeBindings,
     * and the constructor's invalidateAll then narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.nameTwo
        flag 1 (0x2L): data.nameOne
        flag 2 (0x4L): data.imgOne
        flag 4 (0x10L): data.imgTwo
        flag 5 (0x20L): null
        flag mapping end*/
}
