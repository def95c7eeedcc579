/*
 * Fetches native reward campaigns for one placement, hands them to a listener as ad models, and
 * runs the impression, click, join and completion requests for them. loadAd sends request code 40,
 * and onNetResponseListener routes responses by code: 40 to callbackLoadNativeAd, 35 to
 * callbackJoinCPMCampaign, 36 to callbackCompleteReward. clickCampaign stores the chosen campaign
 * in selectedCampaign, which the join handler and completeSelectedCampaign then read, so
 * completion depends on a prior click having set it and created netRequester. Results reach the
 * caller only through eventListener, and every callback helper checks it for null, so events stop
 * after destroy.
 */
package com.igaworks.adpopcorn.nativead.custom;

import json.JsonParams;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.igaworks.adpopcorn.Adpopcorn;
import com.igaworks.adpopcorn.AdPopcornLogger;
import com.igaworks.adpopcorn.AdPopcornSdk;
import com.igaworks.adpopcorn.NativeCampaign;
import com.igaworks.adpopcorn.CampaignDialog;
import com.igaworks.adpopcorn.CampaignParser;
import com.igaworks.adpopcorn.DialogCloseCallback;
import com.igaworks.adpopcorn.MessageProvider;
import com.igaworks.adpopcorn.NetworkInfo2;
import com.igaworks.adpopcorn.NetworkRequester;
import com.igaworks.adpopcorn.NetworkResponse;
import com.igaworks.adpopcorn.OfferwallDialogs;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

public class AdPopcornRewardCustomNativeAd implements NetworkRequester.HttpResponseListener
{
    /**
     * Held weakly, so get() returns null once the context has been collected, and code that
     * dereferences the result then throws into its enclosing catch block.
     */
    private WeakReference contextRef;
    /**
     * Campaigns parsed from the last successful load; clickCampaign and impressionCampaign locate
     * entries in it by key through findIndex, and destroy empties it.
     */
    private List campaigns;
    /**
     * Campaign picked by the last clickCampaign; the join handler, the type 51 dialog callback and
     * completeSelectedCampaign all read and update it, so a second click before a join response
     * arrives changes which campaign that response is applied to.
     */
    private NativeCampaign selectedCampaign;
    /**
     * Created lazily by loadAd, clickCampaign or impressionCampaign; completeSelectedCampaign and
     * the join handler use it without creating it.
     */
    private NetworkRequester netRequester;
    /**
     * Sent as pid in the load request; stays empty unless setPlacementId is called before loadAd.
     */
    private String placementId;
    /**
     * Dialog theme from OfferwallDialogs, passed to CampaignDialog when a type 51 join succeeds.
     */
    private int platformCode;
    // Set from the server's "IsTest" flag; selects the staging endpoints
    private boolean testMode;
    /**
     * MessageProvider singleton, initialised in the constructor and handed to CampaignDialog.
     */
    private MessageProvider sessionManager;
    private AdPopcornSdk config;
    private AdPopcornRewardCustomNativeEventListener eventListener;
    /**
     * Kept for the dialog shown when a participation type 51 join succeeds.
     */
    private CampaignDialog rewardDialog;
    
    /**
     * platformCode is zeroed and then replaced by the dialog theme, and init() runs on the shared
     * MessageProvider every time an instance is built.
     */
    public AdPopcornRewardCustomNativeAd(final Context context) {
        this.placementId = "";
        this.testMode = false;
        this.platformCode = 0;
        this.contextRef = new WeakReference<>(context);
        this.config = AdPopcornSdk.getInstance(context);
        this.platformCode = OfferwallDialogs.getDialogTheme(context);
        (this.sessionManager = MessageProvider.getInstance()).init();
    }
    
    // Gives the dialog callback access to the selected campaign
    public static NativeCampaign getSelectedCampaign(final AdPopcornRewardCustomNativeAd ad) {
        return ad.selectedCampaign;
    }
    
    private void callbackClickSuccess() {
        if (this.eventListener != null) {
            this.eventListener.onCustomNativeClickSuccess();
        }
    }
    
