/*
 * Hosts the My Account screen: it builds a data-bound layout once and hands it a
 * MyAccountViewModel created from the boolean passed to newInstance. While resumed it hides the
 * main activity toolbar and lets the view model open the orders tab when that flag is set. On
 * pause it restores the toolbar and clears the flag, so later resumes do not reopen the orders
 * tab.
 */
package com.dalvotix.axiom.more.my_account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.MyAccountFragmentBinding;

public class MyAccountFragment extends BaseFragment {
    private static final String MY_ACCOUNT = "MY_ACCOUNT";

    /**
     * Static, so it holds the view model of whichever instance last created its view and is shared
     * by all instances.
     */
    public static MyAccountViewModel vm;
    private View rootView;


    public static MyAccountFragment newInstance(boolean myAccount) {
        Bundle args = new Bundle();
        args.putBoolean(MY_ACCOUNT, myAccount);
        MyAccountFragment fragment = new MyAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            MyAccountFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_account_fragment, container, false);
            vm = new MyAccountViewModel(getArguments().getBoolean(MY_ACCOUNT), this);
            binding.setVm(vm);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.t_my_account).toUpperCase();
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.toolbar.setVisibility(View.GONE);
        vm.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
         mainActivity.toolbar.setVisibility(View.VISIBLE);
         vm.myAccount = false;
    }
}
