/*
 * Runs a WebView offerwall inside a FrameLayout and registers this object with page JavaScript
 * under bridgeName, so page script drives the native work: campaign check, join and completion
 * requests, reward video load and show, app and browser launches, loading dialogs and privacy
 * consent. initOfferwallLayout must run first, because it creates networkClient, offerwallManager
 * and sdkConfig, builds the WebView and picks which page to load from viewType 0 to 5. A campaign
 * goes from checkCampaign (request 0) to onNetResponseListener, which routes by request code to
 * handlers that may send a package request (3), a join (35) or a completion (36). Each outcome
 * goes back to the page through callEvent, which dispatches a NativeEvent CustomEvent. The
 * campaign field is shared: each check, join or complete call replaces it, and the response
 * handlers and reward video callbacks read it.
 */
package com.igaworks.adpopcorn.renewal.layout.web;

import json.JsonException;
import json.JsonParams;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.igaworks.adpopcorn.Adpopcorn;
import com.igaworks.adpopcorn.NewsLauncher;
import com.igaworks.adpopcorn.ColorFormatter;
import com.igaworks.adpopcorn.CampaignInfo;
import com.igaworks.adpopcorn.CampaignDialog;
import com.igaworks.adpopcorn.AdPopcornSdk;
import com.igaworks.adpopcorn.OfferwallDialogs;
import com.igaworks.adpopcorn.SplashRewardDialog;
import com.igaworks.adpopcorn.OfferwallWebView;
import com.igaworks.adpopcorn.DialogCloseCallback;
import com.igaworks.adpopcorn.NetworkInfo2;
import com.igaworks.adpopcorn.MessageProvider;
import com.igaworks.adpopcorn.AdPopcornLogger;
import com.igaworks.adpopcorn.NetworkRequester;
import com.igaworks.adpopcorn.NetworkResponse;
import com.igaworks.adpopcorn.renewal.ApRewardConfig;
import com.igaworks.adpopcorn.renewal.ApRewardStyle;
import com.igaworks.adpopcorn.renewal.ApRewardWebOfferWallActivity;
import com.igaworks.adpopcorn.CampaignParser2;
import com.igaworks.adpopcorn.nativead.NativeAdUrlCallback;
import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.SdkInitListener;
import com.igaworks.ssp.part.video.AdPopcornSSPRewardVideoAd;
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApRewardWebOfferWallLayout extends FrameLayout implements NetworkRequester.HttpResponseListener {
	/**
	 * Tag used for every AdPopcornLogger call in this class, always at level 3.
	 */
	private final String logTag = "ApRewardWebOfferWallLayout";

	/**
	 * Class name that isRewardVideoSdkPresent loads by reflection to detect whether the SSP
	 * library is on the classpath.
	 */
	private final String sspClassName = "com.igaworks.ssp.AdPopcornSSP";
	private final String bridgeName = "APRewardOfferwall";

	/**
	 * The dialog code casts this to Activity before checking isFinishing; with a non-Activity
	 * context the ClassCastException is swallowed and no loading dialog appears.
	 */
	private Context context;
	/**
	 * Finished by closeNewInAppBrowser and closeOfferwall; set only through setOfferwallActivity,
	 * and stays null until then.
	 */
	private Activity browserActivity;
	/**
	 * Passed to every AdPopcornSSPRewardVideoAd created in loadRewardVideo, so
	 * setOfferwallActivity must supply it before the page asks for a video.
	 */
	private Activity rewardVideoActivity;
	private IViewTypeEventListener viewTypeListener;

	/**
	 * Created in buildWebLayout and destroyed in onDetachedFromWindow; callEvent and the page
	 * loaders post to it, so they need initOfferwallLayout to have run.
	 */
	private OfferwallWebView webView;

	/**
	 * Set by touchListener when a touch ends as a tap, and read by handleUrl to decide whether the
	 * next navigation leaves for an external app. Each page loader, openInAppBrowser and
	 * onPageFinished reset it.
	 */
	private boolean isClicked = false;
	/**
	 * True means the splash reward dialog is skipped; loadSettings sets it when the splash was
	 * already recorded today, and viewType 1 forces it.
	 */
	private boolean splashShown = false;
	/**
	 * Set by the page's load-success or load-failure callback; the splash dismiss handler reads it
	 * so the loading dialog does not reopen after the list is already shown.
	 */
	private boolean offerwallLoaded = false;
	/**
	 * Read back in loadSettings from the total the page stores with setTotalReward; the splash
	 * dialog appears only when this is above zero.
	 */
	private long splashRewardQuantity = 0L;
	private int dialogTheme = 0;

	/**
	 * At most one dialog is held here, because showProgressDialog and showNativeLoadingBar hide
	 * the current one before creating another.
	 */
	private OfferwallDialogs.LoadingDialog loadingDialog;

	/**
	 * This layout passes itself as the listener for requests 0, 3, 35 and 36, so their responses
	 * arrive in onNetResponseListener.
	 */
	private NetworkRequester networkClient;

	private AdPopcornSdk offerwallManager;

	/**
	 * Source of every user-facing message string sent in normalDialog and rewardSuccess events.
	 */
	private MessageProvider sdkConfig;

	/**
	 * Replaced by each checkCampaign, joinCampaign and completeCampaign call; the network result
	 * handlers and showRewardVideo read whichever campaign was parsed last.
	 */
	private CampaignInfo campaign;

	private CampaignDialog rewardDialog;

	/**
	 * When non-empty, getParameter builds filtered parameters from these keys instead of the full
	 * set.
	 */
	private List filterCampaignKeys;

	/**
	 * Set by the page through isTestMode; getApiUrl uses it to choose the staging API host over
	 * production.
	 */
	private boolean testMode = false;

	/**
	 * Set by onCheckPackageResult when it asks the page to join. The next successful join response
	 * for a redirect-type campaign then completes the campaign at once instead of opening the
	 * redirect, and clears the flag.
	 */
	private boolean pendingJoin = false;
	/**
	 * Kept from the last join response that carried a non-null ParticipationKey; a response
	 * without one leaves the earlier value in place. Passed to notifyParticipatedSuccess.
	 */
	private String participationKey = "";
	/**
	 * Status from the last check response; onCheckPackageResult uses it to decide the next step
	 * after the package request.
	 */
	private int campaignStatus = 0;

	/**
	 * Recomputed each time loadOfferwall or loadBridge runs; for view types that load neither page
	 * it stays false, so loadRewardVideo and showRewardVideo report failure.
	 */
	private boolean rewardVideoIntegrated = false;
	/**
	 * One reward video ad per placementId, created on first load and reused by later loads and by
	 * showRewardVideo.
	 */
	private Map rewardVideoAds = new HashMap<>();

	/**
	 * URL loaded as is for viewType 2.
	 */
	private String offerwallUrl = "";
	/**
	 * Data passed for viewType 3, sent to the bridge page as the PID parameter.
	 */
	private String pendingParam = "";
	/**
	 * viewType from initOfferwallLayout. Type 1 disables showProgressDialog and
	 * hideProgressDialog. Type 4 hides the dialog when a page finishes. Type 5 hides it when the
	 * page calls isTestMode.
	 */
	private int offerwallType = 0;

	/**
	 * Sent as isLandscape in every page URL.
	 */
	private boolean landscape = false;
	/**
	 * Stage host selector for page URLs; developerMode is checked first, so it wins when both are
	 * set.
	 */
	private boolean stageMode = false;
	private boolean developerMode = false;


	/**
	 * Used when inflated from XML; unlike the one-argument constructor it keeps the inflater's
	 * layout params.
	 */
	public ApRewardWebOfferWallLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Programmatic constructor; the layout fills its parent.
	 */
	public ApRewardWebOfferWallLayout(Context context) {
		super(context);
		this.context = context;
		this.splashShown = false;
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	//region Header - JavascriptInterface Methods
	//region Setting
	@JavascriptInterface
	public void isTestMode(boolean isTestmode) {
		// Besides storing testMode for getApiUrl, this call is the detail page's ready signal: for
		// offerwallType 5 it hides the loading dialog that initOfferwallLayout opened.
		AdPopcornLogger.log(context, logTag, "isTestMode : "+isTestmode, 3);
		this.testMode = isTestmode;

		if(offerwallType == 5){
			hideProgressDialog();
		}
	}
	//endregion

	//region RewardTotal
	@JavascriptInterface
	public void setTotalReward(long total) {
		// Stored under the splash reward keys; loadSettings reads the same keys into
		// splashRewardQuantity the next time a layout is initialised. Errors are ignored.
		try {
			AdPopcornLogger.log(context, logTag, "setTotalReward : "+total, 3);
			NewsLauncher.getInstance().putLong(context, "adpopcorn_splash_reward_sp", "adpopcorn_splash_reward_quantity", total);
		} catch (Exception e) {
		}
	}

	/**
	 * The currency string is read by showSplashReward, with an empty string as the default when
	 * none was stored.
	 */
	@JavascriptInterface
	public void setRewardCurrency(String currency) {
		try {
			AdPopcornLogger.log(context, logTag, "setRewardCurrency : "+currency, 3);
			NewsLauncher.getInstance().putString(context, "adpopcorn_splash_reward_sp", "adpopcorn_splash_reward_currency", currency);
		} catch (Exception e) { }
	}
	//endregion

	//region Offerwall
	@JavascriptInterface
	public void checkCampaignPackageTargetList(List<String> packageInstallList, List<String> packageNotInstallList) {
		// Result is true when the install list is null or empty, or names at least one installed
		// app, and no app in the not-install list is installed. Example: install [a, b] with b
		// present and not-install [c] with c absent gives true; if c were present the result would
		// be false. Any exception reports false.
		boolean isInstalled = false;
		try {
			AdPopcornLogger.log(context, logTag, "checkCampaignPackageTargetList", 3);

			// Starts true so that a null or empty install list imposes no requirement.
			isInstalled = true;
			if (packageInstallList != null) {
				for (int i=0; i < packageInstallList.size(); i++) {
					String app_package_name = packageInstallList.get(i);
					// Each pass overwrites the flag, so after the loop it is true only if the
					// break fired on an installed package.
					isInstalled = isPackageInstalled(context, app_package_name);
					if (isInstalled) {
						break;
					}
				}
			}

			// The exclusion list is checked only when the install condition already passed.
			if (packageNotInstallList != null && isInstalled) {
				for (int i = 0; i < packageNotInstallList.size(); i++) {
					String app_package_name = packageNotInstallList.get(i);
					if (isPackageInstalled(context, app_package_name)) {
						isInstalled = false;
						break;
					}
				}
			}
		} catch (Exception e) {
			isInstalled = false;
		}

		// The event is a JavaScript object literal (unquoted keys, single-quoted strings) that
		// sendNativeEvent places into evaluated script, not strict JSON.
		callEvent("{Result:" + isInstalled + ", EventName:'checkCampaignPackageTargetList'" +
				", ResultMessage:'check success'}");
	}

	@JavascriptInterface
	public void openOfferwall() {
		try {
			AdPopcornLogger.log(context, logTag, "JavascriptInterface openOfferwall", 3);

			Adpopcorn.openOfferwall(context);
		} catch (Exception e) { }
	}

	/**
	 * Handled the same way as onOfferwallLoadSuccess: the list counts as loaded, the dialog closes
	 * and the host gets OnLoadedOfferwall.
	 */
	@JavascriptInterface
	public void onOfferwallLoadFailed() {
		try {
			AdPopcornLogger.log(context, logTag, "onOfferwallLoadFailed", 3);

			// Marking the list as loaded stops the splash dismiss handler from reopening the
			// loading dialog.
			offerwallLoaded = true;
			hideProgressDialog();

			if (viewTypeListener != null) {
				viewTypeListener.OnLoadedOfferwall();
			}
		} catch (Exception e) { }
	}

	@JavascriptInterface
	public void onOfferwallLoadSuccess() {
		try {
			AdPopcornLogger.log(context, logTag, "onOfferwallLoadSuccess", 3);

			offerwallLoaded = true;
			hideProgressDialog();

			if (viewTypeListener != null) {
				viewTypeListener.OnLoadedOfferwall();
			}
		} catch (Exception e) { }
	}

	/**
	 * Stores the consent flag that later page loads send as the agreement parameter, tells the
	 * manager, then opens a cancelable loading dialog that stays until a later hide call.
	 */
	@JavascriptInterface
	public void onAgreePrivacy() {
		try {
			AdPopcornLogger.log(context, logTag, "onAgreePrivacy", 3);

			NewsLauncher.getInstance().putBoolean(context, "adpopcorn_parameter", "check_user_agreement", true);
			if (offerwallManager != null) {
				offerwallManager.notifyPrivacyAgreed();
			}

			showProgressDialog(true);
		} catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * The stored consent flag is always set to false; notify only controls whether the manager is
	 * told.
	 */
	@JavascriptInterface
	public void onDisagreePrivacy(boolean notify) {
		try {
			AdPopcornLogger.log(context, logTag, "onDisagreePrivacy", 3);

			NewsLauncher.getInstance().putBoolean(context, "adpopcorn_parameter", "check_user_agreement", false);
			if (notify && offerwallManager != null) {
				offerwallManager.notifyPrivacyDisagreed();
			}
		} catch (Exception e) { }
	}

	/**
	 * Uses AdPopcornSdk.getInstance directly rather than offerwallManager, so it does not depend
	 * on initOfferwallLayout having set that field.
	 */
	@JavascriptInterface
	public void logging(String eventName, String param) {
		AdPopcornSdk.getInstance(context).collectAdpopcornAction(eventName, param);
	}

	/**
	 * Starts ApRewardWebOfferWallActivity with page type 2, the same number initOfferwallLayout
	 * treats as a direct URL load. NEW_TASK lets a non-Activity context start it, and the
	 * transition is suppressed only when the context is an Activity.
	 */
	@JavascriptInterface
	public void openNewInAppBrowser(String urlString) {
		try {
			AdPopcornLogger.log(context, logTag, "openNewInAppBrowser : " + urlString, 3);

			Intent intent = new Intent(context, ApRewardWebOfferWallActivity.class);
			intent.putExtra("offerwallWebPageType", 2);
			intent.putExtra("offerwallOpenURL", urlString);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);

			if (context instanceof Activity) {
				((Activity)context).overridePendingTransition(0, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Finishes browserActivity without notifying the manager; closeOfferwall does both.
	 */
	@JavascriptInterface
	public void closeNewInAppBrowser() {
		try {
			AdPopcornLogger.log(context, logTag, "closeNewInAppBrowser", 3);

			if (browserActivity != null) {
				browserActivity.finish();
				browserActivity.overridePendingTransition(0, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends notifyOfferWallClosed with a null argument before finishing browserActivity. When
	 * browserActivity was never set, only the notification happens.
	 */
	@JavascriptInterface
	public void closeOfferwall() {
		try {
			AdPopcornLogger.log(context, logTag, "closeOfferwall", 3);

			if (offerwallManager != null) {
				offerwallManager.notifyOfferWallClosed((String) null);
			}

			if (browserActivity != null) {
				browserActivity.finish();
				browserActivity.overridePendingTransition(0, 0);
			}
		} catch (Exception e) { }
	}
	//endregion

	//region Campaign
	@JavascriptInterface
	public void checkCampaign(String campaignInfo) {
		// First step of the campaign flow. The page's campaign JSON replaces the campaign field,
		// and auth plus network type go out as request 0, answered in onCheckCampaignResult. Null
		// input returns with no event. A parse or send failure closes the dialog and reports
		// exceptionMessage as a normalDialog event.
		try {
			if (campaignInfo == null) {
				AdPopcornLogger.log(context, logTag, "checkCampaign jsonParameter is null", 3);
				return;
			}
			AdPopcornLogger.log(context, logTag, "checkCampaign = " + campaignInfo, 3);

			campaign = CampaignParser2.parseCampaign(campaignInfo);

			showProgressDialog(true);

			final JsonParams params = new JsonParams();
			params.putString(campaign.getAuth(), "auth");
			params.putString(NetworkInfo2.getNetworkType(context), "network");

			networkClient.sendRequest(0, getApiUrl(0), params, this);
		} catch (Exception e) {
			hideProgressDialog();
			callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.exceptionMessage + "'}");
		}
	}

	/**
	 * Sends the join (request 35), answered in onJoinCampaignResult. It combines the parsed
	 * campaign with app key, usn and adid from offerwallManager's config, so initOfferwallLayout
	 * must have run; otherwise the exception path reports exceptionMessage.
	 */
	@JavascriptInterface
	public void joinCampaign(String campaignInfo) {
		try {
			if (campaignInfo == null) {
				AdPopcornLogger.log(context, logTag, "joinCampaign jsonParameter is null", 3);
				return;
			}
			AdPopcornLogger.log(context, logTag, "joinCampaign = " + campaignInfo, 3);

			campaign = CampaignParser2.parseCampaign(campaignInfo);

			showProgressDialog(true);

			final JsonParams params = new JsonParams();
			params.putInt(campaign.getParticipationType(), "participation_type_no");
			params.putString(campaign.getAuth(), "auth");
			params.putString(NetworkInfo2.getNetworkType(context), "network");
			params.putString(offerwallManager.getConfig().getAppKey(), "app_key");
			params.putInt(campaign.getIntegrationType(), "integration_type_no");
			params.putString(offerwallManager.getConfig().getUsn(), "usn");
			params.putString(offerwallManager.getConfig().getAdid(), "adid");
			params.putNumber(campaign.getPoint(), "point");
			params.putString(campaign.getContentsId(), "contents_id");
			params.putString(campaign.getCustomParam(), "custom_param");

			networkClient.sendRequest(35, getApiUrl(35), params, this);
		} catch (Exception e) {
			e.printStackTrace();
			hideProgressDialog();
			callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.exceptionMessage + "'}");
		}
	}

	/**
	 * Sends completion (request 36) with the auth parsed from the page data and a sign built from
	 * campaign key and that auth. executeAppAndReward and completeSelectedCampaign use the join
	 * auth instead.
	 */
	@JavascriptInterface
	public void completeCampaign(String campaignInfo) {
		try {
			if (campaignInfo == null) {
				AdPopcornLogger.log(context, logTag, "completeCampaign jsonParameter is null", 3);
				return;
			}
			AdPopcornLogger.log(context, logTag, "completeCampaign = " + campaignInfo, 3);

			campaign = CampaignParser2.parseCampaign(campaignInfo);

			showProgressDialog(true);

			// The installer lookup is best effort: installer stays null when the package name is
			// empty or the lookup throws, and null is sent as the installer value.
			String installer = null;
			try {
				String executingPackageName = campaign.getPackageName();
				if (executingPackageName != null && executingPackageName.length() > 0) {
					installer = context.getPackageManager().getInstallerPackageName(executingPackageName);
				}
			} catch(Exception e) {}

			showProgressDialog(true);

			final JsonParams params = new JsonParams();
			params.putInt(campaign.getParticipationType(), "participation_type_no");
			params.putString(campaign.getAuth(), "auth");
			params.putString(NetworkInfo2.createSign(campaign.getCampaignKey(), campaign.getAuth()), "sign");
			params.putString(NetworkInfo2.getNetworkType(context), "network");
			params.putString(installer, "installer");

			networkClient.sendRequest(36, getApiUrl(36), params, this);
		} catch (Exception e) {
			hideProgressDialog();
			callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.exceptionMessage + "'}");
		}
	}

	@JavascriptInterface
	public void executeAppAndReward() {
		try {
			AdPopcornLogger.log(context, logTag, "executeAppAndReward", 3);

			String installer = null;
			try {
				Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(campaign.getPackageName());
				launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(launchIntent);

				String executingPackageName = campaign.getPackageName();
				if (executingPackageName != null && executingPackageName.length() > 0){
					installer = context.getPackageManager().getInstallerPackageName(executingPackageName);
				}
			} catch(Exception e) {}

			final JsonParams params = new JsonParams();
			params.putInt(campaign.getParticipationType(), "participation_type_no");
			params.putString(campaign.getJoinAuth(), "auth");
			params.putString(NetworkInfo2.createSign(campaign.getCampaignKey(), campaign.getJoinAuth()), "sign");
			params.putString(NetworkInfo2.getNetworkType(context), "network");
			params.putString(installer, "installer");

			networkClient.sendRequest(36, getApiUrl(36), params, this);
		} catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * Loads a reward video for one placement. Without the SSP library it reports
	 * OnRewardVideoAdLoadFailed with 'RV initialize failed'. With SSP already initialised it loads
	 * at once; otherwise it initialises SSP with placementAppKey and loads in the init callback.
	 * Linkage errors from missing SSP classes fall through to a 'RV load failed' event.
	 */
	@JavascriptInterface
	public void loadRewardVideo(final String placementAppKey, final String placementId, boolean showLoading) {
		try {
			AdPopcornLogger.log(context, logTag, "Offerwall RewardVideo isRVIntegrated : " + rewardVideoIntegrated, 3);
			AdPopcornLogger.log(context, logTag, "Offerwall RewardVideo loadRewardVideo : " + placementAppKey + "/" + placementId, 3);

			// The map is rebuilt if it was cleared to null, so the cache lookups below do not
			// throw.
			if (rewardVideoAds == null) {
				rewardVideoAds = new HashMap<>();
			}

			// Only loadOfferwall and loadBridge set this flag, so on the other page types every
			// load reports failure.
			if (rewardVideoIntegrated) {
				if (showLoading) {
					showProgressDialog(true);
				}

				if (AdPopcornSSP.isInitialized(context)) {
					AdPopcornSSPRewardVideoAd ad;
					// A cached ad is reused for a placement already seen; its key and id are set
					// again in case the page passes a different app key.
					if (rewardVideoAds.containsKey(placementId)) {
						AdPopcornLogger.log(context, logTag, "Offerwall RewardVideo already created : "+placementId, 3);
						ad = (AdPopcornSSPRewardVideoAd)rewardVideoAds.get(placementId);
					} else {
						AdPopcornLogger.log(context, logTag, "Offerwall RewardVideo create : "+placementId, 3);
						// The ad is bound to rewardVideoActivity, which setOfferwallActivity must
						// have supplied.
						ad = new AdPopcornSSPRewardVideoAd(rewardVideoActivity);
						rewardVideoAds.put(placementId, ad);
					}

					ad.setPlacementAppKey(placementAppKey);
					ad.setPlacementId(placementId);

					// The listener is replaced on every load, so events carry this call's
					// placementId; showRewardVideo later installs its own listener before showing.
					ad.setRewardVideoAdEventCallbackListener(new IRewardVideoAdEventCallbackListener() {
						@Override
						public void OnRewardPlusCompleted(boolean isSuccess, int quantity, int itemId) { }

						@Override
						public void OnRewardVideoAdClicked() {
							callEvent("{Result:true, EventName:'OnRewardVideoAdClicked', EventParam:'" + placementId + "'}");
						}

						@Override
						public void OnRewardVideoAdClosed() {
							callEvent("{Result:true, EventName:'OnRewardVideoAdClosed', EventParam:'" + placementId + "'}");
						}

						@Override
						public void OnRewardVideoAdLoadFailed(SSPErrorCode sspErrorCode) {
							// Both load outcomes close the dialog that showLoading may have
							// opened.
							hideProgressDialog();
							callEvent("{Result:false, EventName:'OnRewardVideoAdLoadFailed', EventParam:'" + placementId
									+ "', ResultMessage:'" + sspErrorCode.getErrorMessage() + "'}");
						}

						@Override
						public void OnRewardVideoAdLoaded() {
							hideProgressDialog();
							callEvent("{Result:true, EventName:'OnRewardVideoAdLoaded', EventParam:'" + placementId + "'}");
						}

						@Override
						public void OnRewardVideoAdOpenFalied() {
							callEvent("{Result:false, EventName:'OnRewardVideoAdOpenFalied', EventParam:'" + placementId + "'}");
						}

						@Override
						public void OnRewardVideoAdOpened() {
							callEvent("{Result:true, EventName:'OnRewardVideoAdOpened', EventParam:'" + placementId + "'}");
						}

						@Override
						public void OnRewardVideoPlayCompleted(int rewardItem, boolean isSuccess) {
							// Only a successful play is reported; this load-time listener does not
							// send completion, which only showRewardVideo's listener does.
							if (isSuccess) {
								callEvent("{Result:true, EventName:'OnRewardVideoPlayCompleted', EventParam:'" + placementId + "'}");
							}
						}
					});

					ad.loadAd();
					// Returning here skips the trailing failure event.
					return;
				}

				// Initialisation runs first when SSP is not ready. This method returns at once,
				// and ad creation and loading wait for onInitializationFinished.
				AdPopcornSSP.init(context, placementAppKey, new SdkInitListener() {
					@Override
					public void onInitializationFinished() {
						AdPopcornSSPRewardVideoAd ad;
						if (rewardVideoAds.containsKey(placementId)) {
							AdPopcornLogger.log(context, logTag, "Offerwall RewardVideo already created : "+placementId, 3);
							ad = (AdPopcornSSPRewardVideoAd)rewardVideoAds.get(placementId);
						} else {
							AdPopcornLogger.log(context, logTag, "Offerwall RewardVideo create : "+placementId, 3);
							ad = new AdPopcornSSPRewardVideoAd(rewardVideoActivity);
							rewardVideoAds.put(placementId, ad);
						}

						ad.setPlacementAppKey(placementAppKey);
						ad.setPlacementId(placementId);

						ad.setRewardVideoAdEventCallbackListener(new IRewardVideoAdEventCallbackListener() {
							@Override
							public void OnRewardPlusCompleted(boolean isSuccess, int quantity, int itemId) { }

							@Override
							public void OnRewardVideoAdClicked() {
								callEvent("{Result:true, EventName:'OnRewardVideoAdClicked', EventParam:'" + placementId + "'}");
							}

							@Override
							public void OnRewardVideoAdClosed() {
								callEvent("{Result:true, EventName:'OnRewardVideoAdClosed', EventParam:'" + placementId + "'}");
							}

							@Override
							public void OnRewardVideoAdLoadFailed(SSPErrorCode sspErrorCode) {
								hideProgressDialog();
								callEvent("{Result:false, EventName:'OnRewardVideoAdLoadFailed', EventParam:'" + placementId
										+ "', ResultMessage:'" + sspErrorCode.getErrorMessage() + "'}");
							}

							@Override
							public void OnRewardVideoAdLoaded() {
								hideProgressDialog();
								callEvent("{Result:true, EventName:'OnRewardVideoAdLoaded', EventParam:'" + placementId + "'}");
							}

							@Override
							public void OnRewardVideoAdOpenFalied() {
								callEvent("{Result:false, EventName:'OnRewardVideoAdOpenFalied', EventParam:'" + placementId + "'}");
							}

							@Override
							public void OnRewardVideoAdOpened() {
								callEvent("{Result:true, EventName:'OnRewardVideoAdOpened', EventParam:'" + placementId + "'}");
							}

							@Override
							public void OnRewardVideoPlayCompleted(int rewardItem, boolean isSuccess) {
								if (isSuccess) {
									callEvent("{Result:true, EventName:'OnRewardVideoPlayCompleted', EventParam:'" + placementId + "'}");
								}
							}
						});

						ad.loadAd();
					}
				});
				return;
			}

			// Reached only when the SSP library was not detected.
			callEvent("{Result:false, EventName:'OnRewardVideoAdLoadFailed', ResultMessage:'RV initialize failed', EventParam:'"
					+ placementId + "'}");
			return;
		} catch (NoClassDefFoundError | NoSuchMethodError ne) {
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached after a linkage error or exception, so the page still gets a failure event and
		// the dialog closes.
		callEvent("{Result:false, EventName:'OnRewardVideoAdLoadFailed', ResultMessage:'RV load failed', EventParam:'"
				+ placementId + "'}");
		hideProgressDialog();
	}

	@JavascriptInterface
	public void showRewardVideo() {
		// Shows the cached ad for the current campaign's placementId, so a campaign with a
		// placement must have been parsed and its ad loaded first. When no ad is cached for that
		// placement, only a log line is written.
		try {
			hideProgressDialog();

			final String placementId = campaign.getPlacementId();
			AdPopcornLogger.log(context, logTag, "Offerwall RewardVideo show : "+placementId, 3);

			if (rewardVideoIntegrated) {
				AdPopcornSSPRewardVideoAd ad = null;
				if (rewardVideoAds.containsKey(placementId)) {
					AdPopcornLogger.log(context, logTag, "Offerwall RewardVideo already created : "+placementId, 3);
					ad = (AdPopcornSSPRewardVideoAd)rewardVideoAds.get(placementId);
				} else {
					AdPopcornLogger.log(context, logTag, "Offerwall RewardVideo is not created : "+placementId, 3);
				}

				if (ad != null) {
					// Replaces the load-time listener. On a successful play it reports the event
					// and then calls completeSelectedCampaign, which sends request 36 with the
					// join auth.
					ad.setRewardVideoAdEventCallbackListener(new IRewardVideoAdEventCallbackListener() {
						@Override
						public void OnRewardVideoAdClosed() {
							callEvent("{Result:true, EventName:'OnRewardVideoAdClosed', EventParam:'" + placementId + "'}");
						}

						@Override
						public void OnRewardVideoAdOpenFalied() {
							callEvent("{Result:false, EventName:'OnRewardVideoAdOpenFalied', EventParam:'" + placementId + "'}");
						}

						@Override
						public void OnRewardVideoAdClicked() {
							callEvent("{Result:true, EventName:'OnRewardVideoAdClicked', EventParam:'" + placementId + "'}");
						}

						@Override
						public void OnRewardVideoAdLoadFailed(SSPErrorCode sspErrorCode) {
							callEvent("{Result:false, EventName:'OnRewardVideoAdLoadFailed', EventParam:'" + placementId
									+ "', ResultMessage:'" + sspErrorCode.getErrorMessage() + "'}");
						}

						@Override
						public void OnRewardVideoAdOpened() {
							callEvent("{Result:true, EventName:'OnRewardVideoAdOpened', EventParam:'" + placementId + "'}");
						}

						@Override
						public void OnRewardVideoPlayCompleted(int rewardItem, boolean isSuccess) {
							if (isSuccess) {
								callEvent("{Result:true, EventName:'OnRewardVideoPlayCompleted', EventParam:'" + placementId + "'}");
								completeSelectedCampaign();
							}
						}

						@Override
						public void OnRewardPlusCompleted(boolean isSuccess, int quantity, int itemId) { }

						@Override
						public void OnRewardVideoAdLoaded() {
							callEvent("{Result:true, EventName:'OnRewardVideoAdLoaded', EventParam:'" + placementId + "'}");
						}
					});

					// An ad that is not ready reports OnRewardVideoAdOpenFalied instead of
					// showing.
					if (ad.isReady() && campaign != null) {
						ad.showAd();
					} else {
						callEvent("{Result:false, EventName:'OnRewardVideoAdOpenFalied', EventParam:'"+placementId+"'}");
					}
				}
			} else {
				callEvent("{Result:false, EventName:'OnRewardVideoAdOpenFalied', ResultMessage:'RV is not integrated', EventParam:'"+placementId+"'}");
			}
		} catch (NoClassDefFoundError | NoSuchMethodError ne) {
		} catch (Exception e) { }
	}
	//endregion

	//region WebView
	@JavascriptInterface
	public void openInAppBrowser(String urlString) {
		// Clears isClicked so this load stays in the WebView instead of being sent to an external
		// app by handleUrl. The load is posted because bridge calls do not run on the WebView's
		// thread.
		try {
			isClicked = false;
			AdPopcornLogger.log(context, logTag, "openInAppBrowser = " + urlString, 3);

			final String url = urlString;
			if (webView != null) {
				webView.post(new Runnable() {
					@Override
					public void run() {
						webView.loadUrl(url);
					}
				});
			}
		} catch (Exception e) { }
	}

	@JavascriptInterface
	public void openWebBrowser(String urlString) {
		// Opens the URL with ACTION_VIEW and no NEW_TASK flag; a missing handler or a bad URI is
		// silently ignored. The join handler also uses this for news, webtoon and landing URLs.
		try {
			AdPopcornLogger.log(context, logTag, "openWebBrowser = " + urlString, 3);

			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(urlString));
			context.startActivity(i);
		} catch (Exception e) { }
	}

	/**
	 * Unlike hideProgressDialog, this ignores offerwallType, so the page can close the dialog on
	 * view type 1 as well.
	 */
	@JavascriptInterface
	public void dismissNativeLoadingBar() {
		try {
			if (loadingDialog != null && !((Activity) context).isFinishing()) {
				loadingDialog.dismiss();
				loadingDialog = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Always cancelable, and not blocked on view type 1 as showProgressDialog is.
	 */
	@JavascriptInterface
	public void showNativeLoadingBar() {
		try {
			hideProgressDialog();

			if (!((Activity) context).isFinishing()) {
				loadingDialog = new OfferwallDialogs.LoadingDialog(context, dialogTheme);
				loadingDialog.setCancelable(true);

				if (!((Activity) context).isFinishing()) {
					loadingDialog.show();
				}
			}
		} catch (Exception e) {
		}
	}

	@JavascriptInterface
	public void executeApplication(String packageName) {
		// A package with no launch intent throws inside the try and nothing happens. Join
		// responses for participation type 10 also call this.
		try {
			AdPopcornLogger.log(context, logTag, "executeApplication", 3);

			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(launchIntent);
		} catch (Exception e) { }
	}

	@JavascriptInterface
	public Object getParameter() {
		// Returns the config parameters as a string and also sends them to the page as a
		// getParameter event, so the page can use either. Non-empty filterCampaignKeys switch to
		// the filtered set; failure returns null and sends no event.
		try {
			if (filterCampaignKeys != null && !filterCampaignKeys.isEmpty()) {
				String result = offerwallManager.getConfig().buildFilteredParams(context, filterCampaignKeys).toString();
				AdPopcornLogger.log(context, logTag, "getParameter : " + result, 3);

				callEvent("{Result:true, EventName:'getParameter', EventBody:'" + result + "'}");
				return result;
			}
			String result = offerwallManager.getConfig().buildParams(context).toString();
			AdPopcornLogger.log(context, logTag, "getParameter : " + result, 3);

			callEvent("{Result:true, EventName:'getParameter', EventBody:'" + result + "'}");
			return result;
		} catch (Exception e) {
			return null;
		}
	}

	@JavascriptInterface
	public void isInstalledPackageList(List<String> packageNameList) {
		boolean isInstalled = false;
		try {
			// Reports true when any listed package is installed. An empty list leaves the result
			// true; a null list throws and reports false.
			AdPopcornLogger.log(context, logTag, "isInstalledPackageList", 3);

			isInstalled = true;
			for (int i=0; i < packageNameList.size(); i++) {
				String app_package_name = packageNameList.get(i);
				isInstalled = isPackageInstalled(context, app_package_name);
				if (isInstalled) {
					break;
				}
			}
		} catch (Exception e) {
			isInstalled = false;
		}

		callEvent("{Result:" + isInstalled + ", EventName:'isInstalledPackageList'" +
				", ResultMessage:'check success'}");
	}

	@JavascriptInterface
	public void viewModeWebViewHeight(int height) {
		try {
			// Example: a page height of 100 dp at display density 2.0 becomes 200 px for the host.
			// Zero or negative heights pass through unconverted.
			int convertedHeight = height;
			if (height > 0) {
				// scale factor를 사용하여 웹의 크기(dp)와 안드로이드 크기(px)의 차이를 보정하여 resizing 한다.
				convertedHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
			}

			AdPopcornLogger.log(context, logTag, "viewModeWebViewHeight : "+height+", convertedHeight : "+convertedHeight, 3);

			if (viewTypeListener != null) {
				viewTypeListener.OnMeasuredOfferwallHeight(convertedHeight);
			}
		} catch  (Exception e) { }
	}
	//endregion

	@JavascriptInterface
	public void tracking(String trackingUrl) {
		// Sends the tracking request with code 14 and a listener that ignores the response.
		// networkClient is created here if the page calls this before initOfferwallLayout.
		try {
			AdPopcornLogger.log(context, logTag, "tracking = " + trackingUrl, 3);

			if (networkClient == null) {
				networkClient = new NetworkRequester(context);
			}

			networkClient.sendTextRequest(14, trackingUrl, "", new NetworkRequester.HttpResponseListener() {
				@Override
				public void onNetResponseListener(int requestCode, NetworkResponse response) {
				}
			});
		} catch (Exception e) { }
	}
	//endregion

	//region Links
	public void setOfferwallActivity(Activity browserActivity, Activity rewardVideoActivity) {
		// A null argument keeps the previously set activity, so the two activities can be supplied
		// in separate calls.
		if (browserActivity != null) {
			this.browserActivity = browserActivity;
		}
		if (rewardVideoActivity != null) {
			this.rewardVideoActivity = rewardVideoActivity;
		}
	}

	public void setApOfferWallOrientation(boolean isLandscape) {
		// Read when the posted page loader runs, so it should be set before initOfferwallLayout.
		landscape = isLandscape;
	}

	public void setFilterCampaignKeyList(List<String> filterCampaignKeyList) {
		// The list is kept by reference; later changes to it show up in getParameter.
		this.filterCampaignKeys = filterCampaignKeyList;
	}

	public void setViewTypeEventListener(IViewTypeEventListener listener) {
		viewTypeListener = listener;
	}

	/**
	 * Callbacks to the host: the page's content height already converted to px, and a signal that
	 * the list finished loading, sent for both success and failure.
	 */
	public interface IViewTypeEventListener {
		void OnMeasuredOfferwallHeight(int height);
		void OnLoadedOfferwall();
	}
	//endregion

	private static void log(String tag) {
	}

	/**
	 * Entry point after construction and the setters. viewType 0 loads the full list with the
	 * splash reward, 1 loads it as an embedded view without dialogs, 2 loads data as a URL, 3
	 * loads the bridge page with data as PID, 4 loads the support page, 5 loads the detail page
	 * with data as the campaign key. Other values build the view but load nothing, and exceptions
	 * are only logged.
	 */
	public void initOfferwallLayout(int viewType, String data) {
		offerwallLoaded = false;
		offerwallType = viewType;

		try {
			sdkConfig = MessageProvider.getInstance();

			networkClient = new NetworkRequester(context);
			offerwallManager = AdPopcornSdk.getInstance(context);

			// Must run before the splash decision, since it sets splashShown, splashRewardQuantity
			// and the dialogTheme used by every dialog.
			loadSettings();

			// The WebView has to exist before the loaders below, which all post to it.
			View layoutView = buildWebLayout();
			this.addView(layoutView);

			if (viewType == 0) {
				// showSplashReward opens the loading dialog itself when there is no reward to
				// show, so both branches end with a dialog while the list loads.
				if (!splashShown) {
					showSplashReward();
				} else {
					showProgressDialog(true);
				}

				loadOfferwall(viewType);
			} else if (viewType == 1) {
				// The embedded view type never shows the splash, and showProgressDialog returns at
				// once for it.
				splashShown = true;

				showProgressDialog(true);
				loadOfferwall(viewType);
			} else if (viewType == 2) {
				offerwallUrl = data;

				loadOfferwallUrl();
			} else if (viewType == 3) {
				pendingParam = data;
				showProgressDialog(true);
				loadBridge(pendingParam);
			} else if (viewType == 4) {
				showProgressDialog(true);
				loadCsPage();
			} else if (viewType == 5) {
				showProgressDialog(true);
				loadDetailPage(data);
			}
		} catch (Exception e) {
			AdPopcornLogger.log(context, logTag, "onCreate Exception", 3);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// Teardown is posted to the main looper: the view loads a blank page, is removed from its
		// parent and destroyed.
		super.onDetachedFromWindow();

		try {
			AdPopcornLogger.log(context, logTag, "onDetachedFromWindow", 3);

			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					try {
						if (webView != null) {
							webView.loadUrl("about:blank");

							webView.clearDisappearingChildren();
							webView.removeAllViews();
							if (webView.getParent() != null) { ((ViewGroup)webView.getParent()).removeView(webView); }
							webView.destroy();
						}
					} catch (Exception e) {
						AdPopcornLogger.log(context, logTag, "onDetachedFromWindow"+e, 3);
					}
				}
			});
		} catch (Exception e) {
			AdPopcornLogger.log(context, logTag, "onDetachedFromWindow"+e, 3);
		}
	}

	/**
	 * Returns false after the WebView steps back in its history, which consumes the back press;
	 * true tells the caller to handle back itself.
	 */
	public boolean onBackPressed() {
		try {
			if (webView != null) {
				if (webView.canGoBack()) {
					AdPopcornLogger.log(context, logTag, "onBackPressed : webview canGoBack", 3);

					webView.goBack();
					return false;
				}
			}
		} catch (Exception e) { }

		return true;
	}

	//region Dialogs
	public void showProgressDialog(boolean isCancel) {
		// Returns at once for offerwallType 1. Otherwise it closes any current dialog, opens a new
		// one with the given cancelability and shows it only if the activity is not finishing.
		try {
			if (offerwallType == 1) {
				return;
			}

			hideProgressDialog();

			if (!((Activity) context).isFinishing()) {
				loadingDialog = new OfferwallDialogs.LoadingDialog(context, dialogTheme);
				loadingDialog.setCancelable(isCancel);

				if (!((Activity) context).isFinishing()) {
					loadingDialog.show();
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * The splash is limited to once per day by comparing day-of-year: if the splash stored day 45
	 * and today is day 45, splashShown becomes true; on day 46 it keeps its current value.
	 * alwaysShowSplash skips the check and forces the splash.
	 */
	private void loadSettings() {
		Calendar calendar = Calendar.getInstance();
		int currentDay = calendar.get(Calendar.DAY_OF_YEAR);

		splashRewardQuantity = NewsLauncher.getInstance().getLong(context, "adpopcorn_splash_reward_sp", "adpopcorn_splash_reward_quantity", 0L);

		if (ApRewardConfig.alwaysShowSplash) {
			splashShown = false;
		} else {
			// This branch only ever sets the flag to true, so a value already true on this object
			// stays true.
			int splashImpDay = NewsLauncher.getInstance().getInt(context, "adpopcorn_splash_reward_sp", "adpopcorn_splash_reward_imp_day", 0);
			if (currentDay == splashImpDay) {
				splashShown = true;
			}
		}

		dialogTheme = OfferwallDialogs.getDialogTheme(context);

		try {
			stageMode = NewsLauncher.getInstance().getBoolean(context, "adpopcorn_parameter", "adpopcorn_stage_mode", false);
			developerMode = NewsLauncher.getInstance().getBoolean(context, "adpopcorn_parameter", "adpopcorn_developer_mode", false);
		} catch (Exception e) { }
	}

	/**
	 * Builds the detail page URL for campaign key code on the host chosen by developerMode, then
	 * stageMode, then production. The page reports readiness through isTestMode, which closes the
	 * dialog for view type 5.
	 */
	private void loadDetailPage(final String code) {
		try {
			isClicked = false;
			webView.post(new Runnable() {
				public void run() {
					String mediakey = offerwallManager.getConfig().getAppKey();
					// The consent flag is read when the runnable runs, so a change made through
					// onAgreePrivacy before then is included.
					boolean agreement = NewsLauncher.getInstance().getBoolean(context, "adpopcorn_parameter", "check_user_agreement", false);

					String url;

					if (developerMode) {
						url = "https://dev.offerwall.adpopcorn.com/SDK/detail?mediakey=" + mediakey +
								"&campaignkey=" + code +
								"&agreement=" + agreement +
								"&isLandscape=" + landscape +
								"&primaryColor=" + ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100) +
								"&platform=android";
					} else if (stageMode) {
						url = "https://stage.offerwall.adpopcorn.com/SDK/detail?mediakey=" + mediakey +
								"&campaignkey=" + code +
								"&agreement=" + agreement +
								"&isLandscape=" + landscape +
								"&primaryColor=" + ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100) +
								"&platform=android";
					} else {
						url = "https://offerwall.adpopcorn.com/SDK/detail?mediakey=" + mediakey +
								"&campaignkey=" + code +
								"&agreement=" + agreement +
								"&isLandscape=" + landscape +
								"&primaryColor=" + ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100) +
								"&platform=android";
					}

					AdPopcornLogger.log(context, logTag, "loadDetailPage : "+url, 3);

					if (webView != null) {
						webView.loadUrl(url);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the support page; for view type 4, onPageFinished closes the loading dialog.
	 */
	private void loadCsPage() {
		try {
			isClicked = false;
			webView.post(new Runnable() {
				public void run() {
					String mediakey = offerwallManager.getConfig().getAppKey();

					String url;

					if (developerMode) {
						url = "https://dev.offerwall.adpopcorn.com/cs?mediakey=" + mediakey +
								"&isLandscape=" + landscape +
								"&primaryColor=" + ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100) +
								"&platform=android";
					} else if (stageMode) {
						url = "https://stage.offerwall.adpopcorn.com/cs?mediakey=" + mediakey +
								"&isLandscape=" + landscape +
								"&primaryColor=" + ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100) +
								"&platform=android";
					} else {
						url = "https://offerwall.adpopcorn.com/cs?mediakey=" + mediakey +
								"&isLandscape=" + landscape +
								"&primaryColor=" + ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100) +
								"&platform=android";
					}

					AdPopcornLogger.log(context, logTag, "loadCSPage : "+url, 3);

					if (webView != null) {
						webView.loadUrl(url);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the bridge page with PID and refreshes rewardVideoIntegrated. When called from
	 * initOfferwallLayout, offerwallType is 3, so isViewType is false.
	 */
	private void loadBridge(final String pid) {
		try {
			isClicked = false;
			webView.post(new Runnable() {
				public void run() {
					boolean agreement = NewsLauncher.getInstance().getBoolean(context, "adpopcorn_parameter", "check_user_agreement", false);
					String mediakey = offerwallManager.getConfig().getAppKey();

					rewardVideoIntegrated = isRewardVideoSdkPresent();
					boolean isViewType = offerwallType == 1;

					String url;
					if (developerMode) {
						url = "https://dev.offerwall.adpopcorn.com/bridge?mediakey=" + mediakey +
								"&agreement=" + agreement +
								"&platform=android" +
								"&isViewType=" + isViewType +
								"&isLandscape=" + landscape +
								"&PID=" + pid +
								"&primaryColor=" + ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100);
					} else if (stageMode) {
						url = "https://stage.offerwall.adpopcorn.com/bridge?mediakey=" + mediakey +
								"&agreement=" + agreement +
								"&platform=android" +
								"&isViewType=" + isViewType +
								"&isLandscape=" + landscape +
								"&PID=" + pid +
								"&primaryColor=" + ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100);
					} else {
						url = "https://offerwall.adpopcorn.com/bridge?mediakey=" + mediakey +
								"&agreement=" + agreement +
								"&platform=android" +
								"&isViewType=" + isViewType +
								"&isLandscape=" + landscape +
								"&PID=" + pid +
								"&primaryColor=" + ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100);
					}

					AdPopcornLogger.log(context, logTag, "loadBridge : "+url, 3);

					if (webView != null) {
						webView.loadUrl(url);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With a positive reward it shows SplashRewardDialog and records today's day-of-year, so
	 * loadSettings suppresses the splash for the rest of the day. Closing the dialog opens the
	 * loading dialog unless the list has already loaded. With no reward it only opens the loading
	 * dialog.
	 */
	private void showSplashReward() {
		try {
			if (!splashShown) {
				if (splashRewardQuantity > 0) {
					String currency = NewsLauncher.getInstance().getString(context, "adpopcorn_splash_reward_sp", "adpopcorn_splash_reward_currency", "");

					final Dialog dialog = new SplashRewardDialog(context, splashRewardQuantity, currency, dialogTheme);
					dialog.show();

					// The listener is attached after show, which still works because dismissal can
					// only happen later on the same thread.
					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialogInterface) {
							if (!offerwallLoaded) {
								showProgressDialog(true);
							}
						}
					});

					Calendar calendar = Calendar.getInstance();

					int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
					NewsLauncher.getInstance().putInt(context, "adpopcorn_splash_reward_sp", "adpopcorn_splash_reward_imp_day", currentDay);
				} else {
					if (!offerwallLoaded) {
						showProgressDialog(true);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Mirrors showProgressDialog: nothing happens on view type 1, and the dialog is kept if the
	 * activity is already finishing.
	 */
	private void hideProgressDialog() {
		try {
			if (offerwallType == 1) {
				return;
			}
			if (loadingDialog != null && !((Activity)context).isFinishing()) {
				loadingDialog.dismiss();
				loadingDialog = null;
			}
		} catch (Exception e) { }
	}
	//endregion

	/**
	 * check if AdPopcornSSP library is integtated or not
	 */
	private boolean isRewardVideoSdkPresent() {
		// A successful lookup only shows the classes are present; loadRewardVideo still checks
		// whether SSP is initialised.
		try {
			// 클래스 존재 여부 확인
			// 클래스가 없으면 java.lang.ClassNotFoundException 발생
			Class<?> clazz = Class.forName(sspClassName);
			AdPopcornLogger.log(context, logTag, "AdPopcornSSP RewardVideo integrated : "+clazz, 3);
			
			return true;
		} catch (NoClassDefFoundError | NoSuchMethodError ne) {
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	//region JavaScript
	private void sendNativeEvent(String event){
		// Newlines become <br>, because a raw newline inside a single-quoted string would break
		// the generated script. The event text is inserted unquoted as a JavaScript expression in
		// detail.data. Example: {Result:true, EventName:'x'} becomes window.dispatchEvent(new
		// CustomEvent("NativeEvent", {detail: {data: {Result:true, EventName:'x'}}})).
		if (event != null) { event = event.replace ("\n","<br>");}
		String eventString = "NativeEvent";
		StringBuffer jsText = new StringBuffer();

		jsText.append("window.dispatchEvent(\n");
		jsText.append("   new CustomEvent(\""+eventString+"\", {\n");
		jsText.append("           detail: {\n");
		jsText.append("               data: "+event+"\n");
		jsText.append("           }\n");
		jsText.append("       }\n");
		jsText.append("   )\n");
		jsText.append(");");

		// Must run on the WebView's thread; callEvent gets it there by posting.
		webView.evaluateJavascript(jsText.toString(), new NativeAdUrlCallback());
	}

	/**
	 * Lets the host run any script in the page; the result is ignored and nothing runs while
	 * webView is null.
	 */
	public void callJavascript(final String script) {
		try {
			AdPopcornLogger.log(context, logTag, "callJavascript = " + script, 3);

			if (webView != null) {
				webView.post(new Runnable() {
					@Override
					public void run() {
						if (webView != null) {
							webView.evaluateJavascript(script, null);
						}
					}
				});
			}
		} catch (Exception e) { }
	}

	/**
	 * Posts to the WebView because callers include bridge methods and network callbacks that run
	 * off its thread. webView must already exist.
	 */
	public void callEvent(final String script) {
		AdPopcornLogger.log(context, logTag, "callEvent : "+script, 3);
		webView.post(new Runnable() {
			@Override
			public void run() {
				sendNativeEvent(script);
			}
		});
	}
	//endregion

	// region APIs
	private String getApiUrl(int requestCode) {
		// Codes 0, 35 and 36 are the check, join and completion endpoints; testMode switches all
		// three to the staging host. Any other code returns an empty string.
		if (testMode) {
			if (requestCode == 0) {
				return "https://apapi-staging.adpopcorn.com/ap/v1/sdk/media/checkcampaign";
			} else if (requestCode == 35) {
				return "https://apapi-staging.adpopcorn.com/ap/v2/sdk/media/join";
			} else if (requestCode == 36) {
				return "https://apapi-staging.adpopcorn.com/ap/v2/common/conversion/complete";
			}
		} else {
			if (requestCode == 0) {
				return "https://apapi.adpopcorn.com/ap/v1/sdk/media/checkcampaign";
			} else if (requestCode == 35) {
				return "https://apapi.adpopcorn.com/ap/v2/sdk/media/join";
			} else if (requestCode == 36) {
				return "https://apapi.adpopcorn.com/ap/v2/common/conversion/complete";
			}
		}

		return "";
	}

	@Override
	public void onNetResponseListener(int requestCode, NetworkResponse response) {
		// Code 3 is the package request sent from onCheckCampaignResult; tracking requests (code
		// 14) use their own empty listeners, and other codes are ignored.
		switch (requestCode) {
			case 0:
				onCheckCampaignResult(response);
				break;
			case 3:
				onCheckPackageResult(response);
				break;
			case 35:
				onJoinCampaignResult(response);
				break;
			case 36:
				onCompleteRewardResult(response);
				break;
		}
	}

	/**
	 * call back for result of checking campaign ready or not
	 */
	private void onCheckCampaignResult(NetworkResponse response) {
		// Three outcomes: a network error reports requestFailedMessage, a non-empty body is
		// parsed, and a null or empty response reports emptyResponseMessage.
		if (response != null && response.isError()) {
			hideProgressDialog();
			callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.requestFailedMessage + "'}");
		} else if (response != null && !response.getResponse().isEmpty()) {
			try {
				AdPopcornLogger.log(context, logTag, "callbackCheckCampaign result = " + response.getResponse(), 3);

				JsonParams json = new JsonParams(response.getResponse());
				int resultCode = json.getInt("ResultCode");
				boolean campaignResult = json.getBoolean("Result");

				// Stored before Result is checked so onCheckPackageResult can read it after the
				// package request.
				campaignStatus = json.getInt("Status");

				if (campaignResult) {
					// This Auth becomes the join auth later used by executeAppAndReward and
					// completeSelectedCampaign.
					String auth = json.getString("Auth");

					if (campaign != null) {
						campaign.setJoinAuth(auth);
					}

					int campaignType = campaign.getParticipationType();
					// Types 1 and 2 with status 0, 50 or 125 open the detail page; any other
					// status, for example 100, reports rewardSuccess.
					if (campaignType == 1 || campaignType == 2) {
						hideProgressDialog();

						if (campaignStatus != 0 && campaignStatus != 50 && campaignStatus != 125) {
							callEvent("{Result:true, EventName:'rewardSuccess', ResultMessage:'" + sdkConfig.rewardSuccessMessage + "'}");
						} else {
							callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
						}
					} else if (campaignType == 6 || campaignType == 7 || campaignType == 23 || campaignType == 63) {
						networkClient.sendTextRequest(3, campaign.getPackageName(), "", this);
					} else {
						hideProgressDialog();
						callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
					}
				} else {
					hideProgressDialog();

					// ResultCode 2000 gets the already-completed message; every other failure code
					// gets the generic check-failed message.
					if (resultCode == 2000) {
						callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.alreadyCompletedMessage + "'}");
					} else {
						callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.checkFailedMessage + "'}");
					}
				}
			} catch (JsonException je) {
				hideProgressDialog();
				callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.exceptionMessage + "'}");
			}
		} else {
			hideProgressDialog();
			callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.emptyResponseMessage + "'}");
		}
	}

	/**
	 * call back for result of checking package name
	 */
	private void onCheckPackageResult(NetworkResponse response) {
		// After a successful package request the step depends on participation type and the saved
		// campaignStatus. Examples: type 63 with status 50 asks the page for executeAppAndReward;
		// type 7 with status 50 completes at once; type 23 with status 50 asks for
		// executeAppAndReward. When the request fails, most cases fall back to opening the detail
		// page.
		try {
			if (response != null && response.isSuccess()) {
				AdPopcornLogger.log(context, logTag, "callbackCheckPackageName result = " + response.getResponse(), 3);

				if (campaign.getParticipationType() == 6) {
					hideProgressDialog();

					// For type 6, status 0 reports the package message and 50 or 125 open the
					// detail page; other statuses only close the dialog.
					if (this.campaignStatus == 0) {
						callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.packageStatusMessage + "'}");
					} else if (this.campaignStatus == 50 || this.campaignStatus == 125) {
						callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
					}
				} else if (campaign.getParticipationType() != 7 && campaign.getParticipationType() != 23) {
					if (campaign.getParticipationType() == 63) {
						if (this.campaignStatus == 0) {
							hideProgressDialog();
							callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.packageStatusMessage + "'}");
						} else if (this.campaignStatus == 50) {
							hideProgressDialog();
							callEvent("{Result:true, EventName:'executeAppAndReward', ResultMessage:'" + sdkConfig.executeAppMessage + "'}");
						} else if (this.campaignStatus == 75) {
							hideProgressDialog();
							callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
						} else {
							// Any type 63 status other than 0, 50 and 75 asks the page to join;
							// pendingJoin makes that join complete at once.
							pendingJoin = true;
							callEvent("{Result:true, EventName:'requestJoinCampaign', ResultMessage:'success'}");
						}
					} else {
						hideProgressDialog();
						callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
					}
				} else {
					// Types 7 and 23 land here. Statuses other than 0, 50 and 125 send no event
					// and leave the dialog open.
					if (this.campaignStatus == 0) {
						hideProgressDialog();
						callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.packageStatusMessage + "'}");
					} else if (this.campaignStatus == 50) {
						// 완료 가능 상태
						if (campaign.getParticipationType() == 23) {
							hideProgressDialog();
							callEvent("{Result:true, EventName:'executeAppAndReward', ResultMessage:'" + sdkConfig.executeAppMessage + "'}");
						} else {
							// The dialog stays open here until the completion response closes it.
							completeSelectedCampaign();
						}
					} else if (this.campaignStatus == 125) {
						pendingJoin = true;
						callEvent("{Result:true, EventName:'requestJoinCampaign', ResultMessage:'success'}");
					}
				}

			} else {
				// When the package request fails or has no response, the dialog closes and the
				// page is sent to the detail page for most type and status pairs.
				hideProgressDialog();

				if (campaign.getParticipationType() == 6) {
					if (this.campaignStatus == 0 || this.campaignStatus == 50 || this.campaignStatus == 125) {
						callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
					}
				} else if (campaign.getParticipationType() != 7 && campaign.getParticipationType() != 23) {
					if (campaign.getParticipationType() == 63) {
						callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
					} else {
						callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
					}
				} else {
					if (this.campaignStatus == 0) {
						callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
					} else if (this.campaignStatus == 50 || this.campaignStatus == 125) {
						callEvent("{Result:true, EventName:'showDetailPage', ResultMessage:'success'}");
					}
				}
			}
		} catch (Exception e) {
			hideProgressDialog();
		}
	}

	/**
	 * call back for result of joining campaign
	 */
	private void onJoinCampaignResult(NetworkResponse response) {
		// Parses the join result. On failure, codes 999 and 1000 show the generic
		// joinFailedMessage and other codes show the server's ResultMsg. On success, the new Auth
		// and Tid go onto the campaign before the step chosen by participation type.
		if (response != null && response.isError()) {
			hideProgressDialog();
			callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.requestFailedMessage + "'}");
		} else if (response != null && !response.getResponse().isEmpty()) {
			try {

				AdPopcornLogger.log(context, logTag, "callbackJoinCampaign result = " + response.getResponse(), 3);

				JsonParams json = new JsonParams(response.getResponse());

				boolean joinResult = json.getBoolean("Result");
				String resultMsg = json.getString("ResultMsg");
				int resultCode = json.getInt("ResultCode");

				// The key check plus isNull means a missing or null ParticipationKey keeps the
				// earlier value; a numeric key such as 123 is stored as the string "123".
				boolean hasParticipationKey = json.map.containsKey("ParticipationKey");

				if(hasParticipationKey) {
					if(!json.isNull("ParticipationKey")){
						participationKey = json.get("ParticipationKey")+"";
					}
				}

				if (!joinResult) {
					hideProgressDialog();

					if (resultCode != 999 && resultCode != 1000) {
						callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + resultMsg + "'}");
						return;
					}
					callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.joinFailedMessage + "'}");
					return;
				}

				hideProgressDialog();

				String auth = json.getString("Auth");
				String tid = json.getString("Tid");

				if (campaign != null) {
					campaign.setJoinAuth(auth);
					campaign.setTid(tid);
				}

				try {
					// MinViewSec and ScrollTH replace the campaign's values only when present and
					// positive; parse errors here are ignored so the join still goes ahead.
					if (json.map.containsKey("MinViewSec") && !json.isNull("MinViewSec")){
						int minViewSec = json.getInt("MinViewSec");
						if (minViewSec > 0) {
							campaign.setMinViewSec(minViewSec);
						}
					}

					if (json.map.containsKey("ScrollTH") && !json.isNull("ScrollTH")){
						int scrollTH = json.getInt("ScrollTH");
						if (scrollTH > 0) {
							campaign.setScrollThreshold(scrollTH);
						}
					}
				} catch (Exception e) { }

				// Type 43 skips to the integration-type handling below. Every other type is
				// handled inside this block: 46 news, 53 webtoon, 74 reward video, then redirect
				// handling with pendingJoin, type 10, type 51, type 48 and the default.
				if (campaign.getParticipationType() != 43) {
					if (campaign.getParticipationType() == 46) {
						// With useWebBrowser the news page opens externally with the tracking
						// values in its query, for example
						// landing?auth=A&minViewSec=10&scrollTH=50&sign=S&network=N, and
						// completion is left to that page.
						if (campaign.useWebBrowser()) {
							final String newsUrl = String.format("%s?auth=%s&minViewSec=%d&scrollTH=%d&sign=%s&network=%s",
									campaign.getLandingUrl(), campaign.getJoinAuth(), campaign.getMinViewSec(), campaign.getScrollThreshold(),
									NetworkInfo2.createSign(campaign.getCampaignKey(), campaign.getJoinAuth()), NetworkInfo2.getNetworkType(context));
							openWebBrowser(newsUrl);
							return;
						}
						// Closing the in-app dialog completes the campaign once; the isCompleted
						// flag blocks a second completion request on repeat closes.
						rewardDialog = new CampaignDialog(context, dialogTheme, campaign, sdkConfig, new DialogCloseCallback() {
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
							public void onDismiss(DialogInterface arg0) {
							}
						});

						return;
					}

					if (campaign.getParticipationType() == 53) {
						if (campaign.useWebBrowser()) {
							// auth is the value just stored as the join auth, so this URL matches
							// the news form above.
							final String webtoonUrl = String.format("%s?auth=%s&minViewSec=%d&scrollTH=%d&sign=%s&network=%s",
									campaign.getLandingUrl(), auth, campaign.getMinViewSec(), campaign.getScrollThreshold(),
									NetworkInfo2.createSign(campaign.getCampaignKey(), auth), NetworkInfo2.getNetworkType(context));
							openWebBrowser(webtoonUrl);
							return;
						}
						rewardDialog = new CampaignDialog(context, dialogTheme, campaign, sdkConfig, new DialogCloseCallback() {
							@Override
							public void onClose() {
								super.onClose();
								if (!campaign.isCompleted()) {
									completeSelectedCampaign();
									// This event goes out when the dialog closes, before the
									// completion response arrives; a successful completion sends
									// the webtoon event again.
									callEvent("{Result:true, EventName:'webtoonCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
									campaign.setCompleted(true);
								}
							}
						});
						rewardDialog.show();
						rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface arg0) { }
						});
						return;
					}

					// The page is told to call showRewardVideo; completion is sent only after a
					// successful play.
					if (campaign.getParticipationType() == 74) {
						hideProgressDialog();

						callEvent("{Result:true, EventName:'showRewardVideo', ResultMessage:'success'}");

						return;
					}

					// With no RedirectURL in the response the URL stays empty.
					String url = "";
					if (json.map.containsKey("RedirectURL") && !json.isNull("RedirectURL")) {
						url = json.getString("RedirectURL");
					}

					if (campaign != null) {
						campaign.setRedirectUrl(url);
					}

					AdPopcornLogger.log(context, logTag, "callbackJoinCampaign success, joinRedirectURL = " + url, 3);

					// Set by onCheckPackageResult: this join only registers the campaign, which is
					// then completed at once without opening the redirect.
					if (pendingJoin) {
						completeSelectedCampaign();
						pendingJoin = false;
						return;
					}

					// Type 10 launches the package named by executeTarget instead of opening a
					// URL.
					if (campaign.getParticipationType() == 10) {
						hideProgressDialog();
						executeApplication(campaign.getExecuteTarget());
						return;
					}

					// Type 51 shows executeTarget in a CampaignDialog; closing it completes the
					// campaign once and syncs the client reward.
					if (campaign.getParticipationType() == 51) {
						hideProgressDialog();

						campaign.setRedirectUrl(campaign.getExecuteTarget());

						rewardDialog = new CampaignDialog(context, dialogTheme, campaign, sdkConfig, new DialogCloseCallback() {
							@Override
							public void onClose() {
								super.onClose();

								if (!campaign.isCompleted()) {
									completeSelectedCampaign();
									campaign.setCompleted(true);

									if (offerwallManager != null) {
										offerwallManager.syncClientReward(false);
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
						return;
					}

					hideProgressDialog();

					// Type 48 counts as done on the client: it is marked completed, reported and
					// its reward tracking URLs are fired, then it goes on to open the redirect
					// like the default case.
					if (campaign.getParticipationType() == 48){
						campaign.setCompleted(true);

						callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignKey() + "', ResultMessage:'success'}");

						try {
							for(String onReward: (List<String>)campaign.getRewardTrackingUrls()) {
								networkClient.sendTextRequest(14, onReward, "", new NetworkRequester.HttpResponseListener() {
									@Override
									public void onNetResponseListener(int requestCode, NetworkResponse response) {
									}
								});
							}
						} catch (Exception et) { }
					}

					// With passParticipatedEvent the redirect URL is handed to the manager instead
					// of being opened here.
					if (ApRewardConfig.passParticipatedEvent) {
						offerwallManager.notifyParticipatedSuccess(url, campaign.getCampaignKey(), participationKey, null);
						return;
					}

					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					try {
						context.startActivity(i);
					} catch (Exception e) {
						// A failed launch is reported with openUrlFailedMessage; the join itself
						// has already succeeded.
						callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.openUrlFailedMessage + "'}");
						e.printStackTrace();
					}
					return;
				}

				// Type 43 is handled by integration type. Type 16 appends the URL-encoded string
				// form of a JsonParams holding tid as the custom parameter, or the raw form if
				// encoding throws. Type 40 completes before opening the landing URL, and other
				// types just open it.
				tid = json.getString("Tid");

				if (campaign.getIntegrationType() == 16) {
					JsonParams obj = new JsonParams();
					obj.putString(tid, "tid");
					String str = obj.toString();
					try {
						str = URLEncoder.encode(obj.toString(), "utf-8");
					} catch (Exception e){
						e.printStackTrace();
					}

					if (ApRewardConfig.passParticipatedEvent) {
						offerwallManager.notifyParticipatedSuccess(campaign.getLandingUrl() + "&custom=" + str, campaign.getCampaignKey(), participationKey, null);
					} else {
						openWebBrowser(campaign.getLandingUrl() + "&custom=" + str);
					}
				} else if (campaign.getIntegrationType() == 40) {
					// 캠페인 즉시 완료 처리
					if (!campaign.isCompleted()) {
						completeSelectedCampaign();
						campaign.setCompleted(true);
					} else {
						AdPopcornLogger.log(context, logTag, "callbackJoinCPMCampaign already completed", 3);
					}

					if (ApRewardConfig.passParticipatedEvent) {
						offerwallManager.notifyParticipatedSuccess(campaign.getLandingUrl(), campaign.getCampaignKey(), participationKey, null);
					} else {
						openWebBrowser(campaign.getLandingUrl());
					}
				} else {
					if (ApRewardConfig.passParticipatedEvent) {
						offerwallManager.notifyParticipatedSuccess(campaign.getLandingUrl(), campaign.getCampaignKey(), participationKey, null);
					} else {
						openWebBrowser(campaign.getLandingUrl());
					}
				}

				// Reward tracking for the type 43 path fires after the landing URL is handed off;
				// responses are ignored, and a failure such as a null list is swallowed.
				try {
					for(String onReward: (List<String>)campaign.getRewardTrackingUrls()) {
						networkClient.sendTextRequest(14, onReward, "", new NetworkRequester.HttpResponseListener() {
							@Override
							public void onNetResponseListener(int requestCode, NetworkResponse response) {
							}
						});
					}
				} catch (Exception et) { }
			} catch (Exception je) {
				// Any parse or field error after a successful response is reported as
				// requestFailedMessage.
				je.printStackTrace();
				hideProgressDialog();
				callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.requestFailedMessage + "'}");
			}
		} else {
			hideProgressDialog();
			callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.emptyResponseMessage + "'}");
		}
	}

	/**
	 * call back for result of sending complete signal
	 */
	private void onCompleteRewardResult(NetworkResponse response) {
		// Always closes the dialog first. For participation type 23, error and empty responses
		// send no normalDialog event, and even a failed result reports campaignCompleted.
		hideProgressDialog();

		if (response != null && response.isError()) {
			if (campaign.getParticipationType() != 23) {
				callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.requestFailedMessage + "'}");
			}
		} else if (response != null && !response.getResponse().isEmpty()) {
			try {
				AdPopcornLogger.log(context, logTag, "callbackCompleteReward result = " + response.getResponse(), 3);

				JsonParams json = new JsonParams(response.getResponse());

				boolean rewardResult = json.getBoolean("Result");
				int resultCode = json.getInt("ResultCode");
				String resultMsg = json.getString("ResultMsg");

				// ScriptId is stored on the campaign whenever the response carries it, whatever
				// the result.
				if (json.map.containsKey("ScriptId")) {
					if (campaign != null) {
						campaign.setScriptId(json.getString("ScriptId"));
					}
				}

				if (rewardResult) {
					// On success, type 23 gets rewardSuccess and campaignCompleted without a
					// reward sync. Other types get a type-specific completion event (43, 46, 53
					// with contentsId, 74 with placementId, 75 with rcpc param, others with
					// campaign key) and then syncClientReward(false).
					if (campaign != null && campaign.getParticipationType() == 23) {
						callEvent("{Result:true, EventName:'rewardSuccess', ResultMessage:'" + sdkConfig.rewardSuccessMessage + "'}");
						callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignKey() + "', ResultMessage:'success'}");
					} else {
						if (campaign != null && campaign.getParticipationType() == 43) {
							callEvent("{Result:true, EventName:'cpmCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
						} else if (campaign != null && campaign.getParticipationType() == 46) {
							callEvent("{Result:true, EventName:'newsCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
						} else if (campaign != null && campaign.getParticipationType() == 53) {
							callEvent("{Result:true, EventName:'webtoonCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
						} else if (campaign != null && campaign.getParticipationType() == 74) {
							callEvent("{Result:true, EventName:'rewardVideoCampaignCompleted', EventParam:'" + campaign.getPlacementId() + "', ResultMessage:'success'}");
						} else if (campaign != null && campaign.getParticipationType() == 75) {
							callEvent("{Result:true, EventName:'rcpcCampaignCompleted', EventParam:'" + campaign.getRcpcParam() + "', ResultMessage:'success'}");
						} else {
							callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignKey() + "', ResultMessage:'success'}");
						}

						if (offerwallManager != null) {
							offerwallManager.syncClientReward(false);
						}
					}

					// notifyCampaignCompleted runs for every successful completion, type 23
					// included.
					if (offerwallManager != null) {
						offerwallManager.notifyCampaignCompleted();
					}
				} else {
					if (campaign != null && campaign.getParticipationType() == 23) {
						callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignKey() + "', ResultMessage:'success'}");
					} else if (resultCode == 2000) {
						callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.alreadyCompletedMessage + "'}");

						if (campaign.getParticipationType() == 43) {
							callEvent("{Result:true, EventName:'cpmCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
						} else if (campaign.getParticipationType() == 46) {
							callEvent("{Result:true, EventName:'newsCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
						} else if (campaign.getParticipationType() == 53) {
							callEvent("{Result:true, EventName:'webtoonCampaignCompleted', EventParam:'" + campaign.getContentsId() + "', ResultMessage:'success'}");
						} else if (campaign.getParticipationType() == 74) {
							callEvent("{Result:true, EventName:'rewardVideoCampaignCompleted', EventParam:'" + campaign.getPlacementId() + "', ResultMessage:'success'}");
						} else if (campaign.getParticipationType() == 75) {
							callEvent("{Result:true, EventName:'rcpcCampaignCompleted', EventParam:'" + campaign.getRcpcParam() + "', ResultMessage:'success'}");
						} else {
							callEvent("{Result:true, EventName:'campaignCompleted', EventParam:'" + campaign.getCampaignKey() + "', ResultMessage:'success'}");
						}
					} else if (resultCode == 2050) {
						callEvent("{Result:true, EventName:'refreshCampaignList', ResultMessage:'success'}");
					} else {
						callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + resultMsg + "'}");
					}
				}
			} catch (JsonException ex) {
				if (campaign.getParticipationType() != 23) {
					callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.exceptionMessage + "'}");
				}
			}
		} else if (campaign.getParticipationType() != 23) {
			callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.emptyResponseMessage + "'}");
		}
	}
	// endregion

	//region Web
	public void onResume() {
		// WebView.resumeTimers resumes timers for every WebView in the process, not only this one.
		try {
			if (webView != null) {
				webView.resumeTimers();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * WebView built function
	 */
	private View buildWebLayout() {
		// The WebView sits in a vertical LinearLayout inside a FrameLayout, and both fill their
		// parent.
		FrameLayout frameLayout = new FrameLayout(context);
		frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		frameLayout.addView(layout);

		// Built with the application context, while dialogs use this.context.
		webView = new OfferwallWebView(context.getApplicationContext());

		FrameLayout.LayoutParams webViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(webViewParams);

		// A static setting: page debugging is enabled for every WebView in the process only when
		// the app is built debuggable.
		WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(webViewClient);

		webView.setVerticalScrollBarEnabled(false);
		webView.setVerticalScrollbarOverlay(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setHorizontalScrollbarOverlay(false);

		webView.setBackgroundColor(Color.WHITE);
		webView.setOnTouchListener(touchListener);

		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setDomStorageEnabled(true);

		// No cache and a cleared cache make each load fetch the page from the server.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.clearCache(true);

		// Exposes every @JavascriptInterface method of this object to page script under
		// bridgeName.
		webView.addJavascriptInterface(this, bridgeName);

		// A fixed 100 percent text zoom keeps the system font scale from resizing the page text.
		webView.getSettings().setTextZoom(100);

		layout.addView(webView);

		return frameLayout;
	}

	/**
	 * getApplicationInfo throws when the package is absent, and any exception counts as not
	 * installed.
	 */
	private boolean isPackageInstalled(Context c, String targetPackage) {
		try {
			c.getPackageManager().getApplicationInfo(targetPackage, 0);
		}
		catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Detects taps so handleUrl can tell user-started navigations from scripted ones. An up event
	 * within 200 px of the down point on both axes counts as a tap: down (100,100) to up (250,120)
	 * gives offsets 150 and 20, a tap; up at (350,100) gives 250, not a tap.
	 */
	private OnTouchListener touchListener = new OnTouchListener() {
		private float x1;
		private float y1;
		private float x2;
		private float y2;
		private int tapSlopPx = 200;

		private boolean isTap(float x1, float x2, float y1, float y2) {
			return (Math.abs(x1 - x2) > tapSlopPx || Math.abs(y1 - y2) > tapSlopPx) ? false : true;
		}

		public boolean onTouch(View view, MotionEvent me) {
			switch (me.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					x1 = me.getX();
					y1 = me.getY();
				} break;
				case MotionEvent.ACTION_UP: {
					x2 = me.getX();
					y2 = me.getY();

					if (isTap(x1, x2, y1, y2)) {
						isClicked = true;
					}
				} break;
			}

			// Returning false lets the WebView handle every touch normally.
			return false;
		}
	};

	private WebViewClient webViewClient = new WebViewClient() {
		// Request-based callback used on newer API levels; both overloads go through handleUrl.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			try {
				String currentUrl = request.getUrl().toString();
				AdPopcornLogger.log(context, logTag, "shouldOverrideUrlLoading : "+currentUrl, 3);

				return handleUrl(view, currentUrl);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return false;
		}

		// String-based callback used on older API levels.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String urlLoading) {
			try {
				AdPopcornLogger.log(context, logTag, "shouldOverrideUrlLoading : "+urlLoading, 3);

				return handleUrl(view, urlLoading);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			AdPopcornLogger.log(context, logTag, "onPageFinished : "+url, 3);

			// Clearing isClicked here means a tap on a page that has finished loading cannot
			// divert a later scripted redirect.
			isClicked = false;
			if (offerwallType == 4) {
				hideProgressDialog();
			}
		}

		// If the last touch was a tap, the URL opens in an external app with NEW_TASK and the flag
		// is cleared. Otherwise the WebView loads the URL itself. Both paths return true, so the
		// default navigation is always replaced.
		private boolean handleUrl(WebView view, String urlLoading) {
			AdPopcornLogger.log(context, logTag, "mIsClicked : " + isClicked + ", urlLoading : " + urlLoading, 3);

			if (isClicked) {
				if (urlLoading != null) {
					isClicked = false;
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlLoading));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
					return true;
				}
			}

			view.loadUrl(urlLoading);
			return true;
		}
	};
	//endregion

	public void completeSelectedCampaign() {
		// Sends completion (request 36) with the join auth, a sign from campaign key and join
		// auth, and the tid from the join response. A null tid is sent as an empty string. A null
		// campaign makes the installer lookup throw inside its catch and sends zero and empty
		// values. Reward video play, dialog close, pendingJoin and types 7 and 40 all call this.
		String installer = null;
		try {
			String executingPackageName = campaign.getPackageName();
			if (executingPackageName != null && !executingPackageName.isEmpty()) {
				installer = context.getPackageManager().getInstallerPackageName(executingPackageName);
			}
		} catch (Exception e) {
		}

		try {
			showProgressDialog(true);

			final JsonParams params = new JsonParams();

			if (campaign != null) {
				params.putInt(campaign.getParticipationType(), "participation_type_no");
				params.putString(campaign.getJoinAuth(), "auth");
				params.putString(NetworkInfo2.createSign(campaign.getCampaignKey(), campaign.getJoinAuth()), "sign");
				if (campaign.getTid() != null) {
					params.putString(campaign.getTid(), "tid");
				} else {
					params.putString("", "tid");
				}
			} else {
				params.putInt(0, "participation_type_no");
				params.putString("", "auth");
				params.putString("", "sign");
				params.putString("", "tid");
			}

			params.putString(NetworkInfo2.getNetworkType(context), "network");
			params.putString(installer, "installer");

			networkClient.sendRequest(36, getApiUrl(36), params, this);
		} catch (Exception e) {
			e.printStackTrace();
			hideProgressDialog();
			callEvent("{Result:false, EventName:'normalDialog', ResultMessage:'" + sdkConfig.requestFailedMessage + "'}");
		}
	}

	private void loadOfferwall(final int viewType) {
		// Builds the list URL on the host chosen by developerMode, then stageMode, then
		// production. %b prints true or false, startTabIndex is always 0, and isViewType is true
		// only for view type 1, where the page is told it is embedded.
		try {
			isClicked = false;
			webView.post(new Runnable() {
				public void run() {
					boolean agreement = NewsLauncher.getInstance().getBoolean(context, "adpopcorn_parameter", "check_user_agreement", false);
					String mediakey = offerwallManager.getConfig().getAppKey();
					AdPopcornLogger.log(context, logTag, "loadOfferwall mediaKey : "+mediakey, 3);

					// Refreshed here so loadRewardVideo sees whether the SSP classes are present.
					rewardVideoIntegrated = isRewardVideoSdkPresent();
					
					boolean isViewType = viewType == 1;

					String url;

					if (developerMode) {
						url = String.format("https://dev.offerwall.adpopcorn.com/SDK/list?mediakey=%s&agreement=%b&isRewardVideoIntegrated=%b&platform=android&offerwallTitle=%s&primaryColor=%s&startTabIndex=%d&isViewType=%b&isLandscape=%b",
								mediakey, agreement, rewardVideoIntegrated, ApRewardStyle.offerwallTitle,
								ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100),
								0, isViewType, landscape);
					} else if (stageMode) {
						url = String.format("https://stage.offerwall.adpopcorn.com/SDK/list?mediakey=%s&agreement=%b&isRewardVideoIntegrated=%b&platform=android&offerwallTitle=%s&primaryColor=%s&startTabIndex=%d&isViewType=%b&isLandscape=%b",
								mediakey, agreement, rewardVideoIntegrated, ApRewardStyle.offerwallTitle,
								ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100),
								0, isViewType, landscape);
					} else {
						url = String.format("https://offerwall.adpopcorn.com/SDK/list?mediakey=%s&agreement=%b&isRewardVideoIntegrated=%b&platform=android&offerwallTitle=%s&primaryColor=%s&startTabIndex=%d&isViewType=%b&isLandscape=%b",
								mediakey, agreement, rewardVideoIntegrated, ApRewardStyle.offerwallTitle,
								ColorFormatter.format(ApRewardStyle.mainOfferwallColor, 100),
								0, isViewType, landscape);
					}

					// The ad server stand-in at the address the setting fenterio.server names serves the page, under /adpopcorn.
					String server = System.getProperty("fenterio.server");
					// Everything from "/SDK/" on is kept, so the path and full query survive: the
					// list URL becomes the property value followed by
					// /adpopcorn/SDK/list?mediakey=... with the same parameters.
					if (server != null) url = server + "/adpopcorn" + url.substring(url.indexOf("/SDK/"));
					AdPopcornLogger.log(context, logTag, "loadOfferwall : "+url, 3);

					if (webView != null) {
						webView.loadUrl(url);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads offerwallUrl exactly as given for view type 2; isClicked is not reset here.
	 */
	private void loadOfferwallUrl() {
		try {
			webView.post(new Runnable() {
				public void run() {
					if (webView != null) {
						webView.loadUrl(offerwallUrl);
					}
				}
			});
		} catch (Exception e) { }
	}
}
