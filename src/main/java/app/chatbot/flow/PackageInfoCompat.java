/*
 * Wraps class-typed PackageManager and Bundle calls. It builds a PackageInfoFlags from one fixed
 * bit, reads the Parcelable under the contractInput key and looks up a package by name.
 */
package app.chatbot.flow;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

public final class PackageInfoCompat {
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(1 << 27);
    }

    public static Object getContractInputParcelable(Bundle bundle) {
        return bundle.getParcelable("contractInput", Parcelable.class);
    }

    public static void requirePackageInfo(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is discarded, so the method is useful only for the
        // NameNotFoundException it throws when the package name cannot be found.
        packageManager.getPackageInfo(str, packageInfoFlags);
    }
}
