/*
 * Backs the favourites screen. getFav asks the SaveList singleton for the saved products and wraps
 * them in a new BindingRecyclerAdapter exposed through an observable field. It also publishes the
 * count and an empty flag. SaveList holds only a weakly referenced listener, so its updates
 * trigger a refetch without keeping this view model reachable. Each row binds title, image, price
 * and buy label, plus listeners for detail, buy-now, delete and notify-when-available.
 */
package com.dalvotix.axiom.favourites;

import android.app.ProgressDialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.FavouritesItemBinding;
import com.dalvotix.axiom.productlist.NotiFyAvailable;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.analytics.FacebookAnalytics;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FavouritesViewModel {

    /**
     * A new adapter is set on every fetch rather than updating the current one.
     */
    public ObservableField<BindingRecyclerAdapter> favouritesAdapter = new ObservableField<>();

    public ObservableInt savedItem =new ObservableInt(0);

    public ObservableBoolean empty = new ObservableBoolean(false);

    public FavouritesFragment fragment;

    private ProgressDialog p;

    FavouritesViewModel(FavouritesFragment fragment){
        this.fragment = fragment;

        // Registered through weakUpdateListener so SaveList's reference does not keep this view
        // model, and through it the fragment, reachable.
        SaveList.instance.setUpdateListnr(weakUpdateListener(this));


    }

    private static SaveList.UpdateListner weakUpdateListener(FavouritesViewModel viewModel) {
        final WeakReference<FavouritesViewModel> ref = new WeakReference<>(viewModel);
        return new SaveList.UpdateListner() {
            @Override
            public void onUpdate() {
                // Once the view model has been collected, updates are ignored.
                FavouritesViewModel vm = ref.get();
                if (vm != null)
                    vm.getFav();
            }
        };
    }

    public void getFav(){
        SaveList.instance.getSavedList(new SaveList.SavedList() {
            @Override
            public void currentList(ArrayList<ProductPojo> products) {
                // A null list leaves the adapter, count and empty flag as they were.
                if (products!=null) {
                    setFavouritesAdapter(products);
                    savedItem.set(products.size());
                    // An empty list still gets an adapter (0 items) and sets empty to true; any
                    // nonzero size sets it back to false.
                    if(products.isEmpty()){
                        empty.set(true);
                    }else{
                        empty.set(false);
                    }
                }

            }
        });
    }



    private void setFavouritesAdapter(ArrayList<ProductPojo> products) {
        favouritesAdapter.set(new BindingRecyclerAdapter<FavouritesItemBinding>(R.layout.favourites_item) {
            @Override
            public void setBinding(final FavouritesItemBinding binding, final int position) {

                // Both this lookup and getItemCount use the same captured list, so every position
                // the RecyclerView asks for exists in it.
                final ProductPojo product = products.get(position);

                binding.setProductTitle(product.getTitle());
                binding.setUrl(product.getDefaultImage().getUrl());
                binding.setPrice(product.getFinal_price().stringValue());
                binding.setIsBuyable(product.is_buyable());

                // When the buyable value equals "add_to_cart" in any case, the localized buy-now
                // string is shown; otherwise the product's own buyable text is used.
                if(product.getBuyable().getValue().equalsIgnoreCase("add_to_cart"))
                    binding.setTxtbtnBuy(fragment.getString(R.string.g_buy_now));
                else
                    binding.setTxtbtnBuy(product.getBuyable().getText());

                binding.setDetail(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalNavigator.instance.productDetail(product.getVariant_id(), "Favourites");
                        GtmAnalytics.instance.productClick(product,position,"Wishlist","Wishlist");

                    }
                });

                binding.setBuyNowListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on products that are not buyable do nothing.
                        if(!product.is_buyable())
                            return;

                        MyCart.instance.moveFromSaveList(product);
                        GtmAnalytics.instance.addToCart(product, "Favourites");
                        FacebookAnalytics.instance.logAddedToCartEvent(product);

                        // The cart listener is registered after moveFromSaveList on each tap; when
                        // the cart reports an update it resets the save list, opens the cart and
                        // refetches favourites.
                        MyCart.instance.setUpdateListnr(new MyCart.UpdateListner() {
                            @Override
                            public void onUpdate() {
                                SaveList.instance.reset();
                                GlobalNavigator.instance.cart();
                                getFav();
                            }
                        });

                    }
                });

                binding.setDeleteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.instance.removeProductWishList(product);
                        // This handler does not itself refetch the list.
                        SaveList.instance.remove(product.getId(), null);
                    }
                });

                binding.setProductAvailableListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fragment is passed along with the variant id for the availability
                        // request.
                        NotiFyAvailable.notifyWhenAvailable(fragment, product.getVariant_id());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return products.size();
            }
        });


    }




}
