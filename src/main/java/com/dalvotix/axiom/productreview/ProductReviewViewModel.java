/*
 * Holds the review screen's state as observable fields and loads reviews for a category id through
 * the product details service. A successful response fills review and reviewsList. The static
 * binding adapter turns the list into RecyclerView rows whenever it changes, and the callback
 * reveals the list and header views on the owning fragment.
 */
package com.dalvotix.axiom.productreview;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ItemProductReviewBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.axiom.utils.DividerItemDecoration;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail;
import com.dalvotix.buildabazar.utils.ErrorCallback;

import java.util.ArrayList;

public class ProductReviewViewModel {

    /**
     * The layout binds this through the listAllReviews attribute, so every set() rebuilds the
     * RecyclerView adapter.
     */
    public ObservableField<ArrayList<ReviewDetail>> reviewsList = new ObservableField<>();
    /**
     * Starts true and flips only through the fragment's loading-event handlers.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableField<Review> review = new ObservableField<>();
    ProductReviewFragment fragment;
    private static String TAG = "ProductReviewViewModel";

    ProductReviewViewModel(ProductReviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Data binding calls this on each change of the bound list. Each call builds a new adapter
     * over the given list and reapplies a vertical LinearLayoutManager.
     */
    @BindingAdapter("bind:listAllReviews")
    public static void listAllReviews(RecyclerView rv, final ArrayList<ReviewDetail> reviews) {
        BindingRecyclerAdapter bindingRecyclerAdapter = new BindingRecyclerAdapter<ItemProductReviewBinding>(R.layout.item_product_review) {
            @Override
            public void setBinding(ItemProductReviewBinding binding, int position) {
                binding.setReviewDetail(reviews.get(position));
            }

            @Override
            public int getItemCount() {
                return reviews.size();
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(linearLayoutManager);
        // The divider is added only while no adapter is attached, i.e. on the first call. Later
        // calls would otherwise stack one more divider each time.
        if (rv.getAdapter() == null)
            rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), R.drawable.divider));
        rv.setAdapter(bindingRecyclerAdapter);
    }

    public void loadReviews(String cat) {
        // The request is enqueued asynchronously. Only the successful path is handled here,
        // through done(); failures go to ErrorCallback.
        ApiFactory.instance.produceProductDetailsService().getProductReview(cat).enqueue(new ErrorCallback<Review>() {
            @Override
            public void done(Review object) {
                review.set(object);
                reviewsList.set(object.getResult().getReviews());
                // The list and header become visible only after a successful load. This relies on
                // fragment.binding, which is set before loadReviews is called.
                fragment.binding.rvReviews.setVisibility(View.VISIBLE);
                fragment.binding.reviewsHeader.setVisibility(View.VISIBLE);
            }
        });
    }
}
