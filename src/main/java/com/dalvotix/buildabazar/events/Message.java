package com.dalvotix.buildabazar.events;

/**
 * Carries a text message for the user.
 */
public class Message {
    private String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
