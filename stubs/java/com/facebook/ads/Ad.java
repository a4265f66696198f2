package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad type handed back to listeners; it only marks the
 * ad that a callback is about.
 */
public interface Ad {
}
