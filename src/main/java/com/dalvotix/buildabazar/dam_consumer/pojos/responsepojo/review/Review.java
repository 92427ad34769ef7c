/*
 * Review-and-rating response returned by getProductReview: it extends ResponseBase with a
 * ReviewResult result, reachable both as a public field and through accessors.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class Review extends ResponseBase {
    public ReviewResult result;

    public ReviewResult getResult() {
        return result;
    }

    public void setResult(ReviewResult result) {
        this.result = result;
    }
}
