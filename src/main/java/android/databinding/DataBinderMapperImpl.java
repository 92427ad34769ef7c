/*
 * Finds Android data binding objects for the app's layouts and converts between layout tags,
 * layout resource ids and binding property names. getDataBinder takes a layout id and an inflated
 * root view, checks that the view's tag is exactly the string expected for that layout, and builds
 * the matching binding class from the supplied component and view; an id that no case covers gives
 * null. getLayoutId works the other way, turning a tag string back into its layout id or 0.
 * convertBrIdToString reads a name from a fixed table by index. No instance state is shared, so
 * the methods may be called in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Has no fields of its own, so each result depends only on the arguments and on the static name
 * table in InnerBrLookup. One instance can therefore answer any number of lookups, in any order,
 * and give the same answer each time for the same input.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and does no work beyond the implicit superclass constructor call, so
   * creating a mapper sets up nothing that later calls depend on.
   */
  public DataBinderMapperImpl() {
  }
  /**
   * Resolves the binding for a single root view by testing layoutId against a run of consecutive
   * switch statements. A matching case reads the view's tag, throws a RuntimeException if it is
   * null, throws an IllegalArgumentException naming the received tag if it differs from that
   * case's literal, and otherwise returns a new binding built from bindingComponent and view.
   * Every case ends in a return or a throw, so the method leaves at the first matching case. Only
   * an id that appears in none of the switches reaches the final return of null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The cases are spread over several switch blocks rather than held in one. A matching case
    // never completes normally, so the split does not change the result: an id that matches
    // nothing in this block just drops through to the next switch. For example, R.layout.cart
    // finds no case here and is handled in the second block.
    switch(layoutId) {
                // Each case body has its own braces, which gives every case a separate scope. That
                // lets the local named tag be declared again in the next case without a
                // duplicate-variable compile error, and no break is needed because the block
                // always exits by return or throw.
                case com.dalvotix.axiom.R.layout.activity_comparison: {
          // The tag is read once into a final local, so the null test, the equality test and the
          // error message all use one value instead of three separate getTag results.
          final Object tag = view.getTag();
          // A missing tag is reported on its own, before the equality test, as a plain
          // RuntimeException whose message does not name the layout. Code that catches only
          // IllegalArgumentException will not catch this case, because RuntimeException is the
          // superclass of IllegalArgumentException, not a subclass of it.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The literal is on the left of equals, so the comparison cannot throw whatever the tag
          // is. A tag that is not a String, such as an Integer, simply compares unequal. The match
          // is exact and case sensitive: "layout/activity_comparison_0" passes, while
          // "layout/activity_comparison" or "Layout/activity_comparison_0" fail and lead to the
          // exception below.
          if ("layout/activity_comparison_0".equals(tag)) {
            // The binding is constructed only after the tag check passes, so a rejected view never
            // causes a binding object to be created. bindingComponent is passed through exactly as
            // the caller gave it, with no check or substitution here.
            return new com.dalvotix.axiom.databinding.ActivityComparisonBinding(bindingComponent, view);
          }
          // Reached when the tag is present but differs from this case's literal. The message
          // joins the tag by string concatenation, which calls its toString. For example, a view
          // tagged "layout/activity_filter_0" passed with R.layout.activity_comparison gives "The
          // tag for activity_comparison is invalid. Received: layout/activity_filter_0".
          throw new IllegalArgumentException("The tag for activity_comparison is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.activity_filter with a view tagged
        // "layout/activity_filter_0" returns an ActivityFilterBinding. The same view passed with
        // R.layout.activity_filter_selct fails that case's equality test and throws. Each case
        // accepts only its own literal, even when the tag offered belongs to another layout this
        // method does handle.
        case com.dalvotix.axiom.R.layout.activity_filter: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_filter_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ActivityFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        // Both the layout constant and the tag literal here use the spelling
        // activity_filter_selct. Changing one without the other would make this case reject every
        // view. Changing either without the matching "layout/activity_filter_selct_0" entry in
        // getLayoutId would stop the tag from resolving back to this layout.
        case com.dalvotix.axiom.R.layout.activity_filter_selct: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_filter_selct_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ActivityFilterSelctBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_selct is invalid. Received: " + tag);
        }
    }
    // The blocks are independent statements, so a case can move from one block to another without
    // changing behavior, provided its layout value occurs only once across all of them. If the
    // same value appeared in two blocks, the earlier block would always decide and the later case
    // would never run.
    switch(layoutId) {
                // Worked example: R.layout.activity_payment with a view tagged
                // "layout/activity_payment_0" returns an ActivityPaymentBinding. If the same view
                // had the tag "layout/activity_payment_1", the equals test would fail and the
                // IllegalArgumentException would report that received value, because only the
                // literal written here is accepted.
                case com.dalvotix.axiom.R.layout.activity_payment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_payment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ActivityPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.activity_splash: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.add_damage_insurance: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/add_damage_insurance_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.AddDamageInsuranceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_damage_insurance is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.address_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/address_row_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.AddressRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for address_row is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/cart_0") returns R.layout.cart. Passing that id here,
        // together with a view whose tag is "layout/cart_0", returns a CartBinding. Both methods
        // depend on the same tag literals, so renaming a layout means editing its case here and
        // its entry in getLayoutId together.
        case com.dalvotix.axiom.R.layout.cart: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/cart_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cart is invalid. Received: " + tag);
        }
        // equals compares whole strings, so a shared prefix does not count. A view tagged
        // "layout/cart_0" passed with R.layout.cart_item fails this test and throws, and a view
        // tagged "layout/cart_item_0" passed with R.layout.cart fails the case above.
        case com.dalvotix.axiom.R.layout.cart_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/cart_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CartItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.categories: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/categories_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CategoriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for categories is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.categories_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/categories_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CategoriesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
        }
        // The layout name in every error message is a fixed literal written into its case, not
        // derived from layoutId. The message therefore always names the layout whose case ran,
        // which is the id the caller passed, not the layout the tag came from.
        case com.dalvotix.axiom.R.layout.chat_webview_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/chat_webview_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ChatWebviewFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_webview_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.checkout_addresses_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/checkout_addresses_layout_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CheckoutAddressesLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for checkout_addresses_layout is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.checkout_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/checkout_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CheckoutFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for checkout_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.checkout_payment_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/checkout_payment_layout_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CheckoutPaymentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for checkout_payment_layout is invalid. Received: " + tag);
        }
        // Adding a new layout needs a case in some block of this method and a matching tag entry
        // in getLayoutId. Without the case, the new layout's id falls through every switch and the
        // method returns null instead of raising an error, so the gap only shows where the caller
        // uses the result.
        case com.dalvotix.axiom.R.layout.checkout_top_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/checkout_top_layout_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CheckoutTopLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for checkout_top_layout is invalid. Received: " + tag);
        }
    }
    // Worked example for this block: R.layout.compare_ui with a view tagged "layout/compare_ui_0"
    // returns a CompareUiBinding, and R.layout.compare_ui_item with "layout/compare_ui_item_0"
    // returns a CompareUiItemBinding. Swapping either pair of tags throws IllegalArgumentException
    // from the case that was chosen by layoutId.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.compare_details: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/compare_details_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CompareDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for compare_details is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.compare_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/compare_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CompareItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for compare_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.compare_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/compare_list_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CompareListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for compare_list is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.compare_ui: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/compare_ui_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CompareUiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for compare_ui is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.compare_ui_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/compare_ui_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CompareUiItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for compare_ui_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.contact_info_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/contact_info_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ContactInfoFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_info_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.contact_us_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/contact_us_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ContactUsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
        }
    }
    // Null-tag example: a view passed with R.layout.home_fragment whose tag was never set reaches
    // the null test in that case and throws RuntimeException with the text "view must have a tag".
    // That text is the same in every case, so the failing layout has to be found from the caller's
    // layoutId.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.edit_address_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/edit_address_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.EditAddressFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_address_fragment is invalid. Received: " + tag);
        }
        // faqs_fragment and faqs_webview_fragment are separate layouts with separate literals and
        // binding classes, so a view tagged for one and passed with the other's id fails the
        // equality test here.
        case com.dalvotix.axiom.R.layout.faqs_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/faqs_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.FaqsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for faqs_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.faqs_webview_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/faqs_webview_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.FaqsWebviewFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for faqs_webview_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.favourites: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/favourites_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.FavouritesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favourites is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.favourites_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/favourites_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.FavouritesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favourites_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.filter_multi_select_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/filter_multi_select_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.FilterMultiSelectItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filter_multi_select_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.fitem_main: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fitem_main_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.FitemMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fitem_main is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.fragment_checkout_add_new_address: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_checkout_add_new_address_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.FragmentCheckoutAddNewAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_add_new_address is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.fragment_checkout_saved_addresses: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_checkout_saved_addresses_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.FragmentCheckoutSavedAddressesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_saved_addresses is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.home_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
    }
    // This block holds three related item_comparison layouts. For example,
    // R.layout.item_comparison_sub_item accepts only "layout/item_comparison_sub_item_0" and
    // returns ItemComparisonSubItemBinding. A view tagged "layout/item_comparison_sub_title_0"
    // passed with that id throws, even though the tag is valid for the neighbouring case.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.item_comparison: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_comparison_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemComparisonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_comparison is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.item_comparison_sub_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_comparison_sub_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemComparisonSubItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_comparison_sub_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.item_comparison_sub_title: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_comparison_sub_title_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemComparisonSubTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_comparison_sub_title is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.item_product_review: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_product_review_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemProductReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.item_saved_address: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_saved_address_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemSavedAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_address is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.item_specs: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_specs_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemSpecsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_specs is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.item_specs_title: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_specs_title_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemSpecsTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_specs_title is invalid. Received: " + tag);
        }
        // item_vas, item_vas_mul_slct and item_vas_sngl_slct each have their own case, literal and
        // binding class. The choice between them is made only by layoutId; the tag is used to
        // confirm that choice, never to change it.
        case com.dalvotix.axiom.R.layout.item_vas: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_vas_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemVasBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vas is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.item_vas_mul_slct: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_vas_mul_slct_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemVasMulSlctBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vas_mul_slct is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.item_vas_sngl_slct: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_vas_sngl_slct_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItemVasSnglSlctBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vas_sngl_slct is invalid. Received: " + tag);
        }
    }
    // The tag is never used to pick a case. For example, passing R.layout.itempd_catoption with a
    // view tagged "layout/itempd_catoption_color_0" does not reach the color case; it throws from
    // the itempd_catoption case.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.itempd_acces: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/itempd_acces_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItempdAccesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itempd_acces is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.itempd_catoption: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/itempd_catoption_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItempdCatoptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itempd_catoption is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.itempd_catoption_color: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/itempd_catoption_color_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItempdCatoptionColorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itempd_catoption_color is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.itempd_catoption_txt: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/itempd_catoption_txt_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ItempdCatoptionTxtBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itempd_catoption_txt is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.layout_add_reviews: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_add_reviews_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.LayoutAddReviewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_reviews is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.layout_checkout_navigation: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_checkout_navigation_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.LayoutCheckoutNavigationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_navigation is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.layout_product_reviews: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_product_reviews_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.LayoutProductReviewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_reviews is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.layout_thankyou: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_thankyou_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.LayoutThankyouBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_thankyou is invalid. Received: " + tag);
        }
    }
    // This block has four cases. An id matching none of them continues to the order_activity block
    // below, so the number of cases in a block has no effect on which binding a given id produces.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.more_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/more_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.MoreFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.my_account_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/my_account_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.MyAccountFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_account_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.my_addresses_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/my_addresses_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.MyAddressesFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_addresses_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.my_orders_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/my_orders_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.MyOrdersFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_orders_fragment is invalid. Received: " + tag);
        }
    }
    // Worked example: R.layout.order_activity with a view tagged "layout/order_activity_0" returns
    // an OrderActivityBinding. With the tag "layout/order_details_fragment_0" it throws, naming
    // order_activity in the message and the received tag after it.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.order_activity: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/order_activity_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.OrderActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.order_details_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/order_details_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.OrderDetailsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.order_row_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/order_row_layout_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.OrderRowLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_row_layout is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.orderdetail_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/orderdetail_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.OrderdetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for orderdetail_item is invalid. Received: " + tag);
        }
        // pdbundle and pdbundle_item differ only by a suffix, and the exact-match rule keeps them
        // apart. "layout/pdbundle_0" is accepted only by this case, and "layout/pdbundle_item_0"
        // only by the next one.
        case com.dalvotix.axiom.R.layout.pdbundle: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pdbundle_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.PdbundleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdbundle is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.pdbundle_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pdbundle_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.PdbundleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdbundle_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.pdcard_about: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pdcard_about_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.PdcardAboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdcard_about is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.pdcard_bundle_accessories: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pdcard_bundle_accessories_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.PdcardBundleAccessoriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdcard_bundle_accessories is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.pdcard_instock: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pdcard_instock_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.PdcardInstockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdcard_instock is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.phone_pickup_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/phone_pickup_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.PhonePickupFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for phone_pickup_fragment is invalid. Received: " + tag);
        }
    }
    // Worked example: R.layout.product_list_item with a view tagged "layout/product_list_item_0"
    // returns a ProductListItemBinding. A view still carrying "layout/product_list_0" is rejected
    // here, because the longer literal must match in full.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.product_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/product_list_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ProductListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_list is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.product_list_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/product_list_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ProductListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.product_reviews_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/product_reviews_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ProductReviewsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_reviews_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.product_search_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/product_search_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ProductSearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_search_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.productdetail_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/productdetail_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ProductdetailFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for productdetail_fragment is invalid. Received: " + tag);
        }
    }
    // The three repair_status layouts each construct a different binding class. The id alone
    // decides which constructor runs, and the tag check only confirms that the view was inflated
    // from that layout's tag.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.repair_status_detail_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/repair_status_detail_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.RepairStatusDetailFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for repair_status_detail_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.repair_status_detail_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/repair_status_detail_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.RepairStatusDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for repair_status_detail_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.repair_status_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/repair_status_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.RepairStatusFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for repair_status_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.rs_search_type: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/rs_search_type_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.RsSearchTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rs_search_type is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.screen_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/screen_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.ScreenFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for screen_fragment is invalid. Received: " + tag);
        }
    }
    // Two cases are enough for a block of their own. Because each case exits by return or throw,
    // an id that is neither setting_fragment nor sorting_options continues to the store block
    // unchanged.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.setting_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/setting_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.SettingFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.sorting_options: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/sorting_options_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.SortingOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sorting_options is invalid. Received: " + tag);
        }
    }
    // Worked example: R.layout.store_locator_fragment with a view tagged
    // "layout/store_locator_fragment_0" returns a StoreLocatorFragmentBinding. A view tagged
    // "layout/store_detail_row_0" passed with the same id throws IllegalArgumentException naming
    // store_locator_fragment.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.store_detail_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/store_detail_row_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.StoreDetailRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for store_detail_row is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.store_locator_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/store_locator_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.StoreLocatorFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.store_search_result_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/store_search_result_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.StoreSearchResultFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for store_search_result_fragment is invalid. Received: " + tag);
        }
    }
    // user_login and user_registration are separate cases. Passing the registration view with
    // R.layout.user_login throws instead of returning a binding of the wrong type, so a caller
    // cannot get a binding class that does not fit the view it passed.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.user_login: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/user_login_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.UserLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_login is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.user_registration: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/user_registration_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.UserRegistrationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_registration is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.vas_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/vas_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.VasFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vas_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.warranty_check_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/warranty_check_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.WarrantyCheckFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranty_check_fragment is invalid. Received: " + tag);
        }
    }
    // Each widget layout has its own binding class. For example, R.layout.widgetbanner_square with
    // "layout/widgetbanner_square_0" returns a WidgetbannerSquareBinding, while the tag
    // "layout/widgetbanner_0" is rejected by that case.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.widgetbanner: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/widgetbanner_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.WidgetbannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widgetbanner is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.widgetbanner_square: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/widgetbanner_square_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.WidgetbannerSquareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widgetbanner_square is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.widgetcarousal: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/widgetcarousal_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.WidgetcarousalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widgetcarousal is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.widgetcarousal_product_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/widgetcarousal_product_item_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.WidgetcarousalProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widgetcarousal_product_item is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.widgethtml: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/widgethtml_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.WidgethtmlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widgethtml is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.widgetproductlist: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/widgetproductlist_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.WidgetproductlistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widgetproductlist is invalid. Received: " + tag);
        }
    }
    // This block lists about_us_fragment, customer_service_fragment, notifications_fragment and
    // searched_keyword_row after the widget block, out of the order the earlier blocks follow.
    // Position does not matter, because a case is found by value, and no earlier case returns for
    // these ids.
    switch(layoutId) {
                case com.dalvotix.axiom.R.layout.about_us_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/about_us_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.AboutUsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.customer_service_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/customer_service_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.CustomerServiceFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for customer_service_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.notifications_fragment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/notifications_fragment_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.NotificationsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
        }
        case com.dalvotix.axiom.R.layout.searched_keyword_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/searched_keyword_row_0".equals(tag)) {
            return new com.dalvotix.axiom.databinding.SearchedKeywordRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for searched_keyword_row is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches no case in any block. In that path the view's tag is
    // never read and nothing is thrown, so an id not listed above returns null silently and the
    // caller has to test for it.
    return null;
  }

  /**
   * Returns null for every argument, including a non-empty array. No tag is read, and neither
   * bindingComponent nor any view is used, so this path never produces a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Maps a root tag string back to its layout id. It returns 0 for a null tag or for any string
   * not listed. Each listed literal is the same string that getDataBinder requires for that
   * layout, so the id found here will pass that layout's tag check there.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed because a switch on a String throws NullPointerException when the value is null.
    // Checking first turns a null tag into the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch compares the hash code and then calls equals, so the matching is exact and
    // case sensitive, and the order of the cases below has no effect on the result.
    switch(tag) {
    
          // Worked example: "layout/warranty_check_fragment_0" returns
          // R.layout.warranty_check_fragment. Passing that id to getDataBinder with a view
          // carrying the same tag returns a WarrantyCheckFragmentBinding.
          case "layout/warranty_check_fragment_0": {
            return com.dalvotix.axiom.R.layout.warranty_check_fragment;
          }
          case "layout/repair_status_detail_item_0": {
            return com.dalvotix.axiom.R.layout.repair_status_detail_item;
          }
          // "layout/favourites_0" and "layout/favourites_item_0" are separate cases, so each tag
          // maps to its own layout id. A shared prefix never makes one tag resolve to the other
          // layout.
          case "layout/favourites_0": {
            return com.dalvotix.axiom.R.layout.favourites;
          }
          case "layout/rs_search_type_0": {
            return com.dalvotix.axiom.R.layout.rs_search_type;
          }
          case "layout/customer_service_fragment_0": {
            return com.dalvotix.axiom.R.layout.customer_service_fragment;
          }
          case "layout/contact_us_fragment_0": {
            return com.dalvotix.axiom.R.layout.contact_us_fragment;
          }
          case "layout/item_saved_address_0": {
            return com.dalvotix.axiom.R.layout.item_saved_address;
          }
          case "layout/widgetproductlist_0": {
            return com.dalvotix.axiom.R.layout.widgetproductlist;
          }
          case "layout/product_reviews_fragment_0": {
            return com.dalvotix.axiom.R.layout.product_reviews_fragment;
          }
          case "layout/widgetcarousal_0": {
            return com.dalvotix.axiom.R.layout.widgetcarousal;
          }
          case "layout/item_specs_0": {
            return com.dalvotix.axiom.R.layout.item_specs;
          }
          case "layout/fragment_checkout_saved_addresses_0": {
            return com.dalvotix.axiom.R.layout.fragment_checkout_saved_addresses;
          }
          case "layout/compare_ui_item_0": {
            return com.dalvotix.axiom.R.layout.compare_ui_item;
          }
          case "layout/screen_fragment_0": {
            return com.dalvotix.axiom.R.layout.screen_fragment;
          }
          case "layout/store_detail_row_0": {
            return com.dalvotix.axiom.R.layout.store_detail_row;
          }
          case "layout/pdbundle_item_0": {
            return com.dalvotix.axiom.R.layout.pdbundle_item;
          }
          case "layout/orderdetail_item_0": {
            return com.dalvotix.axiom.R.layout.orderdetail_item;
          }
          case "layout/activity_filter_0": {
            return com.dalvotix.axiom.R.layout.activity_filter;
          }
          case "layout/user_registration_0": {
            return com.dalvotix.axiom.R.layout.user_registration;
          }
          case "layout/item_comparison_sub_title_0": {
            return com.dalvotix.axiom.R.layout.item_comparison_sub_title;
          }
          case "layout/my_addresses_fragment_0": {
            return com.dalvotix.axiom.R.layout.my_addresses_fragment;
          }
          case "layout/itempd_catoption_txt_0": {
            return com.dalvotix.axiom.R.layout.itempd_catoption_txt;
          }
          case "layout/itempd_catoption_0": {
            return com.dalvotix.axiom.R.layout.itempd_catoption;
          }
          case "layout/address_row_0": {
            return com.dalvotix.axiom.R.layout.address_row;
          }
          case "layout/item_vas_mul_slct_0": {
            return com.dalvotix.axiom.R.layout.item_vas_mul_slct;
          }
          case "layout/edit_address_fragment_0": {
            return com.dalvotix.axiom.R.layout.edit_address_fragment;
          }
          case "layout/searched_keyword_row_0": {
            return com.dalvotix.axiom.R.layout.searched_keyword_row;
          }
          case "layout/widgetcarousal_product_item_0": {
            return com.dalvotix.axiom.R.layout.widgetcarousal_product_item;
          }
          case "layout/widgethtml_0": {
            return com.dalvotix.axiom.R.layout.widgethtml;
          }
          case "layout/item_comparison_sub_item_0": {
            return com.dalvotix.axiom.R.layout.item_comparison_sub_item;
          }
          case "layout/user_login_0": {
            return com.dalvotix.axiom.R.layout.user_login;
          }
          case "layout/order_activity_0": {
            return com.dalvotix.axiom.R.layout.order_activity;
          }
          case "layout/product_list_item_0": {
            return com.dalvotix.axiom.R.layout.product_list_item;
          }
          case "layout/fragment_checkout_add_new_address_0": {
            return com.dalvotix.axiom.R.layout.fragment_checkout_add_new_address;
          }
          case "layout/repair_status_detail_fragment_0": {
            return com.dalvotix.axiom.R.layout.repair_status_detail_fragment;
          }
          case "layout/my_orders_fragment_0": {
            return com.dalvotix.axiom.R.layout.my_orders_fragment;
          }
          case "layout/activity_comparison_0": {
            return com.dalvotix.axiom.R.layout.activity_comparison;
          }
          case "layout/checkout_payment_layout_0": {
            return com.dalvotix.axiom.R.layout.checkout_payment_layout;
          }
          case "layout/item_specs_title_0": {
            return com.dalvotix.axiom.R.layout.item_specs_title;
          }
          case "layout/layout_product_reviews_0": {
            return com.dalvotix.axiom.R.layout.layout_product_reviews;
          }
          case "layout/widgetbanner_0": {
            return com.dalvotix.axiom.R.layout.widgetbanner;
          }
          case "layout/itempd_catoption_color_0": {
            return com.dalvotix.axiom.R.layout.itempd_catoption_color;
          }
          case "layout/store_search_result_fragment_0": {
            return com.dalvotix.axiom.R.layout.store_search_result_fragment;
          }
          case "layout/home_fragment_0": {
            return com.dalvotix.axiom.R.layout.home_fragment;
          }
          case "layout/layout_thankyou_0": {
            return com.dalvotix.axiom.R.layout.layout_thankyou;
          }
          case "layout/vas_fragment_0": {
            return com.dalvotix.axiom.R.layout.vas_fragment;
          }
          case "layout/product_list_0": {
            return com.dalvotix.axiom.R.layout.product_list;
          }
          case "layout/cart_0": {
            return com.dalvotix.axiom.R.layout.cart;
          }
          case "layout/notifications_fragment_0": {
            return com.dalvotix.axiom.R.layout.notifications_fragment;
          }
          case "layout/checkout_addresses_layout_0": {
            return com.dalvotix.axiom.R.layout.checkout_addresses_layout;
          }
          case "layout/layout_checkout_navigation_0": {
            return com.dalvotix.axiom.R.layout.layout_checkout_navigation;
          }
          case "layout/item_comparison_0": {
            return com.dalvotix.axiom.R.layout.item_comparison;
          }
          case "layout/add_damage_insurance_0": {
            return com.dalvotix.axiom.R.layout.add_damage_insurance;
          }
          case "layout/faqs_fragment_0": {
            return com.dalvotix.axiom.R.layout.faqs_fragment;
          }
          case "layout/about_us_fragment_0": {
            return com.dalvotix.axiom.R.layout.about_us_fragment;
          }
          case "layout/sorting_options_0": {
            return com.dalvotix.axiom.R.layout.sorting_options;
          }
          case "layout/phone_pickup_fragment_0": {
            return com.dalvotix.axiom.R.layout.phone_pickup_fragment;
          }
          case "layout/store_locator_fragment_0": {
            return com.dalvotix.axiom.R.layout.store_locator_fragment;
          }
          case "layout/pdcard_bundle_accessories_0": {
            return com.dalvotix.axiom.R.layout.pdcard_bundle_accessories;
          }
          case "layout/order_row_layout_0": {
            return com.dalvotix.axiom.R.layout.order_row_layout;
          }
          case "layout/compare_item_0": {
            return com.dalvotix.axiom.R.layout.compare_item;
          }
          case "layout/order_details_fragment_0": {
            return com.dalvotix.axiom.R.layout.order_details_fragment;
          }
          case "layout/checkout_top_layout_0": {
            return com.dalvotix.axiom.R.layout.checkout_top_layout;
          }
          case "layout/productdetail_fragment_0": {
            return com.dalvotix.axiom.R.layout.productdetail_fragment;
          }
          case "layout/compare_list_0": {
            return com.dalvotix.axiom.R.layout.compare_list;
          }
          case "layout/pdbundle_0": {
            return com.dalvotix.axiom.R.layout.pdbundle;
          }
          case "layout/my_account_fragment_0": {
            return com.dalvotix.axiom.R.layout.my_account_fragment;
          }
          case "layout/layout_add_reviews_0": {
            return com.dalvotix.axiom.R.layout.layout_add_reviews;
          }
          case "layout/item_vas_0": {
            return com.dalvotix.axiom.R.layout.item_vas;
          }
          case "layout/repair_status_fragment_0": {
            return com.dalvotix.axiom.R.layout.repair_status_fragment;
          }
          case "layout/favourites_item_0": {
            return com.dalvotix.axiom.R.layout.favourites_item;
          }
          case "layout/pdcard_instock_0": {
            return com.dalvotix.axiom.R.layout.pdcard_instock;
          }
          case "layout/activity_payment_0": {
            return com.dalvotix.axiom.R.layout.activity_payment;
          }
          case "layout/checkout_fragment_0": {
            return com.dalvotix.axiom.R.layout.checkout_fragment;
          }
          case "layout/chat_webview_fragment_0": {
            return com.dalvotix.axiom.R.layout.chat_webview_fragment;
          }
          case "layout/itempd_acces_0": {
            return com.dalvotix.axiom.R.layout.itempd_acces;
          }
          case "layout/fitem_main_0": {
            return com.dalvotix.axiom.R.layout.fitem_main;
          }
          // Uses the same activity_filter_selct spelling as the matching case in getDataBinder.
          // Any change to the tag literal must be made in both methods to keep the round trip
          // working.
          case "layout/activity_filter_selct_0": {
            return com.dalvotix.axiom.R.layout.activity_filter_selct;
          }
          case "layout/item_vas_sngl_slct_0": {
            return com.dalvotix.axiom.R.layout.item_vas_sngl_slct;
          }
          case "layout/activity_splash_0": {
            return com.dalvotix.axiom.R.layout.activity_splash;
          }
          case "layout/filter_multi_select_item_0": {
            return com.dalvotix.axiom.R.layout.filter_multi_select_item;
          }
          case "layout/cart_item_0": {
            return com.dalvotix.axiom.R.layout.cart_item;
          }
          case "layout/faqs_webview_fragment_0": {
            return com.dalvotix.axiom.R.layout.faqs_webview_fragment;
          }
          case "layout/setting_fragment_0": {
            return com.dalvotix.axiom.R.layout.setting_fragment;
          }
          case "layout/compare_ui_0": {
            return com.dalvotix.axiom.R.layout.compare_ui;
          }
          case "layout/categories_item_0": {
            return com.dalvotix.axiom.R.layout.categories_item;
          }
          case "layout/compare_details_0": {
            return com.dalvotix.axiom.R.layout.compare_details;
          }
          case "layout/more_fragment_0": {
            return com.dalvotix.axiom.R.layout.more_fragment;
          }
          case "layout/item_product_review_0": {
            return com.dalvotix.axiom.R.layout.item_product_review;
          }
          case "layout/pdcard_about_0": {
            return com.dalvotix.axiom.R.layout.pdcard_about;
          }
          case "layout/product_search_fragment_0": {
            return com.dalvotix.axiom.R.layout.product_search_fragment;
          }
          case "layout/widgetbanner_square_0": {
            return com.dalvotix.axiom.R.layout.widgetbanner_square;
          }
          case "layout/categories_0": {
            return com.dalvotix.axiom.R.layout.categories;
          }
          case "layout/contact_info_fragment_0": {
            return com.dalvotix.axiom.R.layout.contact_info_fragment;
          }
    }
    // The not-found result. For example, "layout/cart_1" or "layout/cart" matches no case and
    // returns 0. The result is the same as for a null tag, so callers cannot tell the two
    // situations apart from the return value.
    return 0;
  }

  /**
   * Returns the name stored at position localId in InnerBrLookup.sKeys, treating the index as the
   * numeric id of the name. Out-of-range ids give null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked before indexing, so a negative id or one at or past the end never
    // causes ArrayIndexOutOfBoundsException. The table has 101 entries: 0 gives "_all", 1 gives
    // "add", 100 gives "vm", and 101 or -1 gives null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // Null is the only result for ids outside the table, so callers have to handle it before using
    // the name.
    return null;
  }

  /**
   * Holds the name table in a nested class. Java initializes a class when it is first used, so the
   * array is built on the first call to convertBrIdToString rather than when the mapper is
   * constructed.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its numeric id, read directly by convertBrIdToString. Inserting
     * or removing a name anywhere except at the end shifts every later index, so ids used
     * elsewhere for those later names would then map to different strings.
     */
    static String[] sKeys = new String[]{
      "_all",
      "add",
      "addressLine",
      "basePrice",
      "bundlesListener",
      "buy",
      "buyNowListener",
      "cdvm",
      "city",
      "clvm",
      "colorName",
      "colorVal",
      "compare",
      "compareListener",
      "contactNo",
      "cost",
      "count",
      "country",
      "cvm",
      "damageListener",
      "date",
      "decrementListener",
      "deleteListener",
      "detail",
      "discount",
      "discountedPrice",
      "email",
      "errid",
      "finalPrice",
      "fvm",
      "hadBundle",
      "hasChildren",
      "hasCompare",
      "hasDamageInsurance",
      "hasOffer",
      "hasVas",
      "hndlr",
      "imgOne",
      "imgTwo",
      "imgurl",
      "inStock",
      "incrementListener",
      "info",
      "isBuyable",
      "isLoading",
      "isSaved",
      "isSelected",
      "isSingleLine",
      "item",
      "itemOne",
      "itemTwo",
      "listener",
      "mobileNumber",
      "name",
      "nameOne",
      "nameTwo",
      "noadd",
      "nothanks",
      "notificationsViewModel",
      "offer",
      "oldPrice",
      "onAddressClick",
      "openClose",
      "orderId",
      "ordernumber",
      "position",
      "price",
      "product",
      "productAvailableListener",
      "productDescription",
      "productTitle",
      "productUrl",
      "purchaseDate",
      "qnty",
      "quantity",
      "readMoreClick",
      "remove",
      "reviewDetail",
      "saveForListener",
      "saveListener",
      "screen",
      "select",
      "selected",
      "shareListener",
      "shopmore",
      "skey",
      "slctd",
      "sorting",
      "street",
      "sval",
      "tag",
      "termsClick",
      "title",
      "ttl",
      "txtBuy",
      "txtbtnBuy",
      "url",
      "value",
      "vas",
      "vasproducts",
      "vm"};
  }
}
