package com.dalvotix.axiom.compare.details;

import java.util.ArrayList;

/**
 * One compared product: its title, shown as a tab, and its sections.
 */
class ProductComparison {

    private String title;
    private ArrayList<ProductData> productDataList;

    ProductComparison(String title, ArrayList<ProductData> productDataList) {
        this.title = title;
        this.productDataList = productDataList;
    }

    String getTitle() {
        return title;
    }

    ArrayList<ProductData> getProductDataList() {
        return productDataList;
    }
}
