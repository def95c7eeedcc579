/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): its messages and number format.
 */
package com.tnkfactory.ad.rwd;

import java.text.NumberFormat;

public class Resources {
    public static final Resources resources = new Resources();

    public final String error_market_not_installed = "No app market is installed.";
    public final String error_no_market = "The app market could not be opened.";

    public static Resources getResources() {
        return resources;
    }

    public String formatCurrency(long amount) {
        return NumberFormat.getIntegerInstance().format(amount);
    }
}
