package app.format;

import java.text.NumberFormat;

/** Number texts for the bindings: amounts and counts with the locale's digit grouping. */
public final class NumberFormats {

    private NumberFormats() {
    }

    /** 1234567 -> "1,234,567" (grouping of the default locale). */
    public static String formatNumber(long value) {
        return NumberFormat.getIntegerInstance().format(value);
    }

    /** An amount of currency units, grouped as formatNumber does. */
    public static String formatAmount(long value) {
        return formatNumber(value);
    }
}
