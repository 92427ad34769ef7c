/*
 * Hosts the "More" menu screen: it binds the layout to a MoreViewModel and passes it the
 * navigation request taken from the fragment arguments. The view and view model are built only on
 * the first onCreateView. Later calls return the same root, so the view model's state survives a
 * return from the back stack. onResume shows or hides logout by login state, lets the view model
 * refresh, and hides the main toolbar. onPause shows the toolbar again.
 */
package com.dalvotix.axiom.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.MoreFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;

import java.io.Serializable;

public class MoreFragment extends BaseFragment {
    MoreViewModel vm;
    private View rootView;
    private static final String NAVIGATION = "NAVIGATION";
    private MoreFragmentBinding binding;

    /**
     * The navigation object may be null; it is stored under the NAVIGATION key for onCreateView to
     * read.
     */
    public static MoreFragment newInstance(Serializable serializable) {
        Bundle args = new Bundle();
        args.putSerializable(NAVIGATION, serializable);
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a return from the back stack, onCreateView is called again but reuses the cached root
        // and view model. So the screen analytics event is logged once per fragment instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.more_fragment, container, false);
            vm = new MoreViewModel(this, getArguments().getSerializable(NAVIGATION));
            binding.setVm(vm);
            // The notification icon is wired here in code, reusing the view model's tile handler.
            binding.notificationImage.setOnClickListener(vm::onClickNotificationsTile);
            rootView = binding.getRoot();
            GtmAnalytics.instance.logScreen("Welcome Screen");
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The logout button is shown only while a stored user exists, and this is re-checked on
        // each resume, for example after logging in.
        if(AppSharedPrefs.getUser()!=null){
            binding.imgLogout.setVisibility(View.VISIBLE);
        }else {
            binding.imgLogout.setVisibility(View.GONE);
        }
        // This runs after the binding exists; it can open My Account at once when a navigation
        // request is pending.
        vm.onResume();
        // The toolbar stays hidden only while this screen is resumed; onPause must keep restoring
        // it.
        mainActivity.toolbar.setVisibility(View.GONE);
    }
    @Override
    public void onPause() {
        super.onPause();
        mainActivity.toolbar.setVisibility(View.VISIBLE);
    }
    @Override
    public String getTitle() {
        return getResources().getString(R.string.t_more).toUpperCase();
    }
}
