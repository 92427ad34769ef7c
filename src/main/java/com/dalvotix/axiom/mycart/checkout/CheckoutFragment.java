/*
 * Runs checkout inside a WebView pointed at the server's checkout page, reports analytics for each
 * step, and swaps to a thank-you panel when the web flow reaches its confirmation page.
 * onCreateView inflates once and caches the root, but on every call it rebinds the thank-you
 * buttons, reconfigures and reloads the WebView and logs the initiated-checkout events. The
 * WebViewClient reads the last path segment of each finished page to log checkout steps; on
 * "confirmed" it logs the transaction and purchase, then finishTransaction resets the shared cart,
 * shows the thank-you view and fetches open orders to display an order number.
 */
package com.dalvotix.axiom.mycart.checkout;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.facebook.GraphRequest;
import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CheckoutFragmentBinding;
import com.dalvotix.axiom.mycart.CartViewModel;
import com.dalvotix.buildabazar.analytics.FacebookAnalytics;
import com.dalvotix.buildabazar.analytics.FlyerAnalytics;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartOrderItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.MyOrder;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.OrderElement;
import com.dalvotix.buildabazar.utils.BabCallBack;

import java.util.ArrayList;

public class CheckoutFragment extends BaseFragment {

    /**
     * Argument key read in onCreateView; the login checkout step is logged only when it is true.
     */
    public static final String FROM_MAIN_ACTIVITY = "from_main_activity";
    CheckoutFragmentBinding binding;
    CheckoutViewModel checkoutViewModel;
    private WebView webView;
    private ProgressBar progressBar;
    private View rootView;

    public static CheckoutFragment newInstance(boolean fromMainActivity) {
        Bundle args = new Bundle();
        args.putBoolean(FROM_MAIN_ACTIVITY, fromMainActivity);
        CheckoutFragment fragment = new CheckoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ArrayAdapter<String> getCountryAdapter(){
        return new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getCountries());
    }

