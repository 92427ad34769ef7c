/*
 * Ties the home_fragment views to one Screen object. The constructor pulls the root layout, the
 * recycler view and the progress bar out of the inflated tree, then marks a full rebind.
 * setScreen, and any change in the screen's observable adapter field reported through
 * onFieldChange, ORs bits into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads screen.adapter and hands it to
 * Screen.bindRecyclerView. Observable slot 1 watches the screen and slot 0 watches its adapter
 * field, which is re-registered on every pass.
 */
package com.dalvotix.axiom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.axiom.R;

/**
 * Binds the home_fragment layout. The Screen's observable adapter field drives the RecyclerView,
 * and a divider is set on full rebinds. Dirty bits are 0x1 for screen.adapter, 0x2 for screen and
 * 0x4 for a full rebind.
 */
public class HomeFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression carry no binding tag, so mapBindings finds them by id;
     * progress reaches slot 2 this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Public and never written by executeBindings, so its visibility is left entirely to callers.
     */
    @NonNull
    public final android.widget.ProgressBar progress;
    // variables
    @Nullable
    private com.dalvotix.buildabazar.dam_consumer.home.Screen screen;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the screen.adapter field and 1 for the screen, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[2];
        // Stores this binding on the root view, so a later lookup on that same view returns this
        // instance rather than a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since each test in executeBindings
                // masks with 0x7 or 0x4 and both contain it.
                mDirtyFlags = 0x4L;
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
        // 80 is the screen variable id; any other id leaves state untouched and returns false, and
        // a non-Screen object fails at the cast.
        if (80 == variableId) {
            setScreen((com.dalvotix.buildabazar.dam_consumer.home.Screen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScreen(@Nullable com.dalvotix.buildabazar.dam_consumer.home.Screen screen) {
        // Moves the listener in slot 1 to the new screen before storing it; a null screen just
        // drops the old registration.
        updateRegistration(1, screen);
        this.screen = screen;
        synchronized(this) {
            // Bit 0x2 alone also makes executeBindings re-read the adapter field, so a new
            // screen's adapter is picked up on the next pass.
            mDirtyFlags |= 0x2L;
        }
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
        // ObservableField.set reports fieldId 0, so only a whole-value change of the adapter field
        // marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreen(com.dalvotix.buildabazar.dam_consumer.home.Screen Screen, int fieldId) {
        // Only the all-properties id 0 counts; any other fieldId from the screen marks nothing and
        // causes no rebind.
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
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.buildabazar.dam_consumer.home.Screen.ScreenRecyclerAdapter screenAdapter = null;
        android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.home.Screen.ScreenRecyclerAdapter> screenAdapterValue1 = null;
        com.dalvotix.buildabazar.dam_consumer.home.Screen screen = this.screen;

        if ((dirtyFlags & 0x7L) != 0) {



                if (screen != null) {
                    // read screen.adapter
                    screenAdapterValue1 = screen.adapter;
                }
                // Re-registered every pass, even with null, so a field left behind by a replaced
                // screen stops marking this binding dirty.
                updateRegistration(0, screenAdapterValue1);


                if (screenAdapterValue1 != null) {
                    // read screen.adapter.get()
                    screenAdapter = screenAdapterValue1.get();
                }
        }
        // Only on a full rebind: a new screen (0x2) or a new adapter (0x1) does not set the
        // divider again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalvotix.axiom.utils.BindingHelpers.setDivider(this.recyclerView, 32);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs with a null adapter when the screen, its field or the field's value is null.
            // Example: setScreen(null) sets 0x2, the read chain is skipped and null is passed.
            com.dalvotix.buildabazar.dam_consumer.home.Screen.bindRecyclerView(this.recyclerView, screenAdapter);
        }
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeFragmentBinding)android.databinding.DataBindingUtil.<com.dalvotix.axiom.databinding.HomeFragmentBinding>inflate(inflater, com.dalvotix.axiom.R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ parameters on the root are not applied, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.home_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, or an untagged one,
        // throws before anything is mapped.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): screen.adapter
        flag 1 (0x2L): screen
        flag 2 (0x4L): null
    flag mapping end*/
}
