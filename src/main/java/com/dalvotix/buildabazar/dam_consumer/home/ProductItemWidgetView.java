/*
 * A product card view holder. bindData stores the product in an observable field, and the three
 * click handlers read that product. They add it to the cart, add its variant id to the save list,
 * or report a product click and open its detail page. bindData must run before any handler.
 */
package com.dalvotix.buildabazar.dam_consumer.home;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

public abstract class ProductItemWidgetView extends WidgetView {

    public ObservableField<ProductPojo> product = new ObservableField<>();

    public ProductItemWidgetView(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(ViewDataBinding binding, Object data) {
        product.set((ProductPojo) data);
        // With a zero handlerId this holder is not exposed to the layout.
        if(handlerId() != 0 ) binding.setVariable(handlerId() , this);

    }
    public void addToCart(View view){
        MyCart.instance.addToCart(product.get(),"Product Detail");
    }

    public void addToWishList(View view){
        SaveList.instance.addToList(product.get().getVariant_id());
    }

    public void click(View view) {
        // The position is the holder's current adapter position, which is -1 (NO_POSITION) if it
        // is unknown. The list type is the list title set by ProductListWidgetView.
        GtmAnalytics.instance.productClick(product.get(), getAdapterPosition(), "Home", product.get().getListType());
        GlobalNavigator.instance.productDetail(product.get().getVariant_id(), "Home");
    }



}
