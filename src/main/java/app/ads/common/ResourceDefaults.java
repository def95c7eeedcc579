/*
 * Holds a constant zero, and its static initializer reads the system display metrics when the
 * class is first loaded.
 */
package app.ads.common;

import android.content.res.Resources;

public final class ResourceDefaults {

    static final public int defaultValue;

    static {
        defaultValue = 0;
        Resources.getSystem().getDisplayMetrics();
    }

}
