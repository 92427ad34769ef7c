/*
 * Drives the option list for the category last chosen in FilterHelper. It exposes the upper-cased
 * category title and a recycler adapter whose checkboxes forward each toggle to the helper.
 * Nothing takes effect until apply calls FilterHelper.apply().
 */
package com.dalvotix.axiom.productlist.filter;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.CompoundButton;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.FilterMultiSelectItemBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.product.Filter;
import com.dalvotix.buildabazar.product.FilterHelper;

public class FilterSelectVm {
    /**
     * Same singleton FilterVm uses, so the category picked there decides which sub-filters and
     * title appear here.
     */
    private FilterHelper filterHelper = FilterHelper.instance;
    public ObservableField<String> title = new ObservableField<>();

    public void setUp() {
        // selectedTitle must be non-null when setUp runs, or toUpperCase throws.
        title.set(filterHelper.selectedTitle.toUpperCase());
        setAdapter();
    }

    public void apply(View view) {
        filterHelper.apply();
    }

    public ObservableField<BindingRecyclerAdapter> adap = new ObservableField<>();

    private void setAdapter() {
        adap.set(new BindingRecyclerAdapter<FilterMultiSelectItemBinding>(R.layout.filter_multi_select_item) {

            @Override
            public void setBinding(FilterMultiSelectItemBinding binding, int position) {
                // Sub-filters are read live from the helper on each bind, so the row content
                // matches whatever the helper holds at that moment.
                final Filter f = filterHelper.getSubFilters().get(position);
                binding.setCount(f.getCount());
                binding.setSelected(f.isSelected());
                binding.setName(f.getName());
                binding.ckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        String code;
                        // For price_range entries the display name is the key passed to the
                        // helper. Every other entry passes its code.
                        if(f.getCode().equals("price_range")){
                            code = f.getName();
                        }else {
                            code = f.getCode();
                        }
                        // Checking adds the key and unchecking removes it. Both stay pending until
                        // apply.
                        if (b) {
                            filterHelper.subSelect(code);
                        } else {
                            filterHelper.subUnselect(code);
                        }
                    }
                });

            }

            @Override
            public int getItemCount() {
                return filterHelper.getSubFilters().size();
            }
        });
    }
}
