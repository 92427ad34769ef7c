/*
 * Turns a product-list widget into a ProductList bean, copying the title and building one
 * ProductBean per product record. Each record contributes its browse nodes, image, prices, stock
 * and buyable state. Price and buyable objects are rebuilt as new Cost and ProductBuyable values
 * instead of reusing the response objects.
 */
package com.dalvotix.buildabazar.dam_consumer.widgetfactory;

import com.dalvotix.buildabazar.dam_consumer.bean.BrowseNodeBean;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.bean.ProductBean;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductBuyable;
import com.dalvotix.buildabazar.dam_consumer.bean.ProductList;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductBrowseNodes;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.util.ArrayList;
import java.util.List;

public class ProductListDataFactory implements WidgetDataFactory {
    @Override
    public WidgetData transform(com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.WidgetData data) {

        ProductList productList = new ProductList();

        productList.setTitle(data.getTitle());
        // Products are appended to the list the bean returns, so getProducts must give a live,
        // non-null list.
        List<ProductBean> products = productList.getProducts();

        for (ProductPojo productPojo : data.getProducts()) {
            ProductBean product = new ProductBean();
            products.add(product);

            product.setName(productPojo.getTitle());

            // Each product gets its own fresh list, filled with one BrowseNodeBean per node in
            // response order.
            List<BrowseNodeBean> browseNodes = new ArrayList<>();
            product.setBrowseNodes(browseNodes);
            for (ProductBrowseNodes productBrowseNodes : productPojo.getBrowse_nodes()) {
                BrowseNodeBean browseNode = new BrowseNodeBean();
                browseNode.setName(productBrowseNodes.getName());
                browseNode.setBrowse_node_id(productBrowseNodes.getBrowse_node_id());
                browseNode.setUrl(productBrowseNodes.getUrl());
                browseNodes.add(browseNode);
            }

            product.setCatalogId(productPojo.getCatalog_id());

            // Every product must carry defaultImage, wsp, list_price, buyable and final_price
            // objects; one missing object throws NullPointerException and aborts the whole list.
            product.setImageUrl(productPojo.getDefaultImage().getUrl());

            product.setWsp(new Cost(productPojo.getWsp().getValue(), productPojo.getWsp().getCurrency()));
            Cost cost = new Cost(productPojo.getList_price().getValue(), productPojo.getList_price().getCurrency());
            product.setList_price(cost);
            // quantity arrives as text: "12" becomes 12, while empty or non-numeric text throws
            // NumberFormatException.
            product.setQuantity(Integer.parseInt(productPojo.getQuantity()));
            product.setVariantId(productPojo.getVariant_id());
            // currency and price come from list_price, while final_price keeps its own value and
            // currency fields.
            product.setCurrency(cost.getCurrency());
            product.setIs_buyable(productPojo.is_buyable());
            product.setBuyable(new ProductBuyable(productPojo.getBuyable().getText(), productPojo.getBuyable().getValue()));
            product.setMax_allowed_quantity(productPojo.getMax_allowed_quantity());
            product.setPrice(cost.getValue());
            product.setFinal_price(productPojo.getFinal_price().getValue());
            product.setFinal_currency(productPojo.getFinal_price().getCurrency());
        }

        return productList;
    }
}
