/*
 * Lets the user pick a product for one slot of a comparison and reports the choice back to the
 * fragment that opened it. newInstance stores the slot position in the arguments and registers the
 * target fragment with request code 101. onCreateView reads the position before creating the view
 * model, which hands the position back with the chosen product. The view, binding and view model
 * are built once and reused on later onCreateView calls.
 */
package com.dalvotix.axiom.compare.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CompareListBinding;

public class CompareListFragment extends BaseFragment {

    public static CompareListFragment newInstance(int comparison_node_position, Fragment targetFragment) {
        Bundle bundle = new Bundle();
        bundle.putInt(COMPARE_NODE_POSITION, comparison_node_position);
        CompareListFragment compareListFragment = new CompareListFragment();
        // The view model answers through this target and request code rather than through an
        // activity result.
        compareListFragment.setTargetFragment(targetFragment, 101);
        compareListFragment.setArguments(bundle);
        return compareListFragment;
    }

    private final static String COMPARE_NODE_POSITION = "comparison_node_position";
    int compare_node_position;
    CompareListBinding compareListBinding;
    View rootView;
    CompareListViewModel compareListViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            compare_node_position = getArguments().getInt(COMPARE_NODE_POSITION);
            compareListBinding = DataBindingUtil.inflate(inflater, R.layout.compare_list, container, false);
            rootView = compareListBinding.getRoot();
            compareListViewModel = new CompareListViewModel(this);
        }

        compareListBinding.setClvm(compareListViewModel);
        return rootView;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
