/*
 * Product item widget for lists that uses handler variable id 36.
 */
package com.dalvotix.axiom.home;

import android.databinding.ViewDataBinding;

import com.dalvotix.buildabazar.dam_consumer.home.ProductItemWidgetView;

public class ProductItem extends ProductItemWidgetView {
    public ProductItem(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public int handlerId() {
        return 36;
    }
}
