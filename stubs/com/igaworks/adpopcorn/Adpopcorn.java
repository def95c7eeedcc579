/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the public entry of the reward SDK. Its pages open in the SDK's offerwall screen, which shows the tree's offerwall layout.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;
import android.content.Intent;

import com.igaworks.adpopcorn.interfaces.IAPCampaignDetailPageEventListener;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.adpopcorn.renewal.ApRewardWebOfferWallActivity;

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

    /** Opens the offerwall screen on a page of the tree's layout: 0 offerwall, 3 bridge, 4 help, 5 campaign detail. */
    private static void open(Context context, int pageType, String data) {
        Intent intent = new Intent(context, ApRewardWebOfferWallActivity.class);
        intent.putExtra(ApRewardWebOfferWallActivity.EXTRA_PAGE_TYPE, pageType);
        intent.putExtra(ApRewardWebOfferWallActivity.EXTRA_PAGE_DATA, data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openOfferwall(Context context) {
        open(context, 0, null);
    }

    public static void openBridge(Context context, String placementId) {
        open(context, 3, placementId);
    }

    public static void openCampaignDetailPage(Context context, String campaignKey, IAPCampaignDetailPageEventListener listener) {
        open(context, 5, campaignKey);
        if (listener != null) listener.OnOpenSuccess(campaignKey);
    }

    public static void openCSPage(Context context) {
        open(context, 4, null);
    }
}
