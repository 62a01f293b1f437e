package com.belravel.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** The date and time in the user's language, such as "17 Dec 2026 14:30". */
    public static String printPretty(Date date) {
        return new SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault()).format(date);
    }
}