    /**
     * Handles the completion response (code 36): only a non-empty body whose Result is true fires
     * onCustomNativeCompleted and clears the stored user agreement flag; a false Result, a null or
     * empty body, or a parse error ends with no listener event.
     */
    private void callbackCompleteReward(final NetworkResponse networkResponse) {
        if (networkResponse != null && !networkResponse.getBody().isEmpty()) {
            try {
                AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "callbackCompleteReward result = " + networkResponse.getBody(), 3);
                if (new JsonParams(networkResponse.getBody()).getBoolean("Result")) {
                    this.callbackCompleted();
                    if (this.config != null) {
                        this.config.setUserAgreementChecked((Context)this.contextRef.get(), false);
                    }
                }
            }
            catch (Exception ex) {}
        }
    }
    
    private void callbackFailedEvent(final int n) {
        if (this.eventListener != null) {
            this.eventListener.onCustomNativeFailedEvent(n);
        }
    }
    
    /**
     * Handles the join response (code 35). A timeout reports 5000, a null or empty body or any
     * thrown exception reports 200, and a false Result maps ResultCode 999 or 1000 to 1002 and
     * passes other codes through; on success Auth and Tid are stored on the selected campaign
     * before the participation type decides where the user is sent.
     */
    private void callbackJoinCPMCampaign(final NetworkResponse networkResponse) {
        if (networkResponse != null && networkResponse.isTimeout()) {
            this.callbackFailedEvent(5000);
            return;
        }
        if (networkResponse != null && !networkResponse.getBody().isEmpty()) {
            try {
                AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "callbackJoinCampaign result = " + networkResponse.getBody(), 3);
                JsonParams jsonParams = new JsonParams(networkResponse.getBody());
                final boolean boolean1 = jsonParams.getBoolean("Result");
                final int int1 = jsonParams.getInt("ResultCode");
                if (boolean1) {
                    final String string = jsonParams.getString("Auth");
                    final String string2 = jsonParams.getString("Tid");
                    if (this.selectedCampaign != null) {
                        this.selectedCampaign.setAuth(string);
                        this.selectedCampaign.setTid(string2);
                    }
                    // Holds the RedirectURL value for the non-43 branch; stays empty when the
                    // response omits it or sends null.
                    String tid = "";
                    try {
                        // MinViewSec and ScrollTH are optional; only values above zero overwrite
                        // the campaign's settings, and any failure while reading them is ignored
                        // so the join still goes on.
                        if (jsonParams.values.containsKey("MinViewSec") && !jsonParams.isNull("MinViewSec")) {
                            final int int2 = jsonParams.getInt("MinViewSec");
                            if (int2 > 0) {
                                this.selectedCampaign.setMinViewSec(int2);
                            }
                        }
                        if (jsonParams.values.containsKey("ScrollTH") && !jsonParams.isNull("ScrollTH")) {
                            final int int3 = jsonParams.getInt("ScrollTH");
                            if (int3 > 0) {
                                this.selectedCampaign.setScrollThreshold(int3);
                            }
                        }
                    }
                    catch (Exception ex2) {}
                    // Type 43 opens the landing URL directly: integration type 16 adds the
                    // transaction id, type 40 reports completion first, and any other type opens
                    // it unchanged; tracking URLs and click success follow in all three cases.
                    if (this.selectedCampaign.getParticipationType() == 43) {
                        final String string3 = jsonParams.getString("Tid");
                        // The tid is put under key tid in a fresh JSON object, URL-encoded as
                        // UTF-8 and appended with '&', so the landing URL is expected to carry a
                        // query string already; if encoding throws, the unencoded JSON text is
                        // appended instead.
                        if (this.selectedCampaign.getIntegrationType() == 16) {
                            final JsonParams jsonParams2 = new JsonParams();
                            jsonParams2.putString(string3, "tid");
                            String encode = jsonParams2.toString();
                            try {
                                encode = URLEncoder.encode(jsonParams2.toString(), "utf-8");
                            }
                            catch (Exception ex3) {
                                ex3.printStackTrace();
                            }
                            this.openWebBrowser(this.selectedCampaign.getLandingUrl() + "&custom=" + encode);
                        }
                        else if (this.selectedCampaign.getIntegrationType() == 40) {
                            // isCompleted guards against a second completion request; the flag is
                            // set right after the request is sent, not when the server confirms
                            // it, so a failed completion is not retried here.
                            if (!this.selectedCampaign.isCompleted()) {
                                this.completeSelectedCampaign();
                                this.selectedCampaign.setCompleted(true);
                            }
                            else {
                                AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "callbackJoinCPMCampaign already completed", 3);
                            }
                            this.openWebBrowser(this.selectedCampaign.getLandingUrl());
                        }
                        else {
                            this.openWebBrowser(this.selectedCampaign.getLandingUrl());
                        }
                        // Each tracking URL gets a request with code 14 and a listener that
                        // ignores the response; an exception stops the remaining URLs but not the
                        // click success below.
                        try {
                            final Iterator<String> iterator = this.selectedCampaign.getTrackingUrls().iterator();
                            while (iterator.hasNext()) {
                                this.netRequester.request(14, iterator.next(), "", (NetworkRequester.HttpResponseListener)new NetworkRequester.HttpResponseListener() {
                                    @Override
                                    public void onNetResponseListener(final int n, final NetworkResponse networkResponse) {
                                    }
                                });
                            }
                        }
                        catch (Exception ex4) {}
                        // Reported as soon as the browser intent is sent; openWebBrowser swallows
                        // launch failures, so this fires even if nothing opened.
                        this.callbackClickSuccess();
                    }
                    else {
                        if (jsonParams.values.containsKey("RedirectURL") && !jsonParams.isNull("RedirectURL")) {
                            tid = jsonParams.getString("RedirectURL");
                        }
                        if (this.selectedCampaign != null) {
                            this.selectedCampaign.setRedirectUrl(tid);
                        }
                        AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "callbackJoinCampaign success, joinRedirectURL = " + tid, 3);
                        // Type 51 shows the join URL inside CampaignDialog instead of an external
                        // browser, and closing the dialog sends completion once, guarded by
                        // isCompleted.
                        if (this.selectedCampaign.getParticipationType() == 51) {
                            this.selectedCampaign.setRedirectUrl(this.selectedCampaign.getJoinUrl());
                            (this.rewardDialog = new CampaignDialog((Context)this.contextRef.get(), this.platformCode, this.selectedCampaign, this.sessionManager, (DialogCloseCallback)new DialogCloseCallback() {
                                @Override
                                public void onDialogClosed() {
                                    super.onDialogClosed();
                                    if (!getSelectedCampaign(AdPopcornRewardCustomNativeAd.this).isCompleted()) {
                                        AdPopcornRewardCustomNativeAd.this.completeSelectedCampaign();
                                        getSelectedCampaign(AdPopcornRewardCustomNativeAd.this).setCompleted(true);
                                    }
                                }
                            })).show();
                            this.rewardDialog.setOnDismissListener((DialogInterface.OnDismissListener)new DialogInterface.OnDismissListener() {
                                public void onDismiss(final DialogInterface dialogInterface) {
                                }
                            });
                        }
                        else {
                            // Other types open the redirect URL in an external app; with an empty
                            // redirect the intent carries an empty Uri, and a failed launch is
                            // swallowed while click success is still reported.
                            final Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(tid));
                            try {
                                ((Context)this.contextRef.get()).startActivity(intent);
                            }
                            catch (Exception ex5) {}
                        }
                        this.callbackClickSuccess();
                    }
                }
                else if (int1 == 999 || int1 == 1000) {
                    this.callbackFailedEvent(1002);
                }
                else {
                    this.callbackFailedEvent(int1);
                }
            }
            catch (Exception ex6) {
                this.callbackFailedEvent(200);
            }
            return;
        }
        this.callbackFailedEvent(200);
    }
    
    /**
     * Handles the load response (code 40): a timeout reports 5000, a false or missing Result
     * reports ResultCode (0 when absent), a parse yielding null reports 1000, and an exception
     * reports 200; a null response that is not a timeout, or an empty body, matches no branch and
     * sends no event.
     */
    private void callbackLoadNativeAd(final NetworkResponse networkResponse) {
        try {
            if (networkResponse != null && networkResponse.isTimeout()) {
                AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "callbackLoadNativeAd timeout", 3);
                this.callbackLoadNativeAdFail(5000);
            }
            else if (networkResponse != null && !networkResponse.getBody().isEmpty()) {
                final JsonParams jsonParams = new JsonParams(networkResponse.getBody());
                // IsTest from this response sets testMode, which picks staging for later join and
                // completion requests; when the key is absent the previous value stays.
                if (jsonParams.values.containsKey("IsTest")) {
                    this.testMode = jsonParams.getBoolean("IsTest");
                }
                final boolean b = jsonParams.values.containsKey("Result") && jsonParams.getBoolean("Result");
                int int1 = 0;
                if (jsonParams.values.containsKey("ResultCode")) {
                    int1 = jsonParams.getInt("ResultCode");
                }
                if (b) {
                    AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "callbackLoadNativeAd success", 3);
                    // The whole body is handed to parseCampaignChunks; a null result is reported
                    // as 1000 here, and an empty list is caught by callbackLoadNativeAdSuccment.
                    this.campaigns = CampaignParser.parseCampaignChunks((Context)this.contextRef.get(), networkResponse.getBody());
                    if (this.campaigns != null) {
                        this.callbackLoadNativeAdSuccment();
                    }
                    else {
                        AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "callbackLoadNativeAd success, but no Ad", 3);
                        this.callbackLoadNativeAdFail(1000);
                    }
                }
                else {
                    AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "callbackLoadNativeAd fail", 3);
                    this.callbackLoadNativeAdFail(int1);
                }
            }
        }
        catch (Exception ex) {
            this.callbackLoadNativeAdFail(200);
        }
    }
    
    private void callbackLoadNativeAdFail(final int n) {
        if (this.eventListener != null) {
            this.eventListener.onCustomNativeLoadFailed(n);
        }
    }
    
    /**
     * Sends the campaigns as models only when a listener is set and the list is non-empty;
     * otherwise it reports 1000, which with no listener does nothing.
     */
    private void callbackLoadNativeAdSuccment() {
        if (this.eventListener != null && this.campaigns != null && !this.campaigns.isEmpty()) {
            this.eventListener.onCustomNativeLoadSuccess(CampaignParser.toNativeAdModels(this.campaigns));
        }
        else {
            this.callbackLoadNativeAdFail(1000);
        }
    }
    
    private void callbackCompleted() {
        if (this.eventListener != null) {
            this.eventListener.onCustomNativeCompleted();
        }
    }
    
    /**
     * Linear scan comparing each campaign key to s with contentEquals, returning the position of
     * the first match or -1; a null campaigns list throws NullPointerException, which the callers'
     * try blocks catch.
     */
    private int findIndex(final String s) {
        for (final NativeCampaign campaign : (List<NativeCampaign>)this.campaigns) {
            if (campaign.getKey().contentEquals(s)) {
                return this.campaigns.indexOf(campaign);
            }
        }
        return -1;
    }
    
    /**
     * Looks up the campaign by key and makes it selectedCampaign, then takes one of three paths:
     * the detail page, reopening an already rewarded type 43 landing page, or a join request (code
     * 35) answered in callbackJoinCPMCampaign. An unknown key gives index -1, so campaigns.get(-1)
     * throws IndexOutOfBoundsException and the catch reports 1001.
     */
    public void clickCampaign(final String s) {
        try {
            AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "clickCampaign : " + s, 3);
            final int index = this.findIndex(s);
            if (this.campaigns == null || this.campaigns.get(index) == null) {
                AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "clickCampaign failed", 3);
            }
            else {
                if (this.netRequester == null) {
                    this.netRequester = new NetworkRequester((Context)this.contextRef.get());
                }
                this.selectedCampaign = (NativeCampaign)this.campaigns.get(index);
            }
            if (this.selectedCampaign.isDetailPage()) {
                Adpopcorn.openCampaignDetailPage((Context)this.contextRef.get(), this.selectedCampaign.getCampaignKey(), null);
                this.callbackClickSuccess();
            }
            else if (this.selectedCampaign.getParticipationType() == 43 && this.selectedCampaign.isCompleted() && this.selectedCampaign.getIntegrationType() != 16) {
                AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "clickCampaign already cpm rewarded", 3);
                try {
                    final Iterator<String> iterator = this.selectedCampaign.getTrackingUrls().iterator();
                    while (iterator.hasNext()) {
                        this.netRequester.request(14, iterator.next(), "", (NetworkRequester.HttpResponseListener)new NetworkRequester.HttpResponseListener() {
                            @Override
                            public void onNetResponseListener(final int n, final NetworkResponse networkResponse) {
                            }
                        });
                    }
                }
                catch (Exception ex2) {}
                this.openWebBrowser(this.selectedCampaign.getLandingUrl());
                this.callbackClickSuccess();
            }
            else {
                // Join payload: common fields for every type, plus custom_param and
                // integration_type_no for type 43, or custom_param from the second custom value
                // for types 79 and 80.
                final JsonParams jsonParams = new JsonParams();
                jsonParams.putInt(this.selectedCampaign.getParticipationType(), "participation_type_no");
                jsonParams.putString(this.selectedCampaign.getAuth(), "auth");
                jsonParams.putString(NetworkInfo2.getNetworkCode((Context)this.contextRef.get()), "network");
                jsonParams.putString(this.config.getConfig().getAppKey(), "app_key");
                jsonParams.putString(this.config.getConfig().getUsn(), "usn");
                jsonParams.putString(this.config.getConfig().getAdid(), "adid");
                jsonParams.putNumber(this.selectedCampaign.getPoint(), "point");
                jsonParams.putString(this.selectedCampaign.getContentsId(), "contents_id");
                if (this.selectedCampaign.getParticipationType() == 43) {
                    jsonParams.putString(this.selectedCampaign.getCustomParam(), "custom_param");
                    jsonParams.putInt(this.selectedCampaign.getIntegrationType(), "integration_type_no");
                }
                else if (this.selectedCampaign.getParticipationType() == 79 || this.selectedCampaign.getParticipationType() == 80) {
                    jsonParams.putString(this.selectedCampaign.getCustomParam2(), "custom_param");
                }
                // Staging is chosen by testMode from the last load response, not by
                // AdPopcornSdk.useStaging as in loadAd.
                if (this.testMode) {
                    this.netRequester.request(35, "https://apapi-staging.adpopcorn.com/ap/v2/sdk/media/join", jsonParams, (NetworkRequester.HttpResponseListener)this);
                }
                else {
                    this.netRequester.request(35, "https://apapi.adpopcorn.com/ap/v2/sdk/media/join", jsonParams, (NetworkRequester.HttpResponseListener)this);
                }
            }
        }
        catch (Exception ex) {
            AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "clickCampaign failed : " + ex.getMessage(), 3);
            this.callbackFailedEvent(1001);
        }
    }
    
    /**
     * Posts a completion request (code 36) for selectedCampaign with its auth token, a signature
     * built from campaign key and auth token, the tid (empty when unset), the network code and the
     * installer of the campaign's package; the response goes to callbackCompleteReward, and any
     * failure while building or sending is swallowed.
     */
    public void completeSelectedCampaign() {
        String installerPackageName;
        try {
            final String packageName = this.selectedCampaign.getPackageName();
            // Installer stays null when the campaign names no package or the lookup throws, for
            // example for a package that is not installed.
            if (packageName == null || packageName.isEmpty()) {
                installerPackageName = null;
            }
            else {
                installerPackageName = ((Context)this.contextRef.get()).getPackageManager().getInstallerPackageName(packageName);
            }
        }
        catch (Exception ex2) {
            installerPackageName = null;
        }
        try {
            final JsonParams jsonParams = new JsonParams();
            if (this.selectedCampaign != null) {
                jsonParams.putInt(this.selectedCampaign.getParticipationType(), "participation_type_no");
                jsonParams.putString(this.selectedCampaign.getAuthToken(), "auth");
                jsonParams.putString(NetworkInfo2.getSignature(this.selectedCampaign.getCampaignKey(), this.selectedCampaign.getAuthToken()), "sign");
                if (this.selectedCampaign.getTid() != null) {
                    jsonParams.putString(this.selectedCampaign.getTid(), "tid");
                }
                else {
                    jsonParams.putString("", "tid");
                }
            }
            jsonParams.putString(NetworkInfo2.getNetworkCode((Context)this.contextRef.get()), "network");
            jsonParams.putString(installerPackageName, "installer");
            if (this.testMode) {
                this.netRequester.request(36, "https://apapi-staging.adpopcorn.com/ap/v2/common/conversion/complete", jsonParams, (NetworkRequester.HttpResponseListener)this);
            }
            else {
                this.netRequester.request(36, "https://apapi.adpopcorn.com/ap/v2/common/conversion/complete", jsonParams, (NetworkRequester.HttpResponseListener)this);
            }
        }
        catch (Exception ex3) {}
    }
    
    /**
     * Drops the listener first, so responses still in flight produce no events, then empties the
     * campaign list, after which clicks and impressions fail their lookup; any exception is
     * ignored.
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
     * Fires each impression URL of the campaign once: the impressed flag is set before the
     * requests, so later calls for the same key send nothing. An unknown key throws on get(-1) and
     * is ignored without any listener event.
     */
    public void impressionCampaign(final String s) {
        try {
            AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "impressionCampaign : " + s, 3);
            final int index = this.findIndex(s);
            if (this.campaigns != null && this.campaigns.get(index) != null) {
                final NativeCampaign campaign = (NativeCampaign)this.campaigns.get(index);
                if (!campaign.isImpressed()) {
                    campaign.setImpressed(true);
                    if (this.netRequester == null) {
                        this.netRequester = new NetworkRequester((Context)this.contextRef.get());
                    }
                    final Iterator<String> iterator = campaign.getImpressionUrls().iterator();
                    while (iterator.hasNext()) {
                        this.netRequester.request(14, iterator.next(), "", (NetworkRequester.HttpResponseListener)new NetworkRequester.HttpResponseListener() {
                            @Override
                            public void onNetResponseListener(final int n, final NetworkResponse networkResponse) {
                            }
                        });
                    }
                }
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Sends the placement id as pid with code 40; staging here follows the global
     * AdPopcornSdk.useStaging flag, and an exception while creating the requester or sending
     * reports 200.
     */
    public void loadAd() {
        try {
            AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "ApCustomWebNative loadAd", 3);
            if (this.netRequester == null) {
                this.netRequester = new NetworkRequester((Context)this.contextRef.get());
            }
            final JsonParams jsonParams = new JsonParams();
            jsonParams.putString(this.placementId, "pid");
            if (AdPopcornSdk.useStaging) {
                this.netRequester.request(40, "https://apapi-staging.adpopcorn.com/ap/v2/sdk/native/campaign", jsonParams, (NetworkRequester.HttpResponseListener)this);
            }
            else {
                this.netRequester.request(40, "https://apapi.adpopcorn.com/ap/v2/sdk/native/campaign", jsonParams, (NetworkRequester.HttpResponseListener)this);
            }
        }
        catch (Exception ex) {
            this.callbackLoadNativeAdFail(200);
        }
    }
    
    /**
     * Routes responses by request code; codes other than 40, 35 and 36 are ignored, and exceptions
     * from the handlers are swallowed.
     */
    @Override
    public void onNetResponseListener(final int n, final NetworkResponse networkResponse) {
        try {
            if (n == 40) {
                this.callbackLoadNativeAd(networkResponse);
            }
            else if (n == 35) {
                this.callbackJoinCPMCampaign(networkResponse);
            }
            else if (n == 36) {
                this.callbackCompleteReward(networkResponse);
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Opens s with an ACTION_VIEW intent; a null context or no activity able to handle the URL
     * ends in the catch, so callers cannot tell whether anything opened.
     */
    public void openWebBrowser(final String s) {
        try {
            AdPopcornLogger.log((Context)this.contextRef.get(), "ApCustomWebNative", "openWebBrowser = " + s, 3);
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(s));
            ((Context)this.contextRef.get()).startActivity(intent);
        }
        catch (Exception ex) {}
    }
    
    public void setCustomWebNativeEventListener(final AdPopcornRewardCustomNativeEventListener adPopcornRewardCustomNativeEventListener) {
        this.eventListener = adPopcornRewardCustomNativeEventListener;
    }
    
    /**
     * Must be called before loadAd, since loadAd reads placementId when building the request.
     */
    public void setPlacementId(final String s) {
        this.placementId = s;
    }
}
