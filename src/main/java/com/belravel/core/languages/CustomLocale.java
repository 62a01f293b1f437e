package com.belravel.core.languages;

import java.util.Locale;

/**
 * The languages the hotel's pages come in.
 */
public enum CustomLocale {
    CHINESE_TRADITIONAL, CHINESE_SIMPLIFIED, ENGLISH;

    /**
     * Hong Kong, Macau and Taiwan write traditional characters, as does the Hant script; any
     * other Chinese is simplified, and every other language English.
     */
    public static CustomLocale from(Locale locale) {
        if (!"zh".equals(locale.getLanguage())) {
            return ENGLISH;
        }
        String country = locale.getCountry();
        if ("Hant".equals(locale.getScript()) || "HK".equals(country) || "MO".equals(country) || "TW".equals(country)) {
            return CHINESE_TRADITIONAL;
        }
        return CHINESE_SIMPLIFIED;
    }
}
