/*
 * Drives the top-level filter list from FilterHelper.filterTitles. Each row shows a title-cased
 * name, an icon URL built from the filter code, and a count. Tapping a row selects that category
 * in the helper and opens FilterSelctActivity. apply and remove both end the owning activity with
 * RESULT_OK and an "apply" extra, after resetting the product list paging; remove also clears the
 * helper first.
 */
package com.dalvotix.axiom.productlist.filter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.FitemMainBinding;
import com.dalvotix.axiom.productlist.ProductListViewModel;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.product.Filter;
import com.dalvotix.buildabazar.product.FilterHelper;

public class FilterVm {
    public ObservableField<BindingRecyclerAdapter> adapter = new ObservableField<>();

    public FilterVm(FilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    private FilterHelper filterHelper = FilterHelper.instance;

    public ObservableInt fcount = new ObservableInt(0);

    private FilterActivity filterActivity;

    /**
     * Resetting ProductListViewModel.currentPage to 1 lets the list that receives this result
     * reload from the first page under the new filters.
     */
    public void apply(View view) {
        Intent intent = new Intent();
        intent.putExtra("apply", true);
        ProductListViewModel.currentPage = 1;
        filterActivity.setResult(Activity.RESULT_OK, intent);
        filterActivity.finish();
    }

    /**
     * Clears every selection through the helper before returning, so the receiving list reloads
     * unfiltered.
     */
    public void remove(View view) {
        filterHelper.reset();
        Intent intent = new Intent();
        intent.putExtra("apply", true);
        ProductListViewModel.currentPage = 1;
        filterActivity.setResult(Activity.RESULT_OK, intent);
        filterActivity.finish();
    }

    /**
     * FilterActivity.onResume calls this, so each resume installs a fresh adapter over the current
     * filterTitles.
     */
    public void setAdapter() {
        adapter.set(new BindingRecyclerAdapter<FitemMainBinding>(R.layout.fitem_main) {
            @Override
            public void setBinding(FitemMainBinding binding, int position) {

                final Filter filter = filterHelper.filterTitles.get(position);
                // Title-cases the name. For example "COLOR" becomes "color", then 'C' + "olor"
                // gives "Color". The name must be non-empty or charAt(0) throws.
                String name = filter.getName().toLowerCase();
                char upperChar = name.toUpperCase().charAt(0);
                binding.setTitle(upperChar + name.substring(1));
                // The icon path is staticUrl + "axiom_icons/" + code + ".png", so a code "brand"
                // maps to axiom_icons/brand.png.
                binding.setUrl(ApiFactory.staticUrl + "axiom_icons/" + filter.getCode() + ".png");
                binding.setCount(filter.getCount());
                binding.setErrid(R.drawable.camera);
                // The helper must select the code before the launch, because FilterSelctActivity
                // reads the selected title and sub-filters from it in onCreate.
                binding.setSelect(view -> {
                    filterHelper.select(filter.getCode());
                    Intent intent = FilterSelctActivity.newIntent(getContext());
                    getContext().startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return filterHelper.filterTitles.size();
            }
        });

    }
}
