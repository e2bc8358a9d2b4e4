package com.cynonor.meganovel.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

/**
 * Number words and price number formats.
 */
public class NumUtils {

    private static final String[] ONES = {"zero", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
            "seventeen", "eighteen", "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy",
            "eighty", "ninety"};

    /** English words joined by "_", for 0..999: 21 gives "twenty_one". Others give the digits. */
    public static String numToEnglish(long num) {
        if (num < 0 || num > 999) return String.valueOf(num);
        if (num < 20) return ONES[(int) num];
        if (num < 100) {
            String tens = TENS[(int) (num / 10)];
            return num % 10 == 0 ? tens : tens + "_" + ONES[(int) (num % 10)];
        }
        String hundreds = ONES[(int) (num / 100)] + "_hundred";
        return num % 100 == 0 ? hundreds : hundreds + "_" + numToEnglish(num % 100);
    }

    /**
     * The decimal separator used with a currency: "," for the currencies of countries writing
     * decimals with a comma, else ".".
     */
    public static String getCurrencySeparator(String currencyCode) {
        if (currencyCode == null) return ".";
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getCountry().isEmpty()) continue;
            try {
                if (currencyCode.equals(Currency.getInstance(locale).getCurrencyCode())) {
                    return String.valueOf(DecimalFormatSymbols.getInstance(locale).getDecimalSeparator());
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        return ".";
    }

    /** Up to two decimals, with the given decimal separator and the other one for grouping. */
    public static DecimalFormat getDecimalFormat(String separator) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        char decimal = separator == null || separator.isEmpty() ? '.' : separator.charAt(0);
        symbols.setDecimalSeparator(decimal);
        symbols.setGroupingSeparator(decimal == ',' ? '.' : ',');
        return new DecimalFormat("#,##0.##", symbols);
    }
}
