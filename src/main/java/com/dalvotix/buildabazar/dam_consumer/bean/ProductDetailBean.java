/*
 * Holds the detail view of one catalog product: identity strings, an image list, browse nodes,
 * variants as ProductBean entries, available variants, and ordered feature groups. Two accessor
 * pairs share one field: getVariantBeanList/setVariantBeanList and
 * getCorderingBeanList/setCorderingBeanList all read and write variantBeanList, so a list set
 * through one pair is seen through the other. Every other member is a plain getter or setter with
 * no checks or defaults, so each field stays null until it is set.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductBrowseNodes;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductImageDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ProductDetailBean implements Serializable {
    private String catalog_id;

    private String sku;

    private String make;

    private String model;

    private ArrayList<ProductImageDetail> catalog_images;

    private ArrayList<AvailableVariant> availableVariants;

    /**
     * Both levels are LinkedHashMaps, so groups and the entries inside each group come back in
     * insertion order; inner values are typed as Object, so readers must check their type before
     * use.
     */
    private LinkedHashMap<String, LinkedHashMap<String, Object>> feature_groups;

    private String description_video_url;

    private String snippet;
    private String description;

    /**
     * Variants as full ProductBean entries, kept separate from availableVariants and
     * variantBeanList; nothing here keeps the three lists in step.
     */
    private List<ProductBean> variants;
    /**
     * The single backing field for both the variant and the cordering accessor pairs.
     */
    private ArrayList<CorderingBean> variantBeanList;

    public ArrayList<CorderingBean> getVariantBeanList() {
        return variantBeanList;
    }

    public void setVariantBeanList(ArrayList<CorderingBean> variantBeanList) {
        this.variantBeanList = variantBeanList;
    }

    public ArrayList<AvailableVariant> getAvailableVariants() {
        return availableVariants;
    }

    public void setAvailableVariants(ArrayList<AvailableVariant> availableVariants) {
        this.availableVariants = availableVariants;
    }

    /**
     * Returns the same stored list as getVariantBeanList, not a copy.
     */
    public ArrayList<CorderingBean> getCorderingBeanList() {
        return variantBeanList;
    }

    public void setCorderingBeanList(ArrayList<CorderingBean> variantBeanList) {
        this.variantBeanList = variantBeanList;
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

    /**
     * Declared here among the methods, but it is an ordinary instance field like the others.
     */
    private ArrayList<ProductBrowseNodes> browse_nodes;

    public ArrayList<ProductBrowseNodes> getBrowse_nodes() {
        return browse_nodes;
    }

    public void setBrowse_nodes(ArrayList<ProductBrowseNodes> browse_nodes) {
        this.browse_nodes = browse_nodes;
    }

    public List<ProductBean> getVariants() {
        return variants;
    }

    public void setVariants(List<ProductBean> variants) {
        this.variants = variants;
    }


}
