package com.igaworks.adpopcorn;

import android.content.Context;
import android.content.Intent;

import com.igaworks.adpopcorn.interfaces.IAPCampaignDetailPageEventListener;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.adpopcorn.renewal.ApRewardWebOfferWallActivity;

/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the public entry of the reward SDK. The offerwall opens in the SDK's activity; the campaign detail and customer service pages are the ad service's and are not rebuilt.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
public final class Adpopcorn {
    private static IAdPOPcornEventListener eventListener;
    private static String userId;

    private Adpopcorn() {
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static void setEventListener(Context context, IAdPOPcornEventListener listener) {
        eventListener = listener;
    }

    public static void openOfferwall(Context context) {
        Intent intent = new Intent(context, ApRewardWebOfferWallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openBridge(Context context, String placementId) {
        openOfferwall(context);
    }

    public static void openCampaignDetailPage(Context context, String campaignKey, IAPCampaignDetailPageEventListener listener) {
        if (listener != null) listener.OnOpenFailed(campaignKey);
    }

    public static void openCSPage(Context context) {
    }
}
