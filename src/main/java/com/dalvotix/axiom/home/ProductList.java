/*
 * Product list widget that uses handler id 36 and builds each item as a ProductItem.
 */
package com.dalvotix.axiom.home;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.dam_consumer.home.ProductItemWidgetView;
import com.dalvotix.buildabazar.dam_consumer.home.ProductListWidgetView;

public class ProductList extends ProductListWidgetView {


    public ProductList(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public ProductItemWidgetView getProductItemView(ViewGroup parent){
        // Each item is inflated from the carousel product item layout without attaching to the
        // parent.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.widgetcarousal_product_item,parent,false);
        return new ProductItem(binding);
    }



    @Override
    public int handlerId() {
        return 36;
    }

}
