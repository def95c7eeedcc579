/*
 * Hosts a remote offer page inside a WebView and adds itself to that page's JavaScript under
 * interfaceName, so the page can check, join and complete reward campaigns through native code.
 * Bridge calls such as checkCampaign, joinCampaign and completeCampaign parse the campaign into
 * the shared campaign field and send HTTP requests with this view as listener.
 * onNetResponseListener routes each reply by request code to a handler that opens browsers,
 * dialogs or apps, then reports back to the page through callEvent, which dispatches a NativeEvent
 * CustomEvent on the UI thread. Most bridge methods act only while trustedPage is set, and
 * onPageStarted recomputes it from the host of every page load. Callers set the placement id and
 * listener and then call loadAd; campaign, campaignStatus and joinPending carry state from one
 * reply to the next, since the check reply stores the status that the package-check reply it
 * triggers then reads.
 */
package com.igaworks.adpopcorn.nativead;

import json.JsonException;
import json.JsonParams;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.igaworks.adpopcorn.Adpopcorn;
import com.igaworks.adpopcorn.AdPopcornLogger;
import com.igaworks.adpopcorn.AdPopcornSdk;
import com.igaworks.adpopcorn.CampaignDialog;
import com.igaworks.adpopcorn.CampaignInfo;
import com.igaworks.adpopcorn.CampaignParser2;
import com.igaworks.adpopcorn.ColorFormatter;
import com.igaworks.adpopcorn.DialogCloseCallback;
import com.igaworks.adpopcorn.MessageProvider;
import com.igaworks.adpopcorn.NetworkInfo2;
import com.igaworks.adpopcorn.NetworkRequester;
import com.igaworks.adpopcorn.NetworkResponse;
import com.igaworks.adpopcorn.NewsLauncher;
import com.igaworks.adpopcorn.OfferwallDialogs;
import com.igaworks.adpopcorn.OfferwallWebView;
import com.igaworks.adpopcorn.ThemeResolver;
import com.igaworks.adpopcorn.renewal.ApRewardConfig;
import com.igaworks.adpopcorn.renewal.ApRewardWebOfferWallActivity;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Implements HttpResponseListener so that every request sent with this as listener ends in
 * onNetResponseListener; tracking pings pass their own empty listeners instead and never reach it.
 */
public class AdPopcornRewardNativeAd extends FrameLayout implements NetworkRequester.HttpResponseListener {

    /**
     * Every use dereferences this with get(); once the context has been collected get() returns
     * null, and calls made through it throw into the surrounding catch blocks.
     */
    private WeakReference<Context> contextRef;

    private static final String TAG = "ApRewardWebNative";
    private final String interfaceName = "APRewardOfferwall";

    /**
     * Set by the touch listener when a tap lifts within 200 pixels of where it went down, and
     * consumed by handleUrl to send the next navigation to an external activity. It is reset on
     * page finish, in loadNativeWebView and in openInAppBrowser.
     */
    private boolean clicked = false;
    /**
     * testMode switches getApiUrl to the staging API hosts and is set by the page through
     * isTestMode; stageMode and developerMode are read from stored parameters in loadSettings and
     * choose the page host in loadNativeWebView, where developerMode takes precedence.
     */
    private boolean testMode = false, stageMode = false, developerMode = false;
    /**
     * Set when the package-check reply asks the page to join (status 125, or type 63 with a status
     * other than 0, 50 or 75); the next successful join reply then completes the campaign at once
     * instead of opening its redirect, and clears the flag.
     */
    private boolean joinPending;
    /**
     * Volatile because onPageStarted writes it on the UI thread while JavascriptInterface methods
     * read it on the WebView's bridge thread.
     */
    private volatile boolean trustedPage = false;

    /**
     * campaignStatus holds the Status of the latest check reply and is read by
     * onCheckCampaignResponse and onPackageCheckResponse; appState is the dialog theme passed to
     * every CampaignDialog.
     */
    private int campaignStatus = 0, appState = 0;
    /**
     * Replaced on each checkCampaign, joinCampaign and completeCampaign call; reply handlers read
     * whichever campaign was parsed last, so overlapping calls from the page all act on the latest
     * one.
     */
    private CampaignInfo campaign;
    private String placementId = "";
    /**
     * Filled from the join reply's ParticipationKey, read as a long and turned into a string, then
     * passed to notifyParticipatedSuccess; it keeps its previous value when a reply lacks the key.
     */
    private String participationKey = "";

    private AdPopcornRewardNativeEventListener listener;
    private MessageProvider messageConfig;
    private CampaignDialog rewardDialog;

    private OfferwallDialogs.LoadingDialog loadingDialog;

    private NetworkRequester network;
    private OfferwallWebView webView; // 네이티브 웹뷰 인터페이스를 노출할 웹뷰
    private AdPopcornSdk trackerManager;

    /**
     * Both constructors do the same setup. The requester and SDK instance must exist before
     * loadAd, and loadSettings runs last because it reads contextRef; it fills messageConfig,
     * which every error event reads.
     */
    public AdPopcornRewardNativeAd(Context context) {
        super(context);
        this.contextRef = new WeakReference(context);

        this.setBackgroundColor(Color.parseColor("#ffffff"));

        this.network = new NetworkRequester(context);
        this.trackerManager = AdPopcornSdk.getInstance(context);

        loadSettings();
    }

    /**
     * Constructor used when the view is inflated from XML; its setup matches the single-argument
     * constructor.
     */
    public AdPopcornRewardNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.contextRef = new WeakReference(context);

        this.setBackgroundColor(Color.parseColor("#ffffff"));

        this.network = new NetworkRequester(context);
        this.trackerManager = AdPopcornSdk.getInstance(context);

