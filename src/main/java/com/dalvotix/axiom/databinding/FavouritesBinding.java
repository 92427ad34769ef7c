/*
 * Keeps the saved-items count, the favourites list and the empty-state message in step with a
 * FavouritesViewModel. setFvm stores the model, raises bit 0x8 and requests a rebind. Callbacks
 * from the three watched fields raise bits 0x1, 0x2 or 0x4 through onFieldChange. executeBindings
 * takes and clears the flags under the lock, reads only the fields whose bits are set,
 * re-registers them in slots 0 to 2 and writes each result to its view. Instances come from the
 * inflate and bind overloads, which all end in the constructor.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.dalvotix.axiom.favourites.FavouritesViewModel;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

/**
 * Binds the wish list to a FavouritesViewModel: the saved count, the list from
 * fvm.favouritesAdapter and the empty-state text from fvm.empty. The view model itself is not
 * observable, so only its fields are registered. Dirty bits are 0x1 fvm.favouritesAdapter, 0x2
 * fvm.savedItem, 0x4 fvm.empty, 0x8 fvm and 0x10 full rebind.
 */
public class FavouritesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only progressBar is found by id, in slot 4. The other views are located through their
     * binding tags and land in slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView2 is the list fed by fvm.favouritesAdapter, and mboundView3 is the text whose
     * visibility follows fvm.empty.
     */
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView savedCount;
    // variables
    @Nullable
    private FavouritesViewModel mFvm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FavouritesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 favouritesAdapter, 1 savedItem, 2 empty.
        super(bindingComponent, root, 3);
        // Five slots: root 0, savedCount 1, list 2, empty text 3, progressBar 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // progressBar is not bound to anything, so its tag is left as it is.
        this.progressBar = (ProgressBar) bindings[4];
        this.savedCount = (TextView) bindings[1];
        this.savedCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every branch in executeBindings, because each mask there
                // (0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether from invalidateAll, setFvm or a field callback, means a pass is
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id this binding uses for fvm, the same id setFvm passes to
        // notifyPropertyChanged. Other ids return false.
        if (29 == variableId) {
            setFvm((FavouritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFvm(@Nullable FavouritesViewModel Fvm) {
        // Bit 0x8 matches all three masks, so the next pass re-reads and re-registers every field
        // of the new model. If the model is null, those fields are cleared.
        this.mFvm = Fvm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public FavouritesViewModel getFvm() {
        return mFvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the adapter, 1
        // the count and 2 the empty flag.
        switch (localFieldId) {
            case 0 :
                return onChangeFvmFavouritesAdapter((ObservableField<BindingRecyclerAdapter>) object, fieldId);
            case 1 :
                return onChangeFvmSavedItem((ObservableInt) object, fieldId);
            case 2 :
                return onChangeFvmEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFvmFavouritesAdapter(ObservableField<BindingRecyclerAdapter> FvmFavouritesAdapter, int fieldId) {
        // Only fieldId 0 marks the adapter dirty. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFvmSavedItem(ObservableInt FvmSavedItem, int fieldId) {
        // Same rule as the adapter callback, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFvmEmpty(ObservableBoolean FvmEmpty, int fieldId) {
        // Same rule again, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavouritesViewModel fvm = mFvm;
        ObservableField<BindingRecyclerAdapter> fvmFavouritesAdapter = null;
        BindingRecyclerAdapter fvmFavouritesAdapterGet = null;
        ObservableInt fvmSavedItem = null;
        int fvmSavedItemGet = 0;
        java.lang.String fvmSavedItemItems = null;
        ObservableBoolean fvmEmpty = null;
        boolean fvmEmptyGet = false;
        int fvmEmptyViewVISIBLEViewGONE = 0;

        // 0x1f covers the five source bits 0 to 4. If none is set, no field is read and no view is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = favouritesAdapter | fvm | full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (fvm != null) {
                        // read fvm.favouritesAdapter
                        fvmFavouritesAdapter = fvm.favouritesAdapter;
                    }
                    // Re-registering slot 0 points the listener at the current field, or drops it
                    // when fvm is null. A replaced model then stops driving the list.
                    updateRegistration(0, fvmFavouritesAdapter);


                    if (fvmFavouritesAdapter != null) {
                        // read fvm.favouritesAdapter.get()
                        fvmFavouritesAdapterGet = fvmFavouritesAdapter.get();
                    }
            }
            // 0x1a = savedItem | fvm | full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (fvm != null) {
                        // read fvm.savedItem
                        fvmSavedItem = fvm.savedItem;
                    }
                    // Slot 1 tracks fvm.savedItem in the same way.
                    updateRegistration(1, fvmSavedItem);


                    // With no model the count stays 0, so the text becomes "0 " plus the
                    // shop_fav_items string. A count of 3 gives "3 " followed by that string.
                    if (fvmSavedItem != null) {
                        // read fvm.savedItem.get()
                        fvmSavedItemGet = fvmSavedItem.get();
                    }


                    // read fvm.savedItem.get() + " " + @string/shop_fav_items
                    fvmSavedItemItems = (fvmSavedItemGet + " ") + (savedCount.getResources().getString(R.string.shop_fav_items));
            }
            // 0x1c = empty | fvm | full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (fvm != null) {
                        // read fvm.empty
                        fvmEmpty = fvm.empty;
                    }
                    // Slot 2 tracks fvm.empty in the same way.
                    updateRegistration(2, fvmEmpty);


                    // A missing model or field leaves fvmEmptyGet false, so the empty-state text
                    // resolves to GONE.
                    if (fvmEmpty != null) {
                        // read fvm.empty.get()
                        fvmEmptyGet = fvmEmpty.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(fvmEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read fvm.empty.get() ? View.VISIBLE : View.GONE
                    fvmEmptyViewVISIBLEViewGONE = ((fvmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write masks repeat the read masks, so a view is touched only when its field, the
        // model or a full rebind changed.
        if ((dirtyFlags & 0x19L) != 0) {

            // BindingHelpers.productListAdapter receives null for the adapter when the model or
            // its field is missing.
            com.dalvotix.axiom.utils.BindingHelpers.productListAdapter(this.mboundView2, fvmFavouritesAdapterGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // VISIBLE only while fvm.empty holds true.
            this.mboundView3.setVisibility(fvmEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The count text is rewritten only when bits 0x2, 0x8 or 0x10 were set.
            TextViewBindingAdapter.setText(this.savedCount, fvmSavedItemItems);
        }
    }

    @NonNull
    public static FavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the favourites layout and returns this binding, attaching to
        // root only when attachToRoot is true.
        return (FavouritesBinding)DataBindingUtil.<FavouritesBinding>inflate(inflater, R.layout.favourites, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then validated by bind.
        return bind(inflater.inflate(R.layout.favourites, null, false), bindingComponent);
    }
    @NonNull
    public static FavouritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavouritesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/favourites_0 is accepted. Anything else throws before the
        // constructor maps views.
        if (!"layout/favourites_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FavouritesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fvm.favouritesAdapter
        flag 1 (0x2L): fvm.savedItem
        flag 2 (0x4L): fvm.empty
        flag 3 (0x8L): fvm
        flag 4 (0x10L): null
        flag 5 (0x20L): fvm.empty.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): fvm.empty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
