/*
 * Formats money amounts as text with thousands separators. When IGBApplication.sAreaCode is "kr",
 * every method rounds to a whole number. The last method parses text into a double and falls back
 * to 0.
 */
package com.valvivik.igamebuy.utils;

import com.valvivik.igamebuy.IGBApplication;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class AmountUtils {
    public static String formatWithCommaDouble(long amount){   //以逗號顯示金錢,顯示到小數點第二位。
        DecimalFormat df;
        // For "kr" the amount is printed as a whole number with US grouping, for example 1234567
        // gives "1,234,567".
        if (IGBApplication.sAreaCode.equals("kr")) {
            long round = Math.round(amount);
            return NumberFormat.getIntegerInstance(Locale.US).format(round);
        } else {
            // A long has no fraction, so round always equals ceil here and the "#,###" pattern is
            // chosen: 1234 gives "1,234".
            double round = Math.round(amount * 100.0) / 100.0;
            double ceil = Math.floor(round);
            if (round == ceil) {
                df = new DecimalFormat("#,###");
            } else {
                df = new DecimalFormat("#,##0.00");
            }
            return df.format(round);
        }
    }

    public static String formatWithCommaDouble(double amount){   //以逗號顯示金錢,顯示到小數點第二位。
        DecimalFormat df;
        if (IGBApplication.sAreaCode.equals("kr")) {
            long round = Math.round(amount);
            return NumberFormat.getIntegerInstance(Locale.US).format(round);
        } else {
            // Rounds to two decimals before formatting. For example 12.345 gives 1234.5, which
            // Math.round turns into 1235, so the result is 12.35.
            double round = (double) Math.round(amount * 100) / 100;
            double ceil = Math.floor(round);
            // Whole values drop the decimals and any other value keeps exactly two: 12.0 gives
            // "12", while 12.5 gives "12.50".
            if (round == ceil) {
                df = new DecimalFormat("#,###");
            } else {
                df = new DecimalFormat("#,##0.00");
            }
            return df.format(round);
        }
    }

    public static String formatWithComma(long amount) {
        if (IGBApplication.sAreaCode.equals("kr")) {
            long round = Math.round(amount);
            return NumberFormat.getIntegerInstance(Locale.US).format(round);
        }
        // NumberFormat for the US locale keeps at most three fraction digits by default, so
        // 1234.5678 is printed as "1,234.568".
        return NumberFormat.getInstance(Locale.US).format(amount);
    }

    public static String formatWithComma(double amount) {
        if (IGBApplication.sAreaCode.equals("kr")) {
            long round = Math.round(amount);
            return NumberFormat.getIntegerInstance(Locale.US).format(round);
        }
        return NumberFormat.getInstance(Locale.US).format(amount);
    }

    /**
     * Returns 0 for null, blank or unparseable text, so callers cannot tell a failure from a real
     * zero. Input is trimmed first, so " 3.5 " gives 3.5.
     */
    public static double StrForDouble(String str) {
    	double aDouble = 0D;
    	try {
    		if (str != null && !str.trim().isEmpty()) {
    			aDouble = Double.parseDouble(str.trim());
    		}
    	} catch (NumberFormatException e) {
    		e.printStackTrace();
    	}
		return aDouble;
	}
}
