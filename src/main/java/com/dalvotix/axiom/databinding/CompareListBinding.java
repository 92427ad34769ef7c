/*
 * Binds the compare_list layout's RecyclerView to the adapter held in the compareListAdapter
 * observable field of a CompareListViewModel. Setting the view model sets a dirty bit and requests
 * a rebind. executeBindings then moves a change listener onto that field and hands the field's
 * current adapter to BindingHelpers.productListAdapter. When the field later changes,
 * onFieldChange marks the adapter bit, so the next pass reads and applies the new adapter without
 * the view model being set again.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.compare.list.CompareListViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

public class CompareListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the observed adapter field changed, 2 means a new view model was set, 4 means
     * invalidate all. Every pass tests all three through mask 7.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout listLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private CompareListViewModel mClvm;

    public CompareListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, used as local field id 0 for the adapter field.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listLayout = (LinearLayout) bindings[0];
        this.listLayout.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.setClvm((CompareListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setClvm(@Nullable CompareListViewModel Clvm) {
        this.mClvm = Clvm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public CompareListViewModel getClvm() {
        return this.mClvm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers for the adapter field.
        switch (localFieldId) {
            case 0:
                return this.onChangeClvmCompareListAdapter((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeClvmCompareListAdapter(ObservableField<BindingRecyclerAdapter> ClvmCompareListAdapter, int fieldId) {
        // Field id 0 means the whole observable changed.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Returning true tells the base class that the change matters, so it requests a
                // rebind; the bit makes that pass re-read the adapter.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        Object compareListAdapter = null;
        ObservableField clvmCompareListAdapter = null;
        BindingRecyclerAdapter clvmCompareListAdapterGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompareListViewModel Clvm = this.mClvm;

        // Any of the three bits means the adapter must be re-read. For example, a field change
        // gives 1 & 7 = 1 and a new view model gives 2 & 7 = 2.
        long clvmDirty = dirtyFlags & 7L;
        if (clvmDirty != 0L) {
            if (Clvm != null) {
                clvmCompareListAdapter = Clvm.compareListAdapter;
            }

            // Moves slot 0's listener onto the current view model's field, or drops it when there
            // is no view model. Changes to an old model's field therefore stop causing rebinds.
            this.updateRegistration(0, clvmCompareListAdapter);
            if (clvmCompareListAdapter != null) {
                // The get() result is cast, so the field must hold a BindingRecyclerAdapter or
                // null.
                clvmCompareListAdapterGet = (BindingRecyclerAdapter) clvmCompareListAdapter.get();
            }

            compareListAdapter = clvmCompareListAdapterGet;
        }

        if (clvmDirty != 0L) {
            // Also runs when the view model or its field is null, in which case it passes a null
            // adapter.
            BindingHelpers.productListAdapter(this.recyclerView, (BindingRecyclerAdapter) compareListAdapter);
        }

    }

    @NonNull
    public static CompareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.compare_list and returns its binding, attaching the
        // view to root only when attachToRoot is true.
        return (CompareListBinding) DataBindingUtil.inflate(inflater, R.layout.compare_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CompareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.compare_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static CompareListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompareListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout/compare_list_0 tag; any other tag, including null, fails
        // with a RuntimeException.
        if (!"layout/compare_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CompareListBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
