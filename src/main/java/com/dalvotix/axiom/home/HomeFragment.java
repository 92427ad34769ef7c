/*
 * Home screen version of ScreenFragment. Widget setup, binding, screen setup and the analytics
 * call all run only when the view is first created; later creations return the cached root. Screen
 * loading events show or hide the progress bar and remove or restore MainActivity's tab listener.
 */
package com.dalvotix.axiom.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.HomeFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.events.ScreenDismiss;
import com.dalvotix.buildabazar.events.ScreenLoading;
import com.squareup.otto.Subscribe;

public class HomeFragment extends ScreenFragment {


    HomeFragmentBinding binding;

   /**
    * Uses the parent's argument keys, so inherited getTitle and setUpWidget read the same values.
    */
   public static HomeFragment newInstance(String screenName, String title) {
        Bundle args = new Bundle();
        args.putString(SCREEN_NAME, screenName);
        args.putString(TITLE, title);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the parent, setScreen and screen.setUp run only on first creation, so a recreated
        // view reuses the screen without setting it up again.
        if (rootView == null) {

            binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
            rootView = binding.getRoot();
            setUpWidget();

            binding.setScreen(screen);

            screen.setUp();

            GtmAnalytics.instance.logScreen("Home");
        }

        return rootView;
    }


    @Override
    @Subscribe
    public void showLoading(ScreenLoading showLoading) {
        // The null check lets loading events arrive before the view exists.
        if(binding!=null)
        binding.progress.setVisibility(View.VISIBLE);

        // Tab selection is detached while loading and reattached in dismissLoading; instanceof is
        // false for a null activity or another host, which skips the call.
        if(getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).removeTabSelectedListener();
        }
    }

    @Override
    @Subscribe
    public void dismissLoading(ScreenDismiss dismisLoading) {
        if(binding!=null)
        binding.progress.setVisibility(View.GONE);

        if(getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).addTabSelectedListener();
        }
    }





}
