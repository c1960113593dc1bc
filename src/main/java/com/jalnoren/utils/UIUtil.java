package com.jalnoren.utils;

import java.util.Arrays;
import java.util.Locale;

public class UIUtil {

    /**
     * The locale's language code, or "zht" for traditional Chinese (zh in TW, HK or MO).
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        if ("zh".equals(locale.getLanguage()) && Arrays.asList("TW", "HK", "MO").contains(locale.getCountry())) {
            return "zht";
        }
        return locale.getLanguage();
    }
}
