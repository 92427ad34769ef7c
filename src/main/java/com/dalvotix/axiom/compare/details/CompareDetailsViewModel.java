/*
 * Turns the fragment's compared products into one tab per product plus an adapter for the selected
 * product's sections. The constructor builds comparisons through CompareDetailsModel and calls
 * setTabs. setTabs adds a tab titled with each product, publishes an adapter for the first product
 * through comparisonDetailAdapter, and registers a listener. On selection, the listener finds the
 * comparison whose title equals the tab text and puts a new adapter for it on the fragment's
 * recycler_view.
 */
package com.dalvotix.axiom.compare.details;

import android.databinding.ObservableField;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.dalvotix.axiom.R;

import java.util.ArrayList;

public class CompareDetailsViewModel {

    public ObservableField<RecyclerView.Adapter> comparisonDetailAdapter = new ObservableField<>();
    private final CompareDetailsFragment compareDetailsFragment;


    /**
     * Needs the fragment's comparedProducts and tablayout already set, as CompareDetailsFragment
     * does before calling it.
     */
    CompareDetailsViewModel(CompareDetailsFragment comparedDetailsFragment) {
        this.compareDetailsFragment = comparedDetailsFragment;
        setTabs(new CompareDetailsModel().getProductComparisons(comparedDetailsFragment.comparedProducts));
    }

    private void setTabs(ArrayList<ProductComparison> productComparisons) {

        CompareDetailsAdapter compareDetailsAdapter = null;
        for (ProductComparison productComparison : productComparisons) {
            TabLayout.Tab newTab = compareDetailsFragment.tablayout.newTab();
            newTab.setText(productComparison.getTitle());
            compareDetailsFragment.tablayout.addTab(newTab);
        }

        // The first comparison is shown initially; an empty product list makes get(0) throw
        // IndexOutOfBoundsException.
        compareDetailsAdapter = new CompareDetailsAdapter(productComparisons.get(0).getProductDataList());
        compareDetailsFragment.tablayout.addOnTabSelectedListener(new topTabsListener(productComparisons, compareDetailsAdapter));

        comparisonDetailAdapter.set(compareDetailsAdapter);
    }

    private class topTabsListener implements TabLayout.OnTabSelectedListener {

        ArrayList<ProductComparison> productComparisons;
        CompareDetailsAdapter adapter;

        topTabsListener(ArrayList<ProductComparison> productComparisons, CompareDetailsAdapter adapter) {
            this.productComparisons = productComparisons;
            this.adapter = adapter;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getText() != null) {
                String title = tab.getText().toString();
                // Tabs are matched by title, not position, so if two products share a title, each
                // match replaces the adapter and the last one stays shown.
                for (int i = 0; i < productComparisons.size(); i++) {
                    if (productComparisons.get(i).getTitle().equals(title)) {
                        RecyclerView recyclerView = (RecyclerView) compareDetailsFragment.rootView.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(new CompareDetailsAdapter(productComparisons.get(i).getProductDataList()));
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
