/*
 * Wraps a navigation response: the ResponseBase members plus a single NavigationResult under
 * result, which in turn carries the facets.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.navigation;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class Navigation extends ResponseBase {
   private NavigationResult result;

    public NavigationResult getResult() {
        return result;
    }

    public void setResult(NavigationResult result) {
        this.result = result;
    }
}