    public ArrayAdapter<String> getCityAdapter(){
        return new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getCities());
    }

    private String[] getCountries(){
        return getResources().getStringArray(R.array.countries);
    }

    private String[] getCities(){
        return getResources().getStringArray(R.array.cities);
    }

    private void loadSpinner(Spinner spinner, SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    private void load_spinners() {
        loadSpinner((Spinner) getView().findViewById(R.id.co_spnr_country), getCountryAdapter());
        loadSpinner((Spinner) getView().findViewById(R.id.co_spnr_city), getCityAdapter());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding, webView and progressBar are taken once; everything below the if still runs
        // on each call, so the page is reloaded and the analytics are sent again.
        if(rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.checkout_fragment, container, false);
            rootView = binding.getRoot();
            webView = binding.webview;
            progressBar = binding.progressBar;
        }
        setUpThankYou();
        setUpWebView();

        GtmAnalytics.instance.logScreen("Checkout");
        // Both analytics helpers read the currency from the first entry of
        // CartViewModel.myCartItems, so that list needs at least one item when this runs.
        callFBAnalytics(CartViewModel.getCurrentMyCart(), false);
        callFlyerAnalytics(CartViewModel.getCurrentMyCart(), false);

        // Without arguments, or without the flag, the step-1 login event is skipped.
        if (getArguments() != null && getArguments().getBoolean(FROM_MAIN_ACTIVITY, false)) {
            GtmAnalytics.instance.checkout(CartViewModel.getCurrentMyCart(), "One Page Checkout | Login", "1");
        }
        return rootView;
    }

    /**
     * Uses the manager that holds this fragment, not the child manager, so container is looked up
     * in the host; does nothing before binding exists.
     */
    protected void transact(Fragment fragment, int container) {
        if (binding == null) {
            return;
        }

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(container, fragment, fragment.getClass().getSimpleName());
        ft.commit();
    }

    private void callFBAnalytics(ArrayList<MyCartItem> cartItems, boolean isPurchased) {
        // Builds a comma-separated variant id list, e.g. ids 11 and 12 give "11,12"; the empty
        // check keeps a comma off the first entry.
        StringBuilder variantIds = new StringBuilder("");
        int totalQuantity = 0;
        double totalPrice = 0.000;
        for (int i = 0; i < cartItems.size(); i++) {
            CartOrderItem cartOrderItem = cartItems.get(i).getMainItem();

            if (TextUtils.isEmpty(variantIds))
                variantIds.append(cartOrderItem.getVariant_id());
            else
                variantIds.append("," + cartOrderItem.getVariant_id());

            // Quantity arrives as a string, so a non-numeric value makes parseInt throw
            // NumberFormatException; price adds each item's line total.
            totalQuantity += Integer.parseInt(cartOrderItem.getQuantity());
            totalPrice += cartOrderItem.getTotal().getDoubleValue();

        }

        // Currency comes from CartViewModel.myCartItems rather than from the cartItems argument.
        if (isPurchased)
            FacebookAnalytics.instance.logPurchasedEvent(variantIds.toString(), "products", totalQuantity, CartViewModel.myCartItems.get(0).getCurrentVariant().getFinal_price().getCurrency(), totalPrice);
        else
            FacebookAnalytics.instance.logInitiatedCheckoutEvent(variantIds.toString(), "products", totalQuantity, false, CartViewModel.myCartItems.get(0).getCurrentVariant().getFinal_price().getCurrency(), totalPrice);
    }

    /**
     * Builds four comma-separated lists in cart order, so the nth title, id, quantity and unit
     * price belong to the same item; e.g. quantities 2 and 1 give "2,1". totalPrice sums each
     * item's line total.
     */
    private void callFlyerAnalytics(ArrayList<MyCartItem> cartItems, boolean isPurchased) {
        StringBuilder contentId = new StringBuilder("");
        StringBuilder titles = new StringBuilder("");
        StringBuilder unitsInCartStringBuilder = new StringBuilder("");
        StringBuilder priceStringBuilder = new StringBuilder("");
        double totalPrice = 0.000;
        for (int i = 0; i < cartItems.size(); i++) {
            CartOrderItem cartOrderItem = cartItems.get(i).getMainItem();

            if (TextUtils.isEmpty(titles))
                titles.append(cartOrderItem.getTitle());
            else
                titles.append("," + cartOrderItem.getTitle());

            if (TextUtils.isEmpty(contentId))
                contentId.append(cartOrderItem.getVariant_id());
            else
                contentId.append("," + cartOrderItem.getVariant_id());

            if (TextUtils.isEmpty(unitsInCartStringBuilder))
                unitsInCartStringBuilder.append(cartOrderItem.getQuantity());
            else
                unitsInCartStringBuilder.append("," + cartOrderItem.getQuantity());

            if (TextUtils.isEmpty(priceStringBuilder))
                priceStringBuilder.append(cartOrderItem.getUnit_price());
            else
                priceStringBuilder.append("," + cartOrderItem.getUnit_price());

            totalPrice += cartOrderItem.getTotal().getDoubleValue();

        }

        // The total is sent as String.valueOf of the double, e.g. 12.5 becomes "12.5".
        if (isPurchased)
            FlyerAnalytics.instance.completePurchase(titles.toString(), contentId.toString(), priceStringBuilder.toString(), String.valueOf(totalPrice), unitsInCartStringBuilder.toString(), CartViewModel.myCartItems.get(0).getCurrentVariant().getFinal_price().getCurrency(), "");
        else
            FlyerAnalytics.instance.initCheckout(titles.toString(), contentId.toString(), priceStringBuilder.toString(), String.valueOf(totalPrice), unitsInCartStringBuilder.toString(), CartViewModel.myCartItems.get(0).getCurrentVariant().getFinal_price().getCurrency(), true, "");
    }

    private void setUpThankYou() {
        // On the thank-you panel, the shop-more button goes home and the no-thanks button opens
        // the account screen.
        binding.setShopmore(view -> GlobalNavigator.instance.home());
        binding.setNothanks(view -> GlobalNavigator.instance.myAccount());
    }

    public void setUpWebView() {

        // Each progress report, from 0 to 100, is copied to the progress bar.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                progressBar.setProgress(progress);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the part before the first '?' is logged, keeping the query string out of
                // the log.
                Log.v(GraphRequest.TAG, "onPageFinished: " + url.split("\\?", 2)[0]);

                // lastPath keeps any query string, e.g. ".../confirmed?x=1" gives "confirmed?x=1",
                // which matches none of the names below; the comparisons ignore case.
                String lastPath = url.substring(url.lastIndexOf("/") + 1, url.length());
                Log.v(GraphRequest.TAG, "lastPath" + lastPath.split("\\?", 2)[0]);
                progressBar.setVisibility(View.INVISIBLE);
                // address_new and payment_method_new map to checkout steps 2 and 3; step 1 is
                // logged from onCreateView.
                if (lastPath.equalsIgnoreCase("address_new")) {
                    GtmAnalytics.instance.checkout(CartViewModel.getCurrentMyCart(), "One Page Checkout | Enter Details", "2");
                } else if (lastPath.equalsIgnoreCase("payment_method_new")) {
                    GtmAnalytics.instance.checkout(CartViewModel.getCurrentMyCart(), "One Page Checkout | Payment", "3");
                }

                if (lastPath.equalsIgnoreCase("confirmed")) {
                    GtmAnalytics.instance.logScreen("Confirmation");

                    // Uses the shared MyCart while it still has a current cart, otherwise the
                    // view-model cart list.
                    if (MyCart.instance.getCurrentCart() != null)
                        GtmAnalytics.instance.transaction(MyCart.instance);
                    else
                        GtmAnalytics.instance.transaction(CartViewModel.getCurrentMyCart());

                    callFBAnalytics(CartViewModel.getCurrentMyCart(), true);
                    callFlyerAnalytics(CartViewModel.getCurrentMyCart(), true);
                    // Called after the transaction and purchase events, since it resets MyCart,
                    // which the transaction event above may read.
                    finishTransaction();

                }

            }

        };

        webView.setWebViewClient(webViewClient);
        String auth = AppSharedPrefs.getToken();
        // Builds the checkout address from the base URL with the saved token, a from_app flag and
        // the language code; the log line below prints only the path.
        final String CHECKOUT_URL = ApiFactory.baseUrl + "/checkouts?headers[_token]=" + auth + "&from_app=true" + "&_ln=" + AppSharedPrefs.getLanguageCode();
        Log.v(GraphRequest.TAG, "setUpWebView: " + ApiFactory.baseUrl + "/checkouts");

        webView.loadUrl(CHECKOUT_URL);

    }

    /**
     * Shown while the order list is requested and dismissed in both the done and error callbacks.
     */
    private ProgressDialog pd;

    public void finishTransaction() {
        // The shared cart is cleared before the thank-you panel appears and the order request goes
        // out.
        MyCart.instance.reset();

        pd = ProgressDialog.show(getContext(), getResources().getString(R.string.t_checkout_acc), getString(R.string.g_please_wait));

        // Hides the checkout web view container and shows the included thank-you layout in its
        // place.
        binding.cwv.setVisibility(View.GONE);
        binding.thnku.getRoot().setVisibility(View.VISIBLE);

        GtmAnalytics.instance.logScreen("Checkout Thank you");

        User loggedUser = AppSharedPrefs.getUser();
        // With no saved user the email binding is left unset.
        if (loggedUser != null)
            binding.setEmail(loggedUser.getEmail());
        // Requests page 1 of up to 10 open orders and shows the number of the first returned
        // entry; an empty result leaves the order id unset.
        ApiFactory.instance.produceGetOrderService().getOrderList(1, 10, "open").enqueue(new BabCallBack<MyOrder>() {
            @Override
            public void done(MyOrder myOrder) {
                pd.dismiss();
                ArrayList<OrderElement> result = myOrder.getResult();
                if (!result.isEmpty())
                    binding.setOrderId("" + result.get(0).getNumber());
            }

            @Override
            public void error() {
                pd.dismiss();
            }
        });

    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.t_checkout_acc).toUpperCase();
    }

    @Override
    public boolean onBackPress() {
        // Back steps through the checkout page history first; returning false lets the caller
        // handle back once there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return false;

    }
}
