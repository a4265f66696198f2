package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network start-up call: there is no ad network here, so there
 * is nothing to set up.
 */
public class AudienceNetworkAds {
    /**
     * Empty here; Audience Network initializes its SDK.
     */
    public static void initialize(Context context) {
    }
}
