/*
 * Hosts the shop's single main screen: a toolbar with a search view, a five-tab bar and one
 * content container whose fragment is swapped on navigation. onCreate builds the views through
 * setUp, restores or loads the starting fragment, then routes an incoming link or stored deep-link
 * value to a product, category or cart screen. Navigation requests arrive through the
 * GlobalNavigator.Navigator methods and become fragment transactions or tab selections, and
 * TabSelectedListener turns each tab selection into a fresh root fragment. Messages and errors
 * posted on the event bus are shown as snackbars, and back presses go to the foreground fragment
 * before the exit dialog.
 */
package com.dalvotix.axiom;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.categories.CategoriesFragment;
import com.dalvotix.axiom.home.HomeFragment;
import com.dalvotix.axiom.home.ScreenFragment;
import com.dalvotix.axiom.more.MoreFragment;
import com.dalvotix.axiom.more.vas.VASFragment;
import com.dalvotix.axiom.mycart.CartFragment;
import com.dalvotix.axiom.mycart.checkout.CheckoutFragment;
import com.dalvotix.axiom.productdetail.ProductDetailFragment;
import com.dalvotix.axiom.productlist.ProductListFragment;
import com.dalvotix.axiom.productreview.ProductReviewFragment;
import com.dalvotix.axiom.screen.OpenMyAccount;
import com.dalvotix.axiom.search.SearchProductFragment;
import com.dalvotix.axiom.utils.Utilities;
import com.dalvotix.buildabazar.analytics.FacebookAnalytics;
import com.dalvotix.buildabazar.analytics.FlyerAnalytics;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete.AutoCompleteVariant;
import com.dalvotix.buildabazar.events.Message;
import com.dalvotix.buildabazar.events.NetworkError;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.gtm_ga.AppLaunch;
import com.dalvotix.buildabazar.product.AxiomAutoCompleteAdapter;
import com.dalvotix.buildabazar.product.Search;
import com.dalvotix.buildabazar.utils.Event;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.squareup.otto.Subscribe;

