/*
 * A titled list of products. bindData wraps the widget data in a ProductItemAdapter, whose
 * constructor also sets the title field. Each row is a ProductItemWidgetView obtained from
 * getProductItemView. While binding rows, the adapter tags each product with the list title and
 * reports a product impression the first time this holder binds a given variant id.
 */
package com.dalvotix.buildabazar.dam_consumer.home;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.Widget;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.WidgetData;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductListWidgetView extends WidgetView {

    public ObservableField<ProductItemAdapter> adapter = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Per instance, unlike the carousel's static list, so ids survive when this holder is rebound
     * to another widget. One entry is added per row bind, repeats included.
     */
    private List<String> impressions = new ArrayList<>();
    public abstract ProductItemWidgetView getProductItemView(ViewGroup parent);

    public ProductListWidgetView(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(ViewDataBinding binding, Object data) {
        if(handlerId() != 0 ) binding.setVariable(handlerId() , this);
        Widget widget = (Widget) data;
        setUpAdapter(widget.getData());

    }
    /**
     * Each call replaces the adapter and, through its constructor, the title.
     */
    public void setUpAdapter(WidgetData widgetData){
        adapter.set(new ProductItemAdapter(widgetData));
    }

    public class ProductItemAdapter extends RecyclerView.Adapter<ProductItemWidgetView>{

        private WidgetData widgetData;

        public ProductItemAdapter(WidgetData widgetData){
            this.widgetData = widgetData;
            // Setting the title here keeps the title field matched to the newest adapter.
            title.set(this.widgetData.getTitle());
        }

        @Override
        public ProductItemWidgetView onCreateViewHolder(ViewGroup parent, int viewType) {

            return getProductItemView(parent);
        }

        @Override
        public void onBindViewHolder(ProductItemWidgetView holder, int position) {
            ProductPojo productPojo = widgetData.getProducts().get(position);
            // Set before bindData so the item's click event reports this list's title.
            productPojo.setListType(title.get());
            holder.bindData(holder.binding, productPojo);
            // For example, scrolling away and back rebinds position 3 with the same variant id,
            // and the second bind sends no impression.
            if(!impressions.contains(productPojo.getVariant_id()))
                GtmAnalytics.instance.productImpression(productPojo, position, "Home", title.get());
            impressions.add(productPojo.getVariant_id());
        }

        @Override
        public int getItemCount() {
            return widgetData.getProducts().size();
        }
    }
}
