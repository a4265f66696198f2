package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network load error: holds the message that the
 * stand-in ads report when nothing loads.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
