/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the dialog theme of the native ad's loading dialog.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

public final class ThemeResolver {
    private ThemeResolver() {
    }

    public static int resolveTheme(Context context) {
        return android.R.style.Theme_DeviceDefault_Light_Dialog;
    }
}
