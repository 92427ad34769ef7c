/*
 * Builds one row of product option choices (colour, size or any other key) as a horizontal list
 * inside an inflated layout. The constructor picks the row title from the key and fills the list
 * with one of two adapters. Each adapter marks the entry whose value matches the current variant's
 * catalog option for that key. A tap moves the highlight through the shared lastView field and
 * passes the key and chosen value to the view model's selectOption.
 */
package com.dalvotix.axiom.productdetail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ItempdCatoptionBinding;
import com.dalvotix.axiom.databinding.ItempdCatoptionColorBinding;
import com.dalvotix.axiom.databinding.ItempdCatoptionTxtBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Co_orderingDetail;

import java.util.ArrayList;

public class ItemCatOption {
    public ObservableField<String> title = new ObservableField<>();
    private final ProductDetailViewModel vm;
    /**
     * The view currently highlighted in this row; it is shared by every cell of the adapter, so at
     * most one cell is cleared per tap.
     */
    private View lastView = null;
    ProductPojo currentVariant;
    private Context context;
    private ItempdCatoptionBinding binding;

    public ItemCatOption(ViewGroup parent, ArrayList<Co_orderingDetail> options, String key, ProductPojo currentVariant, ProductDetailViewModel vm) {
        this.vm = vm;
        this.currentVariant = currentVariant;
        this.context = parent.getContext();
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.itempd_catoption, parent, false);
        this.binding.setItem(this);

        String colour = context.getResources().getString(R.string.ico_color);
        // Keys are compared ignoring case, so "Color" and "COLOR" both take the colour branch; any
        // key that is neither color nor size gets the connectivity title.
        if (key.equalsIgnoreCase("color")) {
            this.setUpColor(options, key);
            title.set(context.getResources().getString(R.string.ico_color));
        } else if (key.equalsIgnoreCase("size")) {
            setUpOption(options, key);
            title.set(context.getResources().getString(R.string.ico_sizes));
        } else {
            setUpOption(options, key);
            title.set(context.getResources().getString(R.string.ico_connectivity));
        }
    }

    public View getView() {
        return this.binding.getRoot();
    }

    private void setUpColor(ArrayList<Co_orderingDetail> options, String key) {

        setUpAdapter(new BindingRecyclerAdapter<ItempdCatoptionColorBinding>(R.layout.itempd_catoption_color) {
            @Override
            public int getItemCount() {
                return options.size();
            }

            @Override
            public void setBinding(ItempdCatoptionColorBinding b, int position) {
                Co_orderingDetail detail = options.get(position);
                b.setColorName(detail.getDisplay_text());
                // Only the text before the first space is bound as the colour value, e.g. a value
                // of "red glossy" binds "red".
                b.setColorVal(detail.getValue().split(" ")[0]);
                // The option stored on the current variant under this key decides the initial
                // highlight.
                String current = currentVariant.getCatalog_options().get(key);
                // When the variant has no value for this key, the selected state of the recycled
                // view is left as it was, unlike the text adapter, which resets it to false.
                if (current != null) {
                    if (current.equalsIgnoreCase(detail.getValue())) {
                        b.color.setSelected(true);
                        // Recording the matching cell lets a later tap clear it.
                        lastView = b.color;
                    } else {
                        b.color.setSelected(false);
                    }
                }
                // The click listener is set on the whole option cell but toggles selection on the
                // inner colour view, so the highlight follows the colour swatch.
                b.option.setOnClickListener(v -> {
                    if (lastView != null) lastView.setSelected(false);
                    b.color.setSelected(true);
                    lastView = b.color;
                    vm.selectOption(key, detail.getValue());
                    GtmAnalytics.instance.logScreen("Select Variant");
                });
            }
        });

    }

    private void setUpOption(ArrayList<Co_orderingDetail> options, String key) {
        setUpAdapter(new BindingRecyclerAdapter<ItempdCatoptionTxtBinding>(R.layout.itempd_catoption_txt) {
            @Override
            public int getItemCount() {
                return options.size();
            }

            @Override
            public void setBinding(ItempdCatoptionTxtBinding b, int position) {
                Co_orderingDetail option = options.get(position);
                b.setTitle(option.getDisplay_text());
                String current = currentVariant.getCatalog_options().get(key);
                // Case-insensitive match of the stored option against this entry's value; a null
                // current value falls to the else branch and clears the highlight.
                if (current != null && current.equalsIgnoreCase(option.getValue())) {
                    b.title.setSelected(true);
                    lastView = b.title;
                } else {
                    b.title.setSelected(false);
                }
                b.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the previous highlight before marking this one, so only the
                        // tapped cell stays selected.
                        if (lastView != null) lastView.setSelected(false);
                        b.title.setSelected(true);
                        lastView = b.title;
                        // The view model receives the raw option value, not the display text.
                        vm.selectOption(key, option.getValue());
                        GtmAnalytics.instance.logScreen("Select Variant");
                    }
                });
            }
        });
    }

    /**
     * Both setup paths end here, so each row gets its own horizontal LinearLayoutManager;
     * setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
     */
    private void setUpAdapter(BindingRecyclerAdapter adapter) {
        RecyclerView rv = this.binding.rv;
        LinearLayoutManager isManager = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(isManager);
        rv.setAdapter(adapter);
    }
}
