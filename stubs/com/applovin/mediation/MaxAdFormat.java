/*
 * Stand-in for the AppLovin MAX ad formats: the rectangle (MREC) that the app asks for by name.
 */
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