import im.delight.apprater.AppRater;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements GlobalNavigator.Navigator {
    private static final String TAG = "MainActivity";
    public static final String IS_IN_CHKOUT = "is_in_chkout";

    /**
     * Holds the most recently begun transaction; every navigation method overwrites it before
     * committing.
     */
    FragmentTransaction fragmentTransaction;
    public TabLayout tabLayout;
    public LinearLayout logo;
    public Toolbar toolbar;
    /**
     * Must be set by the shown fragment before any back press, because onBackPressed calls it
     * without a null check.
     */
    public BaseFragment foreGroundFragment;
    public boolean isInCheckoutProcess = false;
    public MaterialSearchView search;
    View view;
    /**
     * The root fragment of the selected tab; it is saved into the instance state and reused by
     * loadHomeFragment when set.
     */
    private BaseFragment currentFrag;
    private TabSelectedListener tabSelectedListener;
    private TextView txtTitle;
    private ImageView imgLogo;

    /**
     * Passed to HomeFragment as its screen name and suffixed with the language code when that code
     * is not "en".
     */
    private String screenName = "home-page";

    private ProgressDialog progressDialog;
    private Search pSearch;


    static public void start(Context context, Uri data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * Schedules the rate-this-app prompt to appear after at least one day and five launches, with
     * custom button texts and a store page as target.
     */
    private void rating() {

        AppRater appRater = new AppRater(this);
        appRater.setDaysBeforePrompt(1);
        appRater.setLaunchesBeforePrompt(5);
        appRater.setPhrases("Rate this app", "Like our app, please help us by rating our app", "Rate now", "Later", "No Thanks");
        appRater.setTargetUri("https://play.google.com/store/apps/details?id=com.dalvotix.axiom");
        appRater.show();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers before any view work so bus events posted during setup reach the @Subscribe
        // handlers; onDestroy unregisters.
        Event.bus.register(this);

        // For example, a language code "fr" turns "home-page" into "home-page-fr".
        if (!AppSharedPrefs.getLanguageCode().equals("en"))
            screenName = screenName + "-" + AppSharedPrefs.getLanguageCode();

        Utilities.language();

        // Must run before the saved tab is restored, since it creates tabLayout and attaches the
        // listener that swaps fragments.
        setUp();

        rating();

        if (savedInstanceState != null) {
            int selectedTab = savedInstanceState.getInt("tab");
            // Selecting the restored tab fires TabSelectedListener, which sets currentFrag to that
            // tab's fragment.
            tabLayout.getTabAt(selectedTab).select();
        }

        // Keeps the fragment chosen by a restored tab selection; if none was set, a new home
        // fragment is created.
        loadHomeFragment();

        GlobalNavigator.instance.setLstnr(this);
        AppSharedPrefs.setLister(key -> {
            if (key.equalsIgnoreCase("languagecode")) {
                // Clears the link data first so the recreated activity does not open the same deep
                // link again after a language change.
                getIntent().setData(null);
                recreate();
            }
        });

        Uri data = getIntent().getData();

        if (data != null) {

            // The host in the link picks the selected country: one host gives the second entry of
            // the English country array, the other the first.
            if (data.toString().contains("www.shop.example")) {
                AppSharedPrefs.setSelectedCountry(getResources().getStringArray(R.array.s_countries_eng)[1]);
            } else if (data.toString().contains("ksa.shop.example")) {
                AppSharedPrefs.setSelectedCountry(getResources().getStringArray(R.array.s_countries_eng)[0]);
            }

            // Only the first matching parameter is acted on, checked in this order: variant_id,
            // browse_node_url, mycart, af_dp.
            if (data.getQueryParameterNames().contains("variant_id")) {
                productDet(data.getQueryParameter("variant_id"), "Home");
            } else if (data.getQueryParameterNames().contains("browse_node_url")) {
                category(data.getQueryParameter("browse_node_url"));
            } else if (data.getQueryParameterNames().contains("mycart")) {
                tabLayout.getTabAt(3).select();
            } else if (data.getQueryParameterNames().contains("af_dp")) {
                productDet(data.getQueryParameter("af_dp"), "Home");
            }


        }

        // A deep-link value kept in preferences opens its product once and is then cleared so
        // later launches do not repeat it.
        if (AppSharedPrefs.getAFDP() != null) {
            productDet(AppSharedPrefs.getAFDP(), "Home");
            AppSharedPrefs.setAFDP(null);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Shows a one-time alert when a separate preferences file has the shouldShowPrompt flag
        // set, then clears that whole file synchronously with commit so the flag is gone.
        final SharedPreferences preferences = getSharedPreferences("shouldShowPrompt", 0);
        if (preferences.getBoolean("shouldShowPrompt", false)) {
            new AlertDialog.Builder(MainActivity.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getString(R.string.urpr_dialog_title))
                    .setMessage(String.format(getString(R.string.urpr_dialog_message), getString(R.string.app_name)))
                    .setPositiveButton(getString(R.string.urpr_dialog_allow), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();

            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.commit();
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("tab", tabLayout.getSelectedTabPosition());
        // Saves the current root fragment alongside the selected tab position so both survive
        // recreation.
        getSupportFragmentManager().putFragment(outState, "frag", currentFrag);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {


        // Re-inflates the whole layout and rebinds every view field, the tab listener and the
        // search view for the new configuration; it also sends the app-launch event again.
        setUp();

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Wires the search view to a Search model: typing requests suggestions, the model's products
     * property rebuilds the suggestion list, and submitting, tapping the footer or picking a row
     * runs the search.
     */
    private void setUpSearch() {

        search = (MaterialSearchView) findViewById(R.id.search_view);

        pSearch = new Search();

        search.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query is left unhandled so the search view keeps its default behaviour.
                if (query.isEmpty()) return false;
                pSearch.search();
                search.closeSearch();
                // Clearing the adapter removes stale suggestions so they do not reappear the next
                // time the search view opens.
                search.setAdapter(null);

                FacebookAnalytics.instance.logSearchedEvent("", query, true);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (!newText.isEmpty()) {
                    pSearch.autocomplete(newText);
                    return true;
                }
                return false;
            }
        });

        pSearch.products.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Rebuilds the suggestion titles in the same order as the product list, so a
                // clicked row position maps straight to the matching product in select.
                List<String> titles = new ArrayList<>();
                for (AutoCompleteVariant variant : pSearch.products.get()) {
                    titles.add(variant.getTitle());
                }


                AxiomAutoCompleteAdapter adapter = new AxiomAutoCompleteAdapter(search.getContext(),
                        R.layout.search_autocomplete_row, titles.toArray(new String[0]),
                        search.getContext().getString(R.string.str_footer_search));

                adapter.setOnFooterClickListener(() -> {
                    pSearch.search();
                    search.setAdapter(null);
                });

                search.setAdapter(adapter);

                FlyerAnalytics.instance.search("", pSearch.getQuery(), true);

            }
        });

        search.setOnItemClickListener((parent, view, position, id) -> {
            // The row position indexes pSearch.products, relying on the order kept when the
            // adapter was built.
            pSearch.select(position);

            search.closeSearch();
            search.setAdapter(null);
        });

    }

    /**
     * Inflates activity_main and looks up every view; calling it again replaces all these
     * references with those of the new layout.
     */
    private void setUp() {
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        view = findViewById(R.id.activity_main);
        imgLogo = (ImageView) findViewById(R.id.imgLogo);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabSelectedListener = new TabSelectedListener(this);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        logo = (LinearLayout) findViewById(R.id.logo);

        setUpSearch();

        new AppLaunch(getApplicationContext()).launch();
    }

    /**
     * Gives each tab view a touch listener that returns false, so touches pass through and tabs
     * can be tapped again; the cast expects the tab strip to be TabLayout's first child.
     */
    public void addTabSelectedListener() {

        ViewGroup tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Allow Touch
                    return false;
                }
            });
        }
    }

    /**
     * Returning true consumes every touch on the tabs, which blocks switching tabs by tapping
     * until addTabSelectedListener runs.
     */
    public void removeTabSelectedListener() {

        ViewGroup tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        Event.bus.unregister(this);
        super.onDestroy();
    }


    @Subscribe
    public void showMessage(Message message) {
        hideKeyBoard();
        Snackbar snackbar = Snackbar.make(view, message.getMessage(), Snackbar.LENGTH_SHORT);
        TextView snackBarTextView = (TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
        // Raises the snackbar's line limit so long messages show up to eight lines instead of
        // being cut short.
        snackBarTextView.setMaxLines(8);
        snackbar.show();
    }

    public void hideKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Subscribe
    public void netWorkError(NetworkError error) {
        Snackbar.make(view, getString(R.string.g_no_internet), Snackbar.LENGTH_SHORT).show();
    }

    @Subscribe
    public void showError(ShowError error) {
        hideKeyBoard();
        // A null error shows a generic message, an empty one shows nothing, and any other text is
        // shown and logged.
        if (error.getError() == null) {
            Snackbar.make(view, getString(R.string.g_went_wrong), Snackbar.LENGTH_SHORT).show();
        } else if (error.getError().isEmpty()) {
            return;
        } else {
            Log.v(TAG, "showError:" + error.getError());
            Snackbar snackbar = Snackbar.make(view, error.getError(), Snackbar.LENGTH_SHORT);
            TextView snackBarTextView = (TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
            snackBarTextView.setMaxLines(8);
            snackbar.show();
        }
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    public void setImage(int image) {
        imgLogo.setImageResource(image);
    }

    private void loadHomeFragment() {

        if (currentFrag == null)
            currentFrag = HomeFragment.newInstance(screenName, "");

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, currentFrag);
        fragmentTransaction.commit();

    }

    /**
     * Replaces the content without a back-stack entry, so back does not return to the previous
     * fragment.
     */
    public void transact(Fragment fragment) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Replaces the content and records a back-stack entry, so back restores the previous fragment.
     */
    public void add(Fragment fragment) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment).addToBackStack("");
        fragmentTransaction.commit();
    }

    @Override
    public void cannotNavigate() {

    }

    @Override
    public void productListFromSearch(String types) {
        Utilities.hideKeyBoard(this);
        add(ProductListFragment.newInstance(types, true, true));
    }

    @Override
    public void productList(String types) {
        add(ProductListFragment.newInstance(types, false, true));
    }

    @Override
    public void productDet(String id, String source) {
        Utilities.hideKeyBoard(this);
        add(ProductDetailFragment.newInstance(id, source));
    }

    @Override
    public void productReview(String id, String sku) {
        add(ProductReviewFragment.newInstance(id, sku));
    }

    @Override
    public void dynamicPage(String id) {
        add(ScreenFragment.newInstance(id, ""));
    }

    @Override
    public void staticPage(String url) {
        // A URL containing "vas" opens the bundled static page even when it is also an http URL; a
        // URL with neither substring is ignored.
        if (url.contains("vas"))
            add(VASFragment.newInstance(ApiFactory.staticUrl + "vas.html"));
        else if (url.contains("http"))
            add(VASFragment.newInstance(url));
    }

    /**
     * Maps tab positions to root fragments: 0 home, 1 categories, 2 search, 3 cart, 4 more; the
     * tab's tag, when present, is passed as the categories or more argument.
     */
    public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        AppCompatActivity appCompatActivity;

        TabSelectedListener(AppCompatActivity appCompatActivity) {
            this.appCompatActivity = appCompatActivity;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            final Serializable tabData = tab.getTag() != null ? (Serializable) tab.getTag() : null;

            FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();

            // Clears the back stack so the tab's fragment becomes the new root; a failing pop is
            // printed and the loop goes on.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                try {
                    fragmentManager.popBackStack();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            switch (position) {
                case 0:
                    GtmAnalytics.instance.customEvent("Home", "User Engagement", "Navigation - Main Menu Header Selection", " Home", "Home");
                    currentFrag = HomeFragment.newInstance(screenName, "");
                    break;
                case 1:
                    GtmAnalytics.instance.customEvent("Home", "User Engagement", "Navigation - Main Menu Header Selection", " Categories", "Home");
                    currentFrag = CategoriesFragment.newInstance(tabData);
                    break;
                case 2:
                    GtmAnalytics.instance.customEvent("Home", "User Engagement", "Navigation - Main Menu Header Selection", " Search", "Home");
                    currentFrag = SearchProductFragment.newInstance();
                    break;
                case 3:
                    GtmAnalytics.instance.customEvent("Home", "User Engagement", "Navigation - Main Menu Header Selection", " My Cart", "Home");
                    currentFrag = CartFragment.newInstance();
                    break;
                case 4:
                    GtmAnalytics.instance.customEvent("Home", "User Engagement", "Navigation - Main Menu Header Selection", " More", "Home");
                    currentFrag = MoreFragment.newInstance(tabData);
                    break;
            }

            // If the position matched no case, currentFrag keeps its previous fragment and that
            // one is shown again.
            fragmentTransaction = appCompatActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content, currentFrag);
            fragmentTransaction.commit();

            if (search != null) search.setAdapter(null);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    @Override
    public void cart() {
        // When the cart tab is already shown, the request is treated as a back press instead of
        // reselecting it.
        if (tabLayout.getSelectedTabPosition() == 3) {
            onBackPressed();
        } else {
            tabLayout.getTabAt(3).select();
        }
    }

    @Override
    public void home() {
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void category(String url) {
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        // The browse URL travels to CategoriesFragment through the tab tag, which onTabSelected
        // reads.
        tab.setTag(url);
        tab.select();
    }

    @Override
    public void checkout() {
        // Opens checkout after a 200 ms delay on a Handler bound to the calling thread's looper,
        // pushing it onto the back stack.
        new Handler().postDelayed(() -> add(CheckoutFragment.newInstance(true)), 200);
    }

    @Override
    public void myaccount() {
        TabLayout.Tab tab = tabLayout.getTabAt(4);
        // The tag tells MoreFragment to open the account section.
        tab.setTag(new OpenMyAccount());
        tab.select();
    }

    @Override
    public void onBackPressed() {
        // The foreground fragment handles back first; if it returns false and the back stack is
        // empty the exit dialog appears, otherwise the default back action pops the stack.
        if (!foreGroundFragment.onBackPress())
            if (!canShowExitDialog())
                super.onBackPressed();
    }

    private boolean canShowExitDialog() {
        // Returns true only after showing the exit dialog, which happens only when nothing remains
        // on the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) return false;
        else {
            showAppExitDialog();
            return true;
        }
    }

    private void showAppExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.app_exit_message);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> finish());
        builder.setNegativeButton(R.string.no, null);
        builder.create().show();
    }

}
