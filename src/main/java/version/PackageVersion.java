/*
 * Reads an installed package's version code as a long through PackageInfo.getLongVersionCode,
 * which Android provides from API level 28.
 */
package version;

import android.content.pm.PackageInfo;

public final class PackageVersion {

    public static long getVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
