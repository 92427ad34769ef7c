/*
 * Read-only holder of a single message string, with no setter.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review;

public class CreateReview {
    private String message;

    public String getMessage() {
        return message;
    }
}
