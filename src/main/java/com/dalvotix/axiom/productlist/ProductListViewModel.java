/*
 * Drives a product listing screen by building search or browse-node request URLs from the term or
 * node, the sort order, the filter request and the page, then fetching them and feeding the
 * returned variants into a data-binding recycler adapter. getProductsForSearch and getProducts
 * start a fresh first page, set the sort flags and post a loading event; loadMore advances the
 * static page and appends; sort reruns whichever mode ran last. processResult keeps the latest
 * Search, which setUpFilters reads, so a request must finish before filters are built. Item
 * bindings wire buy, save, compare, detail and notify actions, and login results with code 621
 * finish a pending save.
 */
package com.dalvotix.axiom.productlist;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import br.com.zbra.androidlinq.Linq;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ProductListItemBinding;
import com.dalvotix.axiom.productdetail.ProductDetailFragment;
import com.dalvotix.axiom.user.LoginActivity;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.analytics.FacebookAnalytics;
import com.dalvotix.buildabazar.analytics.FlyerAnalytics;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.Facet;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.FacetValues;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.Search;
import com.dalvotix.buildabazar.events.Message;
import com.dalvotix.buildabazar.events.RecyclerLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.product.CompareHelper;
import com.dalvotix.buildabazar.product.Filter;
import com.dalvotix.buildabazar.product.FilterHelper;
import com.dalvotix.buildabazar.user.User;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewModel extends BaseObservable {
    public static final String PRODUCT_TITLE = "product_title";
    public static final String VARIANT_Id = "variant_id";
    /**
     * Request code handled in onActivityResult, whose data extras must carry VARIANT_Id for the
     * notify-when-available call.
     */
    public final static int CODE_NOTIFY_AVAILABLE = 623;
    /**
     * After sortingOption runs, exactly one of these three flags is true.
     */
    public ObservableBoolean popularity = new ObservableBoolean(false);
    public ObservableBoolean ascending = new ObservableBoolean(false);
    public ObservableBoolean descending = new ObservableBoolean(false);
    public ObservableField<String> strSorting = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> browseNodeID = new ObservableField<>();
    public ObservableField<String> browseNodeUrl = new ObservableField<>();
    public ObservableField<BindingRecyclerAdapter> productListAdapter = new ObservableField<>();
    /**
     * Starts true so the empty state stays hidden until a result shows there are no products.
     */
    public ObservableBoolean hasProducts = new ObservableBoolean(true);
    /**
     * Static, so every instance shares the page counter; the constructor and each fresh search
     * reset it to 1.
     */
    public static int currentPage = 1;
    public static int itemsPerPage = 10;
    private Search search;
    private ArrayList<ProductPojo> productList;
    /**
     * Positions whose impression was already reported, so rebinding a row does not report it
     * again.
     */
    private List<Integer> impressions;
    private String url;
    /**
     * Sent as sort_type; the one-argument getters fill in "relevance" when it is still null.
     */
    private String by;
    public String term;
    /**
     * Set only by getProductsForSearch and never cleared, so after one search, sort and loadMore
     * keep using the search endpoint.
     */
    private boolean fromSearch = false;
    /**
     * When false, the compare button is hidden on every row whatever the node exclusions say.
     */
    private boolean isComparable = true;


    private ProductListFragment productListFragment;

    ProductListViewModel(ProductListFragment productListFragment, boolean isComparable) {
        this.productListFragment = productListFragment;
        currentPage = 1;
        itemsPerPage = 10;
        impressions = new ArrayList<>();
        this.isComparable = isComparable;
    }

    public void getProductsForSearch(String term) {
        if (by == null) {
            by = "relevance";
        }
        getProductsForSearch(term, by);
    }

    /**
     * Code 621 is the one favUnfav uses when it sends a logged-out user to login; the returned
     * extras name the variant and title, so the save is completed after login. Other request codes
     * are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CODE_NOTIFY_AVAILABLE:
                String id = data.getExtras().getString(VARIANT_Id);
                NotiFyAvailable.notifyWhenAvailable(productListFragment,id);
                break;
            case 621:
                Bundle extras = data.getExtras();
                String vId = extras.getString(VARIANT_Id);
                String productTitle = extras.getString(PRODUCT_TITLE);
                SaveList.instance.addToList(vId, () -> {
                    Event.bus.post(new Message(productTitle + " " + productListFragment.getString(R.string.g_saved_fav)));
                    // Re-notifies bindings observing the adapter field, so rows rebind and pick up
                    // the new saved state; the adapter instance itself is unchanged.
                    productListAdapter.notifyChange();
                });
                break;
        }
    }

    public void getProductsForSearch(String term, String by) {
        fromSearch = true;
        currentPage = 1;
        this.term = term;
        this.by = by;
        sortingOption();
        Event.bus.post(new ShowLoading());
        productSearch(null, false);
    }

    /**
     * Any value other than "relevance" or "price_in_asc" is treated as descending price, so an
     * unknown option still lights one flag.
     */
    private void sortingOption() {
        if (by.equals("relevance")) {
            strSorting.set(productListFragment.getString(R.string.pl_pop).trim());
            popularity.set(true);
            ascending.set(false);
            descending.set(false);
        } else if (by.equals("price_in_asc")) {
            strSorting.set(productListFragment.getString(R.string.pl_asc).trim());
            popularity.set(false);
            ascending.set(true);
            descending.set(false);
        } else {
            strSorting.set(productListFragment.getString(R.string.pl_des).trim());
            popularity.set(false);
            ascending.set(false);
            descending.set(true);
        }
    }

    /**
     * Example: term "tv set" with an empty filter request gives q "tv%20set&" and request "&", so
     * the URL holds "q=tv%20set&&per_page=10&page=1&sort_type=relevance". An empty term leaves q
     * empty and yields "q=&per_page=...".
     */
    private void productSearch(Runnable runnable, boolean isLoadMore) {

        String request;
        request = FilterHelper.instance.getRequest();
        if (request == null) request = "&";
        if (request != null && request.isEmpty()) {
            request = "&";
        }
        String q = Uri.encode(term);
        if (!term.isEmpty()) {
            q = q + "&";
        }

        ApiFactory.setUpUrl();
        String url = ApiFactory.baseUrl + "/api/v1/" +
                "browse_nodes/home/search.json?" + "q=" +
                q + request + "per_page=" + itemsPerPage
                + "&page=" + currentPage + "&sort_type=" + this.by;

        ApiFactory.instance.produceSearchProductService()
                .getFilteredSearchListUrl(url)
                .enqueue(new ErrorCallback<Search>() {
                    @Override
                    public void done(Search search) {
                        // Search analytics are logged only for a non-empty term; the flag is true
                        // when at least one variant came back.
                        if (!term.isEmpty()) {
                            String mTerm = term;
                            boolean isSearched = search.getResult().getVariants() != null && search.getResult().getVariants().size() > 0;
                            FacebookAnalytics.instance.logSearchedEvent("", mTerm, isSearched);
                        }
                        // The result is applied before the caller's runnable runs, so a load-more
                        // callback sees the updated list.
                        processResult(search, isLoadMore);
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                });
    }

    /**
     * Unlike productSearch, the filter request is used as returned, with no "&" fallback for a
     * null or empty value.
     */
    private void product(Runnable runnable, boolean isLoadMore) {
        String request = FilterHelper.instance.getRequest();
        ApiFactory.setUpUrl();
        String url = ApiFactory.baseUrl + "/api/v1/" +
                "browse_nodes/" + this.url + "/search.json?" + request +
                "per_page=" + itemsPerPage + "&page=" + currentPage
                + "&sort_type=" + this.by;

        ApiFactory.instance.produceSearchProductService().getFilteredProductFromUrl(url).
                enqueue(new ErrorCallback<Search>() {
                    @Override
                    public void done(Search search) {
                        processResult(search, isLoadMore);
                        // Logged after processResult so it reports the browse node URL taken from
                        // this response.
                        FlyerAnalytics.instance.listProducts(browseNodeUrl.get());
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                });
    }

    public void getProducts(String url) {
        if (by == null) {
            by = "relevance";
        }
        getProducts(url, by);
    }

    public void getProducts(String url, String by) {
        this.url = url;
        this.by = by;
        sortingOption();
        Event.bus.post(new ShowLoading());
        product(null, false);
    }

    /**
     * A null variant list changes nothing but the stored search. A non-empty list updates the
     * header fields from the browse node facet and hands the variants on. An empty list on a fresh
     * load shows the empty state; on load more it undoes the page increment, e.g. page 3 empty
     * goes back to 2, so the next loadMore asks for page 3 again.
     */
    private void processResult(Search search, boolean isLoadMore) {
        if (search.getResult().getVariants() != null) {
            if (search.getResult().getVariants().size() > 0) {
                hasProducts.set(true);
                title.set(search.getResult().getFacets().getBrowse_nodes().getTitle().toUpperCase());
                browseNodeUrl.set(search.getResult().getFacets().getBrowse_nodes().getUrl());
                browseNodeID.set(search.getResult().getFacets().getBrowse_nodes().getBrowse_node_id());
                onReceiveProducts(search.getResult().getVariants(), isLoadMore);
            } else {
                if (isLoadMore) {
                    // Only marks the list empty if earlier pages also brought nothing.
                    if (productList.isEmpty())
                        hasProducts.set(false);
                    if (currentPage > 1)
                        currentPage--;
                } else
                    hasProducts.set(false);
            }
        }
        // Stored even when variants are null, so setUpFilters always reads the facets of the
        // latest response.
        this.search = search;
    }

    /**
     * For each facet that has values, counts the selected values and builds a Filter with the
     * facet's code, name and that count. The facet list is shallow-cloned first. If there are no
     * facets, FilterHelper keeps its previous state. Calling this before any request finishes
     * leaves search null.
     */
    public void setUpFilters() {
        ArrayList<Facet> facets;
        ArrayList<Filter> filterTitles;

        filterTitles = new ArrayList<>();
        facets = (ArrayList<Facet>) search.getResult().getFacets().getFacet_list().clone();

        if (!facets.isEmpty()) {
            for (Facet facet : facets) {
                if (facet.getFacet_values() != null) {
                    int selected = 0;
                    // If counting fails, the exception is printed and the facet is still added
                    // with a count of 0.
                    try {
                        selected = Linq.stream(facet.getFacet_values()).
                                where(FacetValues::getSelected).toList().size();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Filter filter = new Filter();
                    filter.setCode(facet.getCode());
                    filter.setName(facet.getName());
                    filter.setCount(selected);
                    filterTitles.add(filter);

                }
            }
            // Reset runs before the new facets and titles go in, so titles from earlier results do
            // not pile up.
            FilterHelper.instance.reset();
            FilterHelper.instance.setFacets(facets);
            FilterHelper.instance.filterTitles.addAll(filterTitles);
        }
    }

    /**
     * A fresh load replaces the adapter; load more appends and reports only the new range, e.g. 10
     * rows plus 10 new gives size 20, so the insert starts at 10 with count 10.
     */
    private void onReceiveProducts(ArrayList<ProductPojo> variants, boolean isLoadMore) {
        if (!isLoadMore) {
            setProductListAdapter(variants);
        } else {
            productList.addAll(variants);
            productListAdapter.get().notifyItemRangeInserted(productList.size() - variants.size(), variants.size());
        }
        if (productList.isEmpty()) {
            hasProducts.set(false);
        }
    }

    /**
     * The parameter shadows the field, but both point at the same list, so items that
     * onReceiveProducts appends through the field are seen by getItemCount and setBinding here.
     */
    private void setProductListAdapter(ArrayList<ProductPojo> productList) {
        this.productList = productList;

        productListAdapter.set(new BindingRecyclerAdapter<ProductListItemBinding>(R.layout.product_list_item) {
            @Override
            public void setBinding(ProductListItemBinding binding, int position) {
                ProductPojo product = productList.get(position);
                binding.setIsSaved(SaveList.instance.isSaved(product.getVariant_id()));
                binding.setProductTitle(product.getTitle());
                binding.setOffer(product.hasOffer());
                binding.setUrl(product.getDefaultImage().getUrl());
                binding.setBasePrice(product.getList_price().getStringDoubleValue());
                binding.setDiscountedPrice(product.getFinal_price().getStringDoubleValue());
                binding.setIsBuyable(product.is_buyable());


                // The "add_to_cart" state shows the local buy-now label; any other state shows the
                // text sent by the server.
                if (product.getBuyable().getValue().equalsIgnoreCase("add_to_cart")) {
                    binding.setTxtBuy(productListFragment.getString(R.string.g_buy_now));
                } else {
                    binding.setTxtBuy(product.getBuyable().getText());
                }
                binding.setDiscount(String.format(productListFragment.getString(R.string.pl_off_format),
                        product.getOfferPercentage(),
                        productListFragment.getString(R.string.percent)));

                // Compare shows only when the product has more than one browse node, the second
                // node's URL is not in the configured exclusions, and isComparable is true.
                if (product.getBrowse_nodes().size() > 1) {
                    if (AppSharedPrefs.getSelectedConfig().getExclude_compare().contains(product.getBrowse_nodes().get(1).getUrl())) {
                        binding.setHasCompare(false);
                    } else {
                        if (isComparable) {
                            binding.setHasCompare(true);
                        } else {
                            binding.setHasCompare(false);
                        }
                    }

                } else {
                    binding.setHasCompare(false);
                }

                binding.setHadBundle(false);
                // A tap on a non-buyable product does nothing; otherwise the item goes into the
                // cart and the cart screen opens.
                binding.setBuyNowListener(v -> {
                    if (product.is_buyable()) {
                        MyCart.instance.addToCart(product, "Product List");
                        GlobalNavigator.instance.cart();
                    }
                });
                binding.setSaveListener(v -> {
                    GtmAnalytics.instance.customEvent("Product List", "User Engagement",
                            "Add to Wish List", product.getTitle(), "Product List");
                    FacebookAnalytics.instance.logAddedToWishlistEvent(product);
                    favUnfav(binding, product);
                });

                binding.setCompareListener(v -> {
                    //Compare Add
                    GtmAnalytics.instance.customEvent("Product List", "User Engagement", "Compare",
                            product.getTitle(), "Product List");
                    // Skipped when the fragment is no longer attached, since it reads the
                    // fragment's compare view model.
                    if (productListFragment.isAdded()) {
                        productListFragment.compareVm.isCompare.set(true);
                        String browseNodeId = "";
                        // Prefers the second browse node, matching the node that the exclusion
                        // check above uses.
                        if (product.getBrowse_nodes().size() > 1) {
                            browseNodeId = product.getBrowse_nodes().get(1).getBrowse_node_id();
                        } else {
                            browseNodeId = product.getBrowse_nodes().get(0).getBrowse_node_id();
                        }
                        CompareHelper.instance.addToCompare(product, browseNodeId);
                    }
                });
                binding.setListener(v -> {

                    productListFragment.pushFragment(ProductDetailFragment.newInstance(product.getVariant_id(), "Product List"));
                    GtmAnalytics.instance.productClick(product, position, "Product List", "Mobiles");
                });
                binding.setProductAvailableListener(v -> {
                    NotiFyAvailable.notifyWhenAvailable(productListFragment,product.getVariant_id());
                });
                // Reports a position only on its first bind; the position is recorded on every
                // bind.
                if (!impressions.contains(position)) {
                    GtmAnalytics.instance.productImpression(product, position, "Product List", "Mobiles");
                }
                impressions.add(position);
            }

            @Override
            public int getItemCount() {
                return productList.size();
            }
        });
    }

    /**
     * Logged-out users are sent to login with request code 621 and the variant and title in a
     * bundle, and onActivityResult finishes the save. Logged-in users toggle the saved state, with
     * the binding's current flag choosing between add and remove.
     */
    private void favUnfav(ProductListItemBinding binding, ProductPojo product) {
        if (!User.instance.isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString(VARIANT_Id, product.getVariant_id());
            bundle.putString(PRODUCT_TITLE, product.getTitle());
            productListFragment.startActivityForResult(LoginActivity.newIntent(productListFragment.getContext(), bundle), 621);
        } else {
            // block touches while the wish list request runs
            productListFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            if (binding.getIsSaved()) {
                Analytics.instance.removeProductWishList(product);
                // Removal needs the save-list entry id, looked up from the variant id, not the
                // variant id itself.
                SaveList.instance.remove(SaveList.instance.getProductId(product.getVariant_id()), () -> {
                    Event.bus.post(new Message(product.getTitle() + " " + productListFragment.getString(R.string.g_unsaved_fav)));
                    binding.setIsSaved(false);
                });
            } else {
                FlyerAnalytics.instance.addProductWishList(product);
                Analytics.instance.addProductWishList(product);
                // The binding flips to saved only in the success callback, so the icon changes
                // after the list call completes.
                SaveList.instance.addToList(product.getVariant_id(), () -> {
                    Event.bus.post(new Message(product.getTitle() + " " + productListFragment.getString(R.string.g_saved_fav)));
                    binding.setIsSaved(true);
                });
            }
        }
    }

    /**
     * Does nothing for a null product. The share URL swaps one host name in the API base URL for
     * another and adds the variant id and the current language code as query parameters.
     */
    public void shareProduct(View view, ProductPojo product) {
        if (product == null)
            return;
        String baseUrl = ApiFactory.baseUrl;

        // Only one of the two host replacements runs; if neither host name appears, the base URL
        // is used unchanged.
        if (baseUrl.contains("region-one.shop.example")) {
            baseUrl = baseUrl.replace("region-one.shop.example", "region-one.retail.example");
        } else {
            baseUrl = baseUrl.replace("region-two.shop.example", "retail.example");
        }
        String url = baseUrl + product.getVariantUrl() +
                "?variant_id=" + product.getVariant_id() +
                "&ln=" + AppSharedPrefs.getLanguageCode();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, productListFragment.getString(R.string.g_buy) + " " + product.getTitle() + " " + productListFragment.getString(R.string.g_axiom_telecom));
        shareIntent.setType("text/plain");
        view.getContext().startActivity(shareIntent);
    }

    /**
     * Resets the page and reruns the mode last used, reusing the stored node URL or search term
     * with the new sort option.
     */
    public void sort(String option) {
        currentPage = 1;
        by = option;
        if (!fromSearch) {
            getProducts(url);
        } else {
            getProductsForSearch(term);
        }
    }


    /**
     * The page is advanced before the request; processResult rolls it back if the page comes back
     * empty. The runnable runs only from the success callback after the new rows are applied.
     */
    public void loadMore(Runnable r) {
        Event.bus.post(new RecyclerLoading());
        currentPage++;
        if (fromSearch) {
            productSearch(r, true);
        } else {
            product(r, true);
        }
    }
}
