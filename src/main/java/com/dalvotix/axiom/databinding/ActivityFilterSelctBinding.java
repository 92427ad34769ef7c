/*
 * Connects activity_filter_selct to a FilterSelectVm through ViewDataBinding. Calling setVm, or a
 * change in one of the vm's two observable fields, sets a dirty bit and requests a rebind.
 * executeBindings later reads the bits once, rereads only the fields those bits cover, and pushes
 * the title into the header text and the adapter into the list. The field watchers are attached
 * during that pass, not in setVm, so the first pass after construction is what starts observing
 * vm.title and vm.adap. Views are looked up once from the inflated tree by index, and the inflate
 * and bind methods are the entry points.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

/**
 * Binding for activity_filter_selct, driven by a FilterSelectVm: the title follows vm.title and
 * the list vm.adap. close and fab are wired by FilterSelctActivity itself. Dirty bits are 0x1
 * vm.title, 0x2 vm.adap, 0x4 vm and 0x8 full rebind.
 */
public class ActivityFilterSelctBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no expression get the indices after the bound views (0-2), so
        // mapBindings can place all six in one array.
        sViewsWithIds.put(R.id.rltitle, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }
    // views
    @NonNull
    public final ImageView close;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RelativeLayout rltitle;
    @NonNull
    public final RecyclerView rv;
    // variables
    @Nullable
    private com.dalvotix.axiom.productlist.filter.FilterSelectVm mVm;

    public ActivityFilterSelctBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields: slot 0 watches vm.title and slot 1 watches vm.adap.
        super(bindingComponent, root, 2);
        // mapBindings walks the tree once and fills six slots: the tagged bound views at 0-2, and
        // the id-only views at 3-5 taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.close = (ImageView) bindings[4];
        this.fab = (FloatingActionButton) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Binding tags are cleared once the views are mapped. The root instead gets setRootTag, so
        // DataBindingUtil can find this binding from the root later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rltitle = (RelativeLayout) bindings[3];
        this.rv = (RecyclerView) bindings[2];
        this.rv.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads everything even while no vm has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. Bit 0x8 on its own already matches
                // both masks in executeBindings, so every field is reread.
                mDirtyFlags = 0x8L;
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
        // Only variable id 100 is accepted. Any other id returns false, telling the caller the
        // variable belongs to no expression here.
        if (100 == variableId) {
            setVm((com.dalvotix.axiom.productlist.filter.FilterSelectVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalvotix.axiom.productlist.filter.FilterSelectVm Vm) {
        // The vm itself takes no observer slot. Only its title and adap fields are watched, and
        // only once a pass has registered them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.axiom.productlist.filter.FilterSelectVm getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAdap((android.databinding.ObservableField<BindingRecyclerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only field id 0 marks the title dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdap(android.databinding.ObservableField<BindingRecyclerAdapter> VmAdap, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands while this pass
            // runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.axiom.productlist.filter.FilterSelectVm vm = mVm;
        ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        ObservableField<BindingRecyclerAdapter> vmAdap = null;
        BindingRecyclerAdapter vmAdapGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = title | vm | full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Moves slot 0 to the current field and drops the listener on any old one. With a
                // null vm it passes null, which only unregisters, and the text is then set to
                // null.
                updateRegistration(0, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            // 0xe = adap | vm | full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.adap
                    vmAdap = vm.adap;
                }
                updateRegistration(1, vmAdap);

                if (vmAdap != null) {
                    // read vm.adap.get()
                    vmAdapGet = vmAdap.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter goes to BindingHelpers.productListAdapter, which is what puts it on rv.
            // A null adapter is passed through as it is.
            com.dalvotix.axiom.utils.BindingHelpers.productListAdapter(this.rv, vmAdapGet);
        }
    }

    @NonNull
    public static ActivityFilterSelctBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterSelctBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFilterSelctBinding)DataBindingUtil.<ActivityFilterSelctBinding>inflate(inflater, R.layout.activity_filter_selct, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFilterSelctBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterSelctBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.activity_filter_selct, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFilterSelctBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterSelctBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root tag tells which layout a view came from. A view from any other layout,
        // or with no tag at all, throws here instead of being mapped with the wrong casts.
        if (!"layout/activity_filter_selct_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterSelctBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.adap
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag mapping end*/
}
