/*
 * Binds an ItemVas view model to the item_vas layout: its observable title fills a TextView, its
 * observable slctd flag goes to BindingHelpers.selectable for the plus ImageView, and clicks on
 * the RelativeLayout call the model's open method. setVm marks bit 0x4, while changes inside title
 * or slctd reach onFieldChange through registrations made in executeBindings and mark bit 0x1 or
 * 0x2. Each pass reads and clears the flags, re-registers the two observables from the current
 * model and writes only the views whose bits are set. One OnClickListenerImpl is created lazily
 * and reused, pointed at each new model.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.productdetail.ItemVas;
import com.dalvotix.axiom.utils.BindingHelpers;

public class ItemVasBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout body;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Created on the first pass that has a model, then reused; only its target model changes.
     */
    private OnClickListenerImpl mVmOpenAndroidViewViewOnClickListener;
    // dirty bits: 0x1 vm.title, 0x2 vm.slctd, 0x4 vm, 0x8 everything
    private long mDirtyFlags;
    @NonNull
    public final ImageView plus;
    @Nullable
    private ItemVas mVm;

    static {
        // body is found by its id and stored at index 4, while the other four views are found by
        // binding tags.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.body, 4);
    }

    public ItemVasBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        // Reserves two observable slots: 0 for vm.title and 1 for vm.slctd, matching the
        // localFieldId cases in onFieldChange.
        super(component, root, 2);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 5, ItemVasBinding.sIncludes, ItemVasBinding.sViewsWithIds);
        this.body = (LinearLayout)bindings[4];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.plus = (ImageView)bindings[3];
        this.plus.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask executeBindings uses (0xF, 0xD, 0xC, 0xE), so all three
            // view updates run.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Unknown ids return false; a non-ItemVas object passed with the vm id throws
     * ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            this.setVm((ItemVas)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable final ItemVas Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 makes executeBindings redo everything that reads from vm: both
            // registrations, the listener and all three views.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public ItemVas getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Called when a registered observable reports a change; the slot number picks which dirty
        // bit is set.
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                result = this.onChangeVmTitle((ObservableField<String>)object, fieldId);
                break;
            }
            case 1: {
                result = this.onChangeVmSlctd((ObservableBoolean)object, fieldId);
                break;
            }
        }
        return result;
    }

    private boolean onChangeVmTitle(final ObservableField<String> VmTitle, final int fieldId) {
        // fieldId 0 means the whole observable changed, which is what its set reports; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                // Returning true lets the base class schedule a rebind for the new bit.
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmSlctd(final ObservableBoolean VmSlctd, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemVas Vm = this.mVm;
        String VmTitleGet = null;
        ObservableBoolean VmSlctd = null;
        OnClickListenerImpl vmOpenAndroidViewViewOnClickListener = null;
        // 0xF covers all four bits; with none set, nothing in this block is computed.
        final long dirtyFlags2 = dirtyFlags & 0xFL;
        boolean VmSlctdGet = false;
        if (dirtyFlags2 != 0x0L) {
            // 0xD is the title bit, the vm bit and everything; slot 0 is re-registered with the
            // current model's title, or with null when vm is null, in which case the text is set
            // to null.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                ObservableField<String> VmTitle = null;
                if (Vm != null) {
                    VmTitle = Vm.title;
                }
                this.updateRegistration(0, VmTitle);
                if (VmTitle != null) {
                    VmTitleGet = VmTitle.get();
                }
            }
            // 0xC is the vm bit plus everything, so a change in title or slctd alone does not
            // touch the listener; with vm null the local stays null and the click listener is
            // removed.
            if ((dirtyFlags & 0xCL) != 0x0L && Vm != null) {
                if (this.mVmOpenAndroidViewViewOnClickListener == null) {
                    vmOpenAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mVmOpenAndroidViewViewOnClickListener = vmOpenAndroidViewViewOnClickListener;
                }
                else {
                    vmOpenAndroidViewViewOnClickListener = this.mVmOpenAndroidViewViewOnClickListener;
                }
                // setValue returns null only when given null, and Vm is non-null here, so the
                // cached listener is returned.
                vmOpenAndroidViewViewOnClickListener = vmOpenAndroidViewViewOnClickListener.setValue(Vm);
            }
            // 0xE is the slctd bit, the vm bit and everything; a null vm or missing slctd leaves
            // the value false.
            if ((dirtyFlags & 0xEL) != 0x0L) {
                if (Vm != null) {
                    VmSlctd = Vm.slctd;
                }
                this.updateRegistration(1, VmSlctd);
                if (VmSlctd != null) {
                    VmSlctdGet = VmSlctd.get();
                }
            }
        }
        // Example: a change only to vm.slctd gives flags 0x2, where 0x2&0xC and 0x2&0xD are 0 and
        // 0x2&0xE is 2, so only the plus image is updated.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.mboundView1.setOnClickListener(vmOpenAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, VmTitleGet);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            BindingHelpers.selectable(this.plus, VmSlctdGet);
        }
    }

    @NonNull
    public static ItemVasBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVasBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemVasBinding)DataBindingUtil.inflate(inflater, R.layout.item_vas, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVasBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVasBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_vas, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVasBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVasBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_vas_0" is accepted.
        if (!"layout/item_vas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVasBinding(bindingComponent, view);
    }

    /**
     * One instance per binding; setValue retargets it whenever vm changes, and returns null for a
     * null model so no listener is installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private ItemVas value;

        public OnClickListenerImpl setValue(final ItemVas value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Passes the clicked view to the model stored by the last setValue.
            this.value.open(view);
        }
    }
}
