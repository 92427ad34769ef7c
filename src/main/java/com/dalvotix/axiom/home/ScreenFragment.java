/*
 * Generic server-driven screen. setUpWidget maps server widget names to widget classes and
 * layouts, then creates a Screen for the screen name in the arguments. onCreateView builds the
 * layout and screen once, but binds the screen and calls setUp on every view creation. Otto
 * loading events toggle the progress bar, the title comes from the arguments, and the logo is set
 * on each resume.
 */
package com.dalvotix.axiom.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ScreenFragmentBinding;
import com.dalvotix.buildabazar.dam_consumer.home.Screen;
import com.dalvotix.buildabazar.dam_consumer.home.WidgetConfig;
import com.dalvotix.buildabazar.events.ScreenDismiss;
import com.dalvotix.buildabazar.events.ScreenLoading;
import com.squareup.otto.Subscribe;

public class ScreenFragment extends BaseFragment {


    /**
     * Private, so HomeFragment keeps its own binding and this one stays null there.
     */
    private ScreenFragmentBinding binding;
    protected View rootView;
    protected Screen screen;

    /**
     * Bundle keys shared by both newInstance factories and read back in getTitle and setUpWidget.
     */
    protected static final String SCREEN_NAME = "screenName";
    protected static final String TITLE = "title";


    public static ScreenFragment newInstance(String screenName, String title) {
        Bundle args = new Bundle();
        args.putString(SCREEN_NAME, screenName);
        args.putString(TITLE, title);
        ScreenFragment fragment = new ScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
       // Requires arguments with a TITLE entry, as newInstance provides.
       return  getArguments().getString(TITLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleImage(R.drawable.home_logo);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Subscribe
    public void showLoading(ScreenLoading showLoading) {
        // Relies on binding being set by this class's onCreateView before the event arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void dismissLoading(ScreenDismiss dismisLoading) {
        binding.progressBar.setVisibility(View.GONE);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout inflation and widget setup happen only once; the cached root is returned
        // afterwards.
        if (rootView == null) {

            binding = DataBindingUtil.inflate(inflater, R.layout.screen_fragment, container, false);
            rootView = binding.getRoot();
            setUpWidget();
        }

        binding.setScreen(screen);

        // setUp runs on every view creation here, so returning to this fragment sets the screen up
        // again.
        screen.setUp();
        return rootView;
    }

    public void setUpWidget() {

        WidgetConfig config = new WidgetConfig();

        //Register all your widget here.
        //Widget name should be same as server widget name
        //Register the widget class to be instantiate
        //Register the layout id used to inflate the view

        config.add("CarouselWidget", Caraousal.class, R.layout.widgetcarousal);

        // Each widget class returns handler id 36, the id the generated bindings accept as their
        // handler variable.
        config.add("BannerWidget", Banner.class, R.layout.widgetbanner);

        config.add("ProductListWidget", ProductList.class, R.layout.widgetproductlist);

        config.add("HtmlWidget", Html.class, R.layout.widgethtml);



        // The arguments must hold SCREEN_NAME; it selects which screen the Screen object sets up.
        String screenName = getArguments().getString(SCREEN_NAME);

        // A new Screen replaces the field on each call; both fragments call this only while
        // rootView is still null.
        screen = new Screen(screenName,config);

    }

}
