/*
 * Keeps a client-side cache of the user's "wish_list" products and the set of their variant ids,
 * shared through the single static instance. Adding or removing calls the list service, then
 * refreshes the cache from the server's reply; updateProducts rebuilds the ids and then notifies
 * the one registered UpdateListner. getSavedList hands out the cache when it is non-empty and
 * fetches from the server otherwise. Loading indicators are posted on the event bus around server
 * calls, and reset drops the cache, the ids and the listener.
 */
package com.dalvotix.buildabazar;

import android.support.annotation.Nullable;

import br.com.zbra.androidlinq.Linq;

import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.wishlist.WishList;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;
import java.util.HashSet;

public class SaveList {

    public static SaveList instance = new SaveList();
    public static final String TYPE = "wish_list";
    private ArrayList<ProductPojo> products;
    /**
     * Lets isSaved answer without scanning products; updateProducts keeps it in step with the
     * cache.
     */
    private HashSet<String> savedVariantIds = new HashSet<>();
    private UpdateListner updateListnr;

    private SaveList() {
        products = new ArrayList<>();
    }

    public boolean isSaved(String variantId) {
        return savedVariantIds.contains(variantId);
    }

    public void setUpdateListnr(UpdateListner updateListnr) {
        this.updateListnr = updateListnr;
    }

    public int getProductId(String variantId) {
        // Returns the id of the first cached product whose variant id equals the argument; a
        // cached product with a null variant id would throw on equals.
        return Linq.stream(products).where(productPojo -> productPojo.getVariant_id().equals(variantId)).first().getId();
    }

    public void remove(int id, @Nullable Runnable done) {
        Event.bus.post(new ShowLoading());
        // Ids are dropped locally before the request, so isSaved turns false at once; the cache
        // itself is replaced only when the server replies with its list.
        for (ProductPojo productPojo : products) {
            if (productPojo.getId() == id) savedVariantIds.remove(productPojo.getVariant_id());
        }
        ApiFactory.instance.produceRemoveItemService().removeFromlist(TYPE, id + "").enqueue(new ErrorCallback<WishList>() {
            @Override
            public void done(WishList response) {
                updateProducts(response.getResult().getList_items());
                if (done != null)
                    done.run();
            }
        });
    }

    /**
     * A null list leaves both the cache and the ids untouched. The listener is called after
     * savedVariantIds is rebuilt.
     */
    private void updateProducts(ArrayList<ProductPojo> products) {
        if (products == null) return;
        savedVariantIds.clear();
        this.products = products;
        for (ProductPojo productPojo : this.products) {
            savedVariantIds.add(productPojo.getVariant_id());
        }
        if (updateListnr != null) {
            updateListnr.onUpdate();
        }
    }

    public void addToList(String variants) {
        addToList(variants, null);
    }

    public void addToList(String variants, @Nullable Runnable done) {
        Event.bus.post(new ShowLoading());
        // Each add requests quantity 1 of the given variant.
        ApiFactory.instance.produceAddItemService().addToWishlist(TYPE, variants, 1).enqueue(new ErrorCallback<ResponseBase>() {
            @Override
            public void done(ResponseBase response) {
                // Emptying the cache makes getSavedItemCount() 0, so the getSavedList call below
                // fetches from the server instead of returning the cached list. done runs before
                // that refreshed list arrives, so the saved id is marked here for it.
                if (products != null) {
                    products.clear();
                }
                savedVariantIds.add(variants);
                if (done != null)
                    done.run();
                getSavedList(savedList -> updateProducts(savedList));
            }
        });
    }

    public void reset() {
        products.clear();
        updateListnr = null;
        savedVariantIds.clear();
    }

    public interface UpdateListner {
        void onUpdate();
    }

    public void getSavedList(SavedList savedList) {
        // A non-empty cache is returned at once; an empty one triggers a fetch, even when the
        // wishlist really is empty.
        if (getSavedItemCount() > 0) {
            savedList.currentList(products);
            Event.bus.post(new DismisLoading());
        } else {
            Event.bus.post(new ShowLoading());
            ApiFactory.instance.produceGetItemService().getWishlist().enqueue(new ErrorCallback<WishList>() {
                @Override
                public void done(WishList response) {
                    // A null or empty server list leaves the cache and ids as they are, so the
                    // callback then receives the current, still empty, cache.
                    if (response.getResult().getList_items() != null && response.getResult().getList_items().size() > 0) {
                        updateProducts(response.getResult().getList_items());
                    }
                    savedList.currentList(products);
                }
            });
        }
    }

    public int getSavedItemCount() {
        if (products != null)
            return products.size();
        else return 0;
    }

    public interface SavedList {
        void currentList(ArrayList<ProductPojo> list);
    }
}
