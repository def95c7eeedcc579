/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the SDK's integrity signs the ad request reports. Their checks are the SDK's own and are not rebuilt: no token verifies and no sign is raised.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

public final class SignChecker {
    private SignChecker() {
    }

    public static boolean verify(Context context, String token) {
        return false;
    }

    public static boolean checkSecond(Context context) {
        return false;
    }

    public static boolean checkThird(Context context) {
        return false;
    }
}
