/*
 * Vertical LinearLayout that loads reward in-feed campaigns and reports them to an
 * ApCustomRewardEventListener as models or as an ApCustomRewardError with code and message. loadAd
 * sends request code 34 with no body, onNetResponseListener passes that response to
 * callbackLoadNativeAd, and the parser receives maxCampaignCount along with the body.
 * clickCampaign opens the detail page for a key without consulting the loaded campaigns.
 */
package com.igaworks.adpopcorn.nativead.custom;

import json.JsonParams;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.igaworks.adpopcorn.AdPopcornLogger;
import com.igaworks.adpopcorn.AdPopcornSdk;
import com.igaworks.adpopcorn.Adpopcorn;
import com.igaworks.adpopcorn.CampaignParser;
import com.igaworks.adpopcorn.NetworkRequester;
import com.igaworks.adpopcorn.NetworkResponse;

import java.lang.ref.WeakReference;
import java.util.List;

public class ApCustomReward extends LinearLayout implements NetworkRequester.HttpResponseListener
{
    private WeakReference contextRef;
    private List campaigns;
    private NetworkRequester netRequester;
    private ApCustomRewardEventListener eventListener;
    /**
     * Stays -1 unless setMaxCampaignCount receives a positive value; it is passed unchanged to
     * parseRewardCampaigns.
     */
    private int maxCampaignCount;
    
    public ApCustomReward(final Context context) {
        super(context);
        this.maxCampaignCount = -1;
        this.contextRef = new WeakReference<>(context);
        // 1 is LinearLayout.VERTICAL.
        this.setOrientation(1);
    }
    
    public ApCustomReward(final Context context, final AttributeSet set) {
        super(context, set);
        this.maxCampaignCount = -1;
        this.contextRef = new WeakReference<>(context);
        this.setOrientation(1);
    }
    
    /**
     * A timeout reports 5000 with Server Timeout; a false or missing Result reports the server's
     * ResultCode and ResultMsg, defaulting to 0 and an empty message; a null parse result reports
     * 1000; any exception reports 9999. A null non-timeout response or an empty body sends no
     * event.
     */
    private void callbackLoadNativeAd(final NetworkResponse networkResponse) {
        try {
            if (networkResponse != null && networkResponse.isTimeout()) {
                AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomReward", "callbackLoadNativeAd timeout", 3);
                this.callbackLoadNativeAdFail(5000, "Server Timeout");
            }
            else if (networkResponse != null && !networkResponse.getBody().isEmpty()) {
                String string = "";
                final JsonParams jsonParams = new JsonParams(networkResponse.getBody());
                final boolean b = jsonParams.values.containsKey("Result") && jsonParams.getBoolean("Result");
                int int1 = 0;
                if (jsonParams.values.containsKey("ResultCode")) {
                    int1 = jsonParams.getInt("ResultCode");
                }
                if (jsonParams.values.containsKey("ResultMsg")) {
                    string = jsonParams.getString("ResultMsg");
                }
                if (b) {
                    AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomReward", "callbackLoadNativeAd Infeed success", 3);
                    this.campaigns = CampaignParser.parseRewardCampaigns((Context)this.contextRef.get(), networkResponse.getBody(), this.maxCampaignCount);
                    if (this.campaigns != null) {
                        this.callbackLoadNativeAdSuccment();
                    }
                    else {
                        AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomReward", "callbackLoadNativeAd Infeed success, but no Ad", 3);
                        this.callbackLoadNativeAdFail(1000, "Can not find available campaign");
                    }
                }
                else {
                    AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomReward", "callbackLoadNativeAd Infeed fail", 3);
                    this.callbackLoadNativeAdFail(int1, string);
                }
            }
        }
        catch (Exception ex) {
            this.callbackLoadNativeAdFail(9999, "Unknown exception");
        }
    }
    
    /**
     * The error is built even when no listener is set, and is then dropped.
     */
    private void callbackLoadNativeAdFail(final int n, final String s) {
        final ApCustomRewardError apCustomRewardError = new ApCustomRewardError(n, s);
        if (this.eventListener != null) {
            this.eventListener.onCustomRewardLoadFailed(apCustomRewardError);
        }
    }
    
    /**
     * Reports 1000 instead of success when the list is empty or no listener is set.
     */
    private void callbackLoadNativeAdSuccment() {
        if (this.eventListener != null && this.campaigns != null && !this.campaigns.isEmpty()) {
            this.eventListener.onCustomRewardLoadSuccess(CampaignParser.toCustomRewardModels(this.campaigns));
        }
        else {
            this.callbackLoadNativeAdFail(1000, "Can not find available campaign");
        }
    }
    
    /**
     * s is passed straight to openCampaignDetailPage as the campaign key, with no check against
     * the loaded list; failures are only logged, never reported to the listener.
     */
    public void clickCampaign(final String s) {
        try {
            AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomReward", "clickCampaign", 3);
            Adpopcorn.openCampaignDetailPage((Context)this.contextRef.get(), s, null);
        }
        catch (Exception ex) {
            AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomReward", "clickCampaign failed : " + ex.getMessage(), 3);
        }
    }
    
    /**
     * Clears the listener before the list, so a response arriving afterwards is parsed but
     * reported to nobody.
     */
    public void destroy() {
        try {
            this.eventListener = null;
            if (this.campaigns != null) {
                this.campaigns.clear();
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Request 34 carries no parameters; AdPopcornSdk.useStaging picks the staging host, and an
     * exception while creating the requester or sending reports 9999.
     */
    public void loadAd() {
        try {
            AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomReward", "ApCustomReward InFeed Native View loadAd", 3);
            if (this.netRequester == null) {
                this.netRequester = new NetworkRequester((Context)this.contextRef.get());
            }
            if (AdPopcornSdk.useStaging) {
                this.netRequester.request(34, "https://apapi-staging.adpopcorn.com/ap/v1/sdk/media/NativeRewardInfeed", (NetworkRequester.HttpResponseListener)this);
            }
            else {
                this.netRequester.request(34, "https://apapi.adpopcorn.com/ap/v1/sdk/media/NativeRewardInfeed", (NetworkRequester.HttpResponseListener)this);
            }
        }
        catch (Exception ex) {
            this.callbackLoadNativeAdFail(9999, "Unknown exception");
        }
    }
    
    /**
     * Only request code 34 is handled; exceptions from the handler are swallowed.
     */
    @Override
    public void onNetResponseListener(final int n, final NetworkResponse networkResponse) {
        if (n == 34) {
            try {
                this.callbackLoadNativeAd(networkResponse);
            }
            catch (Exception ex) {}
        }
    }
    
    public void setCustomRewardEventListener(final ApCustomRewardEventListener eventListener) {
        this.eventListener = eventListener;
    }
    
    /**
     * Zero or negative values are ignored, so setMaxCampaignCount(0) keeps the earlier cap, or -1
     * if none was set.
     */
    public void setMaxCampaignCount(final int maxCampaignCount) {
        if (maxCampaignCount > 0) {
            this.maxCampaignCount = maxCampaignCount;
        }
    }
}
