/*
 * Keeps a carousel layout's snapping list and page indicator in step with a CarouselWidgetView
 * handler. setHndlr or setVariable stores the handler and marks it dirty. Slots 0 and 1 watch the
 * handler's adapter and size observables, so a new value in either sets its own bit and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and rereads only the paths
 * whose bits are set. It passes the adapter to bindRecyclerView and the size to the indicator's
 * count. Instances come from the inflate and bind factories, which accept only a root carrying
 * this layout's tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.dam_consumer.home.CarouselWidgetView;
import com.dalvotix.buildabazar.utils.SnappyRecyclerView;
import com.dalvotix.pageindicator.PagerIndicator;

/**
 * Binds the carousel widget: hndlr.adapter drives the snapping list and hndlr.size the number of
 * page dots. Dirty bits are 0x1 hndlr.adapter, 0x2 hndlr.size, 0x4 hndlr and 0x8 full rebind.
 */
public class WidgetcarousalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final PagerIndicator pi;
    @NonNull
    public final SnappyRecyclerView rv;
    // variables
    @Nullable
    private CarouselWidgetView mHndlr;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the three tagged views (root at index 0, list at 1, indicator at 2) and clears their
     * tags. It then invalidates everything, so the first executeBindings pushes values even before
     * any handler is set.
     */
    public WidgetcarousalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 is hndlr.adapter and 1 is hndlr.size.
        super(bindingComponent, root, 2);
        // mapBindings collects 3 tagged views by index; sIncludes and sViewsWithIds are null, so
        // there are no included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pi = (PagerIndicator) bindings[2];
        this.pi.setTag(null);
        this.rv = (SnappyRecyclerView) bindings[1];
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone matches both the 0xd and 0xe masks in
                // executeBindings, so every value is recomputed.
                mDirtyFlags = 0x8L;
        }
        // Schedules a later executeBindings pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the handler id the widgets pass through setVariable in bindData.
        if (36 == variableId) {
            setHndlr((CarouselWidgetView) variable);
        }
        else {
            // Any other id returns false, reporting that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHndlr(@Nullable CarouselWidgetView Hndlr) {
        this.mHndlr = Hndlr;
        synchronized(this) {
            // 0x4 matches both masks in executeBindings, so the adapter and size observables are
            // fetched again from the new handler and registered again.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's handler property (id 36) see the change.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public CarouselWidgetView getHndlr() {
        return mHndlr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHndlrAdapter((ObservableField<CarouselWidgetView.CarousalAdapter>) object, fieldId);
            case 1 :
                return onChangeHndlrSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHndlrAdapter(ObservableField<CarouselWidgetView.CarousalAdapter> HndlrAdapter, int fieldId) {
        // fieldId 0 means the whole observable value was set; other ids return false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHndlrSize(ObservableInt HndlrSize, int fieldId) {
        // Same rule for the size ObservableInt: only a whole-value change sets 0x2.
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
        // Copying and clearing under the lock means a change that arrives while the views update
        // sets fresh bits and brings another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselWidgetView hndlr = mHndlr;
        ObservableField<CarouselWidgetView.CarousalAdapter> hndlrAdapter = null;
        CarouselWidgetView.CarousalAdapter hndlrAdapterGet = null;
        ObservableInt hndlrSize = null;
        // Defaults used when the handler or its fields are null: no adapter and a count of 0.
        int hndlrSizeGet = 0;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = adapter | hndlr | full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (hndlr != null) {
                        // read hndlr.adapter
                        hndlrAdapter = hndlr.adapter;
                    }
                    // Registers slot 0 on the current observable, or on null to drop it, so
                    // onFieldChange follows the field of whichever handler is now bound.
                    updateRegistration(0, hndlrAdapter);


                    if (hndlrAdapter != null) {
                        // read hndlr.adapter.get()
                        hndlrAdapterGet = hndlrAdapter.get();
                    }
            }
            // 0xe = size | hndlr | full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (hndlr != null) {
                        // read hndlr.size
                        hndlrSize = hndlr.size;
                    }
                    // Same registration for slot 1, so a new handler stops the old size field from
                    // triggering rebinds.
                    updateRegistration(1, hndlrSize);


                    if (hndlrSize != null) {
                        // read hndlr.size.get()
                        hndlrSizeGet = hndlrSize.get();
                    }
            }
        }
        // Example: a size-only change (0x2) skips the adapter branch, so only the indicator count
        // is set and the list keeps its adapter.
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing handler or size gives a count of 0.
            this.pi.setCount(hndlrSizeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also receives null before the handler is set.
            com.dalvotix.buildabazar.dam_consumer.home.CarouselWidgetView.bindRecyclerView(this.rv, hndlrAdapterGet);
        }
    }

    /**
     * Overload that uses the default binding component.
     */
    @NonNull
    public static WidgetcarousalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the fixed layout id and builds the binding from its tags, which is
     * why the cast holds.
     */
    @NonNull
    public static WidgetcarousalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WidgetcarousalBinding)DataBindingUtil.<WidgetcarousalBinding>inflate(inflater, R.layout.widgetcarousal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetcarousalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetcarousalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.widgetcarousal, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetcarousalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetcarousalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for variant 0 of widgetcarousal; any other view, including
        // one with no tag, is rejected with a RuntimeException.
        if (!"layout/widgetcarousal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetcarousalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hndlr.adapter
        flag 1 (0x2L): hndlr.size
        flag 2 (0x4L): hndlr
        flag 3 (0x8L): null
    flag mapping end*/
}
