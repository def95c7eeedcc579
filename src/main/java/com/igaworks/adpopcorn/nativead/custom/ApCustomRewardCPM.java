/*
 * Loads a list of reward CPM campaigns from the server, then handles impressions and clicks on
 * them and reports load, click and completion outcomes to an optional listener. loadAd sends a
 * request whose reply comes back through onNetResponseListener, which routes it by request type
 * code to a handler that stores the parsed list in campaigns. clickCampaign looks a campaign up by
 * identifier, stores it in currentCampaign, and picks one server flow: auth check then join, CPM
 * join, news join, or a direct landing page. The replies in each flow can chain further requests,
 * open a browser and fire tracking URLs. All handlers share currentCampaign and the lazily created
 * requester, and clicks or impressions can match nothing until a load reply has filled campaigns.
 */
package com.igaworks.adpopcorn.nativead.custom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.igaworks.adpopcorn.AdPopcornLogger;
import com.igaworks.adpopcorn.AdPopcornSdk;
import com.igaworks.adpopcorn.AppComponent;
import com.igaworks.adpopcorn.Campaign;
import com.igaworks.adpopcorn.CampaignDialog;
import com.igaworks.adpopcorn.CampaignParser;
import com.igaworks.adpopcorn.DialogCloseCallback;
import com.igaworks.adpopcorn.NetworkInfo2;
import com.igaworks.adpopcorn.NetworkRequester;
import com.igaworks.adpopcorn.NetworkResponse;
import com.igaworks.adpopcorn.NewsLauncher;
import com.igaworks.adpopcorn.OfferwallDialogs;
import json.JsonException;
import json.JsonParams;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

