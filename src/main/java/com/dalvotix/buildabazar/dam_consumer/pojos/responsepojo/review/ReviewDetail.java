/*
 * One review: rating, text, date and reviewer name, all read-only. rating is a boxed Float, so it
 * stays null when no value was set, and unboxing it then throws NullPointerException.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review;

public class ReviewDetail {
    private Float rating;
    private String review;
    private String date_of_review;
    private String reviewer_name;

    public Float getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    public String getDate_of_review() {
        return date_of_review;
    }

    public String getReviewer_name() {
        return reviewer_name;
    }
}
