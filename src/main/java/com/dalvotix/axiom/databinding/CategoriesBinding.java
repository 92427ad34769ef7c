/*
 * Binds the categories layout to one CategoriesViewModel, cvm, and hands its current adapter to
 * the RecyclerView rv. Two observers are kept: local field 1 watches cvm, and local field 0
 * watches its categoriesAdapter ObservableField. A change on either sets a bit in mDirtyFlags, and
 * executeBindings then reads cvm.categoriesAdapter.get() again and passes it to
 * BindingHelpers.categoryAdapter. Bit 0x4 is set by invalidateAll and is in the single mask used,
 * so a full invalidation always rebinds rv.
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
import com.dalvotix.axiom.categories.CategoriesViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

public class CategoriesBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * progressBar has an id but no expression, so it reaches slot 2 by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    // variables
    @Nullable
    private CategoriesViewModel mCvm;

    public CategoriesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two local observer slots used with updateRegistration: 1 for cvm and
        // 0 for its adapter field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        // rv, in slot 1, is the only view executeBindings changes.
        this.rv = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves cvm unchanged; a value that is not a
        // CategoriesViewModel throws ClassCastException.
        if (18 == variableId) {
            setCvm((CategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCvm(@Nullable CategoriesViewModel Cvm) {
        // Registering before storing moves the observer from the old view model to the new one, so
        // changes on a replaced cvm stop marking this binding dirty.
        updateRegistration(1, Cvm);
        this.mCvm = Cvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public CategoriesViewModel getCvm() {
        return mCvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registration fired: 0 for the adapter field, 1 for cvm.
        switch (localFieldId) {
            case 0 :
                return onChangeCvmCategoriesAdapter((android.databinding.ObservableField<BindingRecyclerAdapter>) object, fieldId);
            case 1 :
                return onChangeCvm((CategoriesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvmCategoriesAdapter(android.databinding.ObservableField<BindingRecyclerAdapter> CvmCategoriesAdapter, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvm(CategoriesViewModel Cvm, int fieldId) {
        // The same rule applies to cvm: only field id 0 sets bit 0x2, and other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change during this pass schedules
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoriesViewModel cvm = mCvm;
        android.databinding.ObservableField<BindingRecyclerAdapter> cvmCategoriesAdapter = null;
        BindingRecyclerAdapter cvmCategoriesAdapterGet = null;

        // Any of the three bits means the adapter may differ: a new cvm, a new value in its field,
        // or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            if (cvm != null) {
                // read cvm.categoriesAdapter
                cvmCategoriesAdapter = cvm.categoriesAdapter;
            }
            // Runs even when cvm is null, so the registration always follows the field of the
            // current cvm; with a null cvm the adapter passed on is null too.
            updateRegistration(0, cvmCategoriesAdapter);


            if (cvmCategoriesAdapter != null) {
                // read cvm.categoriesAdapter.get()
                cvmCategoriesAdapterGet = cvmCategoriesAdapter.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setCvm(null) the flags are 0x2, the check passes, and rv is given a
            // null adapter.
            BindingHelpers.categoryAdapter(this.rv, cvmCategoriesAdapterGet);
        }
    }
    /**
     * Starts all ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CategoriesBinding)DataBindingUtil.<CategoriesBinding>inflate(inflater, com.dalvotix.axiom.R.layout.categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the result through bind.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.categories, null, false), bindingComponent);
    }
    @NonNull
    public static CategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with the categories marker; anything else throws with the tag
        // found.
        if (!"layout/categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoriesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cvm.categoriesAdapter
        flag 1 (0x2L): cvm
        flag 2 (0x4L): null
    flag mapping end*/
}
