/*
 * Payload of a product's reviews: an average rating, a total review count and the list of
 * ReviewDetail entries, carried inside Review.result.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review;

import java.util.ArrayList;

public class ReviewResult {
    /**
     * This is a boxed Float, so it stays null when no value is set, whereas total_reviews_count is
     * a primitive int and defaults to 0.
     */
    private Float average_rating;
    private int total_reviews_count;
    public ArrayList<ReviewDetail> reviews;

    public Float getAverage_rating() {
        return average_rating;
    }

    public void setAverage_rating(Float average_rating) {
        this.average_rating = average_rating;
    }

    public int getTotal_reviews_count() {
        return total_reviews_count;
    }

    public void setTotal_reviews_count(int total_reviews_count) {
        this.total_reviews_count = total_reviews_count;
    }

    public ArrayList<ReviewDetail> getReviews() {
        return reviews;
    }

    public void setReviews(ArrayList<ReviewDetail> reviews) {
        this.reviews = reviews;
    }
}
