/*
 * Binds the product list widget layout (a card root, a title TextView and a RecyclerView) to a
 * ProductListWidgetView handler. Setting the handler, or a whole-value change in its observable
 * title or adapter field, sets bits in a dirty mask and asks for a rebind. executeBindings then
 * reads and clears that mask under a lock. It pushes only the values whose bits are set into the
 * views. Instances come from the inflate or bind factories. The constructor invalidates
 * everything, so the first pass applies every binding, including the fixed divider.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class WidgetproductlistBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    // variables
    @Nullable
    private com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView mHndlr;
    // dirty flags: all set until the first invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetproductlistBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields this binding can listen to, matching
        // localFieldId slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings collects the 3 views whose indices 0 to 2 are cast below; their tags are
        // then cleared so only the root keeps the layout tag set by setRootTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x8 is set, yet it is enough: the masks 0xd and 0xe both contain 0x8,
                // so title, adapter and divider are all applied on the next pass (0x8 & 0xd =
                // 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means some view still differs from the bound values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36 is the handler variable id, the same number the home widget classes return from
        // handlerId; any other id is refused by returning false.
        if (36 == variableId) {
            setHndlr((com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHndlr(@Nullable com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView Hndlr) {
        this.mHndlr = Hndlr;
        synchronized(this) {
            // 0x4 is the handler bit, included in both 0xd and 0xe, so replacing the handler
            // rereads and re-registers both of its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView getHndlr() {
        return mHndlr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // adapter field, 1 for the title field.
        switch (localFieldId) {
            case 0 :
                return onChangeHndlrAdapter((android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView.ProductItemAdapter>) object, fieldId);
            case 1 :
                return onChangeHndlrTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHndlrAdapter(android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView.ProductItemAdapter> HndlrAdapter, int fieldId) {
        // Only a whole-value change (BR._all) marks the adapter bit; other field ids return false
        // and trigger no rebind.
        if (fieldId == com.dalvotix.buildabazar.dam_consumer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHndlrTitle(android.databinding.ObservableField<java.lang.String> HndlrTitle, int fieldId) {
        if (fieldId == com.dalvotix.buildabazar.dam_consumer.BR._all) {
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
            // The mask is copied and cleared in one locked step, so a change arriving while views
            // are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HndlrTitleGet = null;
        com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView.ProductItemAdapter HndlrAdapterGet = null;
        com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView Hndlr = mHndlr;
        android.databinding.ObservableField<java.lang.String> HndlrTitle = null;
        android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView.ProductItemAdapter> HndlrAdapter = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is adapter, handler and full-invalidate bits; a title-only change (0x2)
                // gives 0x2 & 0xd = 0 and skips the adapter reread.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Hndlr != null) {
                            // read Hndlr.adapter
                            HndlrAdapter = Hndlr.adapter;
                        }
                        // Registering a null field when the handler is null drops slot 0's
                        // listener, so an old handler's adapter stops triggering rebinds.
                        updateRegistration(0, HndlrAdapter);


                        if (HndlrAdapter != null) {
                            // read Hndlr.adapter.get()
                            HndlrAdapterGet = HndlrAdapter.get();
                        }
                }
                // 0xe is title, handler and full-invalidate bits; an adapter-only change (0x1)
                // skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Hndlr != null) {
                            // read Hndlr.title
                            HndlrTitle = Hndlr.title;
                        }
                        updateRegistration(1, HndlrTitle);


                        if (HndlrTitle != null) {
                            // read Hndlr.title.get()
                            HndlrTitleGet = HndlrTitle.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // If the handler or its title field is null, HndlrTitleGet stays null and null is what
            // gets set as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, HndlrTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter handed to the helper may be null when the handler or its field is null.
            com.dalvotix.axiom.utils.BindingHelpers.hListAdapter(this.mboundView2, HndlrAdapterGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The divider is applied only when bit 0x8 is set, that is, after invalidateAll, with
            // the fixed argument 4.
            com.dalvotix.axiom.utils.BindingHelpers.setHDivider(this.mboundView2, 4);
        }
    }
    @NonNull
    public static WidgetproductlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetproductlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the widgetproductlist layout and returns its generated binding,
        // cast to this type.
        return (WidgetproductlistBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dalvotix.axiom.R.layout.widgetproductlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetproductlistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetproductlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.widgetproductlist, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetproductlistBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetproductlistBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/widgetproductlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetproductlistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Hndlr.adapter
        flag 1 (0x2L): Hndlr.title
        flag 2 (0x4L): Hndlr
        flag 3 (0x8L): null
    flag mapping end*/
}
