/*
 * Exposes ad-reward SDK actions to JavaScript running in a WebView and reports SDK results back to
 * that page as DOM events. Page scripts call the @JavascriptInterface methods, which log and then
 * either call Adpopcorn or AdpopcornExtension directly, or lazily create one of three ad objects
 * and register this bridge as its listener. Every result, whether from an anonymous callback or
 * from the listener methods implemented here, goes through formatResult to become a JavaScript
 * object literal, then through callEvent, which posts it to the UI thread and dispatches it on
 * window as a "NativeEvent" CustomEvent. Click and impression calls act only after the matching
 * load call has created its ad object.
 */
package com.igaworks.adpopcorn.hybrid;

import json.ConfigArray;
import json.JsonParams;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.igaworks.adpopcorn.AdPopcornLogger;
import com.igaworks.adpopcorn.Adpopcorn;
import com.igaworks.adpopcorn.AdpopcornExtension;
import com.igaworks.adpopcorn.interfaces.IAPBridgeRewardInfoCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPCampaignDetailPageEventListener;
import com.igaworks.adpopcorn.interfaces.IAPRewardInfoCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.adpopcorn.nativead.custom.AdPopcornRewardCustomNativeAd;
import com.igaworks.adpopcorn.nativead.custom.AdPopcornRewardCustomNativeAdModel;
import com.igaworks.adpopcorn.nativead.custom.AdPopcornRewardCustomNativeEventListener;
import com.igaworks.adpopcorn.nativead.custom.ApCustomReward;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPM;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPMError;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPMEventListener;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPMModel;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardError;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardEventListener;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardModel;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Implements the SDK listener interfaces so the load methods can pass this instance to the ad
 * objects they create; each callback becomes exactly one page event, and all events go to the
 * single WebView given to the constructor.
 */
public class AdPopcornRewardJsBridge implements ApCustomRewardEventListener, ApCustomRewardCPMEventListener, AdPopcornRewardCustomNativeEventListener, IAPCampaignDetailPageEventListener {

    public static final String TAG = "AdPopcornRewardJsBridge";

    /**
     * Held weakly so the bridge does not keep the context alive; get() returns null once it is
     * collected, and any exception that follows in a bridge method is swallowed by that method's
     * catch.
     */
    private WeakReference<Context> contextRef;
    /**
     * Every event script is posted to and evaluated in this view, so it must outlive any pending
     * SDK callback.
     */
    private WebView webView;
    /**
     * Null until loadNativeCampaign runs; clickNativeCampaign does nothing while it is null.
     */
    private ApCustomReward customReward;
    /**
     * Null until loadNativeRCPMCampaign runs; the RCPM click and impression calls do nothing while
     * it is null.
     */
    private ApCustomRewardCPM customRewardCpm;
    /**
     * Null until loadNativePlacement runs; the placement click and impression calls do nothing
     * while it is null.
     */
    private AdPopcornRewardCustomNativeAd customNativeAd;

    public AdPopcornRewardJsBridge(Context context, WebView webView) {

        this.contextRef = new WeakReference<>(context);
        this.webView = webView;
    }

