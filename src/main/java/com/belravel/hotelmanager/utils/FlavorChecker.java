package com.belravel.hotelmanager.utils;

import com.belravel.hotelmanager.BuildConfig;

/**
 * Tells which hotel this build is for: each flavour has its own application id.
 */
public class FlavorChecker {
    public static boolean isMLRoyalPlaza() {
        return "com.belravel.guest.ml.royalplaza".equals(BuildConfig.APPLICATION_ID);
    }
}
