/*
 * Holds the observable state that a product detail screen binds to. productDetail fetches a
 * product, picks the variant whose id matches the requested one (or else the first), and fills the
 * description, specs, co-ordering, accessories, images, bundles and stock flag. It then logs
 * analytics and fetches reviews for that variant's catalog id. Each change to currentVariant fires
 * a callback that recomputes the bundle and accessory flags. selectOption switches variant and
 * needs pDetail, which only productDetail's response sets. Value-added-service choices go to a
 * VASHelper, whose bundle, if any, addToCart sends to the cart instead of the bare variant.
 */
package com.dalvotix.buildabazar.product;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import br.com.zbra.androidlinq.Linq;

import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.analytics.FacebookAnalytics;
import com.dalvotix.buildabazar.analytics.FlyerAnalytics;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundleWrapper;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Co_orderingDetail;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Group;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Product;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductBundle;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductDetail;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductImageDetail;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Abstract only because of setUpVas; every public field is an observable that bound views read or
 * write.
 */
public abstract class ProductDetlViewModel {
    public ObservableField<String> reviewComment=new ObservableField<>("");
    public ObservableField<Float> userRating=new ObservableField<>(0.0f);
    public ObservableFloat rating=new ObservableFloat(0.0f);
    public ObservableInt reviewCount=new ObservableInt(0);
    public ObservableField<Review> review=new ObservableField<>();
    public ObservableField<ArrayList<ReviewDetail>> reviews=new ObservableField<>();
    public ObservableField<ProductPojo> currentVariant=new ObservableField<>();
    public ObservableField<ArrayList<ProductPojo>> accessories=new ObservableField<>();
    public ObservableBoolean inStock=new ObservableBoolean();
    public ObservableBoolean isSaved=new ObservableBoolean(false);
    public ObservableField<ArrayList<ProductBundle>> bundles=new ObservableField<>();
    public ObservableBoolean hasAccessories=new ObservableBoolean(false);
    public ObservableBoolean hasBundle=new ObservableBoolean(false);
    public ObservableBoolean hasBundleOrAccess=new ObservableBoolean(false);
    /**
     * Starts as an empty list rather than null, so setCatalogImages can call size() on its first
     * run.
     */
    public ObservableField<ArrayList<ProductImageDetail>> catImages=new ObservableField<>(new ArrayList<>());
    public ObservableInt catImagesSize=new ObservableInt(0);
    public ObservableField<String> description=new ObservableField<>();
    public ObservableField<LinkedHashMap<String, LinkedHashMap<String,Object>>> specs=new ObservableField<>();
    /**
     * Set only in the product response; selectOption and setCatalogImages dereference it, so
     * neither may run before that response.
     */
    private ProductDetail pDetail;
    /**
     * Created lazily on the first selectOption and kept afterwards, so each call changes one key
     * of the options picked so far.
     */
    private HashMap<String,String> catOptions;