public class ApCustomRewardCPM
        implements NetworkRequester.HttpResponseListener
{
    /**
     * Campaign picked by the most recent clickCampaign. Response handlers run later and read this
     * field rather than a captured value, so a reply is applied to whichever campaign was clicked
     * last.
     */
    private Campaign currentCampaign;
    /**
     * Holds the context weakly, so it can be collected while this object lives. Every use calls
     * get() again and may receive null, which then surfaces as an exception inside the surrounding
     * try blocks.
     */
    private WeakReference<Context> contextRef;

    /**
     * Campaigns from the last successful load reply, possibly capped by maxCampaignCount. It is
     * replaced on each successful load, emptied by destroy, and stays null until the first load
     * succeeds.
     */
    private List<Campaign> campaigns;
    private AppComponent sdkCore;
    /**
     * Created on first use by whichever method sends first, then reused for all later requests.
     */
    private NetworkRequester requester;
    private ApCustomRewardCPMEventListener eventListener;

    /**
     * Most recently shown CampaignDialog for a news campaign. It is only assigned here and never
     * read back.
     */
    private CampaignDialog dialog;

    /**
     * Stays -1 until setMaxCampaignCount receives a positive count. The value is passed unchanged
     * to CampaignParser.parseCampaigns when a load reply arrives.
     */
    private int maxCampaignCount = -1;

    /**
     * Only stores the context and initializes the shared AppComponent instance; no request is sent
     * until loadAd.
     */
    public ApCustomRewardCPM(Context context)
    {
        this.contextRef = new WeakReference<>(context);
        sdkCore = AppComponent.getInstance();
        sdkCore.initialize();
    }

    public void setCustomRewardCPMEventListener(ApCustomRewardCPMEventListener eventListener)
    {
        this.eventListener = eventListener;
    }

    /**
     * After this, replies that arrive later find no listener and report nothing. Clicks and
     * impressions also stop matching because the list is empty. Any exception here is swallowed.
     */
    public void destroy() {
        try {
            eventListener = null;
            if (campaigns != null) {
                campaigns.clear();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Zero or negative counts are ignored, so setMaxCampaignCount(0) keeps the previous cap. A new
     * cap applies only to the next load reply, not to the list already held.
     */
    public void setMaxCampaignCount(int count)
    {
        if(count > 0)
        {
            this.maxCampaignCount = count;
        }
    }

    /**
     * Sends request type 26, whose reply is routed by onNetResponseListener to
     * handleLoadAdResponse. Only an exception thrown while sending is reported here, as load
     * failure 200.
     */
    public void loadAd()
    {
        try {
            if (requester == null) {
                requester = new NetworkRequester(contextRef.get());
            }

            // The staging flag only chooses the endpoint host; both requests use the same type
            // code and the same listener.
            if (AdPopcornSdk.useStaging) {
                requester.request(26,
                        "https://api-staging.ads.example/ap/v1/sdk/media/nativerewardcpm",
                        ApCustomRewardCPM.this);
            } else {
                requester.request(26,
                        "https://api.ads.example/ap/v1/sdk/media/nativerewardcpm",
                        ApCustomRewardCPM.this);
            }

            // The load action is recorded only while the context is still reachable.
            if (contextRef.get() != null) {
                AdPopcornSdk.getInstance(contextRef.get()).collectAdpopcornAction("load_native_ad", "");
            }
        } catch (Exception e) {
            notifyLoadFailed(200, "Exception");
        }

    }

    /**
     * Does nothing without a listener. An empty list counts as failure 1000 even though the server
     * reported success, so the listener sees either a non-empty model list or an error.
     */
    private void notifyLoadSuccess()
    {
        if(eventListener != null)
        {
            if(campaigns == null || campaigns.isEmpty())
            {
                notifyLoadFailed(1000, "Can not find available campaign");
            }
            else
            {
                // The listener receives models converted by CampaignParser, not the Campaign
                // objects themselves. It identifies campaigns later by the identifier or news id
                // passed to clickCampaign and impressionCampaign.
                eventListener.onCustomRewardCPMLoadSuccess(CampaignParser.toCpmRewardModels(campaigns));
            }
        }
    }

    /**
     * The error object is built even when no listener is set, in which case it is simply dropped.
     */
    private void notifyLoadFailed(int errorCode, String errorMessage)
    {
        ApCustomRewardCPMError customRewardCPMError = new ApCustomRewardCPMError(errorCode, errorMessage);
        if(eventListener != null)
        {
            eventListener.onCustomRewardCPMLoadFailed(customRewardCPMError);
        }
    }

    /**
     * Entry point for a click. Failures before any request is sent are only logged, and the
     * listener hears nothing. Once a request is sent, success or failure is reported from the
     * matching response handler.
     */
    public void clickCampaign(String identifier)
    {
        try {
            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "clickCampaign : " + identifier, 3);

            // An identifier that matches no campaign yields -1. campaigns.get(-1) then throws, and
            // the outer catch logs the exception message.
            int index = findCampaignIndex(identifier);

            if(campaigns == null || campaigns.get(index) == null)
            {
                AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "clickCampaign failed", 3);
                return;
            }

            if (requester == null) {
                requester = new NetworkRequester(contextRef.get());
            }

            // Stored before branching because every response handler reached from here reads
            // currentCampaign rather than receiving the campaign as an argument.
            currentCampaign = campaigns.get(index);

            // integration type 16 is never treated as already rewarded
            if (currentCampaign.isRewarded() && currentCampaign.getIntegrationType() != 16) {
                // Already rewarded campaigns skip the server entirely: they only fire click
                // tracking and open the landing URL. Neither click success nor click failure is
                // reported to the listener on this path.
                AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "clickCampaign already rewarded", 3);
                sendClickTracking();
                openLandingUrl(currentCampaign.getLandingUrl());
                return;
            }

            // Auth-check flow. Request type 2 goes to handleCheckCampaignResponse, which on
            // success sends a join request of type 1 handled by handleJoinCampaignResponse.
            // JsonParams.put takes the value first and the key second.
            if (currentCampaign.requiresAuthCheck()) {
                JsonParams params = new JsonParams();
                params.put(currentCampaign.getAuthKey(), "auth");
                params.put(NetworkInfo2.getNetworkName(contextRef.get()), "network");

                if (AdPopcornSdk.useStaging) {
                    requester.request(
                            2,
                            "https://api-staging.ads.example/ap/v1/sdk/media/checkcampaign",
                            params,
                            ApCustomRewardCPM.this);
                } else {
                    requester.request(
                            2,
                            "https://api.ads.example/ap/v1/sdk/media/checkcampaign",
                            params,
                            ApCustomRewardCPM.this);
                }
            } else if (currentCampaign.isNewsType()) {
                // News campaigns that need a dialog are handled locally, with no join request and
                // no listener callback. They either launch NewsLauncher and open the dialog URL in
                // a browser, or show a CampaignDialog.
                if (currentCampaign.requiresDialog()){
                    if (currentCampaign.opensNewsLauncher()) {
                        final String auth = "";
                        NewsLauncher.getInstance().launch(
                                contextRef.get(),
                                currentCampaign.getNewsId()
                        );

                        String landingUrl = String.format("%s?auth=%s&minViewSec=%d&scrollTH=%d&sign=%s&network=%s",
                                currentCampaign.getDialogUrl(),
                                auth,
                                currentCampaign.getMinViewSec(),
                                currentCampaign.getScrollThreshold(),
                                "",
                                NetworkInfo2.getNetworkName(contextRef.get()));

                        // If the browser cannot be started, openLandingUrl reports click failure
                        // 6001.
                        openLandingUrl(landingUrl);
                    } else {
                        // The close callback here only calls the superclass, so closing this
                        // dialog starts no completion request, unlike the dialog built in
                        // handleJoinNewsResponse.
                        dialog = new CampaignDialog(
                                contextRef.get(),
                                OfferwallDialogs.getDialogTheme(contextRef.get()),
                                currentCampaign,
                                sdkCore,
                                new DialogCloseCallback() {
                                    @Override
                                    public void onDialogClosed() {
                                        super.onDialogClosed();
                                    }
                                });
                        dialog.show();
                    }
                } else {
                    // News join flow. Request type 29 goes to handleJoinNewsResponse and sends the
                    // news-specific integration type, point and news id instead of the campaign's
                    // general integration type and point.
                    JsonParams params = new JsonParams();
                    params.put(AdPopcornSdk.getInstance(contextRef.get()).getConfig().getAppKey(), "app_key");
                    params.put(AdPopcornSdk.getInstance(contextRef.get()).getConfig().getAdid(), "adid");
                    params.put(AdPopcornSdk.getInstance(contextRef.get()).getConfig().getUsn(), "usn");
                    params.putInt(currentCampaign.getNewsIntegrationType(), "integration_type_no");
                    params.putInt(currentCampaign.getNewsPoint(), "point");
                    params.put(currentCampaign.getNewsId(), "newsId");

                    if (AdPopcornSdk.useStaging) {
                        requester.request(
                                29,
                                "https://api-staging.ads.example/ap/v1/sdk/media/joinnewscampaign",
                                params,
                                ApCustomRewardCPM.this);
                    } else {
                        requester.request(
                                29,
                                "https://api.ads.example/ap/v1/sdk/media/joinnewscampaign",
                                params,
                                ApCustomRewardCPM.this);
                    }
                }
            } else {
                // Every other campaign joins through request type 27, handled by
                // handleJoinCpmResponse, which then decides by integration type how to land and
                // complete.
                JsonParams params = new JsonParams();
                params.put(AdPopcornSdk.getInstance(contextRef.get()).getConfig().getAppKey(), "app_key");
                params.put(AdPopcornSdk.getInstance(contextRef.get()).getConfig().getAdid(), "adid");
                params.put(AdPopcornSdk.getInstance(contextRef.get()).getConfig().getUsn(), "usn");
                params.putInt(currentCampaign.getIntegrationType(), "integration_type_no");
                params.putInt(currentCampaign.getPoint(), "point");

                if (AdPopcornSdk.useStaging) {
                    requester.request(
                            27,
                            "https://api-staging.ads.example/ap/v1/sdk/media/joincpmcampaign",
                            params,
                            ApCustomRewardCPM.this);
                } else {
                    requester.request(
                            27,
                            "https://api.ads.example/ap/v1/sdk/media/joincpmcampaign",
                            params,
                            ApCustomRewardCPM.this);
                }
            }
        } catch (Exception e) {
            // Every exception in this method ends here, including an unmatched identifier or a
            // null list. It is logged only and is not reported to the listener.
            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "clickCampaign failed : " + e.getMessage(), 3);
        }
    }

    /**
     * Sends each impression URL of a campaign at most once per Campaign object. Unknown
     * identifiers, a null list and any exception are silently ignored.
     */
    public void impressionCampaign(String identifier)
    {
        try {
            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "impressionCampaign : " + identifier, 3);

            int index = findCampaignIndex(identifier);

            if(campaigns == null || campaigns.get(index) == null)
            {
                return;
            }

            final Campaign campaign = campaigns.get(index);

            if(campaign.isImpressed())
                return;

            // The flag is set before any URL is sent, so a later call never resends, even if
            // sending failed partway through the loop.
            campaign.setImpressed(true);

            if (requester == null) {
                requester = new NetworkRequester(contextRef.get());
            }

            // Each URL is sent as request type 14 with an empty body and a listener that ignores
            // the reply. These replies never reach this class's onNetResponseListener.
            for (String url : campaign.getImpressionUrls()) {
                requester.request(
                        14,
                        url,
                        "",
                        new NetworkRequester.HttpResponseListener() {
                            @Override
                            public void onNetResponseListener(int requestType, NetworkResponse response) {
                            }
                        });
            }
        } catch ( Exception e ) {
        }
    }

    /**
     * Sends every click tracking URL of currentCampaign with no deduplication, so each call
     * resends all of them. It is called for already rewarded clicks and after successful join
     * replies.
     */
    private void sendClickTracking()
    {
        try {
            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "clickTracking", 3);

            if (currentCampaign == null) {
                return;
            }

            if (requester == null) {
                requester = new NetworkRequester(contextRef.get());
            }

            // Like impression URLs, these use their own empty listener, so tracking results never
            // affect click success or failure.
            for (String url : currentCampaign.getClickTrackingUrls()) {
                requester.request(
                        14,
                        url,
                        "",
                        new NetworkRequester.HttpResponseListener() {
                            @Override
                            public void onNetResponseListener(int requestType, NetworkResponse response) {
                            }
                        });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends request type 28 with the auth token from the join reply, the network name, and a
     * signature made by NetworkInfo2.makeSign from the campaign id and that auth.
     * handleCompleteResponse later turns a successful reply into onCustomRewardCPMCompleted.
     */
    private void completeCpmCampaign(String auth) {
        try {
            String signKey = currentCampaign.getCampaignId();

            if (currentCampaign != null) {
                AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "completeCampaign success", 3);

                if (requester == null) {
                    requester = new NetworkRequester(contextRef.get());
                }

                JsonParams params = new JsonParams();
                params.put(auth, "auth");
                params.put(NetworkInfo2.getNetworkName(contextRef.get()), "network");
                params.put(NetworkInfo2.makeSign(signKey, auth), "sign");
                if (AdPopcornSdk.useStaging) {
                    requester.request(28, "https://api-staging.ads.example/ap/v1/common/conversion/CompleteCPMClick", params, ApCustomRewardCPM.this);
                } else {
                    requester.request(28, "https://api.ads.example/ap/v1/common/conversion/CompleteCPMClick", params, ApCustomRewardCPM.this);
                }
            } else {
                AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "completeCampaign failed", 3);
            }
        } catch (Exception e) {
            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "completeCampaign failed : " + e.getMessage(), 3);
        }
    }

    /**
     * Same shape as completeCpmCampaign, but it signs with the campaign's sign key instead of its
     * campaign id and uses request type 30. Both type codes are routed to handleCompleteResponse.
     */
    private void completeNewsCampaign(final String auth) {
        try {
            if (currentCampaign != null) {
                String signKey = currentCampaign.getSignKey();
                AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "completeNewsCampaign : " + signKey, 3);
                if (requester == null) {
                    requester = new NetworkRequester(contextRef.get());
                }

                JsonParams params = new JsonParams();
                params.put(auth, "auth");
                params.put(NetworkInfo2.getNetworkName(contextRef.get()), "network");
                params.put(NetworkInfo2.makeSign(signKey, auth), "sign");

                if (AdPopcornSdk.useStaging) {
                    requester.request(30, "https://api-staging.ads.example/ap/v1/common/conversion/CompleteNewsCampaign", params, ApCustomRewardCPM.this);
                } else {
                    requester.request(30, "https://api.ads.example/ap/v1/common/conversion/CompleteNewsCampaign", params, ApCustomRewardCPM.this);
                }
            } else {
                AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "completeNewsCampaign failed", 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "completeNewsCampaign failed : " + e.getMessage(), 3);
        }
    }

    /**
     * Opens the URL with ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK is set because Android requires it
     * when starting an activity from a non-Activity context. A missing handler app or a collected
     * context ends in click failure 6001.
     */
    private void openLandingUrl(String landingUrl) {
        try {
            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "openWebBrowser = " + landingUrl, 3);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData( Uri.parse( landingUrl ) );
            contextRef.get().startActivity(intent);
        } catch (Exception e) {
            notifyClickFailed(6001, "Landing URL exception");
        }
    }

    /**
     * Routes replies by the type code passed to requester.request. Unlisted codes are ignored, and
     * any exception a handler lets through is swallowed here without notifying the listener.
     */
    @Override
    public void onNetResponseListener(int requestType, NetworkResponse response) {
        try {
            switch (requestType)
            {
                case 26:
                    handleLoadAdResponse(response);
                    break;
                case 2:
                    handleCheckCampaignResponse(response);
                    break;
                case 1:
                    handleJoinCampaignResponse(response);
                    break;
                case 27:
                    handleJoinCpmResponse(response);
                    break;
                // CPM and news completion replies share one handler because both only need the
                // Result flag.
                case 28:
                case 30:
                    handleCompleteResponse(response);
                    break;
                case 29:
                    handleJoinNewsResponse(response);
                    break;
                default:
                    break;
            }
        } catch ( Exception e ) {

        }
    }

    /**
     * Second step of the auth-check flow. A timeout reports 5000, a null or empty body reports
     * 200, and Result false reports 6000. On success it records an engagement action and sends
     * join request type 1 with the returned auth. Only JsonException is caught here; other
     * exceptions fall through to the swallowing catch in onNetResponseListener.
     */
    private void handleCheckCampaignResponse(NetworkResponse response) {
        try {
            if(response != null && response.isTimeout())
            {
                notifyClickFailed(5000, "Server Timeout");
                return;
            }

            // The timeout check runs first, so a non-null response that timed out reports 5000
            // rather than 200. With ||, getBody is not called on a null response.
            if (response == null || response.getBody().length() <= 0) {
                notifyClickFailed(200, "Exception");
                return;
            }

            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "callbackCheckCampaign result = " + response.getBody(), 3);

            JsonParams params = new JsonParams(response.getBody());
            boolean isSuccess = params.getBoolean("Result");

            if (!isSuccess) {
                notifyClickFailed(6000, "Participation failed");
                return;
            }

            String auth = params.getString("Auth");
            if (contextRef.get() != null) {
                AdPopcornSdk.getInstance(contextRef.get()).collectAdpopcornAction("media_offerwall_tab_content_engagement", currentCampaign.getCampaignId());
            }

            JsonParams loadCampaignListParams = new JsonParams();
            loadCampaignListParams.put(auth, "auth");
            loadCampaignListParams.put(NetworkInfo2.getNetworkName(contextRef.get()), "network");
            loadCampaignListParams.putInt(6, "channel_code");

            if (AdPopcornSdk.useStaging) {
                requester.request(1, "https://api-staging.ads.example/ap/v1/sdk/media/joincampaign", loadCampaignListParams, ApCustomRewardCPM.this);
            } else {
                requester.request(1, "https://api.ads.example/ap/v1/sdk/media/joincampaign", loadCampaignListParams, ApCustomRewardCPM.this);
            }
        } catch (JsonException e) {
            notifyClickFailed(200, "Exception");
        }
    }

    /**
     * Completion is reported only on a successful Result. Timeouts, empty bodies, failures and
     * parse errors end silently with no listener callback.
     */
    private void handleCompleteResponse(NetworkResponse response) {
        if(response != null && response.isTimeout())
        {
            return;
        }

        if (response == null || response.getBody().length() <= 0) {
            return;
        }

        try {
            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "callbackCompletCampaign result = " + response.getBody(), 3);

            JsonParams params = new JsonParams(response.getBody());
            boolean isSuccess = params.getBoolean("Result");
            if (isSuccess) {
                notifyCompleted();
            }
        } catch (JsonException jsonException) {

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyCompleted()
    {
        if(eventListener != null)
        {
            eventListener.onCustomRewardCPMCompleted();
        }

    }

    /**
     * Final step of the auth-check flow. On success it fires click tracking, opens RedirectURL,
     * marks the campaign rewarded and reports click success, in that order.
     */
    private void handleJoinCampaignResponse(NetworkResponse response) {
        if(response != null && response.isTimeout())
        {
            notifyClickFailed(5000, "Server Timeout");
            return;
        }

        if (response == null || response.getBody().isEmpty()) {
            notifyClickFailed(200, "Exception");
            return;
        }

        try {
            AdPopcornLogger.log(
                    contextRef.get(),
                    "ApCustomRewardCPM",
                    "callbackJoinCampaign result = " + response.getBody(),
                    3);

            JsonParams params = new JsonParams(response.getBody());
            boolean isSuccess = params.getBoolean("Result");
            String redirectUrl = "";
            // RedirectURL is read only when the key exists and holds a value; otherwise
            // redirectUrl keeps its initial value.
            if (params.map.containsKey("RedirectURL") && params.hasValue("RedirectURL")) {
                redirectUrl = params.getString("RedirectURL");
            }

            if (isSuccess) {
                sendClickTracking();
                AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "callbackJoinCampaign success, redirectURL = " + redirectUrl, 3);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(redirectUrl));
                // If starting the activity throws, the catch reports failure 200 before
                // setRewarded runs, so the campaign stays unrewarded and a later click goes
                // through the server again.
                contextRef.get().startActivity(intent);

                currentCampaign.setRewarded(true);

                notifyClickSuccess();
            } else {
                notifyClickFailed(6000, "Participation failed");
            }
        } catch (Exception e) {
            notifyClickFailed(200, "Exception");
        }
    }

    /**
     * Handles the reply to the general join request. On success it fires click tracking, lands
     * according to integration type, marks the campaign rewarded and reports click success. A
     * timeout reports 5000, an empty body 200, Result false 6000, and a JSON error 200.
     */
    private void handleJoinCpmResponse(NetworkResponse response) {
        try {
            if(response != null && response.isTimeout())
            {
                notifyClickFailed(5000, "Server Timeout");
                return;
            }

            if (response == null || response.getBody().isEmpty()) {
                notifyClickFailed(200, "Exception");
                return;
            }

            AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "callbackJoinCPMCampaign result = " + response.getBody(), 3);

            JsonParams params = new JsonParams(response.getBody());
            boolean isSuccess = params.getBoolean("Result");
            String cpmParticipatedTid = params.getString("CPMParticipatedTid");

            if (isSuccess) {
                sendClickTracking();

                // type 16 passes the participation tid to the landing page, type 40 completes the click
                if (currentCampaign.getIntegrationType() == 16) {
                    JsonParams tidParamas = new JsonParams();
                    tidParamas.put(cpmParticipatedTid, "tid");

                    // If URL encoding throws, the unencoded JSON string is used as a fallback.
                    String tidParamsStr = tidParamas.toString();
                    try {
                        tidParamsStr = URLEncoder.encode(tidParamas.toString(), "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The tid JSON is appended with '&', so it extends whatever query the landing
                    // URL already has. For example, a landing URL L and tid T give L + "&custom="
                    // + the URL-encoded form of the JSON holding T under "tid".
                    openLandingUrl(currentCampaign.getLandingUrl() + "&custom=" + tidParamsStr);
                    // Type 16 reports completion immediately from the client and sends no
                    // completion request to the server.
                    ApCustomRewardCPM.this.notifyCompleted();
                } else if (currentCampaign.getIntegrationType() == 40) {
                    // For type 40 the completion request is sent only on the first participation.
                    // Its callback arrives later through handleCompleteResponse, while the landing
                    // page opens right away either way.
                    if (!currentCampaign.isRewarded())
                    {
                        String auth = params.getString("Auth");
                        completeCpmCampaign(auth);
                    } else {
                        AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "callbackJoinCPMCampaign already completed", 3);
                    }

                    openLandingUrl(currentCampaign.getLandingUrl());
                } else {
                    openLandingUrl(currentCampaign.getLandingUrl());
                }

                // Every successful branch marks the campaign rewarded. A later click on it
                // therefore takes the already-rewarded shortcut in clickCampaign, except for type
                // 16, which that shortcut excludes.
                currentCampaign.setRewarded(true);
                notifyClickSuccess();
            } else {
                notifyClickFailed(6000, "Participation failed");
            }
        } catch (JsonException e) {
            notifyClickFailed(200, "Exception");
        }
    }

    /**
     * Reply to the news join request, which clickCampaign sends only for news campaigns that do
     * not require a dialog. On success it either launches NewsLauncher and opens a signed dialog
     * URL, or shows a CampaignDialog whose close finishes the campaign.
     */
    private void handleJoinNewsResponse(NetworkResponse response) {
        if(response != null && response.isTimeout())
        {
            notifyClickFailed(5000, "Server Timeout");
            return;
        }

        if (response == null || response.getBody().length() <= 0) {
            notifyClickFailed(200, "Exception");
            return;
        }

        try {
            AdPopcornLogger.log(
                    contextRef.get(),
                    "ApCustomRewardCPM",
                    "callbackJoinNewsCampaign result = " + response.getBody(),
                    3);

            JsonParams params = new JsonParams(response.getBody());
            boolean isSuccess = params.getBoolean("Result");
            final String auth = params.getString("Auth");

            if (isSuccess) {
                if (currentCampaign.opensNewsLauncher()) {
                    NewsLauncher.getInstance().launch(
                            contextRef.get(),
                            currentCampaign.getNewsId()
                    );

                    // Unlike the URL built in clickCampaign, this one carries the auth from the
                    // reply and a signature made from the campaign's sign key and that auth, the
                    // same pair completeNewsCampaign sends.
                    String landingUrl = String.format("%s?auth=%s&minViewSec=%d&scrollTH=%d&sign=%s&network=%s",
                            currentCampaign.getDialogUrl(),
                            auth,
                            currentCampaign.getMinViewSec(),
                            currentCampaign.getScrollThreshold(),
                            NetworkInfo2.makeSign(currentCampaign.getSignKey(), auth),
                            NetworkInfo2.getNetworkName(contextRef.get()));

                    openLandingUrl(landingUrl);
                } else {
                    // The callback reads currentCampaign when the dialog closes. If
                    // requiresDialog() is false at that moment, it sends the news completion
                    // request, launches NewsLauncher and marks the news as completed.
                    dialog = new CampaignDialog(contextRef.get(), OfferwallDialogs.getDialogTheme(contextRef.get()), currentCampaign, sdkCore, new DialogCloseCallback() {
                        @Override
                        public void onDialogClosed() {
                            super.onDialogClosed();
                            if (!currentCampaign.requiresDialog()) {
                                completeNewsCampaign(auth);
                                NewsLauncher.getInstance().launch(
                                        contextRef.get(),
                                        currentCampaign.getNewsId()
                                );
                                currentCampaign.setNewsCompleted(true);
                            }
                        }
                    });
                    dialog.show();
                }

                // Click success is reported as soon as the page or dialog is opened. Completion,
                // if any, is reported separately through handleCompleteResponse.
                notifyClickSuccess();
            } else {
                notifyClickFailed(6000, "Participation failed");
            }
        } catch (Exception e) {
            notifyClickFailed(200, "Exception");
        }
    }

    private void notifyClickSuccess()
    {
        if(eventListener != null)
        {
            eventListener.onCustomRewardCPMClickSuccess();
        }

    }

    /**
     * Mirrors notifyLoadFailed but calls the click failure callback. The error is built even when
     * no listener is set.
     */
    private void notifyClickFailed(int errorCode, String errorMessage)
    {
        ApCustomRewardCPMError customRewardCPMError = new ApCustomRewardCPMError(errorCode, errorMessage);
        if(eventListener != null)
        {
            eventListener.onCustomRewardCPMClickFailed(customRewardCPMError);
        }

    }

    /**
     * Handles the load reply. A timeout reports 5000, a null or empty body returns with no
     * callback at all, and any exception reports 200. Missing keys default to false, 0 and "", so
     * a body without Result is reported as failure with code 0 and an empty message.
     */
    private void handleLoadAdResponse(NetworkResponse response) {
        try {
            if(response != null && response.isTimeout())
            {
                AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "callbackLoadNativeAd timeout", 3);

                notifyLoadFailed(5000, "Server Timeout");
                return;
            }

            if (response == null || response.getBody().isEmpty()) {
                return;
            }

            JsonParams params = new JsonParams(response.getBody());
            boolean isSuccess = false;
            if (params.map.containsKey("Result")) {
                isSuccess = params.getBoolean("Result");
            }

            int resultCode = 0;
            if (params.map.containsKey("ResultCode")) {
                resultCode = params.getInt("ResultCode");
            }

            String resultMsg = "";
            if (params.map.containsKey("ResultMsg")) {
                resultMsg = params.getString("ResultMsg");
            }

            if (isSuccess) {
                AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "callbackLoadNativeAd success", 3);
                // Replaces the previous list, and the cap is applied by the parser.
                campaigns = CampaignParser.parseCampaigns(response.getBody(), maxCampaignCount);

                if (campaigns != null) {
                    // notifyLoadSuccess still reports failure 1000 when the parsed list is empty,
                    // so both a null and an empty list produce the same error.
                    notifyLoadSuccess();
                } else {
                    AdPopcornLogger.log(contextRef.get(), "ApCustomRewardCPM", "callbackLoadNativeAd success, but no Ad", 3);

                    notifyLoadFailed(1000, "Can not find available campaign");
                }
            } else {
                notifyLoadFailed(resultCode, resultMsg);
            }
        } catch ( Exception e ) {
            e.printStackTrace();
            notifyLoadFailed(200, "Exception");
        }
    }

    /**
     * Linear scan returning the position of the first match. Type 43 matches on identifier, type
     * 46 on news id, and any other type never matches. Returns -1 when nothing matches. A null
     * campaigns list makes the loop throw, which each caller's try block absorbs.
     */
    private int findCampaignIndex(String identifier)
    {
        for(Campaign c : campaigns)
        {
            // type 43 is matched by identifier, type 46 by news id
            int type = c.getType();
            if(type == 43 && c.getIdentifier().contentEquals(identifier))
            {
                return campaigns.indexOf(c);
            }
            else if (type == 46) {
                if (c.getNewsId().contentEquals(identifier)) {
                    return campaigns.indexOf(c);
                }
            }
        }

        return -1;
    }
}
