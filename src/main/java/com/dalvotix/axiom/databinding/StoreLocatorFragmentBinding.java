/*
 * Binds the store locator layout's views to a StoreLocatorViewModel and keeps them in step with
 * its observable fields. Each observable the view model exposes is registered in a numbered slot;
 * a change notification on a slot sets a matching bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into
 * spinners, text views, visibility and click listeners. Three spinners also write their selection
 * back into the view model through InverseBindingListeners. Instances come from the static inflate
 * and bind factories, which check that the root view carries the expected layout tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.store_locator.StoreLocatorViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.axiom.utils.SpinnerBindingUtil;

import java.util.ArrayList;

public class StoreLocatorFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ScrollView mainScrollview;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RecyclerView mboundView10;
    @NonNull
    private final Button mboundView5;
    @Nullable
    private StoreLocatorViewModel mVm;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Created once on the first rebind that has a view model, then reused; each rebind only swaps
     * the view model it forwards to.
     */
    private com.dalvotix.axiom.databinding.StoreLocatorFragmentBinding.OnClickListenerImpl mVmOnClickSearchStoresBtnAndroidViewViewOnClickListener;
    private com.dalvotix.axiom.databinding.StoreLocatorFragmentBinding.OnClickListenerImpl1 mVmChangeLocationAndroidViewViewOnClickListener;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Spinner spnrCity;
    /**
     * Two-way listener handed to SpinnerBindingUtil.bindSpinnerData for the city spinner; the
     * country and store listeners below follow the same pattern with their own fields.
     */
    private InverseBindingListener spnrCitysValueAttrChanged;
    @NonNull
    public final Spinner spnrCountry;
    private InverseBindingListener spnrCountrysValueAttrChanged;
    @NonNull
    public final Spinner spnrStore;
    private InverseBindingListener spnrStoresValueAttrChanged;
    @NonNull
    public final ImageView transparentImage;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * the full-rebind bit alone before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 11 and 12 follow the tagged slots 0 to 10, so the array passed to mapBindings
        // needs 13 entries.
        sViewsWithIds.put(R.id.transparent_image, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }

    public StoreLocatorFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed here is the number of observable slots, 0 to 11, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 12);
        this.spnrCitysValueAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Reads the city the user picked and copies it into the view model's spnCty. If
                // that changes the field's value, the field notifies slot 10, so the next pass
                // sends the same value back to the spinner through bindSpinnerData.
                String selected = SpinnerBindingUtil.captureSelectedValue(StoreLocatorFragmentBinding.this.spnrCity);
                StoreLocatorViewModel viewModel = StoreLocatorFragmentBinding.this.mVm;
                boolean hasViewModel = false;
                // With no view model bound, the user's choice is read and then dropped.
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    ObservableField<String> field = viewModel.spnCty;
                    if (field != null) {
                        field.set(selected);
                    }
                }

            }
        };
        this.spnrCountrysValueAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same flow as the city listener, but for the country spinner and spnCntry in slot
                // 5.
                String selected = SpinnerBindingUtil.captureSelectedValue(StoreLocatorFragmentBinding.this.spnrCountry);
                StoreLocatorViewModel viewModel = StoreLocatorFragmentBinding.this.mVm;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    ObservableField<String> field = viewModel.spnCntry;
                    if (field != null) {
                        field.set(selected);
                    }
                }

            }
        };
        this.spnrStoresValueAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same flow for the store spinner, writing into spnStr, which is watched in slot
                // 2.
                String selected = SpinnerBindingUtil.captureSelectedValue(StoreLocatorFragmentBinding.this.spnrStore);
                StoreLocatorViewModel viewModel = StoreLocatorFragmentBinding.this.mVm;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    ObservableField<String> field = viewModel.spnStr;
                    if (field != null) {
                        field.set(selected);
                    }
                }

            }
        };
        // Collects the tagged views and the two id-mapped views into one array indexed by slot;
        // the casts below rely on that slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mainScrollview = (ScrollView) bindings[0];
        // Clears the binding tag each bound view got from the layout processor. The id-only views,
        // progressBar and transparentImage, are not tagged, so they are left alone.
        this.mainScrollview.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        // progressBar and transparentImage are exposed for callers; no binding expression in this
        // class writes to them.
        this.progressBar = (ProgressBar) bindings[12];
        this.spnrCity = (Spinner) bindings[3];
        this.spnrCity.setTag((Object) null);
        this.spnrCountry = (Spinner) bindings[2];
        this.spnrCountry.setTag((Object) null);
        this.spnrStore = (Spinner) bindings[4];
        this.spnrStore.setTag((Object) null);
        this.transparentImage = (ImageView) bindings[11];
        // Records this binding on the root view, so later lookups from that view can find it.
        this.setRootTag(root);
        // Queues the first pass, so every view gets its initial value even when no view model is
        // set yet.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. That is enough because 4096 is part of every mask
            // that executeBindings tests, so the next pass recomputes everything.
            this.mDirtyFlags = 4096L;
        }

        // Schedules executeBindings rather than running it now, so several changes in a row are
        // handled in a single pass.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and again after any
            // change notification.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // The id 100 identifies the vm variable in this binding; the same id is passed to
        // notifyPropertyChanged in setVm. Any other id returns false so the caller knows the
        // variable is not used here.
        if (100 == variableId) {
            this.setVm((StoreLocatorViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setVm(@Nullable StoreLocatorViewModel Vm) {
        // Moves the slot 0 listener from the old view model to the new one, or removes it when Vm
        // is null, so only the current model's notifications mark this binding dirty.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0 is part of every mask in executeBindings, so swapping the view model
            // re-fetches and re-registers all eleven field slots on the next pass.
            this.mDirtyFlags |= 1;
        }

        // Tells observers of this binding that its vm variable changed, before the rebind is
        // requested.
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public StoreLocatorViewModel getVm() {
        return this.mVm;
    }

    /**
     * Called by the base class when an observable in a slot notifies. The slot number chooses the
     * handler, and a true result means a bit was set and a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVm((StoreLocatorViewModel) object, fieldId);
            case 1:
                return this.onChangeVmIsResults((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeVmSpnStr((ObservableField) object, fieldId);
            case 3:
                return this.onChangeVmStoreCount((ObservableField) object, fieldId);
            case 4:
                return this.onChangeVmIsBeforeResults((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeVmSpnCntry((ObservableField) object, fieldId);
            case 6:
                return this.onChangeVmCountries((ObservableField) object, fieldId);
            case 7:
                return this.onChangeVmStores((ObservableField) object, fieldId);
            case 8:
                return this.onChangeVmStoreLocation((ObservableField) object, fieldId);
            case 9:
                return this.onChangeVmStoresAdapter((ObservableField) object, fieldId);
            case 10:
                return this.onChangeVmSpnCty((ObservableField) object, fieldId);
            case 11:
                return this.onChangeVmCities((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(StoreLocatorViewModel Vm, int fieldId) {
        // Only fieldId 0, the notification for a change to the whole object, marks the view model
        // dirty; notifications for single properties are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmIsResults(ObservableBoolean VmIsResults, int fieldId) {
        // Each field handler below follows this form. Its bit is slot number n mapped to 1 << n,
        // so slot 1 sets 2, slot 5 sets 32 and slot 11 sets 2048.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmSpnStr(ObservableField<String> VmSpnStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmStoreCount(ObservableField<String> VmStoreCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmIsBeforeResults(ObservableBoolean VmIsBeforeResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmSpnCntry(ObservableField<String> VmSpnCntry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmCountries(ObservableField<ArrayList<String>> VmCountries, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmStores(ObservableField<ArrayList<String>> VmStores, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmStoreLocation(ObservableField<String> VmStoreLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmStoresAdapter(ObservableField<BindingRecyclerAdapter> VmStoresAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmSpnCty(ObservableField<String> VmSpnCty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmCities(ObservableField<ArrayList<String>> VmCities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the same lock the change handlers use. A
            // notification that arrives during this pass therefore sets bits for a later pass
            // instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so the whole pass works against a single view model even if setVm is called
        // from another thread meanwhile.
        StoreLocatorViewModel viewModel = this.mVm;
        ArrayList cities = null;
        String citySelection = null;
        OnClickListenerImpl searchClickListener = null;
        ArrayList countries = null;
        String storeCountText = null;
        OnClickListenerImpl1 changeLocationListener = null;
        String countrySelection = null;
        String storeLocationText = null;
        BindingRecyclerAdapter storesAdapters = null;
        String storeSelection = null;
        // Here 0 is View.VISIBLE and 8 is View.GONE.
        int resultsVisibility = 0;
        ArrayList stores = null;
        int beforeResultsVisibility = 0;
        // Bit 0 is the view model itself, bits 1-11 its observable fields, bit 12 a full rebind.
        if ((dirtyFlags & 8191L) != 0L) {
            // Mask 4099 is 4096 + 2 + 1: a full rebind, an isResults notification or a new view
            // model all cause isResults to be read again.
            long resultsFlags = dirtyFlags & 4099L;
            if (resultsFlags != 0L) {
                ObservableBoolean isResults;
                if (viewModel != null) {
                    isResults = viewModel.isResults;
                } else {
                    isResults = null;
                }

                // Registering again on every pass moves the slot to the current model's field;
                // passing null, when there is no model, drops the slot's old listener.
                this.updateRegistration(1, isResults);
                boolean value;
                if (isResults != null) {
                    value = isResults.get();
                } else {
                    value = false;
                }

                if (resultsFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                // A null view model or field reads as false, so the results section is GONE. For
                // example, vm null gives resultsVisibility 8 on mboundView6.
                if (value) {
                    resultsVisibility = 0;
                } else {
                    resultsVisibility = 8;
                }
            }

            // Each later block uses the same form of mask: 4096 + 1 + its own slot bit, such as 4
            // for spnStr and 8 for store_count. Any of the three causes that field to be read
            // again.
            if ((dirtyFlags & 4101L) != 0L) {
                ObservableField<String> spnStr;
                if (viewModel != null) {
                    spnStr = viewModel.spnStr;
                } else {
                    spnStr = null;
                }

                this.updateRegistration(2, spnStr);
                if (spnStr != null) {
                    storeSelection = spnStr.get();
                }
            }

            if ((dirtyFlags & 4105L) != 0L) {
                ObservableField<String> store_count;
                if (viewModel != null) {
                    store_count = viewModel.store_count;
                } else {
                    store_count = null;
                }

                this.updateRegistration(3, store_count);
                if (store_count != null) {
                    storeCountText = store_count.get();
                }
            }

            // Mask 4113 is 4096 + 16 + 1, for the isBeforeResults slot.
            long beforeResultsFlags = dirtyFlags & 4113L;
            if (beforeResultsFlags != 0L) {
                ObservableBoolean VmIsBeforeResults;
                if (viewModel != null) {
                    VmIsBeforeResults = viewModel.isBeforeResults;
                } else {
                    VmIsBeforeResults = null;
                }

                this.updateRegistration(4, VmIsBeforeResults);
                boolean value;
                if (VmIsBeforeResults != null) {
                    value = VmIsBeforeResults.get();
                } else {
                    value = false;
                }

                if (beforeResultsFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }

                // Unlike resultsVisibility, this one starts at VISIBLE and only turns GONE when
                // the value is false, which includes a missing view model or field.
                if (!value) {
                    beforeResultsVisibility = 8;
                }
            }

            // Listeners only depend on the view model itself (mask 4096 + 1). With no model this
            // block is skipped, both listeners stay null, and the views below lose their click
            // handlers.
            if ((dirtyFlags & 4097L) != 0L && viewModel != null) {
                OnClickListenerImpl searchListener;
                if (this.mVmOnClickSearchStoresBtnAndroidViewViewOnClickListener == null) {
                    searchListener = new com.dalvotix.axiom.databinding.StoreLocatorFragmentBinding.OnClickListenerImpl();
                    this.mVmOnClickSearchStoresBtnAndroidViewViewOnClickListener = searchListener;
                } else {
                    searchListener = this.mVmOnClickSearchStoresBtnAndroidViewViewOnClickListener;
                }

                // setValue points the cached listener at the current model and returns the
                // listener itself, which is non-null here because the model was checked above.
                searchClickListener = searchListener.setValue(viewModel);
                OnClickListenerImpl1 locationListener;
                if (this.mVmChangeLocationAndroidViewViewOnClickListener == null) {
                    locationListener = new com.dalvotix.axiom.databinding.StoreLocatorFragmentBinding.OnClickListenerImpl1();
                    this.mVmChangeLocationAndroidViewViewOnClickListener = locationListener;
                } else {
                    locationListener = this.mVmChangeLocationAndroidViewViewOnClickListener;
                }

                changeLocationListener = locationListener.setValue(viewModel);
            }

            if ((dirtyFlags & 4129L) != 0L) {
                ObservableField<String> spnCntry;
                if (viewModel != null) {
                    spnCntry = viewModel.spnCntry;
                } else {
                    spnCntry = null;
                }

                this.updateRegistration(5, spnCntry);
                if (spnCntry != null) {
                    countrySelection = spnCntry.get();
                }
            }

            if ((dirtyFlags & 4161L) != 0L) {
                ObservableField<ArrayList<String>> countriesField;
                if (viewModel != null) {
                    countriesField = viewModel.countries;
                } else {
                    countriesField = null;
                }

                this.updateRegistration(6, countriesField);
                if (countriesField != null) {
                    countries = countriesField.get();
                }
            }

            if ((dirtyFlags & 4225L) != 0L) {
                ObservableField<ArrayList<String>> storesField;
                if (viewModel != null) {
                    storesField = viewModel.stores;
                } else {
                    storesField = null;
                }

                this.updateRegistration(7, storesField);
                if (storesField != null) {
                    stores = storesField.get();
                }
            }

            if ((dirtyFlags & 4353L) != 0L) {
                ObservableField<String> storeLocation;
                if (viewModel != null) {
                    storeLocation = viewModel.store_location;
                } else {
                    storeLocation = null;
                }

                this.updateRegistration(8, storeLocation);
                if (storeLocation != null) {
                    storeLocationText = storeLocation.get();
                }
            }

            // Mask 4609 is 4096 + 512 + 1, for the storesAdapter slot; the adapter is read here
            // and handed to the RecyclerView below.
            if ((dirtyFlags & 4609L) != 0L) {
                ObservableField<BindingRecyclerAdapter> storesAdapter;
                if (viewModel != null) {
                    storesAdapter = viewModel.storesAdapter;
                } else {
                    storesAdapter = null;
                }

                this.updateRegistration(9, storesAdapter);
                if (storesAdapter != null) {
                    storesAdapters = storesAdapter.get();
                }
            }

            if ((dirtyFlags & 5121L) != 0L) {
                ObservableField<String> spnCty;
                if (viewModel != null) {
                    spnCty = viewModel.spnCty;
                } else {
                    spnCty = null;
                }

                this.updateRegistration(10, spnCty);
                if (spnCty != null) {
                    citySelection = spnCty.get();
                }
            }

            // Mask 6145 is 4096 + 2048 + 1, for the cities list in slot 11.
            if ((dirtyFlags & 6145L) != 0L) {
                ObservableField<ArrayList<String>> citiesField;
                if (viewModel != null) {
                    citiesField = viewModel.cities;
                } else {
                    citiesField = null;
                }

                this.updateRegistration(11, citiesField);
                if (citiesField != null) {
                    cities = citiesField.get();
                }
            }
        }

        // The view updates reuse the same masks as the reads above, so a value is applied only in
        // a pass where it was recomputed. In any other pass it would still be its null or 0
        // default.
        if ((dirtyFlags & 4113L) != 0L) {
            this.mboundView1.setVisibility(beforeResultsVisibility);
        }

        if ((dirtyFlags & 4609L) != 0L) {
            // Applies the view model's adapter, or null when there is none, to mboundView10
            // through the project's helper.
            BindingHelpers.productListAdapter(this.mboundView10, storesAdapters);
        }

        if ((dirtyFlags & 4097L) != 0L) {
            // Search clicks go from the button mboundView5 to onClickSearchStoresBtn, and location
            // clicks go from mboundView8 to changeLocation.
            this.mboundView5.setOnClickListener(searchClickListener);
            this.mboundView8.setOnClickListener(changeLocationListener);
        }

        if ((dirtyFlags & 4099L) != 0L) {
            // Shows mboundView6 only when isResults is true, and shows mboundView1 only when
            // isBeforeResults is true.
            this.mboundView6.setVisibility(resultsVisibility);
        }

        if ((dirtyFlags & 4105L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, storeCountText);
        }

        if ((dirtyFlags & 4353L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, storeLocationText);
        }

        // For each spinner the item list is bound before the selection, so in a pass where both
        // changed, the selection call runs after the new list is in place.
        if ((dirtyFlags & 6145L) != 0L) {
            SpinnerBindingUtil.bindItems(this.spnrCity, cities);
        }

        if ((dirtyFlags & 5121L) != 0L) {
            // Passes the city listener along with the selection; that listener is what carries
            // user picks back into spnCty.
            SpinnerBindingUtil.bindSpinnerData(this.spnrCity, citySelection, this.spnrCitysValueAttrChanged);
        }

        if ((dirtyFlags & 4161L) != 0L) {
            SpinnerBindingUtil.bindItems(this.spnrCountry, countries);
        }

        if ((dirtyFlags & 4129L) != 0L) {
            SpinnerBindingUtil.bindSpinnerData(this.spnrCountry, countrySelection, this.spnrCountrysValueAttrChanged);
        }

        if ((dirtyFlags & 4225L) != 0L) {
            SpinnerBindingUtil.bindItems(this.spnrStore, stores);
        }

        if ((dirtyFlags & 4101L) != 0L) {
            SpinnerBindingUtil.bindSpinnerData(this.spnrStore, storeSelection, this.spnrStoresValueAttrChanged);
        }

    }

    @NonNull
    public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates store_locator_fragment through DataBindingUtil, which attaches to root if asked
        // and returns the binding cast to this class.
        return (StoreLocatorFragmentBinding) DataBindingUtil
                .<StoreLocatorFragmentBinding>inflate(inflater,
                        R.layout.store_locator_fragment, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the tag
        // check below still applies.
        return bind(inflater.inflate(R.layout.store_locator_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static StoreLocatorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreLocatorFragmentBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // The layout processor sets this tag on the layout's root. A view from any other layout,
        // or one with no tag, fails here with a RuntimeException that names the tag found.
        if(!"layout/store_locator_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new StoreLocatorFragmentBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks on the view bound to mboundView8 to the view model's changeLocation.
     */
    public static class OnClickListenerImpl1
            implements View.OnClickListener {
        private StoreLocatorViewModel value;

        public void onClick(View view) {
            this.value.changeLocation(view);
        }

        public com.dalvotix.axiom.databinding.StoreLocatorFragmentBinding.OnClickListenerImpl1 setValue(StoreLocatorViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set a null listener, leaving the
            // view with no click handler at all.
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on the search button mboundView5 to the view model's onClickSearchStoresBtn.
     */
    public static class OnClickListenerImpl
            implements View.OnClickListener {
        private StoreLocatorViewModel value;

        public void onClick(View view) {
            this.value.onClickSearchStoresBtn(view);
        }

        public com.dalvotix.axiom.databinding.StoreLocatorFragmentBinding.OnClickListenerImpl setValue(StoreLocatorViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl1: a null model gives a null listener instead
            // of this instance.
            return value == null ? null : this;
        }
    }
}
