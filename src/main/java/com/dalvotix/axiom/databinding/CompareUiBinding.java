/*
 * Drives the compare bar from a CompareVm and passes its state on to two included item bindings.
 * Changes arrive through setVm or through the observed isCompare and urls fields, and each sets a
 * dirty bit and requests a rebind. executeBindings then recomputes only the values whose bits are
 * set, re-registers the two observed fields and builds click listeners aimed at the current vm. It
 * writes those results to the bar's views and to compareOne and compareTwo, then runs both item
 * bindings. The items share this binding's lifecycle owner, invalidation and pending state.
 */
package com.dalvotix.axiom.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.compare.CompareVm;

/**
 * Binds the compare bar to a CompareVm. The bar shows while vm.isCompare is true, and its two
 * compare_ui_item slots take vm.urls[0] and vm.urls[1] with the slot index 0 or 1 as their tag.
 * Taps on the bar itself go to vm.noAdd, so they don't reach the views behind it. Dirty bits are
 * 0x1 vm.isCompare, 0x2 vm.urls, 0x4 compareOne, 0x8 compareTwo, 0x10 vm and 0x20 full rebind.
 */
public class CompareUiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both slots are included under view 1 and take slots 4 and 5, in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the slots LinearLayout; entries 4 and 5 hold the items' binding objects, not
        // their root views.
        sIncludes.setIncludes(1, new String[] {"compare_ui_item", "compare_ui_item"},
                        new int[] {4, 5},
                        new int[] {R.layout.compare_ui_item, R.layout.compare_ui_item});
        // No view is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final Button btnCompareNow;
    @NonNull
    public final ImageView closeCompare;
    @Nullable
    public final CompareUiItemBinding compareOne;
    @Nullable
    public final CompareUiItemBinding compareTwo;
    @NonNull
    public final LinearLayout slots;
    // variables
    @Nullable
    private CompareVm mVm;
    // listeners
    private OnClickListenerImpl mVmAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmRemoveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmNoAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmCompareAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmCloseAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompareUiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 vm.isCompare, 1 vm.urls, 2 compareOne and 3 compareTwo.
        super(bindingComponent, root, 4);
        // Six entries: 0 bottomLayout, 1 slots, 2 btnCompareNow, 3 closeCompare, and 4 and 5 the
        // two items.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottomLayout = (RelativeLayout) bindings[0];
        this.bottomLayout.setTag(null);
        this.btnCompareNow = (Button) bindings[2];
        this.btnCompareNow.setTag(null);
        this.closeCompare = (ImageView) bindings[3];
        this.closeCompare.setTag(null);
        this.compareOne = (CompareUiItemBinding) bindings[4];
        // Links each item to this binding, so its rebind requests are routed here and it is bound
        // from executeBindings below.
        setContainedBinding(this.compareOne);
        this.compareTwo = (CompareUiItemBinding) bindings[5];
        setContainedBinding(this.compareTwo);
        this.slots = (LinearLayout) bindings[1];
        this.slots.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone stands for a full rebind and passes every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Both items are invalidated too, so the whole bar is rebound.
        compareOne.invalidateAll();
        compareTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The items are checked after this lock is released, so their locks are never taken while
        // it is held.
        if (compareOne.hasPendingBindings()) {
            return true;
        }
        if (compareTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 100 selects vm, the same id setVm announces; other ids return false.
        if (100 == variableId) {
            setVm((CompareVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CompareVm Vm) {
        // Marks 0x10, which the masks 0x31, 0x32 and 0x30 all include, so a new vm recomputes the
        // visibility, the urls and the listeners.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public CompareVm getVm() {
        return mVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both items observe under the same owner as the bar.
        compareOne.setLifecycleOwner(lifecycleOwner);
        compareTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the fields registered in executeBindings; slots 2 and 3 are handled as
        // the two items.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCompare((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmUrls((ObservableField<java.lang.String[]>) object, fieldId);
            case 2 :
                return onChangeCompareOne((CompareUiItemBinding) object, fieldId);
            case 3 :
                return onChangeCompareTwo((CompareUiItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCompare(ObservableBoolean VmIsCompare, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrls(ObservableField<java.lang.String[]> VmUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareOne(CompareUiItemBinding CompareOne, int fieldId) {
        // Bits 0x4 and 0x8 match none of the masks in executeBindings, so an item change only
        // leads to the executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareTwo(CompareUiItemBinding CompareTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; changes made during the pass set fresh
            // bits that remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompareVm vm = mVm;
        // These defaults stand when vm or a field is null: a false flag, hence GONE, and null urls
        // and listeners.
        ObservableBoolean vmIsCompare = null;
        boolean vmIsCompareGet = false;
        int vmIsCompareViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String[]> vmUrls = null;
        java.lang.String[] vmUrlsGet = null;
        java.lang.String vmUrlsInt0 = null;
        java.lang.String vmUrlsInt1 = null;
        OnClickListenerImpl vmAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmRemoveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmNoAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmCompareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmCloseAndroidViewViewOnClickListener = null;

        // 0x33 gathers every bit that needs a value read; a change in an item alone (0x4 or 0x8)
        // skips the whole block.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x31 = isCompare | vm | full rebind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isCompare
                        vmIsCompare = vm.isCompare;
                    }
                    // Runs even when vmIsCompare is null, which drops the listener on a previous
                    // vm's field.
                    updateRegistration(0, vmIsCompare);


                    if (vmIsCompare != null) {
                        // read vm.isCompare.get()
                        vmIsCompareGet = vmIsCompare.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmIsCompareGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isCompare.get() ? View.VISIBLE : View.GONE
                    vmIsCompareViewVISIBLEViewGONE = ((vmIsCompareGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 = urls | vm | full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.urls
                        vmUrls = vm.urls;
                    }
                    // As with slot 0, a null field removes the earlier registration.
                    updateRegistration(1, vmUrls);


                    if (vmUrls != null) {
                        // read vm.urls.get()
                        vmUrlsGet = vmUrls.get();
                    }


                    // getFromArray gives null for a missing array or index, which leaves that slot
                    // empty.
                    // read vm.urls.get()[0]
                    vmUrlsInt0 = getFromArray(vmUrlsGet, 0);
                    // read vm.urls.get()[1]
                    vmUrlsInt1 = getFromArray(vmUrlsGet, 1);
            }
            // 0x30 = vm | full rebind. The listeners depend on the view model only.
            if ((dirtyFlags & 0x30L) != 0) {

                    // Each cached listener object is created once and retargeted with setValue;
                    // when vm is null this block is skipped, so the cached objects keep their last
                    // vm while the views below receive null listeners.
                    if (vm != null) {
                        // read vm::add
                        vmAddAndroidViewViewOnClickListener = (((mVmAddAndroidViewViewOnClickListener == null) ? (mVmAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmAddAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::remove
                        vmRemoveAndroidViewViewOnClickListener = (((mVmRemoveAndroidViewViewOnClickListener == null) ? (mVmRemoveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmRemoveAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::noAdd
                        vmNoAddAndroidViewViewOnClickListener = (((mVmNoAddAndroidViewViewOnClickListener == null) ? (mVmNoAddAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmNoAddAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::compare
                        vmCompareAndroidViewViewOnClickListener = (((mVmCompareAndroidViewViewOnClickListener == null) ? (mVmCompareAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmCompareAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::close
                        vmCloseAndroidViewViewOnClickListener = (((mVmCloseAndroidViewViewOnClickListener == null) ? (mVmCloseAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmCloseAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // Trace: a change in isCompare alone leaves 0x1, which passes this mask but not 0x30 or
        // 0x32, so only the visibility is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            this.bottomLayout.setVisibility(vmIsCompareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The bar takes the noAdd listener, and both items get the same add, noAdd and remove
            // instances.
            this.bottomLayout.setOnClickListener(vmNoAddAndroidViewViewOnClickListener);
            this.btnCompareNow.setOnClickListener(vmCompareAndroidViewViewOnClickListener);
            this.closeCompare.setOnClickListener(vmCloseAndroidViewViewOnClickListener);
            this.compareOne.setAdd(vmAddAndroidViewViewOnClickListener);
            this.compareOne.setNoadd(vmNoAddAndroidViewViewOnClickListener);
            this.compareOne.setRemove(vmRemoveAndroidViewViewOnClickListener);
            this.compareTwo.setAdd(vmAddAndroidViewViewOnClickListener);
            this.compareTwo.setNoadd(vmNoAddAndroidViewViewOnClickListener);
            this.compareTwo.setRemove(vmRemoveAndroidViewViewOnClickListener);
        }
        // The slot indices are constants, set on a full rebind only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.compareOne.setTag(0);
            this.compareTwo.setTag(1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null from getFromArray is passed to the item unchanged.
            this.compareOne.setUrl(vmUrlsInt0);
            this.compareTwo.setUrl(vmUrlsInt1);
        }
        // The items run after their values are set, so they bind those values in this same pass.
        executeBindingsOn(compareOne);
        executeBindingsOn(compareTwo);
    }

    @NonNull
    public static CompareUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the root to the given parent.
        return (CompareUiBinding)DataBindingUtil.<CompareUiBinding>inflate(inflater, R.layout.compare_ui, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompareUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.compare_ui, null, false), bindingComponent);
    }
    @NonNull
    public static CompareUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareUiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks this layout's tag is rejected, with the tag found in the message.
        if (!"layout/compare_ui_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompareUiBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CompareVm value;
        /**
         * Retargets this cached instance and returns it, or returns null for a null value so the
         * view gets no listener.
         */
        public OnClickListenerImpl setValue(CompareVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to vm.add; the four classes below do the same for remove,
            // noAdd, compare and close.
            value.add(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CompareVm value;
        public OnClickListenerImpl1 setValue(CompareVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.remove(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CompareVm value;
        public OnClickListenerImpl2 setValue(CompareVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.noAdd(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CompareVm value;
        public OnClickListenerImpl3 setValue(CompareVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.compare(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private CompareVm value;
        public OnClickListenerImpl4 setValue(CompareVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.close(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isCompare
        flag 1 (0x2L): vm.urls
        flag 2 (0x4L): compareOne
        flag 3 (0x8L): compareTwo
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isCompare.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isCompare.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
