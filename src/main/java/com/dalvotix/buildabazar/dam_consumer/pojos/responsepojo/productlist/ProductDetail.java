/*
 * Holds the full detail of one product: identifiers, text, media, variant co-ordering, feature
 * groups, browse nodes, cross-sell and variant products. Co-ordering and feature groups use
 * LinkedHashMap, so iterating them returns entries in the order they were put. Most fields start
 * null; only catalog_images starts as an empty list.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductBrowseNodes;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Implements Serializable, so serialization writes the whole object graph. It fails at runtime
 * with NotSerializableException if any value held here is not serializable, including values in
 * the Object-typed fields and the map values.
 */
public class ProductDetail implements Serializable {
    private String catalog_id;
    private String sku;
    private String title;
    private String description;
    private String description_video_url;
    /**
     * Starts as an empty list, so getCatalog_images returns a non-null list unless the setter is
     * given null or a deserializer replaces the field.
     */
    private ArrayList<ProductImageDetail> catalog_images = new ArrayList<>();
    /**
     * A list of ordered maps, each mapping a key to its list of Co_orderingDetail options.
     * LinkedHashMap iteration follows insertion order, so keys put as A then B are read back as A
     * then B.
     */
    private ArrayList<LinkedHashMap<String,ArrayList<Co_orderingDetail>>> co_ordering;
    private String default_variant_id;
    /**
     * Typed as Object, so its runtime type depends on how the response was parsed, and a caller
     * must check that type before casting. breadcrumbs below works the same way.
     */
    private Object key_features;
    private ArrayList<ProductBrowseNodes> browse_nodes;
    private Object breadcrumbs;
    private String snippet;
    private String make;
    /**
     * Two levels of ordered maps: an outer key maps to an inner map of key to untyped value, and
     * both levels keep insertion order.
     */
    private LinkedHashMap<String,LinkedHashMap<String,Object>> feature_groups;
    private String model;
    /**
     * xsell and variants both hold ProductPojo entries from the homescreen package, so these
     * nested product lists reuse that type.
     */
    private ArrayList<ProductPojo> xsell;
    private ArrayList<ProductPojo> variants;

    public ArrayList<ProductPojo> getXsell() {
        return xsell;
    }

    public void setXsell(ArrayList<ProductPojo> xsell) {
        this.xsell = xsell;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<LinkedHashMap<String, ArrayList<Co_orderingDetail>>> getCo_ordering() {
        return co_ordering;
    }

    public void setCo_ordering(ArrayList<LinkedHashMap<String, ArrayList<Co_orderingDetail>>> co_ordering) {
        this.co_ordering = co_ordering;
    }

    public LinkedHashMap<String, LinkedHashMap<String, Object>> getFeature_groups() {
        return feature_groups;
    }

    public void setFeature_groups(LinkedHashMap<String, LinkedHashMap<String, Object>> feature_groups) {
        this.feature_groups = feature_groups;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getDefault_variant_id() {
        return default_variant_id;
    }

    public void setDefault_variant_id(String default_variant_id) {
        this.default_variant_id = default_variant_id;
    }
    
    public String getCatalog_id() {
        return catalog_id;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
    }

    public String getDescription_video_url() {
        return description_video_url;
    }

    public void setDescription_video_url(String description_video_url) {
        this.description_video_url = description_video_url;
    }

    public ArrayList<ProductImageDetail> getCatalog_images() {
        return catalog_images;
    }

    public void setCatalog_images(ArrayList<ProductImageDetail> catalog_images) {
        this.catalog_images = catalog_images;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public ArrayList<ProductBrowseNodes> getBrowse_nodes() {
        return browse_nodes;
    }

    public void setBrowse_nodes(ArrayList<ProductBrowseNodes> browse_nodes) {
        this.browse_nodes = browse_nodes;
    }

    public ArrayList<ProductPojo> getVariants() {
        return variants;
    }

    public void setVariants(ArrayList<ProductPojo> variants) {
        this.variants = variants;
    }
}
