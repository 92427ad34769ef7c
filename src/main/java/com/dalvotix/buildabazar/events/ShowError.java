package com.dalvotix.buildabazar.events;

/**
 * Carries the error text to show; it may be null.
 */
public class ShowError {
    private String error;

    public ShowError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
