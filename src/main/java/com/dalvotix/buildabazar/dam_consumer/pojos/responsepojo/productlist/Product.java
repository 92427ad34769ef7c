/*
 * Wraps a single product response: the ResponseBase members plus one ProductDetail under result,
 * which holds the full product data.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class Product extends ResponseBase {

    private ProductDetail result;

    public ProductDetail getResult() {
        return result;
    }

    public void setResult(ProductDetail result) {
        this.result = result;
    }
}
