/*
 * Binds compare_details to a CompareDetailsViewModel by passing the adapter held in its observable
 * field to the recycler view through BindingHelpers.productListAdapter. Setting cdvm, putting a
 * new value in that field or invalidating the binding each sets a dirty bit and requests a rebind.
 * executeBindings then re-reads the field, re-registers it as observable slot 0 and passes the
 * adapter on. The tab layout and recycler view are found by id and exposed as fields.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.compare.details.CompareDetailsViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;

/**
 * Binding for compare_details. The list shows cdvm.comparisonDetailAdapter; CompareDetailsFragment
 * and its view model find the tab layout by id and fill it themselves.
 */
public class CompareDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are looked up by id and get array indices 1 and 2, next to the root at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    // variables
    @Nullable
    private CompareDetailsViewModel mCdvm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompareDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled by updateRegistration in executeBindings.
        super(bindingComponent, root, 1);
        // 3 covers the root and the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.tabLayout = (TabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setCdvm call, an adapter change or an invalidation is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 selects cdvm, the same id setCdvm reports through notifyPropertyChanged; every
        // other id returns false.
        if (7 == variableId) {
            setCdvm((CompareDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCdvm(@Nullable CompareDetailsViewModel Cdvm) {
        // Marks bit 0x2; the previous cdvm's field stays registered until the next pass replaces
        // the registration.
        this.mCdvm = Cdvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CompareDetailsViewModel getCdvm() {
        return mCdvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is cdvm.comparisonDetailAdapter; field id 0 means a new adapter was set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // 0x7 covers all three bits, so any change repeats the whole read; for example, setCdvm
        // leaves 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<RecyclerView.Adapter> cdvmComparisonDetailAdapter = mCdvm == null ? null : mCdvm.comparisonDetailAdapter;
            // Moves the slot 0 listener to the current field, or drops it when cdvm or its field
            // is null, so later sets on that field reach onFieldChange.
            updateRegistration(0, cdvmComparisonDetailAdapter);
            // When cdvm or its field is null, null is passed as the adapter.
            BindingHelpers.productListAdapter(recyclerView, cdvmComparisonDetailAdapter == null ? null : cdvmComparisonDetailAdapter.get());
        }
    }

    @NonNull
    public static CompareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CompareDetailsBinding)DataBindingUtil.<CompareDetailsBinding>inflate(inflater, R.layout.compare_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.compare_details, null, false), bindingComponent);
    }
    @NonNull
    public static CompareDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag is rejected, and the message shows the tag found.
        if (!"layout/compare_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompareDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cdvm.comparisonDetailAdapter
        flag 1 (0x2L): cdvm
        flag 2 (0x4L): null
    flag mapping end*/
}
