/*
 * Binds a RecyclerView in the screen_fragment layout to the adapter held by a Screen object, with
 * a ProgressBar exposed but not bound. The constructor maps the views and calls invalidateAll.
 * setScreen and the field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock and pushes values to
 * the RecyclerView. The Screen is watched in observable slot 1 and its adapter field in slot 0, so
 * replacing either leads to bindRecyclerView being called again with the current adapter.
 */
package com.dalvotix.axiom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.axiom.R;

public class ScreenFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views found by resource id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ProgressBar has no binding expression and is located by id; its value 2 places it at
        // bindings[2], which the cast in the constructor relies on.
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // variables
    @Nullable
    private com.dalvotix.buildabazar.dam_consumer.home.Screen screen;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScreenFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching the two cases 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // The 3 is the number of mapped views, filling indices 0 to 2 of the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Views found through binding tags have those tags cleared; the ProgressBar, found by id,
        // is left as it is.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings runs every branch, including
        // the one-time divider setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full-refresh bit 0x4. That bit
                // falls inside the 0x7 mask, so everything is recomputed, and it is the only bit
                // that leads to setDivider.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 80 is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (80 == variableId) {
            setScreen((com.dalvotix.buildabazar.dam_consumer.home.Screen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScreen(@Nullable com.dalvotix.buildabazar.dam_consumer.home.Screen screen) {
        // Moves slot 1's listener from the previous Screen to the new one, so later notifications
        // come from the current object only.
        updateRegistration(1, screen);
        this.screen = screen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Forwards the change to anyone observing this binding, then schedules executeBindings.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.buildabazar.dam_consumer.home.Screen getScreen() {
        return screen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenAdapter((android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.home.Screen.ScreenRecyclerAdapter>) object, fieldId);
            case 1 :
                return onChangeScreen((com.dalvotix.buildabazar.dam_consumer.home.Screen) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenAdapter(android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.home.Screen.ScreenRecyclerAdapter> ScreenAdapter, int fieldId) {
        // Only a fieldId of 0 marks the adapter dirty; notifications for other field ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreen(com.dalvotix.buildabazar.dam_consumer.home.Screen Screen, int fieldId) {
        // Same rule as the adapter callback, but it sets the Screen bit 0x2.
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
        // Taking the flags and clearing them in one locked step means a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.buildabazar.dam_consumer.home.Screen.ScreenRecyclerAdapter screenAdapter = null;
        android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.home.Screen.ScreenRecyclerAdapter> screenAdapterValue1 = null;
        com.dalvotix.buildabazar.dam_consumer.home.Screen screen = this.screen;

        // 0x7 covers the adapter, the Screen and the full-refresh bit, so any of them recomputes
        // the adapter. For example, flags 0x2 after setScreen gives 0x2 & 0x7 = 0x2, which is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (screen != null) {
                    // read screen.adapter
                    screenAdapterValue1 = screen.adapter;
                }
                // Called even with null, so a cleared Screen or adapter field also drops the old
                // field's listener from slot 0.
                updateRegistration(0, screenAdapterValue1);


                if (screenAdapterValue1 != null) {
                    // read screen.adapter.get()
                    screenAdapter = screenAdapterValue1.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalvotix.axiom.utils.BindingHelpers.setDivider(this.recyclerView, 32);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // screenAdapter is null when the Screen or its adapter field is null, and it is passed
            // on as null.
            com.dalvotix.buildabazar.dam_consumer.home.Screen.bindRecyclerView(this.recyclerView, screenAdapter);
        }
    }
    @NonNull
    public static ScreenFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScreenFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScreenFragmentBinding)android.databinding.DataBindingUtil.<com.dalvotix.axiom.databinding.ScreenFragmentBinding>inflate(inflater, com.dalvotix.axiom.R.layout.screen_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScreenFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScreenFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.screen_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ScreenFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScreenFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or an untagged one, raises a
        // RuntimeException before construction.
        if (!"layout/screen_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): screen.adapter
        flag 1 (0x2L): screen
        flag 2 (0x4L): null
    flag mapping end*/
}
