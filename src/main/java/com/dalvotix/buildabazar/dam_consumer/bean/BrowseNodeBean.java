package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductBrowseNodes;

/**
 * Same data as ProductBrowseNodes.
 */
public class BrowseNodeBean extends ProductBrowseNodes {
}
