package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network load error: holds the code and message that the
 * stand-in ads report when nothing loads.
 */
public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
