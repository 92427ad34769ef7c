/*
 * Plain data holder for a cart: its order items, the total and discount amounts kept as strings, a
 * purchase id and a token string, each reachable through a getter and setter pair.
 */
package com.dalvotix.buildabazar.dam_consumer.bean.cart;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartOrderItem;

import java.util.List;

public class Cart {
    private List<CartOrderItem> order_items;
    private String total;
    private String totalDiscount;
    private String purchaseId;
    private String _token;

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public List<CartOrderItem> getOrder_items() {
        return order_items;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * cart.
     */
    public void setOrder_items(List<CartOrderItem> cartProduct_list) {
        this.order_items = cartProduct_list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * A second accessor pair for the same order_items field, so a list set through either setter
     * is returned by both getters.
     */
    public List<CartOrderItem> getOrderItem() {
        return order_items;
    }

    public void setOrderItem(List<CartOrderItem> cartProduct_list) {
        this.order_items = cartProduct_list;
    }

    public String get_token() {
        return _token;
    }

    public void set_token(String token) {
        this._token = token;
    }
}
