/*
 * Acts as the shared hub of an offer-wall advertising SDK: getInstance builds one instance from
 * manifest metadata, stored preferences and installed-package checks, and each constructor call
 * also overwrites that static instance. Listener setters keep app callbacks, and the notify
 * methods pass offer-wall, privacy, participation and detail-page events on to them. Network calls
 * share one lazily created NetworkRequester; calls that pass this object as listener come back
 * through onNetResponseListener, which routes on the numeric request type to the pending-reward,
 * completed-reward, action or participation handler. Client rewards take two steps: parsing a
 * pending-reward response fills rewardUserState with usn, signature and verification values, and
 * later completion requests sign with them. When config.isDone() is false, the reward senders get
 * the ad id from RewardSyncManager on a new thread instead of config.getAdid().
 */
package com.igaworks.adpopcorn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;

import com.igaworks.adpopcorn.cores.common.APUpdateLog;
import com.igaworks.adpopcorn.cores.model.APClientRewardItem;
import com.igaworks.adpopcorn.interfaces.IAPBridgeRewardInfoCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPCampaignDetailPageEventListener;
import com.igaworks.adpopcorn.interfaces.IAPClientRewardCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPRewardInfoCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.adpopcorn.interfaces.IAdPopcornParticipateEventListener;
import com.igaworks.adpopcorn.interfaces.IOnestoreEventListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AdPopcornSdk implements IAPClientRewardCallbackListener, NetworkRequester.HttpResponseListener {
   /**
    * Maps an app key to its IOnestoreEventListener; registerOnestoreListener creates it on first
    * use, so it stays null until then and the notify methods test for that.
    */
   private HashMap onestoreListeners;
   private final String clientRewardLogTag;
   /**
    * Signs pending-reward requests from app key, usn and hash key; applyUserId and
    * updateConfigValue reset its credentials whenever one of those changes.
    */
   private UsnSignedRequestBuilder pendingRewardStore;
   private IAdPopcornParticipateEventListener participateListener;
   private AdRequestParams config;
   /**
    * Holds the values parsed from the last pending-reward response; the completion senders read
    * usn, signed and clientVerify from here.
    */
   private RewardUserState rewardUserState;
   private Context context;
   /**
    * Created by the first network method that needs it, using the stored context, then shared by
    * every later request.
    */
   private NetworkRequester requester;
   private String userId;
   private IAPCampaignDetailPageEventListener campaignDetailListener;
   /**
    * Signs reward completion requests with app key and hash key.
    */
   private SignedRequestBuilder rewardRequestBuilder;
   private int requestCount;
   private boolean clientRewardEnabled;
   private IAdPOPcornEventListener offerWallListener;
   private final String logTag;
   /**
    * Static so the static openUri can use it; it stays null until setActivity runs, and openUri
    * then returns false.
    */
   private static Activity currentActivity;
   /**
    * Picks staging hosts only for the reward summary and action URLs; the participate and client
    * reward URLs do not read it.
    */
   public static boolean useStaging;
   /**
    * Gates syncClientReward; getInstance sets it when the manifest reward server type is "client".
    */
   private boolean autoRewardRequest;
   private IAPClientRewardCallbackListener clientRewardListener;

   /**
    * Written by getInstance and by every constructor call, so the most recently built object is
    * the one getInstance returns.
    */
   private static AdPopcornSdk instance;
   private MessageProvider sdkManager;

   /**
    * The instance is published before the try block, so it is in place even if network lookup or
    * credential setup throws; that exception is dropped and the builders may then lack
    * credentials.
    */
   public AdPopcornSdk(Context context, AdRequestParams params) {
      this.logTag = "ADPOPCORN";
      this.clientRewardLogTag = "ADPOPCORN_CLIENT_REWARD";
      this.offerWallListener = null;
      this.clientRewardListener = null;
      this.onestoreListeners = null;
      this.pendingRewardStore = new UsnSignedRequestBuilder();
      this.rewardRequestBuilder = new SignedRequestBuilder();
      this.rewardUserState = new RewardUserState();
      this.autoRewardRequest = false;
      this.clientRewardEnabled = false;
      this.requestCount = 0;
      this.userId = "";
      this.context = context;
      instance = this;
      // Starts the shared MessageProvider only when getInstance returns one.
      this.sdkManager = MessageProvider.getInstance();
      if (this.sdkManager != null) {
         this.sdkManager.start();
      }

      try {
         this.context = context;
         this.config = params;
         // Records the current network type on params before the signers read their credentials
         // from it.
         params.setNetwork(NetworkInfo2.getNetwork(this.context));
         if (this.pendingRewardStore == null) {
            this.pendingRewardStore = new UsnSignedRequestBuilder();
         }

         // The usn here is whatever params holds at construction; restoreUserId later replaces it
         // through applyUserId.
         this.pendingRewardStore.setCredentials(this.config.getAppKey(), this.config.getUsn(), this.config.getHashKey());
         if (this.rewardRequestBuilder == null) {
            this.rewardRequestBuilder = new SignedRequestBuilder();
         }

         this.rewardRequestBuilder.setCredentials(this.config.getAppKey(), this.config.getHashKey(), this.context);
      } catch (Exception e) {
         ;
      }

      AdPopcornLogger.logSplit(context, "AP_OFFER", "adpopcorn sdk version : " + APUpdateLog.SDK_VERSION, 3);
      AdPopcornLogger.logSplit(context, "AP_OFFER", "adpopcorn sdk app key : " + this.config.getAppKey(), 3);
      // The hash key signs requests, so only its presence is logged
      AdPopcornLogger.logSplit(context, "AP_OFFER", "adpopcorn sdk hash key : " + (this.config.getHashKey() != null ? "********" : "null"), 3);
   }

   public void setActivity(Activity activity) {
      currentActivity = activity;
   }

   /**
    * Returns true only when an activity is set and startActivity does not throw; any failure, such
    * as having no app that handles the URI, is printed and gives false.
    */
   public static boolean openUri(String uri) {
      try {
         if (currentActivity != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
            intent.setData(Uri.parse(uri));
            currentActivity.startActivity(intent);
            return true;
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      return false;
   }

   /**
    * Tells both the general offer-wall listener and the listener registered under appKey; a null
    * appKey or an empty map skips only the second.
    */
   public void notifyOfferWallClosed(String appKey) {
      if (this.offerWallListener != null) {
         AdPopcornLogger.logSplit(this.context, "AP_OFFER", "called onClosedOfferWallPage", 3);
         this.offerWallListener.OnClosedOfferWallPage();
      }

      if (appKey != null && this.onestoreListeners != null) {
         IOnestoreEventListener listener;
         if ((listener = (IOnestoreEventListener)this.onestoreListeners.get(appKey)) != null) {
            listener.OnClosedOfferWallPage();
         }
      }

   }

   public void notifyCampaignCompleted() {
      if (this.offerWallListener != null) {
         AdPopcornLogger.logSplit(this.context, "AP_OFFER", "called OnCompletedCampaign", 3);
         this.offerWallListener.OnCompletedCampaign();
      }

   }

   public void notifyPrivacyAgreed() {
      if (this.offerWallListener != null) {
         AdPopcornLogger.logSplit(this.context, "AP_OFFER", "called OnAgreePrivacy", 3);
         this.offerWallListener.OnAgreePrivacy();
      }

   }

   public void notifyPrivacyDisagreed() {
      if (this.offerWallListener != null) {
         AdPopcornLogger.logSplit(this.context, "AP_OFFER", "called onDisagreePrivacy", 3);
         this.offerWallListener.OnDisagreePrivacy();
      }

   }

   /**
    * A null appKey falls back to the configured app key; with no map or no listener under that
    * key, the three strings are not delivered anywhere.
    */
   public void notifyParticipatedSuccess(String first, String second, String third, String appKey) {
      if (appKey == null) {
         appKey = this.getConfig().getAppKey();
      }

      if (appKey != null && this.onestoreListeners != null) {
         IOnestoreEventListener listener;
         if ((listener = (IOnestoreEventListener)this.onestoreListeners.get(appKey)) != null) {
            listener.OnParticipatedSuccess(first, second, third);
         }
      }

   }

   public void notifyCampaignDetailClosed(String campaignKey) {
      if (this.campaignDetailListener != null) {
         this.campaignDetailListener.OnClosed(campaignKey);
      }

   }

   public AdRequestParams getConfig() {
      return this.config;
   }

   /**
    * Stores the usn before applying it, so if the write throws, the exception is dropped and
    * applyUserId never runs; restoring only suppresses the log line.
    */
   public void setUserId(Context context, String usn, boolean restoring) {
      try {
         if (!restoring) {
            AdPopcornLogger.log(context, "ADPOPCORN", "AdPopcorn >> setUserId : " + usn, 2);
         }

         NewsLauncher.getInstance().putString(context, "adpopcorn_parameter", "adpopcorn_sdk_usn", usn);
         this.applyUserId(usn);
      } catch (Exception e) {
      }

   }

   /**
    * The sentinel default separates an absent value from a stored one. A stored usn is re-applied
    * through setUserId, which also updates config and the pending-reward signer; otherwise the
    * userId field comes back, which this class only ever sets to the empty string.
    */
   public String restoreUserId(Context context) {
      try {
         String usn = NewsLauncher.getInstance().getString(context, "adpopcorn_parameter", "adpopcorn_sdk_usn", "__UNDEFINED__USN__");
         if (!usn.equals("__UNDEFINED__USN__")) {
            AdPopcornLogger.logSplit(context, "AP_OFFER", "restoreUsn : " + usn, 3);
            this.setUserId(context, usn, true);
            return usn;
         }
      } catch (Exception e) {
         ;
      }

      return this.userId;
   }

   /**
    * getInstance calls this after construction, so a stored market overrides the
    * igaworks_market_info value from the manifest.
    */
   public void loadMarketSetting(Context context) {
      try {
         String market = NewsLauncher.getInstance().getString(context, "adpopcorn_parameter", "adpopcorn_sdk_market", "__UNDEFINED__MARKET__");
         if (!market.equals("__UNDEFINED__MARKET__")) {
            this.setMarket(market);
         }
      } catch (Exception e) {
         ;
      }

   }

   public void setMarket(String market) {
      if (this.config != null) {
         this.config.setMarket(market);
      }

   }

   /**
    * Keeps config and the pending-reward signer in step; the signer reads the usn back from
    * config, so both hold the same value.
    */
   public void applyUserId(String usn) {
      try {
         if (this.config != null) {
            this.config.setUsn(usn);
         }

         if (this.pendingRewardStore != null && this.config != null) {
            this.pendingRewardStore.setCredentials(this.config.getAppKey(), this.config.getUsn(), this.config.getHashKey());
         }
      } catch (Exception ex) {
         ;
      }

   }

   /**
    * Sends the reward summary request for one bridge pid with its own listener, so
    * onNetResponseListener never sees request type 39. bridgePid is echoed in every callback so
    * the caller can match answers.
    */
   public void getBridgeTotalRewardInfo(final String bridgePid, final IAPBridgeRewardInfoCallbackListener listener) {
      if (this.requester == null) {
         this.requester = new NetworkRequester(this.context);
      }

      // Fills the media key and bridge pid placeholders of the staging or production URL.
      String url = useStaging ? "https://apapi-staging.adpopcorn.com/ap/v2/sdk/media/offerwallsummary?mediakey={mediaKey}&bridge_pid={bridgePID}".replace("{mediaKey}", this.config.getAppKey()).replace("{bridgePID}", bridgePid) : "https://apapi.adpopcorn.com/ap/v2/sdk/media/offerwallsummary?mediakey={mediaKey}&bridge_pid={bridgePID}".replace("{mediaKey}", this.config.getAppKey()).replace("{bridgePID}", bridgePid);
      this.requester.request(39, url, new NetworkRequester.HttpResponseListener() {
         @Override
         public void onNetResponseListener(int requestType, NetworkResponse response) {
            try {
               // A timeout reports failure, while a null response or an empty body produces no
               // callback at all.
               if (response != null && response.isTimeout()) {
                  AdPopcornLogger.log(AdPopcornSdk.this.context, "ADPOPCORN", "getBridgeTotalRewardInfo timeout", 3);
                  if (listener != null) {
                     listener.bridgeTotalRewardInfo(false, 0, "", bridgePid);
                  }
               } else if (response != null && !response.getBody().isEmpty()) {
                  AdPopcornLogger.log(AdPopcornSdk.this.context, "ADPOPCORN", "getBridgeTotalRewardInfo httpString : " + response.getBody(), 3);
                  boolean result = false;
                  int totalCount = 0;
                  String totalReward = "";

                  // Keys are read in order and each missing key keeps its default. If a later read
                  // throws after Result was read as true, the success callback still fires with
                  // the values read so far; for example, a failing TotalCount read gives (true, 0,
                  // "", bridgePid).
                  try {
                     Json.JsonObject json = new Json.JsonObject(response.getBody());
                     result = false;
                     if (json.values.containsKey("Result")) {
                        result = json.getBoolean("Result");
                     }

                     totalCount = 0;
                     if (json.values.containsKey("TotalCount")) {
                        totalCount = json.getInt("TotalCount");
                     }

                     if (json.values.containsKey("TotalReward")) {
                        totalReward = json.getString("TotalReward");
                     }
                  } catch (Exception e) {
                     ;
                  }

                  // Example: {"Result":true,"TotalCount":3,"TotalReward":"1500"} becomes
                  // bridgeTotalRewardInfo(true, 3, "1500", bridgePid); a missing Result key counts
                  // as failure.
                  if (result) {
                     if (listener != null) {
                        listener.bridgeTotalRewardInfo(true, totalCount, totalReward, bridgePid);
                     }
                  } else if (listener != null) {
                     listener.bridgeTotalRewardInfo(false, 0, "", bridgePid);
                  }
               }
            } catch (Exception ex) {
               if (listener != null) {
                  listener.bridgeTotalRewardInfo(false, 0, "", bridgePid);
               }
            }

         }
      });
   }

   /**
    * Same summary request and outcome rules as getBridgeTotalRewardInfo, but for the whole offer
    * wall with no bridge pid.
    */
   public void getOfferwallRewardInfo(final IAPRewardInfoCallbackListener listener) {
      if (this.requester == null) {
         this.requester = new NetworkRequester(this.context);
      }

      // Removes the whole "&bridge_pid={bridgePID}" segment, so the query carries only the media
      // key.
      String url = useStaging ? "https://apapi-staging.adpopcorn.com/ap/v2/sdk/media/offerwallsummary?mediakey={mediaKey}&bridge_pid={bridgePID}".replace("{mediaKey}", this.config.getAppKey()).replace("&bridge_pid={bridgePID}", "") : "https://apapi.adpopcorn.com/ap/v2/sdk/media/offerwallsummary?mediakey={mediaKey}&bridge_pid={bridgePID}".replace("{mediaKey}", this.config.getAppKey()).replace("&bridge_pid={bridgePID}", "");
      this.requester.request(39, url, new NetworkRequester.HttpResponseListener() {
         @Override
         public void onNetResponseListener(int requestType, NetworkResponse response) {
            try {
               if (response != null && response.isTimeout()) {
                  AdPopcornLogger.log(AdPopcornSdk.this.context, "ADPOPCORN", "getOfferwallRewardInfo timeout", 3);
                  if (listener != null) {
                     listener.OnEarnableTotalRewardInfo(false, 0, "");
                  }
               } else if (response != null && !response.getBody().isEmpty()) {
                  AdPopcornLogger.log(AdPopcornSdk.this.context, "ADPOPCORN", "getOfferwallRewardInfo httpString : " + response.getBody(), 3);
                  boolean result = false;
                  int totalCount = 0;
                  String totalReward = "";

                  try {
                     Json.JsonObject json = new Json.JsonObject(response.getBody());
                     result = false;
                     if (json.values.containsKey("Result")) {
                        result = json.getBoolean("Result");
                     }

                     totalCount = 0;
                     if (json.values.containsKey("TotalCount")) {
                        totalCount = json.getInt("TotalCount");
                     }

                     if (json.values.containsKey("TotalReward")) {
                        totalReward = json.getString("TotalReward");
                     }
                  } catch (Exception ex) {
                     ;
                  }

                  if (result) {
                     if (listener != null) {
                        listener.OnEarnableTotalRewardInfo(true, totalCount, totalReward);
                     }
                  } else if (listener != null) {
                     listener.OnEarnableTotalRewardInfo(false, 0, "");
                  }
               }
            } catch (Exception ex) {
               if (listener != null) {
                  listener.OnEarnableTotalRewardInfo(false, 0, "");
               }
            }

         }
      });
   }

   public void setClientRewardEnabled(boolean enabled) {
      this.clientRewardEnabled = enabled;
   }

   public boolean isClientRewardEnabled() {
      return this.clientRewardEnabled;
   }

   /**
    * The listener is kept in a field rather than bound to this request, so a second call before
    * the first answer replaces it and both answers go to the newer listener. Any exception before
    * the request is sent reports failure at once; otherwise the answer comes back as request type
    * 24.
    */
   public void tryParticipate(String campaignKey, IAdPopcornParticipateEventListener listener) {
      try {
         this.participateListener = listener;
         if (this.requester == null) {
            this.requester = new NetworkRequester(this.context);
         }

         Json.JsonObject request = new Json.JsonObject();
         request.put(campaignKey, "campaign_key");
         this.requester.request(24, "https://apapi.adpopcorn.com/ap/v1/sdk/media/tryparticipatecampaign", request, this);
      } catch (Exception e) {
         if (this.participateListener != null) {
            this.participateListener.OnParticipateResult(false, 200, "Exception", null);
         }
      }

   }

   /**
    * Builds one action record with type, optional data and a millisecond timestamp. An
    * "open_offerwall" action first flushes the stored list and then sends itself alone; any other
    * type is appended to the stored JSON array, so [a] plus b becomes [a,b]. A null actionType
    * ends in the catch, and nothing is stored or sent.
    */
   public void collectAdpopcornAction(String actionType, String additionalData) {
      try {
         AdPopcornLogger.log(this.context, "ADPOPCORN", "collectAdpopcornAction : " + actionType + ", params : " + additionalData, 2);
         Json.JsonObject action = new Json.JsonObject();
         action.put(actionType, "action_type");
         if (additionalData != null && !additionalData.isEmpty()) {
            action.put(additionalData, "additional_data");
         }

         action.put(Calendar.getInstance().getTimeInMillis(), "action_timestamp");
         if (actionType.equals("open_offerwall")) {
            this.flushCollectedActions();
            if (this.requester == null) {
               this.requester = new NetworkRequester(this.context);
            }

            Json.JsonArray actionList = new Json.JsonArray();
            actionList.add(action);
            String url = useStaging ? "https://apapi-staging.adpopcorn.com/ap/v1/sdk/behavior/action" : "https://apapi.adpopcorn.com/ap/v1/sdk/behavior/action";
            // Both this send and the flush use request type 20, so each answer goes through
            // onCollectActionResponse.
            this.requester.request(20, url, "action", actionList, this);
         } else {
            Json.JsonArray actions = null;
            String string = NewsLauncher.getInstance().getString(this.context, "adpopcorn_action", "collected_action_list", "");
            if (string != null && !string.isEmpty()) {
               actions = new Json.JsonArray(string);
            } else {
               actions = new Json.JsonArray();
            }

            actions.add(action);
            NewsLauncher.getInstance().putString(this.context, "adpopcorn_action", "collected_action_list", actions.toString());
         }
      } catch (Exception ex) {
         ;
      }

   }

   /**
    * Sends the whole stored array in one request but does not clear it; clearing waits for a
    * successful answer, so after a failed send the actions remain for the next flush. An empty or
    * missing list sends nothing.
    */
   public void flushCollectedActions() {
      try {
         String storedActions = NewsLauncher.getInstance().getString(this.context, "adpopcorn_action", "collected_action_list", "");
         if (storedActions != null && !storedActions.isEmpty()) {
            AdPopcornLogger.log(this.context, "ADPOPCORN", "flushAdPopcornAction activity exists", 2);
            Json.JsonArray actionList = new Json.JsonArray(storedActions);
            if (this.requester == null) {
               this.requester = new NetworkRequester(this.context);
            }

            String url = useStaging ? "https://apapi-staging.adpopcorn.com/ap/v1/sdk/behavior/action" : "https://apapi.adpopcorn.com/ap/v1/sdk/behavior/action";
            this.requester.request(20, url, "action", actionList, this);
         }
      } catch (Exception ex) {
         ;
      }

   }

   /**
    * Clears the stored action list only when the server answers Result true; a timeout, an empty
    * body, a parse error or a missing Result key keeps the list for a later flush.
    */
   private void onCollectActionResponse(NetworkResponse response) {
      try {
         if (response != null && response.isTimeout()) {
            AdPopcornLogger.log(this.context, "ADPOPCORN", "callbackCollectAdPopcornAction timeout", 3);
         } else if (response != null && response.getBody().length() > 0) {
            AdPopcornLogger.log(this.context, "ADPOPCORN", "callbackCollectAdPopcornAction return string = " + response.getBody(), 3);

            try {
               Json.JsonObject json = new Json.JsonObject(response.getBody());
               boolean result = false;
               if (json.values.containsKey("Result")) {
                  result = json.getBoolean("Result");
               }

               if (result) {
                  AdPopcornLogger.log(this.context, "ADPOPCORN", "callbackCollectAdPopcornAction success", 3);
                  NewsLauncher.getInstance().putString(this.context, "adpopcorn_action", "collected_action_list", "");
               }
            } catch (Exception ex) {
               ;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Every failure path reports (false, 200, "Exception", null): a null response, an empty body, a
    * timeout, or a body lacking Result, ResultCode or ResultMsg.
    */
   private void onParticipateResponse(NetworkResponse response) {
      try {
         if (response != null && response.getBody().length() > 0) {
            if (response.isTimeout()) {
               if (this.participateListener != null) {
                  this.participateListener.OnParticipateResult(false, 200, "Exception", null);
               }

            } else if (response.getBody().isEmpty()) {
               if (this.participateListener != null) {
                  this.participateListener.OnParticipateResult(false, 200, "Exception", null);
               }

            } else {
               try {
                  AdPopcornLogger.log(this.context, "ADPOPCORN", "callbackTryParticipate result = " + response.getBody(), 3);
                  Json.JsonObject json = new Json.JsonObject(response.getBody());
                  boolean result = json.getBoolean("Result");
                  int resultCode = json.getInt("ResultCode");
                  String resultMessage = json.getString("ResultMsg");
                  String redirectUrl = "";
                  // RedirectURL is optional and null-checked, so it falls back to the empty string
                  // instead of failing the parse.
                  if (json.values.containsKey("RedirectURL") && !json.isNull("RedirectURL")) {
                     redirectUrl = json.getString("RedirectURL");
                  }

                  // Success always reports code 1 and "Success" whatever ResultCode says, while
                  // failure passes the server's code and message; for example, Result false with
                  // ResultCode 502 gives (false, 502, ResultMsg, redirect or "").
                  if (result) {
                     AdPopcornLogger.log(this.context, "ADPOPCORN", "callbackTryParticipate success, landingURL = " + redirectUrl, 3);
                     if (this.participateListener != null) {
                        this.participateListener.OnParticipateResult(true, 1, "Success", redirectUrl);
                     }
                  } else if (this.participateListener != null) {
                     this.participateListener.OnParticipateResult(false, resultCode, resultMessage, redirectUrl);
                  }

               } catch (Json.JsonException e) {
                  if (this.participateListener != null) {
                     this.participateListener.OnParticipateResult(false, 200, "Exception", null);
                  }

               }
            }
         } else if (this.participateListener != null) {
            this.participateListener.OnParticipateResult(false, 200, "Exception", null);
         }
      } catch (Exception e) {
         e.printStackTrace();
         if (this.participateListener != null) {
            this.participateListener.OnParticipateResult(false, 200, "Exception", null);
         }
      }

   }

   /**
    * Returns true when the screen should be treated as landscape. An activity that already
    * requested an orientation other than SCREEN_ORIENTATION_UNSPECIFIED (-1) keeps it, and only
    * its current configuration is reported.
    */
   public boolean applyScreenOrientation(Activity activity) {
      Configuration configuration;
      try {
         AdPopcornLogger.logSplit(this.context, "AP_OFFER", "setScreenConfiguration : " + activity.getRequestedOrientation(), 3);
         if (activity.getRequestedOrientation() != -1) {
            return activity.getResources().getConfiguration().orientation == 2;
         }
      } catch (Exception ex) {
         ;
      }

      // Unless the stored allScreenOrientation flag is set, the activity is locked to its current
      // orientation: portrait uses sensor portrait when portrait_sensor is set (default false),
      // and landscape uses sensor landscape unless landscape_sensor is cleared (default true).
      boolean allOrientations = NewsLauncher.getInstance().getBoolean(this.context, "adpopcorn_sdk_flag", "allScreenOrientation", false);
      configuration = activity.getResources().getConfiguration();
      AdPopcornLogger.logSplit(this.context, "AP_OFFER", "isSupportAllScreenOrientation : " + allOrientations + ", config.orientation : " + configuration.orientation, 3);
      if (!allOrientations) {
         if (configuration.orientation == 1) {
            boolean portraitSensor = NewsLauncher.getInstance().getBoolean(this.context, "adpopcorn_sdk_flag", "portrait_sensor", false);
            if (portraitSensor) {
               activity.setRequestedOrientation(7);
            } else {
               activity.setRequestedOrientation(1);
            }

            return false;
         }

         if (configuration.orientation == 2) {
            boolean landscapeSensor = NewsLauncher.getInstance().getBoolean(this.context, "adpopcorn_sdk_flag", "landscape_sensor", true);
            if (landscapeSensor) {
               activity.setRequestedOrientation(6);
            } else {
               activity.setRequestedOrientation(0);
            }

            return true;
         }
      } else if (configuration.orientation == 2) {
         return true;
      }

      return false;
   }

   public void setOfferWallListener(IAdPOPcornEventListener listener) {
      this.offerWallListener = listener;
   }

   public void setCampaignDetailListener(IAPCampaignDetailPageEventListener listener) {
      this.campaignDetailListener = listener;
   }

   /**
    * Every key is stored on config, but only app key or hash key names, under either prefix,
    * re-sign both request builders. For example, "adpopcorn_hash_key" rebuilds both, while any
    * other key changes only config.
    */
   public void updateConfigValue(String key, String value) {
      try {
         if (this.config != null) {
            this.config.setParameter(key, value);
            if (!key.equals("igaworks_app_key") && !key.equals("adpopcorn_app_key")) {
               if (key.equals("igaworks_hash_key") || key.equals("adpopcorn_hash_key")) {
                  this.pendingRewardStore.setCredentials(this.config.getAppKey(), this.config.getUsn(), this.config.getHashKey());
                  this.rewardRequestBuilder.setCredentials(this.config.getAppKey(), this.config.getHashKey(), this.context);
                  AdPopcornLogger.logSplit(this.context, "AP_OFFER", "change adpopcorn sdk hash key : " + (this.config.getHashKey() != null ? "********" : "null"), 3);
               }
            } else {
               this.pendingRewardStore.setCredentials(this.config.getAppKey(), this.config.getUsn(), this.config.getHashKey());
               this.rewardRequestBuilder.setCredentials(this.config.getAppKey(), this.config.getHashKey(), this.context);
               AdPopcornLogger.logSplit(this.context, "AP_OFFER", "change adpopcorn sdk app key : " + this.config.getAppKey(), 3);
            }
         }
      } catch (Exception ex) {
         ;
      }

   }

   /**
    * A null request from the signer sends nothing; the answer returns as request type 15 to
    * onPendingRewardResponse.
    */
   private void sendPendingClientReward(String adid) {
      try {
         Json.JsonObject request = this.pendingRewardStore.buildSignedRequest(adid);
         AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "sendPendingClientRewardRequest", 3);
         if (request != null) {
            if (this.requester == null) {
               this.requester = new NetworkRequester(this.context);
            }

            this.requester.request(15, "https://apapi.adpopcorn.com/ap/v1/sdk/media/clientpendingreward", request, "", this);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * parseRewardItems updates rewardUserState before the items are used, so result and message
    * below come from this very response. The listener is told only when at least one item exists;
    * if parsing throws before the setters run, rewardUserState keeps the previous response's
    * values.
    */
   public void onPendingRewardResponse(NetworkResponse rawResponse) {
      try {
         if (rawResponse != null && rawResponse.getBody() != null) {
            List rewardItems = parseRewardItems(rawResponse.getBody());
            if (rewardItems == null) {
               AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "rewardItem null", 0);
            }

            if (rewardItems != null && !rewardItems.isEmpty()) {
               APClientRewardItem[] items = (APClientRewardItem[])rewardItems.toArray(new APClientRewardItem[0]);
               this.onGetRewardInfo(this.rewardUserState.isResult(), this.rewardUserState.getMessage(), items);
            }
         } else {
            AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "callbackGetPendingRewardItems response Null", 0);
         }
      } catch (Exception e) {
         AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "callbackGetPendingRewardItems = \n " + e.getMessage(), 0);
         e.printStackTrace();
      }

   }

   /**
    * Signs with the usn, signature and verification value kept from the last pending-reward
    * response, so a useful completion needs a pending-reward response parsed first. rewardKey is
    * the fourth requester argument, which the handler then reads back as response.getRewardKey().
    */
   private void sendCompleteClientReward(String rewardKey, String adid) {
      try {
         String usn = this.rewardUserState.getUsn();
         String signed = this.rewardUserState.getSigned();
         String clientVerify = this.rewardUserState.getClientVerify();
         Json.JsonObject request = this.rewardRequestBuilder.buildSignedRequest(usn, signed, clientVerify, rewardKey, adid);
         if (this.requester == null) {
            this.requester = new NetworkRequester(this.context);
         }

         this.requester.request(16, "https://apapi.adpopcorn.com/ap/v1/sdk/media/clientcompletereward", request, rewardKey, this);
      } catch (Exception e) {
         AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "sendCompleteClientRewardRequest Exception - \n " + e.getMessage(), 0);
         e.printStackTrace();
      }

   }

   /**
    * Maps positionally onto the callback: the server's reward key goes in as message and the
    * quantity as resultCode, followed by the request's key.
    */
   public void onRewardCompletedResponse(NetworkResponse response) {
      try {
         AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "callbackOnRewardCompleted", 3);
         if (response != null && response.getBody() != null) {
            RewardResultParser parser = new RewardResultParser(this.context, response.getBody());
            parser.parse();
            boolean result = parser.isResult();
            int quantity = parser.getQuantity();
            String resultRewardKey = parser.getRewardKey();
            String requestRewardKey = response.getRewardKey();
            AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "callback On Reward Completed " + result + "/" + resultRewardKey + "/" + quantity + "/" + requestRewardKey, 3);
            this.onDidGiveRewardItemResult(result, resultRewardKey, quantity, requestRewardKey);
         }
      } catch (Exception ex) {
         AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "callbackOnRewardCompleted Exception - \n" + ex.getMessage(), 0);
         ex.printStackTrace();
      }

   }

   /**
    * Every call overwrites all six rewardUserState fields from this body, and a JsonException from
    * parsing reaches the caller before any of them change.
    */
   public List parseRewardItems(String jsonBody) throws Json.JsonException {
      RewardResponse parser = new RewardResponse(this.context, jsonBody);
      List rewardItems = parser.parseRewardItems();
      this.rewardUserState.setResult(parser.isResult());
      this.rewardUserState.setMessage(parser.getMessage());
      this.rewardUserState.setResultCode(parser.getResultCode());
      this.rewardUserState.setClientVerify(parser.getClientVerify());
      this.rewardUserState.setSigned(parser.getSigned());
      this.rewardUserState.setUsn(parser.getUsn());
      return rewardItems;
   }

   /**
    * Acts only when automatic requests are on and a client reward listener is set. With
    * config.isDone() true the stored ad id is used at once; otherwise a new thread waits for
    * RewardSyncManager and sends with its ad id, and a null result sends nothing.
    */
   public void syncClientReward(boolean flag) {
      try {
         if (this.autoRewardRequest && this.hasClientRewardListener()) {
            if (this.config.isDone()) {
               this.sendPendingClientReward(this.config.getAdid());
            } else {
               (new Thread(new Runnable() {
                  @Override
                  public void run() {
                     RewardSyncManager.getInstance(AdPopcornSdk.getContext(AdPopcornSdk.this)).sync(AdPopcornSdk.getContext(AdPopcornSdk.this), new com.igaworks.adpopcorn.adid.RewardSyncCallback() {
                        @Override
                        public void onResult(com.igaworks.adpopcorn.adid.RewardSyncResult result) {
                           if (result != null) {
                              forwardPendingReward(AdPopcornSdk.this, result.getAdid());
                           }

                        }
                     });
                  }
               })).start();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Reads only the igaworks_reward_server_type meta key. When it is "client" and the shared
    * instance has no client reward listener, it logs, shows a toast and throws RuntimeException,
    * which stops the caller.
    */
   public void validateRewardServerType(Context context) throws PackageManager.NameNotFoundException {
      ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      String rewardServerType = "";
      if (applicationInfo.metaData.containsKey("igaworks_reward_server_type")) {
         rewardServerType = (String)applicationInfo.metaData.get("igaworks_reward_server_type");
      }

      if (rewardServerType != null && rewardServerType.equals("client") && !getInstance(context).hasClientRewardListener()) {
         AdPopcornLogger.logStackTrace(context, "Environment setting fail", (new Throwable()).getStackTrace(), "you should set IAdPOPcornRewardItemCallbackListener. Because 'igaworks_reward_server_type' property is set 'client' in your 'AndroidManifest.xml'", 0);
         AdPopcornLogger.showToast("you should set IAdPOPcornRewardItemCallbackListener. Because 'igaworks_reward_server_type' property is set 'client' in your 'AndroidManifest.xml'", context);
         throw new RuntimeException("you should set IAdPOPcornRewardItemCallbackListener. Because 'igaworks_reward_server_type' property is set 'client' in your 'AndroidManifest.xml'");
      }
   }

   public boolean hasClientRewardListener() {
      return this.clientRewardListener != null;
   }

   public void setClientRewardListener(IAPClientRewardCallbackListener listener) {
      this.clientRewardListener = listener;
   }

   /**
    * Implementing the callback interface lets this object relay pending-reward info to the app's
    * listener, if one is set.
    */
   @Override
   public void onGetRewardInfo(boolean result, String message, APClientRewardItem[] items) {
      if (this.clientRewardListener != null) {
         this.clientRewardListener.onGetRewardInfo(result, message, items);
      }

   }

   /**
    * Same readiness split as didGiveRewardItem, but it uses the completion variant that carries a
    * campaign key.
    */
   public void didGiveRewardItemWithKey(String rewardKey, String campaignKey) {
      AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "didGiveRewardItemWithRewardKey", 3);

      try {
         if (this.config.isDone()) {
            this.sendCompleteClientRewardForUnity(rewardKey, campaignKey, this.config.getAdid());
         } else {
            (new Thread(new CompleteRewardWithKeyTask(this, rewardKey, campaignKey))).start();
         }
      } catch (Exception e) {
         AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "didGiveRewardItemWithRewardKey Exception - \n " + e.getMessage(), 0);
         e.printStackTrace();
      }

   }

   public void didGiveRewardItem(String rewardKey) {
      AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "didGiveRewardItem", 3);

      try {
         if (this.config.isDone()) {
            this.sendCompleteClientReward(rewardKey, this.config.getAdid());
         } else {
            (new Thread(new CompleteRewardTask(this, rewardKey))).start();
         }
      } catch (Exception e) {
         AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "didGiveRewardItem Exception - \n " + e.getMessage(), 0);
         e.printStackTrace();
      }

   }

   /**
    * Unlike sendCompleteClientReward, this signs without the client verification value, and it
    * hands campaignKey rather than rewardKey to the requester as the fourth argument.
    */
   private void sendCompleteClientRewardForUnity(String rewardKey, String campaignKey, String adid) {
      try {
         String usn = this.rewardUserState.getUsn();
         String signed = this.rewardUserState.getSigned();
         Json.JsonObject request = this.rewardRequestBuilder.buildSignedRequest(usn, signed, rewardKey, campaignKey, adid);
         if (this.requester == null) {
            this.requester = new NetworkRequester(this.context);
         }

         this.requester.request(16, "https://apapi.adpopcorn.com/ap/v1/sdk/media/clientcompletereward", request, campaignKey, this);
      } catch (Exception e) {
         AdPopcornLogger.log(this.context, "ADPOPCORN_CLIENT_REWARD", "sendCompleteClientRewardRequestForUnity Exception - \n " + e.getMessage(), 0);
         e.printStackTrace();
      }

   }

   @Override
   public void onDidGiveRewardItemResult(boolean result, String message, int resultCode, String rewardKey) {
      if (this.clientRewardListener != null) {
         this.clientRewardListener.onDidGiveRewardItemResult(result, message, resultCode, rewardKey);
      }

   }

   /**
    * Routes only the request types this object sends; type 39 uses its own listener, and any other
    * type is ignored.
    */
   @Override
   public void onNetResponseListener(int requestType, NetworkResponse response) {
      switch (requestType) {
         case 15:
            this.onPendingRewardResponse(response);
            break;
         case 16:
            this.onRewardCompletedResponse(response);
            break;
         case 20:
            this.onCollectActionResponse(response);
            break;
         case 24:
            this.onParticipateResponse(response);
      }

   }

   /**
    * Static entry points that let the anonymous callbacks and nested tasks call the private
    * senders with an explicit instance.
    */
   public static void forwardPendingReward(AdPopcornSdk sdk, String adid) {
      sdk.sendPendingClientReward(adid);
   }

   public static void forwardCompleteReward(AdPopcornSdk sdk, String rewardKey, String adid) {
      sdk.sendCompleteClientReward(rewardKey, adid);
   }

   public static void forwardCompleteRewardUnity(AdPopcornSdk sdk, String rewardKey, String campaignKey, String adid) {
      sdk.sendCompleteClientRewardForUnity(rewardKey, campaignKey, adid);
   }

   public static Context getContext(AdPopcornSdk sdk) {
      return sdk.context;
   }

   public void setAutoRewardRequest(boolean enabled) {
      this.autoRewardRequest = enabled;
   }

   /**
    * Builds the instance only while none exists. Adpopcorn_ meta keys win over igaworks_ ones, and
    * the "" + prefix turns numeric meta values into text, so an integer 12345 becomes "12345". A
    * metadata failure is printed, and the instance is still built with whatever params got.
    */
   public static AdPopcornSdk getInstance(Context applicationContext) {
      if (instance == null) {
         final AdRequestParams params = new AdRequestParams(applicationContext);
         boolean isClientRewardType = false;

         try {
            ApplicationInfo metaDataInfo = applicationContext.getPackageManager().getApplicationInfo(
                  applicationContext.getPackageName(),
                  PackageManager.GET_META_DATA);

            if (metaDataInfo.metaData.containsKey("adpopcorn_app_key")) {
               String mediaKey = "" + metaDataInfo.metaData.get("adpopcorn_app_key");
               params.setAppKey(mediaKey);
            } else if (metaDataInfo.metaData.containsKey("igaworks_app_key")) {
               String mediaKey = "" + metaDataInfo.metaData.get("igaworks_app_key");
               params.setAppKey(mediaKey);
            }

            if (metaDataInfo.metaData.containsKey("adpopcorn_hash_key")) {
               String hashKey = "" + metaDataInfo.metaData.get("adpopcorn_hash_key");
               params.setHashKey(hashKey);
            } else if (metaDataInfo.metaData.containsKey("igaworks_hash_key")) {
               String hashKey = "" + metaDataInfo.metaData.get("igaworks_hash_key");
               params.setHashKey(hashKey);
            }

            if (metaDataInfo.metaData.containsKey("igaworks_market_info")) {
               String market = "" + metaDataInfo.metaData.get("igaworks_market_info");
               params.setMarket(market);
            }

            String rewardServerType = "";
            if (metaDataInfo.metaData.containsKey("adpopcorn_reward_server_type")) {
               rewardServerType = (String) (metaDataInfo.metaData.get("adpopcorn_reward_server_type"));
            } else if (metaDataInfo.metaData.containsKey("igaworks_reward_server_type")) {
               rewardServerType = (String) (metaDataInfo.metaData.get("igaworks_reward_server_type"));
            }

            if (rewardServerType != null && rewardServerType.equals("client")) {
               AdPopcornLogger.logSplit(applicationContext, "AP_OFFER", "reward server type : client", 3);
               isClientRewardType = true;
            } else {
               AdPopcornLogger.logSplit(applicationContext, "AP_OFFER", "reward server type : s2s", 3);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Order matters: the stored usn and market are applied after construction, so they
         // override manifest values, and setHasOneStore below changes params, the same object the
         // instance now uses as config.
         instance = new AdPopcornSdk(applicationContext, params);
         if (isClientRewardType) {
            instance.setAutoRewardRequest(true);
         }

         instance.restoreUserId(applicationContext);
         instance.loadMarketSetting(applicationContext);

         // Detect whether one of the Korean carrier app stores is installed
         PackageManager packageManager = applicationContext.getPackageManager();
         boolean hasP1App = false;
         try {
            // getApplicationInfo throws when the package is absent, so reaching the next line
            // means it is installed; the checks stop at the first package found.
            packageManager.getApplicationInfo("com.skt.skaf.A000Z00040", 0);
            hasP1App = true;
         } catch (Exception e) {
         }

         if (!hasP1App) {
            try {
               packageManager.getApplicationInfo("com.kt.olleh.storefront", 0);
               hasP1App = true;
            } catch (Exception e) {
            }
         }

         if (!hasP1App) {
            try {
               packageManager.getApplicationInfo("com.kt.olleh.istore", 0);
               hasP1App = true;
            } catch (Exception e) {
            }
         }

         if (!hasP1App) {
            try {
               packageManager.getApplicationInfo("com.lguplus.appstore", 0);
               hasP1App = true;
            } catch (Exception e) {
            }
         }

         if (!hasP1App) {
            try {
               packageManager.getApplicationInfo("android.lgt.appstore", 0);
               hasP1App = true;
            } catch (Exception e) {
            }
         }

         params.setHasOneStore(hasP1App);
      }

      return instance;
   }

   /**
    * Persists the agreement flag under adpopcorn_parameter; this class never reads it back.
    */
   public void setUserAgreementChecked(Context applicationContext, boolean check) {
      NewsLauncher.getInstance().putBoolean(applicationContext, "adpopcorn_parameter", "check_user_agreement", check);
   }

   /**
    * Keeps one listener per app key, and a later registration for the same key replaces the
    * earlier one.
    */
   public void registerOnestoreListener(String appKey, IOnestoreEventListener listener) {
      try {
         if (this.onestoreListeners == null) {
            this.onestoreListeners = new HashMap();
         }

         this.onestoreListeners.put(appKey, listener);
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Sends the client reward completion once the ad id look-up answers; a null answer sends
    * nothing, as in syncClientReward.
    */
   private static final class CompleteRewardTask implements Runnable {
      /**
       * The task keeps the instance so its callback can reach the private completion sender.
       */
      private final AdPopcornSdk sdk;
      private final String rewardKey;

      CompleteRewardTask(AdPopcornSdk sdk, String rewardKey) {
         this.sdk = sdk;
         this.rewardKey = rewardKey;
      }

      @Override
      public void run() {
         // Runs on the thread started by didGiveRewardItem; the sync callback supplies the ad id
         // used to sign the completion.
         RewardSyncManager.getInstance(sdk.context).sync(sdk.context, result -> {
            if (result != null) {
               sdk.sendCompleteClientReward(rewardKey, result.getAdid());
            }
         });
      }
   }

   /** As CompleteRewardTask, for the completion that names its campaign. */
   private static final class CompleteRewardWithKeyTask implements Runnable {
      private final AdPopcornSdk sdk;
      private final String rewardKey;
      private final String campaignKey;

      CompleteRewardWithKeyTask(AdPopcornSdk sdk, String rewardKey, String campaignKey) {
         this.sdk = sdk;
         this.rewardKey = rewardKey;
         this.campaignKey = campaignKey;
      }

      @Override
      public void run() {
         // Runs on the thread started by didGiveRewardItemWithKey and forwards both keys with the
         // looked-up ad id.
         RewardSyncManager.getInstance(sdk.context).sync(sdk.context, result -> {
            if (result != null) {
               sdk.sendCompleteClientRewardForUnity(rewardKey, campaignKey, result.getAdid());
            }
         });
      }
   }
}