    /**
     * Called from setUpCurrentVariantData with the bag id and groups of each bundle whose tag is
     * not "standalone".
     */
    abstract public void  setUpVas(int id, ArrayList<Group> groups);
    ArrayList<Integer> errors=new ArrayList<>();
    public ObservableField<ArrayList<LinkedHashMap<String,ArrayList<Co_orderingDetail>>>> coOrdering=new ObservableField<>();
    private String TAG=ProductDetlViewModel.class.getSimpleName();
    private VASHelper vasHelper=new VASHelper();
    public ProductDetlViewModel() {
        // Runs whenever currentVariant changes, including from setCurrentVariant and selectOption,
        // so the flags always describe the variant being shown.
        currentVariant.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                boolean hasStandalones=false;

              // One bundle tagged "standalone" (case ignored) is enough to set the flag, so the
              // loop stops at the first one.
              for(ProductBundle bundle:currentVariant.get().getBundles()){
                  if(bundle.getTags().equalsIgnoreCase("standalone")){
                     hasStandalones=true;
                      break;
                  }
              }
               boolean hasAccess= !currentVariant.get().getRelatedItems().isEmpty();
                // hasBundleOrAccess follows the current variant's bundles and accessories.
                hasBundleOrAccess.set(hasAccess||hasStandalones);
                hasAccessories.set(hasAccess);
                hasBundle.set(hasStandalones);

            }
        });
    }

    public void addVas(int id,int bagId,String vas,boolean multiple){
        vasHelper.addVas(id,bagId,vas,multiple);
    }
    public void removeVas(int id,String vas){
         vasHelper.removeVas(id,vas);
    }

    /**
     * Example: options {color: red, size: M} and a call with ("size", "L") give {color: red, size:
     * L}. A variant with exactly those options is chosen; if there is none, the loop below picks a
     * variant whose size is L.
     */
    public void selectOption(String option,String value){
       if(catOptions==null)
           catOptions= (HashMap<String, String>) currentVariant.get().getCatalog_options().clone();
       catOptions.put(option,value);
        // prefer the variant matching all selected options, otherwise any variant with this option value
        ArrayList<ProductPojo> result=(ArrayList<ProductPojo>) Linq.stream(pDetail.getVariants()).where(s->s.getCatalog_options().equals(catOptions)).toList();
        if(result!=null && !result.isEmpty()){
            currentVariant.set(result.get(0));
            setUpCurrentVariantData(currentVariant);
            return;
        }
        // Fallback without a break: each matching variant is set in turn, so the last match stays
        // current and the variant data is rebuilt once per match.
        for (ProductPojo v : pDetail.getVariants()) {
            if (v.getCatalog_options().get(option).equalsIgnoreCase(value)) {
                  currentVariant.set(v);
                setUpCurrentVariantData(currentVariant);
            }
        }
    }

    public void productDetail(final String id,final String screenName) {
        // The loading indicator is requested through the event bus before the network call.
        Event.bus.post(new ShowLoading());
        ApiFactory.instance.produceProductDetailsService().getProductDetail(id).enqueue(new ErrorCallback<Product>() {
            @Override
            public void done(Product product) {
                // Must come first, because isSaved and everything below read currentVariant.
                setCurrentVariant(id, product);
                isSaved.set(SaveList.instance.isSaved(currentVariant.get().getVariant_id()));
                pDetail = product.getResult();
                description.set(product.getResult().getDescription());
                specs.set(product.getResult().getFeature_groups());
                // Runs after pDetail is assigned, because setCatalogImages reads its catalog
                // images.
                setUpCurrentVariantData(currentVariant);
                coOrdering.set(product.getResult().getCo_ordering());
                accessories.set(currentVariant.get().getRelatedItems());
                Analytics.instance.viewProduct(currentVariant.get());
                FlyerAnalytics.instance.viewProduct(currentVariant.get());
                GtmAnalytics.instance.logScreen("Product Detail");
                // TextUtils.isEmpty is true for null as well as "", so the event with a screen
                // name is logged only when one was given.
                if(!TextUtils.isEmpty(screenName))
                    GtmAnalytics.instance.productDetail(currentVariant.get(),currentVariant.get().getSold_by(),screenName);
                FacebookAnalytics.instance.logViewedContentEvent(currentVariant.get());
                // Nested so that it runs only after a variant is chosen, since the review request
                // is keyed by that variant's catalog id.
                ApiFactory.instance.produceProductDetailsService().getProductReview(currentVariant.get().getCatalog_id()).enqueue(new ErrorCallback<Review>() {
                    @Override
                    public void done(Review review) {
                        rating.set(review.getResult().getAverage_rating());
                        reviewCount.set(review.getResult().getTotal_reviews_count());
                        ProductDetlViewModel.this.review.set(review);
                        reviews.set(review.getResult().getReviews());
                    }
                });
            }
        });
    }

    /**
     * Splits the variant's bundles by tag. Standalone ones are published in bundles; each of the
     * others is passed to setUpVas. inStock follows is_buyable.
     */
    private void setUpCurrentVariantData(ObservableField<ProductPojo> pojoObservableField) {
        setCatalogImages();
        ArrayList<ProductBundle> bundles=new ArrayList<>();
        for(ProductBundle b:pojoObservableField.get().getBundles()){
            if(b.getTags().equalsIgnoreCase("standalone"))
                bundles.add(b);
        }
        this.bundles.set(bundles);
        for(ProductBundle b:pojoObservableField.get().getBundles()){
            if(!b.getTags().equalsIgnoreCase("standalone"))
                setUpVas(b.getBagId(),b.getGroups());
        }
        inStock.set(pojoObservableField.get().is_buyable());

    }

    /**
     * The requested id is compared as text against each variant id.
     */
    private void setCurrentVariant(String id, Product product) {
        ArrayList<ProductPojo> variants=product.getResult().getVariants();
        for (ProductPojo v : variants) {
                // variant_id is concatenated with "" so that it can be compared with the requested
                // id; with no break, the last match wins.
                if ((v.getVariant_id()+"").equalsIgnoreCase(id)) {
                    currentVariant.set(v);
                }

        }
        // Falls back to the first variant when no id matched and no variant was set before.
        if (currentVariant.get() == null)
            currentVariant.set(variants.get(0));
    }

        private void setCatalogImages() {
        // Images are built only once, so later variant changes keep the first variant's set.
        if (catImages.get().size() > 0) return;
        catImages.get().clear();
        ArrayList<ProductImageDetail> images = new ArrayList<>();
        // All catalog images come first, then the one matching the variant's default image id is
        // appended again. Example: images A, B, C with default B give A, B, C, B and a size of 4.
        images.addAll(pDetail.getCatalog_images());
        for (ProductImageDetail image : pDetail.getCatalog_images()) {
            if (currentVariant.get().getDefault_image_id() != null) {
                if (currentVariant.get().getDefault_image_id().equals(image.getId()))
                    images.add(image);
            }
        }
        catImages.set(images);
        catImagesSize.set(images.size());
    }

    /**
     * Does nothing when the variant is not in stock. Otherwise it opens the cart and adds one
     * unit: as a bundle when VASHelper holds any choices, or as the bare variant tagged "Product
     * Detail".
     */
    public void addToCart(View view) {
        if (inStock.get()){
            CartBundleWrapper cartBundle= vasHelper.getCartBundle(currentVariant.get().getVariant_id(), 1);
            GlobalNavigator.instance.cart();
            if(cartBundle==null)
                MyCart.instance.addToCart(currentVariant.get(),"Product Detail");
            else MyCart.instance.addToCart(cartBundle);
        }
    }
}
