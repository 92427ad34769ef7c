/*
 * Shows the FAQ menu screen by inflating a data-bound layout and attaching a FaqsViewModel that
 * handles its taps. The view is built once per fragment instance and reused on later onCreateView
 * calls, for example when the fragment comes back from the back stack.
 */
package com.dalvotix.axiom.more.customer_service.faq;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.FaqsFragmentBinding;

public class FaqsFragment extends BaseFragment {
    private FaqsFragmentBinding binding;
    private View rootView;
    FaqsViewModel vm;

    public static FaqsFragment newInstance() {
        Bundle args = new Bundle();
        FaqsFragment fragment = new FaqsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the cached root avoids creating a second binding and view model.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.faqs_fragment, container, false);
            vm = new FaqsViewModel(this);
            binding.setVm(vm);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.faq_title).toUpperCase();
    }
}
