/*
 * Sends a completed order to the Tag Manager data layer as a transaction map with one entry per
 * order item, then pushes a map that nulls the transaction keys. Nothing is sent when
 * AnalyticsWrapper.isEnabled is false. Currency is fixed to AED for the order and for every item,
 * and tax is always sent as zero.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Purchase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.PurchaseResult;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.Order_Items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseGA {
    private final Context context;

    public PurchaseGA(Context context) {
        this.context = context;
    }


    /**
     * purchase.getResult() and its total must be non-null, since they are read unchecked; the
     * shipping charge and the order items may be null.
     */
    public void purchase(Purchase purchase, String paymentMethod) {
        if(!AnalyticsWrapper.isEnabled) return;

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();

        if (purchase.getResult().getShipping_charge()!= null) {
            purchase.getResult().getShipping_charge().getValue();
        }



        List<Map<String, Object>> productsList = new ArrayList<>();
        // A null item list yields an empty transactionProducts list rather than a missing key.
        // Each item contributes its title as name, its variant id as sku, its unit price and its
        // quantity, with category fixed to a literal.
        if(purchase.getResult().getOrder_items() != null) {

            for (Order_Items productPojo : purchase.getResult().getOrder_items()) {

                Map<String, Object> oneProduct = DataLayer.mapOf(
                        "name", productPojo.getTitle(),
                        "sku", productPojo.getVariant_id(),
                        "price", productPojo.getUnit_price().getValue(),
                        "category", "cat - ecommerce",
                        "currency", "AED",
                        "quantity", productPojo.getQuantity()
                );
                productsList.add(oneProduct);

            }

        }
        // transactionShipping is null when the order has no shipping charge. For example, an order
        // with two items and no charge sends a two-entry product list and a null shipping value.
        Map<String, Object> transaction = DataLayer.mapOf(
                "event", "transaction",
                "transactionId", purchase.getResult().getNumber(),
                "transactionTotal", purchase.getResult().getTotal().getValue(),
                "transactionAffiliation", "In-app Store",
                "transactionTax", 0.0f,
                "transactionShipping", purchase.getResult().getShipping_charge() != null
                        ? purchase.getResult().getShipping_charge().getValue() : null,
                "transactionCurrency", "AED",
                "transactionProducts", productsList
        );
        Map<String, Object> clearTransaction = DataLayer.mapOf(
                "transactionId",null,
                "transactionTotal", null,
                "transactionAffiliation", null,
                "transactionTax", null,
                "transactionShipping", null,
                "transactionCurrency", null,
                "transactionProducts",  null
        );

        // The transaction map passes through AnalyticsWrapper.composeGtmObject before the push,
        // while the reset map is pushed as is. The reset lists every transaction key except event,
        // so the next push does not reuse this order's values.
        dataLayer.push(AnalyticsWrapper.composeGtmObject(transaction));
        dataLayer.push(clearTransaction);


        PurchaseResult purchaseResult = purchase.getResult();
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("action_type", "purchase");
        params.put("id", purchaseResult.getNumber());
        List<Order_Items> cartItems = purchaseResult.getOrder_items();
        params.put("products", cartItems);
        params.put("revenue", purchaseResult.getTotal().getValue());
        params.put("shipping_charge",purchaseResult.getShipping_charge());

    }

}
