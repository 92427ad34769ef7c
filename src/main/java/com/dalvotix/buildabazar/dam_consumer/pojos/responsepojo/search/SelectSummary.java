/*
 * Empty Serializable type for SearchData.selected_summary entries, with no fields.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search;

import java.io.Serializable;

public class SelectSummary implements Serializable{
}
