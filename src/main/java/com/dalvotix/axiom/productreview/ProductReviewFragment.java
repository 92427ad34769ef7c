/*
 * Hosts a product's review list. It creates a ProductReviewViewModel, starts the review load for
 * the category id passed in its arguments, and exposes the title argument through getTitle. Otto
 * ShowLoading/DismisLoading events toggle the view model's loading flag.
 */
package com.dalvotix.axiom.productreview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ProductReviewsFragmentBinding;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.squareup.otto.Subscribe;

public class ProductReviewFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private static final String CAT_ID = "cat",TITLE = "title";

    private View rootView;
    private String title = "";

    public static ProductReviewFragment newInstance(String cat,String title) {
        Bundle arguments = new Bundle();
        arguments.putString(CAT_ID, cat);
        arguments.putString(TITLE,title);
        ProductReviewFragment fragment = new ProductReviewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    /**
     * Package-visible so ProductReviewViewModel can reveal the list and header views once reviews
     * arrive.
     */
    ProductReviewsFragmentBinding binding = null;

    ProductReviewViewModel vm;
    private String TAG = "ProductReviewFragment";

    public ProductReviewFragment() {

    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a later onCreateView returns the same view and does not
        // fire a second loadReviews.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.product_reviews_fragment, container, false);
            rootView = binding.getRoot();
            vm = new ProductReviewViewModel(this);
            binding.setVm(vm);
            // The title is filled here, so getTitle returns "" until the view is first created.
            title = getArguments().getString(TITLE);
            vm.loadReviews(getArguments().getString(CAT_ID));
        }
        return rootView;
    }

    /**
     * vm stays null until onCreateView runs, so these handlers assume the view has already been
     * created.
     */
    @Subscribe
    public void showLoading(ShowLoading loading) {
        vm.isLoading.set(true);
    }

    @Subscribe
    public void dissmissLoading(DismisLoading loading) {
        vm.isLoading.set(false);
    }
}