    /**
     * Like the other bridge entry points, any exception is swallowed, so a failed call leaves the
     * page with no event and no error.
     */
    @JavascriptInterface
    public void openBridge(String placementId) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "openBridge : " + placementId, 3);
            Adpopcorn.openBridge(contextRef.get(), placementId);
        } catch (Exception ignore) {}
    }

    @JavascriptInterface
    public void openWebBrowser(String link) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "openWebBrowser = " + link, 3);
            // NEW_TASK is set because the stored context need not be an Activity, and Android
            // requires this flag to start an activity from a non-Activity context.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(link));
            // Throws if the context has been collected; the catch below absorbs it, so nothing
            // opens.
            contextRef.get().startActivity(intent);
        } catch (Exception ignore) {}
    }

    @JavascriptInterface
    public void setUserId(String userId) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "setUserId : " + userId, 3);
            Adpopcorn.setUserId(contextRef.get(), userId);
        } catch (Exception ignore) {}
    }

    @JavascriptInterface
    public void openCS() {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "openCS", 3);
            Adpopcorn.openCSPage(contextRef.get());
        } catch (Exception ignore) {}
    }

    @JavascriptInterface
    public void openCampaignDetailPage(String campaignKey) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "openCampaignDetailPage", 3);
            // Uses its own anonymous listener rather than this instance; it posts the same open
            // and close events as the class-level OnOpenSuccess and OnClosed.
            Adpopcorn.openCampaignDetailPage(contextRef.get(), campaignKey, new IAPCampaignDetailPageEventListener() {
                @Override
                public void OnOpenSuccess(String campaignKey) {
                    callEvent(formatResult("true", APJSEventCallbackName.ON_OPEN_CAMPAIGN_DETAIL_PAGE, "", "page opened"));
                }

                // An open failure posts nothing, so the page gets neither an open nor a close
                // event for this campaign.
                @Override
                public void OnOpenFailed(String campaignKey) {

                }

                @Override
                public void OnClosed(String campaignKey) {
                    callEvent(formatResult("true", APJSEventCallbackName.ON_CLOSE_CAMPAIGN_DETAIL_PAGE, "", "page closed"));
                }
            });
        }catch (Exception ignore) {}
    }

    @JavascriptInterface
    public void openOfferwall() {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "openOfferwall", 3);
            // The listener is registered before the offerwall opens so that the close callback is
            // already in place; only the close callback forwards anything to the page.
            Adpopcorn.setEventListener(contextRef.get(), new IAdPOPcornEventListener() {
                @Override
                public void OnAgreePrivacy() {

                }

                @Override
                public void OnDisagreePrivacy() {

                }

                @Override
                public void OnCompletedCampaign() {

                }

                @Override
                public void OnClosedOfferWallPage() {
                    AdPopcornLogger.log(contextRef.get(), TAG, "OnClosedOfferWallPage", 3);
                    callEvent(formatResult("true", APJSEventCallbackName.ON_CLOSE_OFFERWALL, "", "close success"));
                }
            });
            Adpopcorn.openOfferwall(contextRef.get());
        }catch (Exception ignore) {}
    }

    @JavascriptInterface
    public void getBridgeTotalRewardInfo(String bridgePlacementId) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "getBridgeTotalRewardInfo : " + bridgePlacementId, 3);
            // The result arrives asynchronously in the callback; the outer catch only covers
            // failures thrown while making the request itself.
            AdpopcornExtension.getBridgeTotalRewardInfo(contextRef.get(), bridgePlacementId, new IAPBridgeRewardInfoCallbackListener() {
                @Override
                public void bridgeTotalRewardInfo(boolean isSuccess, int totalParticipationCount, String totalRewardPoint, String bridgePlacementId) {
                    // On success Data holds an object with keys bridgePlacementId, totalCount and
                    // totalReward; on failure Data is empty and the message is "fail", with Result
                    // mirroring isSuccess.
                    String data = "";
                    try {
                        JsonParams jsonParams = new JsonParams();
                        jsonParams.putString(bridgePlacementId, "bridgePlacementId");
                        jsonParams.putInt(totalParticipationCount, "totalCount");
                        jsonParams.putString(totalRewardPoint, "totalReward");
                        data = jsonParams.toString();
                        // The JSON is built even when isSuccess is false but is then discarded in
                        // favour of an empty Data field.
                        callEvent(formatResult(String.valueOf(isSuccess), APJSEventCallbackName.ON_BRIDGE_REWARD_INFO, isSuccess ? data : "", isSuccess ? "success" : "fail"));
                    } catch (Exception e) {
                        // A failure while building the JSON still reports a failed event, so the
                        // page always receives one response per callback.
                        callEvent(formatResult("false", APJSEventCallbackName.ON_BRIDGE_REWARD_INFO, "", "fail"));
                    }
                }
            });
        } catch (Exception ignore) {
            // Reports failure directly when the request call throws, since no callback will follow
            // in that case.
            callEvent(formatResult("false", APJSEventCallbackName.ON_BRIDGE_REWARD_INFO, "", "fail"));
        }
    }

    @JavascriptInterface
    public void getOfferwallTotalRewardInfo() {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "getOfferwallRewardInfo", 3);
            // Same flow as the bridge variant, without a placement id: Data holds totalCount and
            // totalReward on success and is empty on failure.
            AdpopcornExtension.getOfferwallTotalRewardInfo(contextRef.get(), new IAPRewardInfoCallbackListener() {
                @Override
                public void OnEarnableTotalRewardInfo(boolean isSuccess, int totalParticipationCount, String totalRewardPoint) {
                    String data = "";
                    try {
                        JsonParams jsonParams = new JsonParams();
                        jsonParams.putInt(totalParticipationCount, "totalCount");
                        jsonParams.putString(totalRewardPoint, "totalReward");

                        data = jsonParams.toString();
                        callEvent(formatResult(String.valueOf(isSuccess), APJSEventCallbackName.ON_OFFERWALL_REWARD_INFO, isSuccess ? data : "", isSuccess ? "success" : "fail"));
                    } catch (Exception e) {
                        callEvent(formatResult("false", APJSEventCallbackName.ON_OFFERWALL_REWARD_INFO, "", "fail"));
                    }
                }
            });
        }catch (Exception ignore) {
            // Sends the failure event when the request throws before any callback is registered.
            callEvent(formatResult("false", APJSEventCallbackName.ON_OFFERWALL_REWARD_INFO, "", "fail"));
        }
    }

    @JavascriptInterface
    @Deprecated
    public void loadNativeCampaign() {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "loadNativeCampaign", 3);
            // The ad object is created once and reused by later loads, so repeated calls do not
            // create new instances.
            if(customReward == null) {
                customReward = new ApCustomReward(contextRef.get());
            }
            // The listener is set again on every load; results arrive in onCustomRewardLoadSuccess
            // or onCustomRewardLoadFailed.
            customReward.setCustomRewardEventListener(this);
            customReward.loadAd();
        }catch (Exception ignore) {}
    }

    @JavascriptInterface
    @Deprecated
    public void clickNativeCampaign(String nativeCampaignId) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "clickNativeCampaign : " + nativeCampaignId, 3);
            // Has no effect before loadNativeCampaign has been called at least once.
            if(customReward != null) {
                customReward.clickCampaign(nativeCampaignId);
            }
        }catch (Exception ignore) {}
    }

    @JavascriptInterface
    public void loadNativePlacement(String placementId) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "loadNativePlacement : "+ placementId, 3);
            // Created once and then reused; each call replaces the placement id on the same object
            // before loading.
            if (customNativeAd == null) {
                customNativeAd = new AdPopcornRewardCustomNativeAd(contextRef.get());
            }
            customNativeAd.setPlacementId(placementId);
            // Results come back through the onCustomNative* methods of this class.
            customNativeAd.setCustomWebNativeEventListener(this);
            customNativeAd.loadAd();
        } catch (Exception ignore) {}
    }

    @JavascriptInterface
    public void clickNativePlacementCampaign(String placementId) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "clickNativePlacementCampaign : " + placementId, 3);
            // Has no effect until loadNativePlacement has created the ad object.
            if (customNativeAd != null) {
                customNativeAd.clickCampaign(placementId);
            }
        } catch (Exception ignore) {}
    }

    @JavascriptInterface
    public void impressionNativePlacementCampaign(String placementId) {
        try {
            AdPopcornLogger.log(contextRef.get(), "AdPopcornRewardJsBridge", "impressionNativePlacementCampaign : " + placementId, 3);
            // Silently ignored until loadNativePlacement has created the ad object.
            if (customNativeAd != null) {
                customNativeAd.impressionCampaign(placementId);
            }
        } catch (Exception ignore) {}
    }

    /**
     * Destroys whichever of the three ad objects have been created; any that were never loaded are
     * skipped.
     */
    @JavascriptInterface
    public void destroyJSBridge() {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "destroyJSBridge", 3);
            if(customRewardCpm != null) {
                customRewardCpm.destroy();
            }

            if(customReward != null) {
                customReward.destroy();
            }

            if(customNativeAd != null) {
                customNativeAd.destroy();
            }
        }catch (Exception ignore) {}
    }

    @JavascriptInterface
    @Deprecated
    public void loadNativeRCPMCampaign() {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "loadNativeRCPMCampaign", 3);
            // Created once and reused; results come back through the onCustomRewardCPM* methods of
            // this class.
            if(customRewardCpm == null) {
                customRewardCpm = new ApCustomRewardCPM(contextRef.get());
            }
            customRewardCpm.setCustomRewardCPMEventListener(this);
            customRewardCpm.loadAd();
        }catch (Exception ignore) {}
    }

    @JavascriptInterface
    @Deprecated
    public void clickNativeRCPMCampaign(String nativeCampaignId) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "clickNativeRCPMCampaign : " + nativeCampaignId, 3);
            // Has no effect until loadNativeRCPMCampaign has created the ad object.
            if(customRewardCpm != null) {
                customRewardCpm.clickCampaign(nativeCampaignId);
            }
        }catch (Exception ignore) {}
    }

    @JavascriptInterface
    @Deprecated
    public void impressionNativeRCPMCampaign(String nativeCampaignId) {
        try {
            AdPopcornLogger.log(contextRef.get(), TAG, "impressionNativeRCPMCampaign : " + nativeCampaignId, 3);
            // Silently ignored until loadNativeRCPMCampaign has created the ad object.
            if(customRewardCpm != null) {
                customRewardCpm.impressionCampaign(nativeCampaignId);
            }
        }catch (Exception ignore) {}
    }

    @Override
    public void onCustomRewardLoadSuccess(List<ApCustomRewardModel> list) {
        // A null list sends no event at all, so the page hears neither success nor failure.
        if(list != null) {
            String data = "";
            try {
                ConfigArray configArray = new ConfigArray();
                for (int i = 0; i < list.size(); i++) {
                    JsonParams configParams = new JsonParams();
                    // Each string field is stripped of carriage returns and line feeds and is
                    // omitted entirely when null; keys come from GeneralCampaignInfo.
                    if (list.get(i).getTitle() != null)
                        configParams.putString(list.get(i).getTitle().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.TITLE);
                    if (list.get(i).getDescription() != null)
                        configParams.putString(list.get(i).getDescription().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.DESC);
                    if (list.get(i).getIconImageURL() != null)
                        configParams.putString(list.get(i).getIconImageURL().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.ICON_IMAGE_URL);
                    if (list.get(i).getMainImageURL() != null)
                        configParams.putString(list.get(i).getMainImageURL().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.MAIN_IMAGE_URL);
                    if (list.get(i).getCampaignKey() != null)
                        configParams.putString(list.get(i).getCampaignKey().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.CAMPAIGN_KEY);
                    // Reward is always written, even when every string field is absent.
                    configParams.putNumber(list.get(i).getReward(), GeneralCampaignInfo.REWARD);
                    configArray.add(configParams);
                }

                // A second pass strips line breaks from the whole serialized array so that the
                // Data template literal stays on one line.
                data = configArray.toString();
                data = data.replaceAll("(\r\n|\r|\n|\n\r)", "");

                AdPopcornLogger.log(contextRef.get(), TAG, "onNativeCampaignLoadSuccess : " + data, 3);
                callEvent(formatResult("true", APJSEventCallbackName.ON_NATIVE_CAMPAIGN_LOAD_SUCCESS, data, "load success"));
            } catch (Exception ignore) {
                // Any exception while building the array is reported to the page as a load failure
                // with empty Data.
                callEvent(formatResult("false", APJSEventCallbackName.ON_NATIVE_CAMPAIGN_LOAD_FAILED, "", "load failed"));
            }
        }
    }

    /**
     * The error object is not passed on; the page only receives a generic failure event.
     */
    @Override
    public void onCustomRewardLoadFailed(ApCustomRewardError apCustomRewardError) {
        callEvent(formatResult("false", APJSEventCallbackName.ON_NATIVE_CAMPAIGN_LOAD_FAILED, "", "load failed"));
    }

    /**
     * Same shape as onCustomRewardLoadSuccess, but each entry carries NativeCampaignId and CTA
     * instead of CampaignKey, and the events use the placement event names.
     */
    @Override
    public void onCustomNativeLoadSuccess(List<AdPopcornRewardCustomNativeAdModel> list) {
        if(list != null) {
            String data = "";
            try {
                ConfigArray configArray = new ConfigArray();
                for (int i = 0; i < list.size(); i++) {
                    JsonParams configParams = new JsonParams();
                    // Pages pass this id back to clickNativePlacementCampaign and
                    // impressionNativePlacementCampaign.
                    if (list.get(i).getNativeCampaignId() != null)
                        configParams.putString(list.get(i).getNativeCampaignId().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.NATIVE_CAMPAIGN_ID);
                    if (list.get(i).getTitle() != null)
                        configParams.putString(list.get(i).getTitle().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.TITLE);
                    if (list.get(i).getDescription() != null)
                        configParams.putString(list.get(i).getDescription().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.DESC);
                    if (list.get(i).getIconImageURL() != null)
                        configParams.putString(list.get(i).getIconImageURL().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.ICON_IMAGE_URL);
                    if (list.get(i).getMainImageURL() != null)
                        configParams.putString(list.get(i).getMainImageURL().replaceAll("(\r\n|\r|\n|\n\r)", ""), GeneralCampaignInfo.MAIN_IMAGE_URL);
                    if (list.get(i).getCta() != null)
                        configParams.putString(list.get(i).getCta(), GeneralCampaignInfo.CTA);
                    // Written even when all the string fields are null.
                    configParams.putNumber(list.get(i).getReward(), GeneralCampaignInfo.REWARD);
                    configArray.add(configParams);
                }

                // Removes any raw line breaks left in the serialized array, including any that
                // came from the CTA value, which is not stripped individually.
                data = configArray.toString();
                data = data.replaceAll("(\r\n|\r|\n|\n\r)", "");

                AdPopcornLogger.log(contextRef.get(), TAG, "onNativeCampaignLoadSuccess : " + data, 3);
                callEvent(formatResult("true", APJSEventCallbackName.ON_NATIVE_PLACEMENT_CAMPAIGN_LOAD_SUCCESS, data, "load success"));
            } catch (Exception ignore) {
                callEvent(formatResult("false", APJSEventCallbackName.ON_NATIVE_PLACEMENT_CAMPAIGN_LOAD_FAILED, "", "load failed"));
            }
        }
    }

    /**
     * The error code is dropped; the page sees only the generic load failure.
     */
    @Override
    public void onCustomNativeLoadFailed(int errorCode) {
        callEvent(formatResult("false", APJSEventCallbackName.ON_NATIVE_PLACEMENT_CAMPAIGN_LOAD_FAILED, "", "load failed"));
    }

    /**
     * Posts a separate failure event that is distinct from a load failure; the error code is not
     * forwarded.
     */
    @Override
    public void onCustomNativeFailedEvent(int errorCode) {
        callEvent(formatResult("false", APJSEventCallbackName.ON_NATIVE_PLACEMENT_CAMPAIGN_FAILED_EVENT, "", "failed"));
    }

    @Override
    public void onCustomNativeClickSuccess() {
        callEvent(formatResult("true", APJSEventCallbackName.ON_NATIVE_PLACEMENT_CAMPAIGN_CLICK_SUCCESS, "", "click success"));
    }

    @Override
    public void onCustomNativeCompleted() {
        callEvent(formatResult("true", APJSEventCallbackName.ON_NATIVE_PLACEMENT_CAMPAIGN_COMPLETED, "", "campaign completed"));
    }

    /**
     * A null list sends nothing; otherwise each model becomes one object with CPMCampaignInfo
     * keys, and null string fields are omitted.
     */
    @Override
    public void onCustomRewardCPMLoadSuccess(List<ApCustomRewardCPMModel> list) {
        if(list != null) {
            String data = "";
            try {
                ConfigArray configArray = new ConfigArray();
                for (int i = 0; i < list.size(); i++) {
                    JsonParams configParams = new JsonParams();
                    if (list.get(i).getImageURL() != null)
                        configParams.putString(list.get(i).getImageURL().replaceAll("(\r\n|\r|\n|\n\r)", ""), CPMCampaignInfo.IMAGE_URL);
                    if (list.get(i).getTitle() != null)
                        configParams.putString(list.get(i).getTitle().replaceAll("(\r\n|\r|\n|\n\r)", ""), CPMCampaignInfo.TITLE);
                    if (list.get(i).getDescription() != null)
                        configParams.putString(list.get(i).getDescription().replaceAll("(\r\n|\r|\n|\n\r)", ""), CPMCampaignInfo.DESC);
                    if (list.get(i).getCondition() != null)
                        configParams.putString(list.get(i).getCondition().replaceAll("(\r\n|\r|\n|\n\r)", ""), CPMCampaignInfo.CONDITION);
                    if (list.get(i).getCta() != null)
                        configParams.putString(list.get(i).getCta().replaceAll("(\r\n|\r|\n|\n\r)", ""), CPMCampaignInfo.CTA);
                    if (list.get(i).getId() != null)
                        configParams.putString(list.get(i).getId().replaceAll("(\r\n|\r|\n|\n\r)", ""), CPMCampaignInfo.ID);
                    // Reward is written as an int here, whereas the general and placement lists
                    // use putNumber.
                    configParams.putInt(list.get(i).getReward(), CPMCampaignInfo.REWARD);
                    configArray.add(configParams);
                }
                data = configArray.toString();
                data = data.replaceAll("(\r\n|\r|\n|\n\r)", "");

                AdPopcornLogger.log(contextRef.get(), TAG, "onNativeRCPMCampaignLoadSuccess : " + data, 3);
                callEvent(formatResult("true", APJSEventCallbackName.ON_NATIVE_RCPM_CAMPAIGN_LOAD_SUCCESS, data, "load success"));
            } catch (Exception ignore) {
                // Any exception while serializing the list is reported as an RCPM load failure
                // with empty Data.
                callEvent(formatResult("false", APJSEventCallbackName.ON_NATIVE_RCPM_CAMPAIGN_LOAD_FAILED, "", "load failed"));
            }
        }
    }

    /**
     * The error object is not forwarded to the page.
     */
    @Override
    public void onCustomRewardCPMLoadFailed(ApCustomRewardCPMError apCustomRewardCPMError) {
        callEvent(formatResult("false", APJSEventCallbackName.ON_NATIVE_RCPM_CAMPAIGN_LOAD_FAILED, "", "load failed"));
    }

    @Override
    public void onCustomRewardCPMClickSuccess() {
        callEvent(formatResult("true", APJSEventCallbackName.ON_NATIVE_RCPM_CAMPAIGN_CLICK_SUCCESS, "", "click success"));
    }

    @Override
    public void onCustomRewardCPMClickFailed(ApCustomRewardCPMError apCustomRewardCPMError) {
        // The error detail is dropped; only a generic failure event is posted.
        callEvent(formatResult("false", APJSEventCallbackName.ON_NATIVE_RCPM_CAMPAIGN_CLICK_FAILED, "", "click failed"));
    }

    @Override
    public void onCustomRewardCPMCompleted() {
        callEvent(formatResult("true", APJSEventCallbackName.ON_NATIVE_RCPM_CAMPAIGN_COMPLETED, "", "campaign completed"));
    }

    //Open campaign detail page result callback
    @Override
    public void OnOpenSuccess(String campaignKey) {
        callEvent(formatResult("true", APJSEventCallbackName.ON_OPEN_CAMPAIGN_DETAIL_PAGE, "", "page opened"));
    }

    /**
     * Posts nothing, matching the anonymous listener used in openCampaignDetailPage.
     */
    @Override
    public void OnOpenFailed(String campaignKey) {

    }

    /**
     * Posts the same close event as the anonymous listener in openCampaignDetailPage.
     */
    @Override
    public void OnClosed(String campaignKey) {
        callEvent(formatResult("true", APJSEventCallbackName.ON_CLOSE_CAMPAIGN_DETAIL_PAGE, "", "page closed"));
    }

    /**
     * Builds a JavaScript object literal with unquoted keys; for example ("true",
     * "onCloseOfferwall", "", "close success") gives {Result:true, EventName:`onCloseOfferwall`,
     * Data:``, ResultMessage:`close success`}.
     */
    private String formatResult(String result, String eventName, String data, String resultMessage){
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        stringBuilder.append("Result" + ":");
        // Appended without quotes, so "true" or "false" becomes a JavaScript boolean literal; any
        // other text would be evaluated as code.
        stringBuilder.append(result);
        stringBuilder.append(", ");

        stringBuilder.append("EventName" + ":");
        // Backtick template literals allow Data to carry double quotes from JSON without further
        // escaping.
        stringBuilder.append("`");
        stringBuilder.append(escapeTemplateLiteral(eventName));
        stringBuilder.append("`");
        stringBuilder.append(", ");

        stringBuilder.append("Data" + ":");
        stringBuilder.append("`");
        // A null data value comes back null from escapeTemplateLiteral, and StringBuilder appends
        // it as the text null.
        stringBuilder.append(escapeTemplateLiteral(data));
        stringBuilder.append("`");
        stringBuilder.append(", ");

        stringBuilder.append("ResultMessage" + ":");
        stringBuilder.append("`");
        stringBuilder.append(escapeTemplateLiteral(resultMessage));
        stringBuilder.append("`");

        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Escapes the three characters that are special inside a JavaScript template literal, so the
     * text cannot end the literal early or start a ${...} interpolation.
     */
    private static String escapeTemplateLiteral(String value) {
        if (value == null) {
            return null;
        }
        // The backslash must be escaped first; otherwise the backslashes added for ` and $ would
        // be doubled. For example, a`b becomes a\`b, and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\$");
    }

    private void callEvent(final String script) {
        try{
            AdPopcornLogger.log(contextRef.get(), TAG, "callEvent : " + script, 3);
            // JavascriptInterface methods and SDK callbacks may run off the UI thread, while
            // WebView calls must run on it, so the evaluation is posted to the view.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String caseConfigArray = script;
                    if (script != null) {
                        // Turns each line feed still in the event text into <br>; the script's own
                        // line breaks are added afterwards by publishEvent, so they are not
                        // affected.
                        caseConfigArray = caseConfigArray.replace("\n", "<br>");
                    }
                    // No result callback is needed because the script only dispatches an event.
                    webView.evaluateJavascript(publishEvent("NativeEvent", caseConfigArray), null);
                }
            });
        } catch (Exception ignore) {}
    }

    /**
     * Wraps the object literal as detail.data of a CustomEvent and dispatches it on window, so a
     * page listener for "NativeEvent" reads event.detail.data.EventName to tell the events apart.
     */
    private String publishEvent(String eventName, String eventData) {
        StringBuffer javaScriptBuffer = new StringBuffer("window.dispatchEvent(\n");
        javaScriptBuffer.append("   new CustomEvent(\"");
        javaScriptBuffer.append(eventName);
        // eventData is inserted raw, so it must already be a valid JavaScript expression, as
        // formatResult produces.
        javaScriptBuffer.append("\", {\n           detail: {\n               data: ");
        javaScriptBuffer.append(eventData);
        javaScriptBuffer.append("\n           }\n       }\n   )\n);");
        AdPopcornLogger.log(contextRef.get(), TAG, "publishEvent : " + javaScriptBuffer.toString(), 3);
        return javaScriptBuffer.toString();
    }

    /**
     * These are the EventName values the page compares against; renaming any of them breaks page
     * scripts that listen for the old name.
     */
    public static class APJSEventCallbackName {
        public static final String ON_NATIVE_CAMPAIGN_LOAD_SUCCESS = "onNativeCampaignLoadSuccess";
        public static final String ON_NATIVE_CAMPAIGN_LOAD_FAILED = "onNativeCampaignLoadFailed";
        public static final String ON_NATIVE_PLACEMENT_CAMPAIGN_LOAD_SUCCESS = "onNativePlacementCampaignLoadSuccess";
        public static final String ON_NATIVE_PLACEMENT_CAMPAIGN_LOAD_FAILED = "onNativePlacementCampaignLoadFailed";
        public static final String ON_NATIVE_PLACEMENT_CAMPAIGN_CLICK_SUCCESS = "onNativePlacementCampaignClickSuccess";
        public static final String ON_NATIVE_PLACEMENT_CAMPAIGN_FAILED_EVENT = "onNativePlacementFailedEvent";
        public static final String ON_NATIVE_PLACEMENT_CAMPAIGN_COMPLETED = "onNativePlacementCampaignCompleted";
        public static final String ON_NATIVE_RCPM_CAMPAIGN_LOAD_SUCCESS = "onNativeRCPMCampaignLoadSuccess";
        public static final String ON_NATIVE_RCPM_CAMPAIGN_LOAD_FAILED = "onNativeRCPMCampaignLoadFailed";
        public static final String ON_NATIVE_RCPM_CAMPAIGN_CLICK_SUCCESS = "onNativeRCPMCampaignClickSuccess";
        public static final String ON_NATIVE_RCPM_CAMPAIGN_CLICK_FAILED = "onNativeRCPMCampaignClickFailed";
        public static final String ON_NATIVE_RCPM_CAMPAIGN_COMPLETED = "onNativeRCPMCampaignCompleted";
        public static final String ON_BRIDGE_REWARD_INFO = "onBridgeRewardInfo";
        public static final String ON_OFFERWALL_REWARD_INFO = "onOfferwallRewardInfo";
        public static final String ON_OPEN_CAMPAIGN_DETAIL_PAGE = "onOpenCampaignDetailPage";
        public static final String ON_CLOSE_CAMPAIGN_DETAIL_PAGE = "onCloseCampaignDetailPage";
        public static final String ON_CLOSE_OFFERWALL = "onCloseOfferwall";
    }

    /**
     * JSON keys for the entries sent by onCustomRewardLoadSuccess and onCustomNativeLoadSuccess,
     * which page code reads by these exact names.
     */
    public static class GeneralCampaignInfo {
        public static final String TITLE = "Title";
        public static final String DESC = "Description";
        public static final String ICON_IMAGE_URL = "IconImageURL";
        public static final String MAIN_IMAGE_URL = "MainImageURL";
        public static final String CAMPAIGN_KEY = "CampaignKey";
        public static final String NATIVE_CAMPAIGN_ID = "NativeCampaignId";
        public static final String REWARD = "Reward";
        public static final String CTA = "CTA";
    }

    /**
     * JSON keys for the entries sent by onCustomRewardCPMLoadSuccess; Title, Description, CTA and
     * Reward use the same strings as the general keys.
     */
    public static class CPMCampaignInfo {
        public static final String TITLE = "Title";
        public static final String DESC = "Description";
        public static final String IMAGE_URL = "ImageURL";
        public static final String CONDITION = "Condition";
        public static final String REWARD = "Reward";
        public static final String CTA = "CTA";
        public static final String ID = "Id";
    }
}