        loadSettings();
    }

    // request codes: 0 check campaign, 3 check package, 35 join campaign, 36 complete campaign
    @Override
    public void onNetResponseListener(int requestCode, NetworkResponse response) {
        // Only the four codes below arrive here; code 14 tracking pings are sent with their own
        // empty listeners, and any other code is ignored.
        switch (requestCode) {

            case 0: {
                onCheckCampaignResponse(response);
                break;
            }
            case 35: {
                onJoinResponse(response);
                break;
            }
            case 3: {
                onPackageCheckResponse(response);
                break;
            }
            case 36: {
                onCompleteResponse(response);
                break;
            }
        }
    }

    /**
     * Handles the join reply. A failed response shows the request-error event, and a null or empty
     * one the empty-response event. On a true Result it stores Auth and Tid, applies the optional
     * view limits and then branches by campaign type. On a false Result, codes 999 and 1000 map to
     * the join-failed message; any other code shows the server's ResultMsg, escaped for a
     * single-quoted literal.
     */
    private void onJoinResponse(NetworkResponse response) {
        if(response != null && response.isFailed()) {
            hideProgressDialog();
            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.requestErrorMessage+"'}");
        } else {
            if (response != null && !response.getBody().isEmpty()) {
                try {
                    AdPopcornLogger.log(contextRef.get(), TAG, "callbackJoinCampaign result = " + response.getBody(), 3);
                    JsonParams jsonParams = new JsonParams(response.getBody());
                    // Raw key map, used with containsKey because MinViewSec, ScrollTH, RedirectURL
                    // and ParticipationKey may be missing or null in the reply.
                    Map val = jsonParams.values;

                    boolean isResult = jsonParams.getBoolean("Result");
                    String resultMsg = jsonParams.getString("ResultMsg");
                    int resultCode = jsonParams.getInt("ResultCode");
                    if(isResult) {

                        hideProgressDialog();

                        String auth = jsonParams.getString("Auth");
                        String tid = jsonParams.getString("Tid");

                        if(campaign != null) {
                            campaign.setAuth(auth);
                            campaign.setTid(tid);
                        }

                        try {
                            // The limits overwrite the campaign's values only when present and
                            // positive, so a MinViewSec of 0 keeps the parsed value; any exception
                            // here is swallowed and the join continues.
                            if(val.containsKey("MinViewSec") && !jsonParams.isNull("MinViewSec")) {
                                int minViewSec = jsonParams.getInt("MinViewSec");
                                if(minViewSec > 0) {
                                    campaign.setMinViewSec(minViewSec);
                                }
                            }
                            if(val.containsKey("ScrollTH") && !jsonParams.isNull("ScrollTH")) {
                                int scrollTh = jsonParams.getInt("ScrollTH");
                                if(scrollTh > 0) {
                                    campaign.setScrollTh(scrollTh);
                                }
                            }
                        } catch(Exception e) {}

                        // Type 46 either opens its base URL externally with auth, view time,
                        // scroll threshold, sign and network as query parameters, or shows a
                        // CampaignDialog. Example: minViewSec 10 and scrollTh 50 give
                        // "minViewSec=10&scrollTH=50" in the query. This branch signs with
                        // campaign.getAuthKey(), while type 53 uses the Auth from this reply.
                        if(campaign.getCampaignType() == 46) {
                            // open webPage
                            if (campaign.isExternalBrowser()) {
                                // 새창에 보여주기
                                openWebBrowser(String.format("%s?auth=%s&minViewSec=%d&scrollTH=%d&sign=%s&network=%s",
                                        campaign.getBaseUrl(), campaign.getAuthKey(), campaign.getMinViewSec(), campaign.getScrollTh(), NetworkInfo2.getSign(campaign.getCampaignId(), campaign.getAuthKey()), NetworkInfo2.getNetwork(contextRef.get())));
                            } else {
                                // The close callback completes the campaign at most once per
                                // parsed campaign, because isCompleted is set right after the
                                // completion request is sent; the dismiss listener has an empty
                                // body.
                                rewardDialog = new CampaignDialog(contextRef.get(), appState, campaign, messageConfig, new DialogCloseCallback() {
                                    @Override
                                    public void onClose() {
                                        super.onClose();
                                        if (!campaign.isCompleted()) {
                                            completeSelectedCampaign();
                                            campaign.setCompleted(true);
                                        }
                                    }
                                });
                                rewardDialog.show();
                                rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                            }
                        } else if(campaign.getCampaignType() == 53) {
                            // open webPage
                            if (campaign.isExternalBrowser()) {
                                // 새창에 보여주기
                                openWebBrowser(String.format("%s?auth=%s&minViewSec=%d&scrollTH=%d&sign=%s&network=%s",
                                        campaign.getBaseUrl(), auth, campaign.getMinViewSec(), campaign.getScrollTh(), NetworkInfo2.getSign(campaign.getCampaignId(), auth), NetworkInfo2.getNetwork(contextRef.get())));
                            } else {
                                // Type 53 builds the same URL with the Auth from this reply. Its
                                // dialog close also fires webtoonCampaignCompleted at once, before
                                // the completion reply arrives; a successful completion reply
                                // fires the same event again from onCompleteResponse.
                                rewardDialog = new CampaignDialog(contextRef.get(), appState, campaign, messageConfig, new DialogCloseCallback() {
                                    @Override
                                    public void onClose() {
                                        super.onClose();
                                        if (!campaign.isCompleted()) {
                                            completeSelectedCampaign();
                                            callEvent("{Result:true, EventName:'webtoonCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");

                                            campaign.setCompleted(true);
                                        }
                                    }
                                });

                                rewardDialog.show();
                                rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                            }
                        } else if (campaign.getCampaignType() == 74){
                            // Type 74 only tells the page to show the reward video; no request is
                            // sent from here.
                            hideProgressDialog();
                            callEvent("{Result:true, EventName:'showRewardVideo', ResultMessage:'success'}");
                        } else if (campaign.getCampaignType() != 43) {
                            // All remaining types except 43 store RedirectURL on the campaign, as
                            // an empty string when it is absent or null, and record the
                            // participation key before choosing what to open.
                            String redirectURL = "";
                            if(val.containsKey("RedirectURL") && !jsonParams.isNull("RedirectURL"))
                                redirectURL = jsonParams.getString("RedirectURL");

                            if(campaign != null)
                                campaign.setRedirectUrl(redirectURL);

                            if(val.containsKey("ParticipationKey") && !jsonParams.isNull("ParticipationKey"))
                                participationKey = "" + jsonParams.getLong("ParticipationKey");

                            AdPopcornLogger.log(contextRef.get(), TAG, "callbackJoinCampaign success, joinRedirectURL = " + redirectURL, 3);

                            // A join requested by the package-check step goes straight to the
                            // completion request, without launching anything.
                            if (joinPending) {
                                completeSelectedCampaign();
                                joinPending = false;
                            } else {
                                // Type 10 launches the campaign's launch target as a package name
                                // through executeApplication, which returns early if trustedPage
                                // has since been cleared.
                                if(campaign.getCampaignType() == 10) {
                                    hideProgressDialog();
                                    executeApplication(campaign.getLaunchTarget());
                                } else if(campaign.getCampaignType() == 51) {
                                    hideProgressDialog();
                                    campaign.setRedirectUrl(campaign.getLaunchTarget());
                                    rewardDialog = new CampaignDialog(contextRef.get(), appState, campaign, messageConfig, new DialogCloseCallback() {
                                        @Override
                                        public void onClose() {
                                            super.onClose();
                                            if (!campaign.isCompleted()) {
                                                completeSelectedCampaign();
                                                campaign.setCompleted(true);
                                                if (trackerManager != null) {
                                                    trackerManager.syncClientReward(false);
                                                }
                                            }
                                        }
                                    });

                                    rewardDialog.show();
                                    rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                        }
                                    });
                                }else {
                                    hideProgressDialog();

                                    // Type 48 counts as complete at join time: it marks the
                                    // campaign, fires campaignCompleted and pings each tracking
                                    // URL with code 14, ignoring the replies. Any exception while
                                    // reading or walking the list is swallowed.
                                    if(campaign.getCampaignType() == 48) {
                                        campaign.setCompleted(true);
                                        callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignId() + "', ResultMessage:'success'}");

                                        try {
                                            List<String> trackingUrl = (List<String>) campaign.getTrackingUrls();
                                            for (String url : trackingUrl)
                                                network.request(14, url, "", new NetworkRequester.HttpResponseListener() {
                                                    @Override
                                                    public void onNetResponseListener(int requestCode, NetworkResponse response) {}
                                                });
                                        } catch (Exception ignore) {}
                                    }

                                    // With passParticipatedEvent set, the redirect and
                                    // participation key go to the SDK instead of being opened.
                                    // Otherwise the redirect opens through ACTION_VIEW, and if
                                    // startActivity throws, the page receives the
                                    // open-browser-failed message.
                                    if(ApRewardConfig.passParticipatedEvent) {
                                        trackerManager.notifyParticipatedSuccess(redirectURL, campaign.getCampaignId(), participationKey, null);
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(redirectURL));
                                        try {
                                            contextRef.get().startActivity(intent);
                                        } catch (Exception e) {
                                            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.openBrowserFailedMessage+"'}");
                                        }
                                    }
                                }
                            }
                        } else {
                            // Type 43 rereads Tid. Integration 16 appends the tid, wrapped in a
                            // JsonParams object and URL-encoded as UTF-8, as the custom parameter;
                            // if encoding fails the raw string is used. Integration 40 completes
                            // the campaign once before opening the base URL, and any other
                            // integration just opens it. Tracking URLs are pinged for every
                            // integration.
                            String customTid = jsonParams.getString("Tid");
                            if(campaign.getIntegrationType() == 16) {
                                JsonParams customParams = new JsonParams();
                                customParams.putString(customTid, "tid");
                                String customParam = customParams.toString();
                                try {
                                    customParam = URLEncoder.encode(customParams.toString(), "utf-8");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                openWebBrowser(campaign.getBaseUrl() + "&custom=" + customParam);
                            } else {
                                if(campaign.getIntegrationType() == 40) {
                                    if (!campaign.isCompleted()) {
                                        completeSelectedCampaign();
                                        campaign.setCompleted(true);
                                    } else {
                                        AdPopcornLogger.log(contextRef.get(), TAG, "callbackJoinCPMCampaign already completed", 3);
                                    }
                                    openWebBrowser(campaign.getBaseUrl());
                                } else
                                    openWebBrowser(campaign.getBaseUrl());
                            }
                            try {
                                List<String> trackingUrl = (List<String>) campaign.getTrackingUrls();
                                for (String url : trackingUrl)
                                    network.request(14, url, "", new NetworkRequester.HttpResponseListener() {
                                        @Override
                                        public void onNetResponseListener(int requestCode, NetworkResponse response) {}
                                    });
                            } catch (Exception ignore) {}
                        }
                    } else {

                        hideProgressDialog();

                        // 999 and 1000 get the local join-failed text; every other failure code
                        // shows the server's message.
                        if((resultCode == 999) || (resultCode == 1000) ) {
                            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.joinFailedMessage+"'}");
                        } else {
                            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+escapeJsString(resultMsg)+"'}");

                        }
                    }
                } catch (Exception ex) {
                    // Any exception while parsing or acting on the reply, including one thrown
                    // inside a branch above, becomes the generic request-error event.
                    hideProgressDialog();
                    callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.requestErrorMessage+"'}");
                }
            } else {
                hideProgressDialog();
                callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.emptyResponseMessage+"'}");
            }
        }
    }

    /**
     * Handles the campaign check. Only JsonException is caught here, so other runtime exceptions
     * in the handler are not turned into an event. A null response falls through to the
     * empty-response event.
     */
    private void onCheckCampaignResponse(NetworkResponse response) {

        if(response != null && response.isFailed()) {

            hideProgressDialog();

            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.requestErrorMessage+"'}");

        } else {
            if (response != null && !response.getBody().isEmpty()) {
                try {
                    AdPopcornLogger.log(contextRef.get(), TAG, "callbackCheckCampaign result = " + response.getBody(), 3);
                    JsonParams jsonParams = new JsonParams(response.getBody());

                    int resultCode = jsonParams.getInt("ResultCode");
                    boolean isResult = jsonParams.getBoolean("Result");

                    // Status is stored before Result is examined, so campaignStatus changes even
                    // when the check fails.
                    campaignStatus = jsonParams.getInt("Status");
                    if(isResult) {
                        String auth = jsonParams.getString("Auth");

                        if(campaign != null) {
                            campaign.setAuth(auth);
                        }
                        int type = campaign.getCampaignType();
                        // Types 6, 7, 23 and 63 go on to request 3, which passes the package name
                        // where other requests pass a URL; they keep their progress state until
                        // onPackageCheckResponse. Types 1 and 2 fire rewardSuccess unless the
                        // status is 0, 50 or 125, which show the detail page. Example: type 2 with
                        // status 75 fires rewardSuccess.
                        switch(type) {

                            case 6:
                            case 7:
                            case 23:
                            case 63: {
                                network.request(3, campaign.getPackageName(), "", this);
                                break;
                            }
                            case 1:
                            case 2: {
                                hideProgressDialog();
                                if ((campaignStatus != 0) && (campaignStatus != 50) && (campaignStatus != 125)) {
                                    callEvent("{Result:true, EventName:'rewardSuccess', ResultMessage:'"+messageConfig.rewardSuccessMessage+"'}");
                                } else {
                                    callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
                                }
                                break;
                            }
                            default: {
                                hideProgressDialog();
                                callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
                                break;
                            }
                        }
                    } else {
                        hideProgressDialog();
                        // Code 2000 maps to the limit-reached message; every other failed check
                        // shows the check-failed message.
                        if(resultCode == 2000) {
                            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.limitReachedMessage+"'}");

                        } else {
                            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.checkFailedMessage+"'}");
                        }
                    }
                } catch (JsonException ex) {
                    hideProgressDialog();

                    callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.exceptionMessage+"'}");
                }
            } else {
                hideProgressDialog();

                callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.emptyResponseMessage+"'}");
            }
        }
    }

    /**
     * Handles the completion reply and clears the progress state first, whatever the outcome. For
     * type 23, request failures, parse errors and empty bodies produce no event, and even a false
     * Result fires campaignCompleted.
     */
    private void onCompleteResponse(NetworkResponse response) {
        hideProgressDialog();
        if(response != null && response.isFailed()) {
            // 보상 받기(request fail)
            if(campaign.getCampaignType() != 23) {
                callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.requestErrorMessage+"'}");
            }

        } else {
            if(response != null && !response.getBody().isEmpty()) {
                try {
                    AdPopcornLogger.log(contextRef.get(), TAG, "callbackCompleteReward result = " + response.getBody(), 3);
                    JsonParams jsonParams = new JsonParams(response.getBody());

                    boolean isResult = jsonParams.getBoolean("Result");
                    int resultCode = jsonParams.getInt("ResultCode");
                    String resultMsg = jsonParams.getString("ResultMsg");

                    // ScriptId is stored whenever the key exists, whether or not Result is true.
                    if(jsonParams.values.containsKey("ScriptId")) {
                        if(campaign != null) {
                            campaign.setScriptId(jsonParams.getString("ScriptId"));
                        }
                    }
                    // On success, type 23 fires rewardSuccess and then campaignCompleted, without
                    // a reward sync. Other types fire one type-specific event carrying the
                    // contents id (43, 46, 53), reward video id (74), rcpc id (75) or campaign id
                    // (any other), and then sync client rewards. notifyCompleted follows in both
                    // cases.
                    if(isResult) {
                        if(campaign != null && campaign.getCampaignType() == 23){
                            callEvent("{Result:true, EventName:'rewardSuccess', ResultMessage:'"+messageConfig.rewardSuccessMessage+"'}");
                            callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignId() + "', ResultMessage:'success'}");
                        }
                        else {
                            if(campaign != null && campaign.getCampaignType() == 43){
                                callEvent("{Result:true, EventName:'cpmCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
                            }
                            else if(campaign != null && campaign.getCampaignType() == 46){
                                callEvent("{Result:true, EventName:'newsCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
                            }
                            else if(campaign != null && campaign.getCampaignType() == 53){
                                callEvent("{Result:true, EventName:'webtoonCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
                            }
                            else if(campaign != null && campaign.getCampaignType() == 74){
                                callEvent("{Result:true, EventName:'rewardVideoCampaignCompleted', EventParam:'" + campaign.getRewardVideoId() + "', ResultMessage:'success'}");
                            }
                            else if(campaign != null && campaign.getCampaignType() == 75){
                                callEvent("{Result:true, EventName:'rcpcCampaignCompleted', EventParam:'" + campaign.getRcpcId() + "', ResultMessage:'success'}");
                            }
                            else{
                                callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignId() + "', ResultMessage:'success'}");
                            }

                            if(trackerManager != null)
                                trackerManager.syncClientReward(false);
                        }

                        notifyCompleted();
                    } else {
                        if(campaign != null && campaign.getCampaignType() == 23){
                            callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignId() + "', ResultMessage:'success'}");
                        }
                        else if(resultCode == 2000) {
                            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.limitReachedMessage+"'}");

                            if(campaign.getCampaignType() == 43){
                                callEvent("{Result:true, EventName:'cpmCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
                            }
                            else if(campaign.getCampaignType() == 46){
                                callEvent("{Result:true, EventName:'newsCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
                            }
                            else if(campaign.getCampaignType() == 53){
                                callEvent("{Result:true, EventName:'webtoonCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
                            }
                            else if(campaign.getCampaignType() == 74){
                                callEvent("{Result:true, EventName:'rewardVideoCampaignCompleted', EventParam:'" + campaign.getRewardVideoId() + "', ResultMessage:'success'}");
                            }
                            else if(campaign.getCampaignType() == 75){
                                callEvent("{Result:true, EventName:'rcpcCampaignCompleted', EventParam:'" + campaign.getRcpcId() + "', ResultMessage:'success'}");
                            }
                            else{
                                callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignId() + "', ResultMessage:'success'}");
                            }
                        } else if(resultCode == 2050) {
                            callEvent("{Result:true, EventName:'refreshCampaignList', ResultMessage:'success'}");

                        } else {
                            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+escapeJsString(resultMsg)+"'}");
                        }
                    }
                } catch (JsonException e) {
                    if(campaign.getCampaignType() != 23){
                        callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.exceptionMessage+"'}");
                    }
                }
            } else {
                if(campaign.getCampaignType() != 23){
                    callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.emptyResponseMessage+"'}");
                }
            }
        }
    }

    /**
     * Decides the next step for package-dependent types from the package-check outcome and
     * campaignStatus. Example: type 63 with status 100 and a successful check sets joinPending and
     * asks the page to join; the following join reply then completes the campaign. Any exception
     * only clears the progress state and sends no event.
     */
    private void onPackageCheckResponse(NetworkResponse response) {
        try {
            if(response != null && response.isSuccess()) {
                AdPopcornLogger.log(contextRef.get(), TAG, "callbackCheckPackageName result = " + response.getBody(), 3);


                // Type 6 with a successful check: status 0 is reported as not available, 50 or 125
                // open the detail page, and any other status sends no event.
                if(campaign.getCampaignType() == 6) {
                    hideProgressDialog();

                    if(campaignStatus == 0) {
                        callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.notAvailableMessage+"'}");

                    } else {
                        if((campaignStatus == 50) || (campaignStatus == 125)) {
                            callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
                        }
                    }
                } else if(campaign.getCampaignType() == 7 || campaign.getCampaignType() == 23) {
                    if(campaignStatus == 0) {
                        hideProgressDialog();
                        callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.notAvailableMessage+"'}");

                    } else {
                        if(campaignStatus == 50) {
                            if(campaign.getCampaignType() == 23){
                                hideProgressDialog();
                                callEvent("{Result:true, EventName:'executeAppAndReward', ResultMessage:'"+messageConfig.executeAppMessage+"'}");
                            }
                            else{
                                completeSelectedCampaign(); // 참여하기
                            }
                        } else if(campaignStatus == 125) {
                            joinPending = true;
                            callEvent("{Result:true, EventName:'requestJoinCampaign', ResultMessage:'success'}");
                        }
                    }
                } else if(campaign.getCampaignType() == 63) {
                    if(campaignStatus == 0) {
                        hideProgressDialog();
                        callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.notAvailableMessage+"'}");

                    } else {
                        if(campaignStatus == 50) {
                            hideProgressDialog();
                            callEvent("{Result:true, EventName:'executeAppAndReward', ResultMessage:'"+messageConfig.executeAppMessage+"'}");
                        } else if(campaignStatus == 75) {
                            hideProgressDialog();
                            callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
                        } else {
                            joinPending = true;
                            callEvent("{Result:true, EventName:'requestJoinCampaign', ResultMessage:'success'}");
                        }
                    }
                } else {
                    hideProgressDialog();
                    callEvent("{Result:true, EventName:'showDetailPage' , ResultMessage:'success'}");
                }

            } else {
                // When the package check is not successful or the response is null, the detail
                // page is shown for every type, except type 6 and types 7 and 23 with a status
                // other than 0, 50 or 125, which send nothing.
                hideProgressDialog();

                if(campaign.getCampaignType() == 6) {
                    if(campaignStatus == 0 || campaignStatus == 50 || campaignStatus == 125) {
                        callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
                    }
                } else if(campaign.getCampaignType() == 7 || campaign.getCampaignType() == 23) {
                    if(campaignStatus == 0) {
                        callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");

                    } else {
                        if(campaignStatus == 50 || campaignStatus == 125) {
                            callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
                        }
                    }
                } else if(campaign.getCampaignType() == 63) {
                    callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
                } else {
                    callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
                }
            }
        } catch(Exception e) {
            hideProgressDialog();
        }
    }

    /**
     * Must be set before loadAd; it becomes the PID query parameter of the page URL and the value
     * of the load action log. It defaults to an empty string.
     */
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Creates the WebView once and attaches it to fill this layout, then on every call reapplies
     * its settings and the bridge and reloads the page. Any exception during setup reports load
     * failure 200 to the listener, if one is set.
     */
    public void loadAd() {
        try{
            AdPopcornLogger.log(contextRef.get(), TAG, TAG + " loadAd", 3);

            if(webView == null) {
                // Built from the application context; dialogs and activity starts still go through
                // contextRef.
                webView = new OfferwallWebView(contextRef.get().getApplicationContext()); // 해당 옵션은 fullscreen 으로 생성한다.

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                webView.setLayoutParams(params);
                this.addView(webView);
            }
            // 셋팅 및 인터페이스 설정
            webView.getSettings().setJavaScriptEnabled(true);
            // This client recomputes trustedPage at each page start and routes link navigation
            // through handleUrl.
            webView.setWebViewClient(webViewClient);
            webView.setVerticalScrollBarEnabled(false);
            webView.setVerticalScrollbarOverlay(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setHorizontalScrollbarOverlay(false);
            webView.setBackgroundColor(Color.WHITE);
            // The touch listener is what sets clicked, which decides in handleUrl whether a
            // navigation leaves the app.
            webView.setOnTouchListener(touchListener);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setAllowFileAccess(true);

            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Caching is disabled and the existing cache cleared, so each load fetches the page
            // from the network.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.clearCache(true);
            // Registration makes every @JavascriptInterface method callable from whatever page
            // this WebView shows; the methods that check trustedPage return early on pages outside
            // the listed hosts.
            webView.addJavascriptInterface(this, interfaceName);

            // 웹뷰 디버깅
            WebView.setWebContentsDebuggingEnabled((contextRef.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            // Text zoom is pinned at 100 percent, so the system font-size setting does not rescale
            // the page.
            webView.getSettings().setTextZoom(100);

            // 웹페이지 호출
            loadNativeWebView();
        }catch (Exception e) {
            if(listener != null)
                listener.onNativeAdLoadFailed(200);
        }
    }

    public void setEventListener(AdPopcornRewardNativeEventListener listener) {
        this.listener = listener;
    }

    /**
     * Builds and loads the page URL in a Runnable posted to the WebView, so it runs on the UI
     * thread. Example: media key K, agreement false and placement P give the chosen host's native
     * path followed by ?mediakey=K&agreement=false&platform=android&PID=P; the values are appended
     * as they are.
     */
    private void loadNativeWebView() {
        try{
            clicked = false;

            webView.post(new Runnable() {
                @Override
                public void run() {

                    // User agreement is read from the stored parameters and defaults to false when
                    // never set.
                    boolean checkUserAgreement = NewsLauncher.getInstance().getBoolean(contextRef.get(), "adpopcorn_parameter", "check_user_agreement", false);
                    String mediakey = trackerManager.getConfig().getAppKey();
                    String url = null;
                    AdPopcornLogger.log(contextRef.get(), TAG, "loadNativeWebView mediaKey : " + mediakey, 3);

                    if(contextRef.get() != null) {
                        AdPopcornSdk.getInstance(contextRef.get()).collectAdpopcornAction("load_native_placement", placementId);
                    }

                    // developerMode is checked first, so it wins when both modes are set; with
                    // neither set, the production host is used.
                    if(developerMode) {
                        url = "https://dev.offerwall.adpopcorn.com/native";

                    } else if(stageMode) {
                        url = "https://stage.offerwall.adpopcorn.com/native";

                    } else {
                        url = "https://offerwall.adpopcorn.com/native";
                    }
                    url += "?mediakey=" + mediakey + "&agreement=" + checkUserAgreement + "&platform=android" + "&PID=" + placementId;
                    AdPopcornLogger.log(contextRef.get(), TAG, "loadNativeWebView : " + url, 3);

                    if(webView != null) {
                        webView.loadUrl(url);
                    }
                }
            });
        } catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Called only after a completion reply with a true Result; the listener is optional.
     */
    private void notifyCompleted() {
        AdPopcornLogger.log(contextRef.get(), TAG, "onAdCompletedEvent", 3);

        if(listener != null) {
            listener.onCompleted();
        }
    }



    public void destroy() {

    }

    public void showProgressDialog(boolean isCancelable) {
        try {
            hideProgressDialog();
        } catch(Exception ignore) {}
    }
    private void hideProgressDialog() {
        try {
        } catch (Exception ignore) {
        }
    }

    // 웹 -> 앱 호출 함수들 셋
    @JavascriptInterface
    public void closeNewInAppBrowser() {
        try{
            AdPopcornLogger.log(contextRef.get(), TAG, "closeNewInAppBrowser", 3);
        }catch (Exception e) {}
    }
    /**
     * Parses the page's campaign JSON into the shared campaign field and sends request 0 with its
     * auth and network type; the reply goes to onCheckCampaignResponse. A null argument is only
     * logged, and a parse or request exception becomes the exception event.
     */
    @JavascriptInterface
    public void checkCampaign(String jsonParam) {
        if(!trustedPage) return;
        try {
            if(jsonParam == null) {
                AdPopcornLogger.log(contextRef.get(), TAG, "checkCampaign jsonParameter is null", 3);
                return;
            }
            AdPopcornLogger.log(contextRef.get(), TAG, "checkCampaign = " + jsonParam, 3);

            campaign = CampaignParser2.parseCampaign(jsonParam);

            showProgressDialog(true);

            // JsonParams.putString and putInt take the value first and the key second throughout
            // this class.
            JsonParams joinParam = new JsonParams();
            joinParam.putString(campaign.getAuth(), "auth");
            joinParam.putString(NetworkInfo2.getNetwork(contextRef.get()), "network");

            network.request(0, getApiUrl(0), joinParam, this);
        } catch (Exception e) {
            hideProgressDialog();
            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.exceptionMessage+"'}");
        }
    }

    /**
     * Reports whether this view is currently visible through a checkViewVisibility event, with
     * Result carrying the answer; this call does not check trustedPage.
     */
    @JavascriptInterface
    public void checkViewVisibility() {
        try {
            boolean visible = ColorFormatter.isViewVisible(this);
            AdPopcornLogger.log(contextRef.get(), TAG, "checkViewVisibility : " + visible, 3);
            if(visible)
                callEvent("{Result:true, EventName:'checkViewVisibility', ResultMessage:''}");
            else {
                callEvent("{Result:false, EventName:'checkViewVisibility', ResultMessage:''}");
            }
        }catch (Exception e) {}
    }

    /**
     * Parses the campaign and sends request 35, whose reply goes to onJoinResponse. A null
     * argument is only logged; any exception clears progress and sends the exception event.
     */
    @JavascriptInterface
    public void joinCampaign(String jsonParam) {
        if(!trustedPage) return;
        try {
            if(jsonParam == null) {
                AdPopcornLogger.log(contextRef.get(), TAG, "joinCampaign jsonParameter is null", 3);
                return;
            }
            AdPopcornLogger.log(contextRef.get(), TAG, "joinCampaign = " + jsonParam, 3);

            campaign = CampaignParser2.parseCampaign(jsonParam);

            showProgressDialog(true);

            // The body carries campaign type, auth, network, app key, integration type, usn, adid,
            // point, contents id and custom parameter, all taken from the parsed campaign and the
            // SDK config.
            JsonParams joinParam = new JsonParams();
            joinParam.putInt(campaign.getCampaignType(), "participation_type_no");
            joinParam.putString(campaign.getAuth(), "auth");
            joinParam.putString(NetworkInfo2.getNetwork(contextRef.get()), "network");
            joinParam.putString(trackerManager.getConfig().getAppKey(), "app_key");
            joinParam.putInt(campaign.getIntegrationType(), "integration_type_no");
            joinParam.putString(trackerManager.getConfig().getUsn(), "usn");
            joinParam.putString(trackerManager.getConfig().getAdid(), "adid");
            joinParam.putLong(campaign.getPoint(), "point");
            joinParam.putString(campaign.getContentsId(), "contents_id");
            joinParam.putString(campaign.getCustomParam(), "custom_param");
            network.request(35, getApiUrl(35), joinParam, this);

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.exceptionMessage+"'}");
        }
    }

    /**
     * Returns the SDK parameter string both as the call's result and in a getParameter event,
     * whose EventBody places the string between single quotes; it returns null off the listed
     * hosts or on any exception.
     */
    @JavascriptInterface
    public Object getParameter() {
        if(!trustedPage) return null;
        try{
            Object parameter = trackerManager.getConfig().buildParams(contextRef.get()).toString();
            AdPopcornLogger.log(contextRef.get(), TAG, "getParameter : " + parameter.toString(), 3);
            callEvent("{Result:true, EventName:'getParameter', EventBody:'"+parameter.toString()+"'}");
            return parameter;
        }catch (Exception e) {
            return null;
        }
    }

    /**
     * Affects only API requests made after this call through getApiUrl; the page host stays as
     * chosen by stageMode and developerMode.
     */
    @JavascriptInterface
    public void isTestMode(boolean isTestMode) {
        if(!trustedPage) return;
        AdPopcornLogger.log(contextRef.get(), TAG, "isTestMode : " + isTestMode, 3);
        testMode = isTestMode;
    }

    /**
     * Forwards the two strings in the order used for the load_native_placement log, with params in
     * the action-name position and act as its value.
     */
    @JavascriptInterface
    public void logging(String params, String act) {
        if(!trustedPage) return;
        AdPopcornSdk.getInstance(contextRef.get()).collectAdpopcornAction(params, act);
    }

    /**
     * These three listener callbacks run without the trustedPage check, and swallow any exception
     * thrown by the listener.
     */
    @JavascriptInterface
    public void onAdClicked() {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "onAdClicked", 3);
            if (listener != null)
                listener.onClicked();
        }catch (Exception e) {}
    }

    @JavascriptInterface
    public void onNativeLoadFailed(int errorCode) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "onNativeLoadFailed : " + errorCode, 3);
            if (listener != null) {
                listener.onNativeAdLoadFailed(errorCode);
            }
        }catch (Exception e) {}
    }

    /**
     * A count of zero is reported as load failure 1000 instead of success.
     */
    @JavascriptInterface
    public void onNativeLoadSuccess(int adCount) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "onNativeLoadSuccess : " + adCount, 3);
            if (adCount == 0) {
                if (listener != null) {
                    listener.onNativeAdLoadFailed(1000);
                }
            } else {
                if (listener != null) {
                    listener.onNativeAdLoadSuccess();
                }
            }
        }catch (Exception e) {}
    }

    /**
     * Sends request 36 from the page's own campaign JSON, with getAuth used both for auth and for
     * the sign; completeSelectedCampaign uses getAuthKey and adds a tid instead. The reply goes to
     * onCompleteResponse.
     */
    @JavascriptInterface
    public void completeCampaign(String jsonParam) {
        if(!trustedPage) return;
        try {
            if(jsonParam == null) {
                AdPopcornLogger.log(contextRef.get(), TAG, "completeCampaign jsonParameter is null", 3);
                return;
            }
            AdPopcornLogger.log(contextRef.get(), TAG, "completeCampaign = " + jsonParam, 3);

            campaign = CampaignParser2.parseCampaign(jsonParam);

            showProgressDialog(true);

            // installer is the package that installed the campaign's app, or stays null when the
            // package name is empty or the lookup throws, as it does for a package that is not
            // installed.
            String installer = null;
            try {
                String packageName = campaign.getPackageName();
                if ((packageName != null) && (packageName.length() > 0))
                    installer = contextRef.get().getPackageManager().getInstallerPackageName(packageName);

            } catch (Exception ignore) {
            }

            showProgressDialog(true);

            JsonParams joinParam = new JsonParams();
            joinParam.putInt(campaign.getCampaignType(), "participation_type_no");
            joinParam.putString(campaign.getAuth(), "auth");
            String sign = NetworkInfo2.getSign(campaign.getCampaignId(), campaign.getAuth());
            joinParam.putString(sign, "sign");
            joinParam.putString(NetworkInfo2.getNetwork(contextRef.get()), "network");
            joinParam.putString(installer, "installer");
            network.request(36, getApiUrl(36), joinParam, this);


        } catch (Exception e) {
            hideProgressDialog();
            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'"+messageConfig.exceptionMessage+"'}");
        }
    }

    /**
     * Hands the URL to the SDK's bridge opener; any exception is swallowed.
     */
    @JavascriptInterface
    public void openBridge(String url) {
        if(!trustedPage) return;
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "JavascriptInterface openBridge : " + url, 3);
            Adpopcorn.openBridge(contextRef.get(), url);

        } catch (Exception e) {
        }
    }

    /**
     * Loads the URL in this same WebView. clicked is cleared first so the load is not diverted to
     * an external activity, and the new page start recomputes trustedPage.
     */
    @JavascriptInterface
    public void openInAppBrowser(final String url) {
        if(!trustedPage) return;
        try {
            clicked = false;
            AdPopcornLogger.log(contextRef.get(), TAG, "openInAppBrowser = " + url, 3);
            if(webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(url);
                    }
                });
            }
        } catch (Exception e) {
        }
    }
    /**
     * Opens the URL in the SDK's offer wall activity as page type 2; FLAG_ACTIVITY_NEW_TASK lets
     * it start from a context that is not an Activity, and the transition animation is disabled
     * when it is one.
     */
    @JavascriptInterface
    public void openNewInAppBrowser(String url) {
        if(!trustedPage) return;
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "openNewInAppBrowser : " + url, 3);
            Intent intent = new Intent(contextRef.get(), ApRewardWebOfferWallActivity.class);
            intent.putExtra("offerwallWebPageType", 2);
            intent.putExtra("offerwallOpenURL", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contextRef.get().startActivity(intent);

            if(contextRef.get() instanceof  Activity){
                ((Activity) contextRef.get()).overridePendingTransition(0, 0);
            }

        }catch (Exception e) {}
    }

    /**
     * Also called from the join reply handler, so the trustedPage check applies there too: once
     * the WebView has moved to a host outside the list, those joins open nothing.
     */
    @JavascriptInterface
    public void openWebBrowser(String url) {
        if(!trustedPage) return;
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "openWebBrowser = " + url, 3);

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            contextRef.get().startActivity(i);

        } catch (Exception e) {
        }
    }

    /**
     * Fires request code 14 at the URL with a listener that ignores the reply, creating a
     * requester if none exists.
     */
    @JavascriptInterface
    public void tracking(String url) {
        if(!trustedPage) return;
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "tracking = " + url, 3);

            if(network == null) {
                network = new NetworkRequester(contextRef.get());
            }
            network.request(14, url, "", new NetworkRequester.HttpResponseListener() {
                @Override
                public void onNetResponseListener(int requestCode, NetworkResponse response) {
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Dismisses any previous dialog first, so only one is tracked in loadingDialog. The cast needs
     * an Activity context; any other context throws and the exception is swallowed, so no dialog
     * appears.
     */
    @JavascriptInterface
    public void showNativeLoadingBar() {
        try {
            dismissNativeLoadingBar();
            if(!((Activity) contextRef.get()).isFinishing()) {
                loadingDialog = new OfferwallDialogs.LoadingDialog(contextRef.get(), ThemeResolver.resolveTheme(contextRef.get()));
                loadingDialog.setCancelable(true);
                if(!((Activity) contextRef.get()).isFinishing())
                    loadingDialog.show();
            }
        } catch (Exception ignore) {}
    }

    /**
     * Clears loadingDialog only after dismissing it, and skips both when the activity is
     * finishing.
     */
    @JavascriptInterface
    public void dismissNativeLoadingBar() {
        try {
            if(loadingDialog != null && !((Activity) contextRef.get()).isFinishing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * getLaunchIntentForPackage returns null for a package with no launchable activity; setFlags
     * then throws and the exception is swallowed, so nothing starts. The internal call from the
     * type 10 join path passes the same checks.
     */
    @JavascriptInterface
    public void executeApplication(String pakageName) {
        if(!trustedPage) return;
        try{
            AdPopcornLogger.log(contextRef.get(), TAG, "executeApplication", 3);
            Intent intent = contextRef.get().getPackageManager().getLaunchIntentForPackage(pakageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contextRef.get().startActivity(intent);

        }catch (Exception e) {}
    }

    @JavascriptInterface
    public void openOfferwall() {
        if(!trustedPage) return;
        try{
            AdPopcornLogger.log(contextRef.get(), TAG, "JavascriptInterface openOfferwall", 3);
            Adpopcorn.openOfferwall(contextRef.get());

        }catch (Exception e) {}
    }

    /**
     * Posts arbitrary script to the UI thread and discards its result; webView is checked again
     * inside the Runnable because it is read later, when the post runs.
     */
    public void callJavascript(String functionString) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "callJavascript = " + functionString, 3);
            if(webView != null)
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(webView != null) {
                            webView.evaluateJavascript(functionString, null);
                        }
                    }
                });
        } catch (Exception e) {
        }
    }
    /**
     * Every page notification goes through here. The string is a JavaScript object literal with
     * unquoted keys and single-quoted values, not strict JSON, and it is inserted as-is as the
     * event data. Posting is needed because evaluateJavascript must run on the UI thread, while
     * bridge methods call this from the bridge thread; webView must already exist, so events can
     * only be sent after loadAd.
     */
    public void callEvent(String contents) {
        String json = contents;
        AdPopcornLogger.log(contextRef.get(), TAG, "callEvent : " + contents, 3);
        webView.post(new Runnable() {
            @Override
            public void run() {
                sendNativeEvent(json);
            }
        });
    }

    /**
     * Any exception leaves the remaining fields at their defaults, so both modes stay false and
     * messageConfig may stay unset.
     */
    private void loadSettings() {
        try {
            messageConfig = MessageProvider.getInstance();
            appState = OfferwallDialogs.getDialogTheme(contextRef.get());
            stageMode = NewsLauncher.getInstance().getBoolean(contextRef.get(), "adpopcorn_parameter", "adpopcorn_stage_mode", false);
            developerMode = NewsLauncher.getInstance().getBoolean(contextRef.get(), "adpopcorn_parameter", "adpopcorn_developer_mode", false);
        } catch (Exception ignore) {
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recomputed at every page start, including redirects and loads made through
            // openInAppBrowser, so the guarded bridge methods follow the host currently shown.
            trustedPage = isTrustedUrl(url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AdPopcornLogger.log(contextRef.get(), TAG, "onPageFinished : " + url, 3);

            // Clearing clicked after each load keeps a tap from an earlier page from diverting a
            // later navigation.
            clicked = false;
        }

        // Both overloads delegate to handleUrl; if it throws, the exception is printed and false
        // is returned, letting the WebView load the URL itself.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String url = request.getUrl().toString();
                AdPopcornLogger.log(contextRef.get(), TAG, "shouldOverrideUrlLoading : " + url, 3);
                return handleUrl(view, url);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                AdPopcornLogger.log(contextRef.get(), TAG, "shouldOverrideUrlLoading : " + url, 3);
                return handleUrl(view, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        // Returns true on both paths, so the WebView never follows a link on its own. After a tap
        // the URL goes once to an external ACTION_VIEW activity and clicked resets; otherwise it
        // is reloaded here with loadUrl. Example: a tap that moved 50 pixels sets clicked, so the
        // next link opens outside the app.
        private boolean handleUrl(WebView view, String url) {
            AdPopcornLogger.log(contextRef.get(), TAG, "mIsClicked : " + clicked+", urlLoading : "+url, 3);
            if (clicked && url != null) {
                clicked = false;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                contextRef.get().startActivity(intent);
                return true;

            } else {
                // Loading through loadUrl still triggers onPageStarted, so trustedPage follows
                // this navigation.
                view.loadUrl(url);
                return true;
            }
        }
    };

    /**
     * Sets clicked when a touch lifts near where it went down, and returns false so the WebView
     * still receives every touch.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        private int THRESHOLD = 200;

        private float downX, downY;

        // Both axes must move at most 200 pixels. Example: down at (100,100) and up at (250,180)
        // gives dx 150 and dy 80, a click; up at (350,100) gives dx 250, not a click.
        private boolean isWithinThreshold(float x1, float x2, float y1, float y2) {

            if (Math.abs(x1 - x2) > THRESHOLD || Math.abs(y1 - y2) > THRESHOLD) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    downX = motionEvent.getX();
                    downY = motionEvent.getY();

                    break;
                case MotionEvent.ACTION_UP:

                    float upX = motionEvent.getX();
                    float upY = motionEvent.getY();

                    if (isWithinThreshold(downX, upX, downY, upY)) {
                        clicked = true ;
                    }

                    break;

                default :
                    break;
            }
            return false;
        }
    };

    /**
     * Maps request codes 0, 35 and 36 to the check, join and completion endpoints, on staging
     * hosts when testMode is set. Any other code, such as 3 or 14, returns an empty string.
     */
    private String getApiUrl(int requestCode) {
        String url = "";
        if(testMode) {
            switch (requestCode) {
                case 0: {
                    url = "https://apapi-staging.adpopcorn.com/ap/v1/sdk/media/checkcampaign";
                    break;
                }
                case 35: {
                    url = "https://apapi-staging.adpopcorn.com/ap/v2/sdk/media/join";
                    break;
                }
                case 36: {
                    url = "https://apapi-staging.adpopcorn.com/ap/v2/common/conversion/complete";
                    break;
                }
            }
        } else {

            switch (requestCode) {
                case 0: {
                    url = "https://apapi.adpopcorn.com/ap/v1/sdk/media/checkcampaign";
                    break;
                }
                case 35: {
                    url = "https://apapi.adpopcorn.com/ap/v2/sdk/media/join";
                    break;
                }
                case 36: {
                    url = "https://apapi.adpopcorn.com/ap/v2/common/conversion/complete";
                    break;
                }
            }
        }
        return url;
    }

    /**
     * Runs on the UI thread: callEvent posts it, and dispatchNativeEvent calls it directly.
     */
    private void sendNativeEvent(String data) {
        // A raw newline inside the single-quoted values would break the JavaScript literal, so
        // newlines become <br>, which escapeJsString therefore leaves alone.
        data = data != null ? data.replace("\n", "<br>") : data;
        webView.evaluateJavascript(
                buildDispatchScript("NativeEvent", data),
                new NativeAdUrlCallback());
    }

    /**
     * Wraps the data as a CustomEvent on window. Example: eventName NativeEvent and data
     * {Result:true} give window.dispatchEvent(new CustomEvent("NativeEvent", {detail: {data:
     * {Result:true}}})), read by the page as event.detail.data.
     */
    private String buildDispatchScript(String eventName, String eventData) {
        return new StringBuffer()
                .append("window.dispatchEvent(\n")
                .append("   new CustomEvent(\"")
                .append(eventName)
                .append("\", {\n")
                .append("           detail: {\n")
                .append("               data: ")
                .append(eventData)
                .append("\n           }\n")
                .append("       }\n")
                .append("   )\n);")
                .toString();
    }

    /**
     * Accepts only https URLs whose host is exactly one of the three hosts loadNativeWebView
     * builds its page URL from; an http scheme, a null or missing host, or any other subdomain
     * returns false.
     */
    private static boolean isTrustedUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equals(uri.getScheme()) && host != null
                && (host.equals("offerwall.adpopcorn.com")
                || host.equals("stage.offerwall.adpopcorn.com")
                || host.equals("dev.offerwall.adpopcorn.com"));
    }

    /**
     * Escapes backslashes, both quote kinds, carriage returns and the two line separators for a
     * JavaScript string literal. Example: It's becomes It\'s. A null input returns null, which the
     * caller's concatenation turns into the text null.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c); break;
            }
        }
        return sb.toString();
    }

    /**
     * 선택된 캠페인을 서버로 전달한다.
     * 리워드 진행을 위해서 참여된 캠페인에 대해서 리워드를 요청하는 함수 입니다.
     */
    public void completeSelectedCampaign() {
        // installer stays null when the campaign has no package name, when lookup throws, or when
        // campaign itself is null.
        String installer = null;
        try {
            String packageName = campaign.getPackageName();
            if ((packageName != null) && (!packageName.isEmpty()))
                installer = contextRef.get().getPackageManager().getInstallerPackageName(packageName);
        } catch (Exception ignore) {
        }

        try {
            showProgressDialog(true);
            JsonParams joinParam = new JsonParams();


            // Uses getAuthKey for auth and sign and sends the tid from the join reply, or an empty
            // string when there is none; with no campaign, type 0 and empty strings are sent.
            if(campaign != null) {
                joinParam.putInt(campaign.getCampaignType(), "participation_type_no");
                joinParam.putString(campaign.getAuthKey(), "auth");
                joinParam.putString(NetworkInfo2.getSign(campaign.getCampaignId(), campaign.getAuthKey()), "sign");

                if(campaign.getTid() != null) {
                    joinParam.putString(campaign.getTid(), "tid");
                } else {
                    joinParam.putString("", "tid");
                }
            } else {
                joinParam.putInt(0, "participation_type_no");
                joinParam.putString("", "auth");
                joinParam.putString("", "sign");

                joinParam.putString("", "tid");
            }

            joinParam.putString(NetworkInfo2.getNetwork(contextRef.get()), "network");
            joinParam.putString(installer, "installer");

            // The reply reaches onCompleteResponse through code 36, the same route as
            // completeCampaign.
            network.request(36, getApiUrl(36), joinParam, this);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + messageConfig.requestErrorMessage + "'}");
        }
    }

    private static void log(String message) {
    }

    /**
     * These static accessors read and write private state from outside the instance without any
     * locking.
     */
    public static String getPlacementId(AdPopcornRewardNativeAd nativeAd) {
        return nativeAd.placementId;
    }

    public static OfferwallWebView getWebView(AdPopcornRewardNativeAd nativeAd) {
        return nativeAd.webView;
    }

    public static boolean isClicked(AdPopcornRewardNativeAd nativeAd) {
        return nativeAd.clicked;
    }

    public static CampaignInfo getCampaign(AdPopcornRewardNativeAd nativeAd) {
        return nativeAd.campaign;
    }

    public static boolean isDeveloperMode(AdPopcornRewardNativeAd nativeAd) {
        return nativeAd.developerMode;
    }

    public static boolean isStageMode(AdPopcornRewardNativeAd nativeAd) {
        return nativeAd.stageMode;
    }

    public static WeakReference getContextRef(AdPopcornRewardNativeAd nativeAd) {
        return nativeAd.contextRef;
    }

    public static AdPopcornSdk getTrackerManager(AdPopcornRewardNativeAd nativeAd) {
        return nativeAd.trackerManager;
    }

    public static void logNativeMessage(String message) {
        log(message);
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setClicked(AdPopcornRewardNativeAd nativeAd, boolean clicked) {
        return nativeAd.clicked = clicked;
    }
    /**
     * Calls sendNativeEvent directly without posting, so callers must already be on the UI thread.
     */
    public static void dispatchNativeEvent(AdPopcornRewardNativeAd nativeAd, String message) {
        nativeAd.sendNativeEvent(message);
    }
}
