/*
 * Binds the my_orders_fragment layout to a MyOrdersViewModel. The root, the RecyclerView and a
 * TextView are found by tag, and the ProgressBar is found by id. Setting the view model, or a
 * change in it or in its adapter field, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits, passes the current adapter to the
 * RecyclerView through BindingHelpers, and hides the TextView when the adapter has items. The
 * static inflate and bind methods are the entry points, and each ends in the constructor.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.my_account.my_orders.MyOrdersViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

public class MyOrdersFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private MyOrdersViewModel mVm;
    @Nullable
    private boolean mIsLoading;
    /**
     * Bit 0x1 marks the view model, 0x2 its adapter field and 0x8 a full invalidation. It starts
     * at -1, so every bit counts as dirty until invalidateAll narrows it to 8.
     */
    private long mDirtyFlags;

    public MyOrdersFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the number of observable slots this binding tracks: slot 0 for the view model
        // and slot 1 for its adapter field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Four views are mapped. Indices 0 to 2 come from binding tags in the layout, and
        // sViewsWithIds places the view with id progress at index 3. Tags on the tagged views are
        // cleared after lookup.
        final Object[] mappedBindings = mapBindings(bindingComponent, root, 4, MyOrdersFragmentBinding.sIncludes, MyOrdersFragmentBinding.sViewsWithIds);
        (this.mboundView0 = (RelativeLayout)mappedBindings[0]).setTag((Object)null);
        (this.mboundView2 = (TextView)mappedBindings[2]).setTag((Object)null);
        this.progress = (ProgressBar)mappedBindings[3];
        (this.rv = (RecyclerView)mappedBindings[1]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.progress, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit; it lies inside the 0xB mask, so the next
            // executeBindings refreshes both the TextView and the list.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        // Any id other than 100 or 44 returns false, telling the caller this binding has no such
        // variable.
        if (100 == variableId) {
            this.setVm((MyOrdersViewModel)variable);
        }
        else if (44 == variableId) {
            this.setIsLoading((Boolean)variable);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setVm(@Nullable final MyOrdersViewModel vm) {
        // Registers vm in slot 0 so its property changes reach onFieldChange; passing null drops
        // the listener on the previous model.
        this.updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public MyOrdersViewModel getVm() {
        return this.mVm;
    }

    public void setIsLoading(final boolean isLoading) {
        this.mIsLoading = isLoading;
    }

    public boolean getIsLoading() {
        return this.mIsLoading;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Slot 0 is the view model; slot 1 is the adapter ObservableField, which is
                // registered in executeBindings rather than in setVm.
                return this.onChangeVm((MyOrdersViewModel)object, fieldId);
            }
            case 1: {
                return this.onChangeVmAdapter((ObservableField<BindingRecyclerAdapter<OrderRowLayoutBinding>>)object, fieldId);
            }
        }
    }

    private boolean onChangeVm(final MyOrdersViewModel myOrdersViewModel, final int fieldId) {
        // fieldId 0 is the all-properties change notification; only that case marks the binding
        // dirty and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmAdapter(final ObservableField<BindingRecyclerAdapter<OrderRowLayoutBinding>> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyOrdersViewModel mVm = this.mVm;
        BindingRecyclerAdapter<OrderRowLayoutBinding> value = null;
        int n = 0;
        if ((mDirtyFlags & 0xBL) != 0x0L) {
            // A null vm gives a null adapter field. updateRegistration then drops any earlier
            // listener on slot 1, and the list is later bound to null.
            final ObservableField<BindingRecyclerAdapter<OrderRowLayoutBinding>> mVmAdapter = (mVm != null) ? mVm.adapter : null;
            this.updateRegistration(1, (ObservableField)mVmAdapter);
            if (mVmAdapter != null) {
                value = mVmAdapter.get();
            }
            // b is true only for a non-null adapter with at least one item; a null adapter counts
            // as zero items.
            final boolean b = ((value != null) ? value.getItemCount() : 0) > 0;
            if ((mDirtyFlags & 0xBL) != 0x0L) {
                if (b) {
                    mDirtyFlags |= 0x20L;
                }
                else {
                    mDirtyFlags |= 0x10L;
                }
            }
            // For example, 3 orders give b true and n 8 (View.GONE), which hides the TextView. An
            // empty or missing adapter gives n 0 (View.VISIBLE), which shows it.
            n = (b ? 8 : 0);
        }
        if ((mDirtyFlags & 0xBL) != 0x0L) {
            this.mboundView2.setVisibility(n);
            // The adapter is handed over even when null, so BindingHelpers.productListAdapter must
            // accept a null value.
            BindingHelpers.productListAdapter(this.rv, value);
        }
    }

    @NonNull
    public static MyOrdersFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the app, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyOrdersFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (MyOrdersFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.my_orders_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyOrdersFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyOrdersFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so its root layout params are not applied here.
        return bind(inflater.inflate(R.layout.my_orders_fragment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static MyOrdersFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyOrdersFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/my_orders_fragment_0 set by the layout; a view with
        // any other tag throws before a binding is built.
        if (!"layout/my_orders_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + (Object)view.getTag());
        }
        return new MyOrdersFragmentBinding(bindingComponent, view);
    }
}
