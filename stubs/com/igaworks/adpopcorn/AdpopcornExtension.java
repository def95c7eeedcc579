/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the earnable-reward totals. The ad server is not rebuilt: each total answers unsuccessful, with no campaigns and no points.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

import com.igaworks.adpopcorn.interfaces.IAPBridgeRewardInfoCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPRewardInfoCallbackListener;

public final class AdpopcornExtension {
    private AdpopcornExtension() {
    }

    public static void getBridgeTotalRewardInfo(Context context, String placementId, IAPBridgeRewardInfoCallbackListener listener) {
        listener.bridgeTotalRewardInfo(false, 0, "", placementId);
    }

    public static void getOfferwallTotalRewardInfo(Context context, IAPRewardInfoCallbackListener listener) {
        listener.OnEarnableTotalRewardInfo(false, 0, "");
    }
}
