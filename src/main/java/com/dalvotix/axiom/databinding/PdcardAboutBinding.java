/*
 * Binds the pdcard_about card to a ProductDetailViewModel, showing either a description text or a
 * specs list and marking which of the two tabs is selected. The model's isAboutOpen, description
 * and specs observables are tracked in registration slots 0, 1 and 2. A change reported through
 * onFieldChange sets dirty bit 1, 2 or 4, while setVm sets bit 8 and invalidateAll sets bit 16.
 * executeBindings reads only the parts of the model whose bits are set, re-registers those
 * observables against the current model and then updates the matching views. Two small listener
 * classes forward clicks on the tab views to the model.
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
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.productdetail.ProductDetailViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;

import java.util.LinkedHashMap;

public class PdcardAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout about;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * The source of every bound value. A null model leaves both listeners unset and the
     * description text null, and it selects the specs tab.
     */
    @Nullable
    private ProductDetailViewModel mVm;

    /**
     * These listener objects are created once and reused; each rebind only changes the model they
     * point at.
     */
    private OnClickListenerImpl1 mVmClickAboutUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmClickSpecsAndroidViewViewOnClickListener;
    private long mDirtyFlags;

    public PdcardAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three observable slots for the model's isAboutOpen, description and specs
        // fields.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;

        // With no id table, all seven views are found through their binding tags, and each tag is
        // cleared after it is read.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, PdcardAboutBinding.sIncludes, PdcardAboutBinding.sViewsWithIds);
        this.about = (RelativeLayout) bindings[1];
        this.about.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 16, so a full refresh re-reads the whole
            // model.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot that was passed to
     * updateRegistration. Returning true makes the superclass schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVmIsAboutOpen((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeVmDescription((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeVmSpecs((ObservableField<LinkedHashMap<String, LinkedHashMap<String, Object>>>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmIsAboutOpen(ObservableBoolean isAboutOpen, int fieldId) {
        // Only a change reported with field id 0 marks bit 1. Any other id returns false, so no
        // rebind follows; the two handlers below work the same way for bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmDescription(ObservableField<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmSpecs(ObservableField<LinkedHashMap<String, LinkedHashMap<String, Object>>> specs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only variable id 100 is handled; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            this.setVm((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 8 is in masks 24, 25, 26 and 28, so a new model makes the next pass rebuild both
     * listeners and re-read all three observables.
     */
    public void setVm(@Nullable ProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public ProductDetailViewModel getVm() {
        return this.mVm;
    }

    /**
     * Copies and clears the flags under the lock; changes made during this pass set fresh bits for
     * another pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductDetailViewModel vm = this.mVm;
        int descriptionVisibility = 0;
        int specsVisibility = 0;
        boolean aboutSelected = false;
        boolean specsSelected = false;
        View.OnClickListener vmClickAboutUsAndroidViewViewOnClickListener = null;
        String vmDescription = null;
        View.OnClickListener vmClickSpecsAndroidViewViewOnClickListener = null;
        LinkedHashMap<String, LinkedHashMap<String, Object>> vmSpecs = null;
        // Mask 31 covers every bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 31) != 0) {
            // Mask 24: the listeners change only with a new model or a full refresh. setValue
            // returns null for a null model, which leaves both local listeners null and clears the
            // views' click listeners.
            if ((dirtyFlags & 24) != 0) {
                if (vm != null) {
                    if (this.mVmClickSpecsAndroidViewViewOnClickListener == null) {
                        this.mVmClickSpecsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmClickSpecsAndroidViewViewOnClickListener = this.mVmClickSpecsAndroidViewViewOnClickListener.setValue(vm);
                }
                if (vm != null) {
                    if (this.mVmClickAboutUsAndroidViewViewOnClickListener == null) {
                        this.mVmClickAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmClickAboutUsAndroidViewViewOnClickListener = this.mVmClickAboutUsAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            // Mask 25 adds bit 1, so toggling isAboutOpen recomputes visibility and selection
            // without re-reading the other fields. For example, dirty 1 gives 1 & 25 = 1, but 1 &
            // 26 = 0 and 1 & 28 = 0.
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean isAboutOpen = null;
                if (vm != null) {
                    isAboutOpen = vm.isAboutOpen;
                }
                // Moves slot 0 to the current model's observable so that a replaced model stops
                // driving this view; passing null drops the earlier registration.
                this.updateRegistration(0, isAboutOpen);
                boolean vmIsAboutOpen = false;
                // A null model or a null field counts as closed, which selects the specs tab.
                if (isAboutOpen != null) {
                    vmIsAboutOpen = isAboutOpen.get();
                }
                if ((dirtyFlags & 25) != 0) {
                    if (vmIsAboutOpen) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    }
                }
                // the description shows when "about" is open, the specs list otherwise
                specsVisibility = vmIsAboutOpen ? 8 : 0;
                specsSelected = !vmIsAboutOpen;
                descriptionVisibility = vmIsAboutOpen ? 0 : 8;
                aboutSelected = vmIsAboutOpen;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> description = null;
                if (vm != null) {
                    description = vm.description;
                }
                // Re-registers slot 1 in the same way; a missing model or field leaves the
                // description text null.
                this.updateRegistration(1, description);
                if (description != null) {
                    vmDescription = description.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<LinkedHashMap<String, LinkedHashMap<String, Object>>> specs = null;
                if (vm != null) {
                    specs = vm.specs;
                }
                // Slot 2 tracks specs; the map stays null when the model or the field is null.
                this.updateRegistration(2, specs);
                if (specs != null) {
                    vmSpecs = specs.get();
                }
            }
        }
        // The about view gets the about-us listener, and mboundView3 gets the specs listener.
        if ((dirtyFlags & 24) != 0) {
            this.about.setOnClickListener(vmClickAboutUsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmClickSpecsAndroidViewViewOnClickListener);
        }
        // With about open, mboundView2 is selected, the description is visible (0) and the specs
        // list is gone (8); with about closed, each of these is reversed.
        if ((dirtyFlags & 25) != 0) {
            BindingHelpers.selectable(this.mboundView2, aboutSelected);
            BindingHelpers.selectable(this.mboundView4, specsSelected);
            this.mboundView5.setVisibility(descriptionVisibility);
            this.mboundView6.setVisibility(specsVisibility);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmDescription);
        }
        if ((dirtyFlags & 28) != 0) {
            // The specs map, which may be null, is passed to the model's static specs method
            // together with mboundView6.
            ProductDetailViewModel.specs(this.mboundView6, vmSpecs);
        }
    }

    @NonNull
    public static PdcardAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return PdcardAboutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdcardAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.pdcard_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PdcardAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return PdcardAboutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdcardAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pdcard_about, null, false), bindingComponent);
    }

    @NonNull
    public static PdcardAboutBinding bind(@NonNull View view) {
        return PdcardAboutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdcardAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/pdcard_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PdcardAboutBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on the specs tab to the model set by the latest binding pass.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProductDetailViewModel value;

        /**
         * Returning null for a null model means no listener is attached, so onClick can only run
         * while a model is set.
         */
        public OnClickListenerImpl setValue(ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.clickSpecs(view);
        }
    }

    /**
     * Same pattern as above for the about tab; the click calls clickAboutUs on the model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ProductDetailViewModel value;

        public OnClickListenerImpl1 setValue(ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.clickAboutUs(view);
        }
    }
}
