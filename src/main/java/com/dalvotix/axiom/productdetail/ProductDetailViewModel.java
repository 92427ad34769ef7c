/*
 * Backs the product detail screen by adding to a shared product view model. It adds fold-open
 * state, static data-binding adapters that build bundle rows, specification tables, option
 * pickers, an image carousel and a short review list, and click handlers for saving, comparing,
 * sharing, reviewing and adding bundles to the cart. The owning fragment is kept for its context,
 * strings, window, binding views and compare view model. The constructor puts observers on
 * inherited fields: a new accessories list rebuilds the cross-sell adapter, and a bundle arriving
 * opens the bundles section. The static adapters clear and refill their container for each
 * non-null value they receive.
 */
package com.dalvotix.axiom.productdetail;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ItemProductReviewBinding;
import com.dalvotix.axiom.databinding.ItemSpecsBinding;
import com.dalvotix.axiom.databinding.ItemSpecsTitleBinding;
import com.dalvotix.axiom.databinding.ItempdAccesBinding;
import com.dalvotix.axiom.databinding.PdbundleBinding;
import com.dalvotix.axiom.databinding.PdbundleItemBinding;
import com.dalvotix.axiom.user.LoginActivity;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.axiom.utils.DividerItemDecoration;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.analytics.FacebookAnalytics;
import com.dalvotix.buildabazar.analytics.FlyerAnalytics;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.BundleItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundle;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundleWrapper;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartPrimaryItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Co_orderingDetail;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Group;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Item;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductBundle;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductImageDetail;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.CreateReviewRes;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail;
import com.dalvotix.buildabazar.events.Message;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.product.CompareHelper;
import com.dalvotix.buildabazar.product.ProductDetlViewModel;
import com.dalvotix.buildabazar.user.User;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;
import com.dalvotix.buildabazar.utils.SnappyRecyclerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ProductDetailViewModel extends ProductDetlViewModel {

  /**
   * Log tag for the image URL trace in catImages.
   */
  private static String TAG = "ProductDetailViewModel";

  /**
   * Request code sent with the login intent from addComment, so that result can be told apart from
   * the one started by save.
   */
  public static final int CODE = 620;
  /**
   * Request code sent with the login intent from save when no user is logged in.
   */
  public static final int CODE_LOGIN_FOR_SAVE = 621;
  /**
   * Owning fragment, used for its context, strings, activity window, binding views and compare
   * view model.
   */
  ProductDetailFragment fragment;

  /**
   * Holds the cross-sell adapter, which setXsellAdapter replaces with a new one each time
   * accessories changes.
   */
  public ObservableField<BindingRecyclerAdapter<ItempdAccesBinding>> accesAdapter =
      new ObservableField<>();
  /**
   * True shows the about pane and false the specs pane; it starts on about.
   */
  public ObservableBoolean isAboutOpen = new ObservableBoolean(true);
  /**
   * True shows bundles and false accessories; it turns true by itself when hasBundle becomes true.
   */
  public ObservableBoolean isBundlesOpen = new ObservableBoolean(false);
  /**
   * Kept in step with the reviews list visibility by showReviews(View).
   */
  public ObservableBoolean isReviewsOpen = new ObservableBoolean(false);
  /**
   * Kept in step with the review box visibility and reset after a review is posted.
   */
  public ObservableBoolean isReviewsBoxOpen = new ObservableBoolean(false);
  public ObservableBoolean isLoading = new ObservableBoolean(true);

  /**
   * The callbacks fire only on changes made after construction, so an accessories value set
   * earlier builds no adapter.
   */
  ProductDetailViewModel(ProductDetailFragment fragment) {
    this.fragment = fragment;

    accessories.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable sender, int propertyId) {
        // A fresh adapter is built instead of notifying the old one, so the list always gets the
        // whole new data set.
        setXsellAdapter();
      }
    });

    hasBundle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable observable, int i) {
        // This only opens the section; a later false value leaves isBundlesOpen as it was.
        if (hasBundle.get()) {
          isBundlesOpen.set(true);
        }
      }
    });
  }

  /**
   * Renders one pdbundle view per bundle. Each row holds the primary item, then each group's first
   * variant placed to its right, with plus images between them, plus the full and discounted
   * totals. A null list leaves the old views in place. Any exception prints its trace and ends the
   * loop, so bundles added before it stay.
   */
  @BindingAdapter("bind:bundles") public static void setUpBundles(final LinearLayout lay, ArrayList<ProductBundle> productBundles) {
    if(productBundles == null) {
      return;
    }
    lay.removeAllViews();
    try {
      for (final ProductBundle productBundle : productBundles) {
        PdbundleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(lay.getContext()),
            R.layout.pdbundle, lay, false);
        // Ids start at 1 for each bundle and rise per group, so each tile can be placed right of
        // the one before it by id. Every bundle has its own container, so the ids can repeat
        // across bundles.
        int id = 1;
        // The primary tile gets no placement rule, so it anchors the row at the container's
        // default position.
        PdbundleItemBinding pBind = pBundle(productBundle.getPrimaryItem(), binding.container, id);
        binding.container.addView(pBind.rlc);
        pBind.setListener(v -> GlobalNavigator.instance.productDetail(
            productBundle.getPrimaryItem().getVariantId(), ""));
        // cost adds up full final prices, and salePrice adds up final price minus bundle discount.
        // Example: a primary at 100 with discount 10 and one group variant at 50 with discount 5
        // gives cost 150 and salePrice 135.
        double cost = productBundle.getPrimaryItem().getFinalPrice().getDoubleValue();
        double salePrice = cost - productBundle.getPrimaryItem().getBundleDiscount().getDoubleValue();
        // The currency is read from the primary item only and used for both totals.
        String currency = productBundle.getPrimaryItem().getFinalPrice().getCurrency();
        // The buy listener holds this bundle, so a tap adds exactly these items.
        binding.setBuy(new AddBundle(productBundle));

        for (final Group group : productBundle.getGroups()) {
          id++;

          // Only the first variant of each group is shown and priced; an empty variants list
          // throws and stops the remaining bundles.
          PdbundleItemBinding bundleItemBinding =
              pBundle(group.getVariants().get(0), binding.container, id);
          cost = cost + group.getVariants().get(0).getFinalPrice().getDoubleValue();
          double toAdd =
              group.getVariants().get(0).getFinalPrice().getDoubleValue() - group.getVariants().get(0).getBundleDiscount().getDoubleValue();
          salePrice = salePrice + toAdd;
          bundleItemBinding.rlc.setLayoutParams(getBundleParams(id));
          binding.container.addView(bundleItemBinding.rlc);
          bundleItemBinding.setListener(v -> {
            GtmAnalytics.instance.productClick(group.getVariants().get(0),"Product Detail", "Mobiles");
            GlobalNavigator.instance.productDetail(group.getVariants().get(0).getVariantId(), "");
          });
          // The plus image is aligned with the previous tile's right edge and centred vertically.
          ImageView texts = (ImageView) LayoutInflater.from(binding.container.getContext())
              .inflate(R.layout.img_plus, binding.container, false);
          texts.setLayoutParams(getImgParams(id, texts));
          binding.container.addView(texts);
        }
        Cost oldPrice = new Cost();
        // String concatenation stores the double's default text, so 150 becomes "150.0".
        oldPrice.setValue(cost + "");
        oldPrice.setCurrency(currency);
        Cost finalPrice = new Cost();
        finalPrice.setValue(salePrice + "");
        finalPrice.setCurrency(currency);
        // The offer styling shows only when the two totals differ, which means at least one item
        // carries a discount.
        if(salePrice == cost) {
          binding.setHasOffer(false);
        }
        else {
          binding.setHasOffer(true);
        }
        binding.setOldPrice(oldPrice.toString());
        binding.setFinalPrice(finalPrice.toString());
          lay.addView(binding.getRoot());
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Places a tile right of the view whose id is one lower, which is the previous tile given the
   * ids set in setUpBundles.
   */
  private static RelativeLayout.LayoutParams getBundleParams(int id) {
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.RIGHT_OF, id - 1);
    return params;
  }

  /**
   * Keeps the params the plus image was inflated with, so its size from the layout file stays. The
   * cast needs the image to have been inflated against a RelativeLayout parent.
   */
  private static RelativeLayout.LayoutParams getImgParams(int id, ImageView imageView) {
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) imageView.getLayoutParams();
    params.addRule(RelativeLayout.ALIGN_RIGHT, id - 1);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    return params;
  }

  /**
   * Inflates one tile with image URL and title, and gives its root the id that neighbouring
   * placement rules refer to; the caller adds it to the container.
   */
  private static PdbundleItemBinding pBundle(final Item primaryItem, final ViewGroup container,
      final int id) {
    PdbundleItemBinding bundleItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
            R.layout.pdbundle_item, container, false);
    bundleItemBinding.setUrl(primaryItem.getImageUrl());
    bundleItemBinding.setName(primaryItem.getTitle());
    bundleItemBinding.rlc.setId(id);
    return bundleItemBinding;
  }

  /**
   * Builds one titled section per outer key, in insertion order, with one row per inner entry. The
   * container is cleared before the null check, so a null map leaves it empty.
   */
  @BindingAdapter("bind:specs") public static void specs(LinearLayout tabContainer,
      LinkedHashMap<String, LinkedHashMap<String, Object>> specs) {

    tabContainer.removeAllViews();
    Context ctx = tabContainer.getContext();
    if (specs == null) {
      return;
    }

    for (String sKey : specs.keySet()) {
      ItemSpecsTitleBinding titleBinding =
          DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.item_specs_title, tabContainer,
              false);
      titleBinding.setTitle(sKey);
      LinkedHashMap<String, Object> valSet = specs.get(sKey);
      for (String vKey : valSet.keySet()) {
        ItemSpecsBinding textBinding =
            DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.item_specs, tabContainer,
                false);

        // A "__more__" entry becomes one single-line value with no key, its strings joined with no
        // separator, so ["a","b"] shows "ab". The value must be an ArrayList of strings, or the
        // cast fails.
        if (vKey.trim().equalsIgnoreCase("__more__")) {
          textBinding.setIsSingleLine(true);
          ArrayList<String> vals = (ArrayList<String>) valSet.get(vKey);
          String ev = "";
          for (String val : vals) {
            ev = ev + val;
          }
          textBinding.setSval(ev);
        } else {
          textBinding.setIsSingleLine(false);
          textBinding.setSkey(vKey);
          // Other values are shown through toString, so a null value throws here.
          textBinding.setSval(valSet.get(vKey).toString());
        }
        titleBinding.container.addView(textBinding.getRoot());
      }
      tabContainer.addView(titleBinding.getRoot());
    }
  }

  /**
   * Adds one ItemCatOption view for every key in every map of the list, passing it that key's
   * options, the current variant and this view model. Unlike specs, a null list keeps the previous
   * views.
   */
  @BindingAdapter({ "bind:pOptions", "bind:cvar", "bind:vm" })
  public static void productOptions(LinearLayout tabContainer,
      ArrayList<LinkedHashMap<String, ArrayList<Co_orderingDetail>>> cods, ProductPojo variant,
      ProductDetailViewModel viewModel) {

    if (cods == null) {
      return;
    }
    tabContainer.removeAllViews();

    for (LinkedHashMap<String, ArrayList<Co_orderingDetail>> cod : cods) {
      for (String s : cod.keySet()) {
        ItemCatOption itemCatOption =
            new ItemCatOption(tabContainer, cod.get(s), s, variant, viewModel);
        tabContainer.addView(itemCatOption.getView());
      }
    }
  }

  /**
   * Sets a new horizontal adapter on every bind; images must not be null, because getItemCount
   * reads its size.
   */
  @BindingAdapter("bind:catImages") public static void catImages(SnappyRecyclerView recyclerView,
      final ArrayList<ProductImageDetail> images) {

    RecyclerView.Adapter adapter = new RecyclerView.Adapter<ImageHolder>() {
      // Every view type gets the same ImageView, which fills its parent.
      public ImageHolder onCreateViewHolder(ViewGroup parent, int position) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
        return new ImageHolder(imageView);
      }

      @Override public void onBindViewHolder(ImageHolder variantViewHolder, final int position) {
        String path = images.get(position).getMedium();
        Log.v(TAG, "url:" + path);
        // A path without "http" anywhere in it is put after the API base URL, so "img/a.jpg"
        // becomes base + "/img/a.jpg"; any other path loads unchanged.
        if (!path.contains("http")) {
          path = ApiFactory.baseUrl + "/" + path;
        }
        // fit with centerInside scales the image down to the view bounds without cropping it.
        Picasso.with(variantViewHolder.img.getContext())
            .load(path)
            .fit()
            .centerInside()
            .into(variantViewHolder.img);
      }

      @Override public int getItemCount() {
        return images.size();
      }
    };

    LinearLayoutManager mLayoutManager =
        new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Shows at most two reviews: five reviews give a count of 2, one review gives 1. Nested
   * scrolling is turned off, so the list scrolls with the outer page.
   */
  @BindingAdapter("bind:showReviews") public static void showReviews(RecyclerView recyclerView,
      final ArrayList<ReviewDetail> reviewDetails) {

    BindingRecyclerAdapter adapter = new BindingRecyclerAdapter<ItemProductReviewBinding>(
        R.layout.item_product_review) {

      @Override public void setBinding(ItemProductReviewBinding binding, int position) {
        binding.setReviewDetail(reviewDetails.get(position));
      }

      @Override public int getItemCount() {
        return reviewDetails.size() <= 2 ? reviewDetails.size() : 2;
      }
    };

    LinearLayoutManager mLayoutManager =
        new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(mLayoutManager);
    // The divider is added only when no adapter is set yet, that is on the first bind, so later
    // binds do not stack dividers.
    if (recyclerView.getAdapter() == null) {
      recyclerView.addItemDecoration(
          new DividerItemDecoration(recyclerView.getContext(), R.drawable.divider));
    }
    recyclerView.setAdapter(adapter);
  }

  /**
   * Without a login, this starts login with CODE_LOGIN_FOR_SAVE and saves nothing. Otherwise it
   * logs analytics, turns off touch on the activity window, and toggles the current variant in the
   * save list.
   */
  public void save(View view) {
    if(currentVariant.get() == null) {
      return;
    }
    if (!User.instance.isLoggedIn()) {
      Intent i = LoginActivity.newIntent(fragment.getContext(), false);
      fragment.startActivityForResult(i, CODE_LOGIN_FOR_SAVE);
    } else {
      GtmAnalytics.instance.customEvent("Product Detail", "User Engagement", "Add to Wish List",
          currentVariant.get().getTitle(), "Product Detail");
      FacebookAnalytics.instance.logAddedToWishlistEvent(currentVariant.get());
      fragment.getActivity()
          .getWindow()
          .setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
              WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      // isSaved flips only inside the completion callbacks, so the state changes after the save
      // list reports back. Removing looks up the saved product id from the variant id, while
      // adding uses the variant id directly.
      if (isSaved.get()) {
        Analytics.instance.removeProductWishList(currentVariant.get());
        SaveList.instance.remove(SaveList.instance.getProductId(currentVariant.get().getVariant_id()),
            () -> {
              Event.bus.post(new Message(
                  currentVariant.get().getTitle() + " " + fragment.getString(R.string.g_unsaved_fav)));
              isSaved.set(false);
            });
      } else {
        FlyerAnalytics.instance.addProductWishList(currentVariant.get());
        Analytics.instance.addProductWishList(currentVariant.get());
        SaveList.instance.addToList(currentVariant.get().getVariant_id(),
            () -> {
              Event.bus.post(
                  new Message(currentVariant.get().getTitle() + " " + fragment.getString(R.string.g_saved_fav)));
              isSaved.set(true);
            });
      }
    }
  }

  /**
   * With more than one browse node the second is used, otherwise the first, so [A, B, C] gives B.
   * An empty node list throws.
   */
  public void compare(View view) {
    if(currentVariant.get() != null) {
      GtmAnalytics.instance.customEvent("Product Detail", "User Engagement", "Compare",
          currentVariant.get().getTitle(), "Product Detail");
      fragment.compareVm.isCompare.set(true);
      ProductPojo productPojo = currentVariant.get();
      String bgId = productPojo.getBrowse_nodes().size() > 1 ? productPojo.getBrowse_nodes().get(1).getBrowse_node_id()
          : productPojo.getBrowse_nodes().get(0).getBrowse_node_id();
      CompareHelper.instance.addToCompare(productPojo, bgId);
    }
  }

  public void share(View view) {
    if (currentVariant.get() == null) {
      return;
    }
    String baseUrl = ApiFactory.baseUrl;
    // Shared links point at the public storefront host instead of the API host
    String webUrl = baseUrl.contains("store-one.backend.example")
        ? baseUrl.replace("store-one.backend.example", "shop-one.example")
        : baseUrl.replace("store-two.backend.example", "shop-two.example");
    // If the base URL contains neither host, both replace calls leave it unchanged. The link is
    // the host, the variant path, then variant_id and the language code as query parameters, for
    // example ...?variant_id=42&ln=en.
    String link = webUrl + currentVariant.get().getVariantUrl() + "?variant_id="
        + currentVariant.get().getVariant_id() + "&ln=" + AppSharedPrefs.getLanguageCode();
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_TEXT, link);
    // The subject puts the product title between two string resources and goes to a plain-text
    // send intent.
    intent.putExtra(Intent.EXTRA_SUBJECT,
        fragment.getString(R.string.g_buy) + " " + currentVariant.get().getTitle() + " "
            + fragment.getString(R.string.g_axiom_telecom));
    intent.setType("text/plain");
    view.getContext().startActivity(intent);
  }

  /**
   * Passes the superclass callback's result and groups on to the fragment unchanged.
   */
  @Override public void setUpVas(int result, ArrayList<Group> groups) {
    fragment.setUpVas(result, groups);
  }

  /**
   * The list's current visibility decides the toggle and isReviewsOpen follows it. Only GONE
   * counts as closed, so any other visibility closes the list.
   */
  public void showReviews(View view) {
    if (fragment.binding.productReviews.reviewsList.getVisibility() == View.GONE) {
      isReviewsOpen.set(true);
      fragment.binding.productReviews.reviewsList.setVisibility(View.VISIBLE);
    } else {
      isReviewsOpen.set(false);
      fragment.binding.productReviews.reviewsList.setVisibility(View.GONE);
    }
  }

  /**
   * Needs currentVariant to be set; the title is upper-cased before it is passed on.
   */
  public void loadMoreReviews(View view) {
    GlobalNavigator.instance.productReview(currentVariant.get().getCatalog_id(),
        currentVariant.get().getTitle().toUpperCase());
  }

  /**
   * The scroll to the bottom is posted so it runs after the box is visible and laid out; scrolling
   * at once would use the old height.
   */
  public void openReviewBox(View view) {
    if (fragment.binding.addReviews.reviewsBox.getVisibility() == View.GONE) {
      isReviewsBoxOpen.set(true);
      fragment.binding.addReviews.reviewsBox.setVisibility(View.VISIBLE);
      fragment.binding.sv.post(() -> fragment.binding.sv.fullScroll(View.FOCUS_DOWN));
      GtmAnalytics.instance.logScreen("Reviews");
    } else {
      isReviewsBoxOpen.set(false);
      fragment.binding.addReviews.reviewsBox.setVisibility(View.GONE);
    }
  }

  /**
   * The comment is checked before the login: a blank comment posts an error and stops. The rating
   * is not checked, so zero stars is sent. Without a login, this starts login with CODE and the
   * text stays in reviewComment.
   */
  public void addComment(View view) {
    String er = "";
    String comment = reviewComment.get().trim();
    Float rating = fragment.binding.addReviews.addReviewRatingBar.getRating();
    if (comment.isEmpty()) {
      er = fragment.getContext().getString(R.string.pd_er_comment);
    }
    if (!er.isEmpty()) {
      Event.bus.post(new ShowError(er));
      return;
    }
    if (!User.instance.isLoggedIn()) {
      Intent intent = LoginActivity.newIntent(fragment.getContext(), false);
      fragment.startActivityForResult(intent, CODE);
    } else {
      // The rating is sent as its float text, so 4 stars becomes "4.0".
      ApiFactory.instance.produceProductDetailsService()
          .createReview(currentVariant.get().getCatalog_id(), String.valueOf(rating), comment)
          .enqueue(new ErrorCallback<CreateReviewRes>() {
            // On success the text and rating are cleared, the box flag is closed, and the server's
            // result message is posted.
            @Override public void done(CreateReviewRes createReviewRes) {
              reviewComment.set("");
              userRating.set(0.0f);
              isReviewsBoxOpen.set(false);
              GtmAnalytics.instance.logScreen("WriteReview");
              Event.bus.post(new Message(createReviewRes.getResult().getMessage()));
            }
          });
    }
  }

  /**
   * About and specs share one flag, so opening one closes the other.
   */
  public void clickAboutUs(View view) {
    isAboutOpen.set(true);
  }

  public void clickSpecs(View view) {
    isAboutOpen.set(false);
  }

  /**
   * Bundles and accessories share isBundlesOpen in the same way.
   */
  public void clickBundles(View view) {
    isBundlesOpen.set(true);
  }

  public void clickAccessories(View view) {
    isBundlesOpen.set(false);
  }

  /**
   * The adapter reads accessories.get() each time it binds or counts, so it always uses the
   * current list; a null list throws in getItemCount.
   */
  private void setXsellAdapter() {
    BindingRecyclerAdapter adapter = new BindingRecyclerAdapter<ItempdAccesBinding>(
        R.layout.itempd_acces) {
      @Override public void setBinding(ItempdAccesBinding binding, int position) {
        ProductPojo product = accessories.get().get(position);
        binding.setCost(product.getFinal_price().stringValue());
        binding.setTitle(product.getTitle());
        binding.setImgurl(product.getDefaultImage().getUrl());
        binding.setIsBuyable(product.is_buyable());
        binding.setBuy(v -> {
          // Buy adds the product to the cart and opens it only when the product is buyable;
          // otherwise the tap does nothing.
          if (product.is_buyable()) {
            MyCart.instance.addToCart(product, "Product Detail");
            GlobalNavigator.instance.cart();
          }
        });
        binding.setListener(v -> {
          // The row position goes to analytics along with the product.
          GtmAnalytics.instance.productClick(product, position, "Product Detail", "Mobiles");
          GlobalNavigator.instance.productDetail(product.getVariant_id(), "");
        });
      }

      @Override public int getItemCount() {
        return accessories.get().size();
      }
    };

    accesAdapter.set(adapter);
  }

  /**
   * Turns a bundle into a cart request and then opens the cart. The primary variant goes in with
   * quantity 1, and each group's first variant goes in with quantity 1, keyed by group id, under
   * the bundle's bag id.
   */
  private static class AddBundle implements View.OnClickListener {

    ProductBundle productBundle;

    public AddBundle(ProductBundle productBundle) {
      this.productBundle = productBundle;
    }

    @Override public void onClick(View v) {
      CartBundleWrapper cartBundleWrapper = new CartBundleWrapper();
      CartBundle cartBundle = new CartBundle();
      cartBundle.setPrimary(
          new CartPrimaryItem(productBundle.getPrimaryItem().getVariantId(), 1));
      HashMap<Integer, ArrayList<BundleItem>> group = new HashMap<>();
      for (Group group1 : productBundle.getGroups()) {
        ArrayList<BundleItem> bundleItems = new ArrayList<>();
        bundleItems.add(new BundleItem(group1.getVariants().get(0).getVariantId(), 1));
        // Groups are keyed by id, so two groups with the same id keep only the last one.
        group.put(group1.getGroupId(), bundleItems);
      }

      cartBundle.setId(productBundle.getBagId());
      cartBundle.setGroup(group);
      cartBundleWrapper.setBundle(cartBundle);
      MyCart.instance.addToCart(cartBundleWrapper);
      GlobalNavigator.instance.cart();
    }
  }
}
