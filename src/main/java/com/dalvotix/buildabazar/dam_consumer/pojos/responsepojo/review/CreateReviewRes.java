/*
 * Response to creating or updating a review: it extends ResponseBase and adds a result field
 * holding the CreateReview payload.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class CreateReviewRes extends ResponseBase {
    private CreateReview result;

    public CreateReview getResult() {
        return result;
    }

    public void setResult(CreateReview result) {
        this.result = result;
    }
}
