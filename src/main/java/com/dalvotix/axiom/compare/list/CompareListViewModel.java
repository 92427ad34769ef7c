/*
 * Supplies a data-bound list of products for a comparison slot and returns the tapped product to
 * the fragment that asked for it. setCompareListAdapter wraps a product list in a
 * BindingRecyclerAdapter that fills each compare_item binding with title, URL, prices and
 * discount, and attaches a click listener. The listener calls the target fragment's
 * onActivityResult directly and then pops the back stack.
 */
package com.dalvotix.axiom.compare.list;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CompareItemBinding;
import com.dalvotix.axiom.productlist.ProductListModel;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.io.Serializable;
import java.util.ArrayList;

public class CompareListViewModel {

    public ObservableField<BindingRecyclerAdapter> compareListAdapter = new ObservableField<>();
    private CompareListFragment compareListFragment;

    CompareListViewModel(CompareListFragment compareListFragment) {
        this.compareListFragment = compareListFragment;
        new ProductListModel();
    }

    private void setCompareListAdapter(final ArrayList<ProductPojo> productList) {
        compareListAdapter.set(new BindingRecyclerAdapter<CompareItemBinding>(
                R.layout.compare_item) {

            @Override
            public void setBinding(CompareItemBinding binding, final int position) {
                ProductPojo productPojo = productList.get(position);
                binding.setProductTitle(productPojo.getTitle());
                binding.setUrl(productPojo.getUrl());
                binding.setBasePrice(productPojo.getList_price().toString());
                binding.setDiscountedPrice(productPojo.getOfferPrice().toString());
                // Appends a percent sign to the offer percentage, so 15 becomes "15%".
                binding.setDiscount(productPojo.getOfferPercentage() + "%");

                binding.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extras carry the chosen product and the slot position this list was
                        // opened for.
                        Intent intent = new Intent();
                        intent.putExtra("compare_product", (Serializable) productList.get(position));
                        intent.putExtra("compare_product_index", compareListFragment.compare_node_position);

                        // Calling onActivityResult directly delivers the result synchronously,
                        // before the back stack is popped to close this list.
                        compareListFragment.getTargetFragment().onActivityResult(
                                compareListFragment.getTargetRequestCode(),
                                Activity.RESULT_OK,
                                intent
                        );
                        FragmentManager fragmentManager = compareListFragment.getFragmentManager();
                        fragmentManager.popBackStack();
                    }
                });

            }

            @Override
            public int getItemCount() {
                return productList.size();
            }
        });
    }

}
