/*
 * Collects app, user and device values into one JSON request body for ad calls. The constructor
 * starts an AdIdThread that fills in the advertising ID and opt-out flag. It gets them from
 * RewardSyncManager's callback, from values saved in the "adpopcorn_parameter" store once a
 * 3-second timer fires, or takes the held ID directly when adid is already non-empty. Each path
 * ends by setting done, which other threads poll through isDone. The callback path also runs
 * refresh, which sets the three sign flags and the timestamp that buildParams later sends. The
 * buildParamsWith* and buildFilteredParams methods each add one key to buildParams' result.
 */
package com.igaworks.adpopcorn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;

import com.igaworks.adpopcorn.adid.RewardSyncCallback;
import com.igaworks.adpopcorn.adid.RewardSyncResult;
import com.igaworks.adpopcorn.cores.common.APUpdateLog;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AdRequestParams {


	/**
	 * Receives every setParameter key that is not one of the app-key, hash-key or test-country
	 * keys.
	 */
	private Map extraParams = new HashMap();

	private String appKey = "";
	private String usn = "";
	private String adid = "";
	private String network = "";
	private String carrier = "";
	private String model = "";
	private String manufacturer = "";
	private String osVersion = "";
	private String sdkVersion = APUpdateLog.SDK_VERSION;
	private String country = "";
	private boolean useGoogleAccount = false;
	/**
	 * Replaced with a new empty array by loadGoogleAccounts on each buildParams call.
	 */
	private Json.JsonArray googleAccounts;

	private String note = "";

	/**
	 * Sent as has_one_store; stays true until setHasOneStore changes it.
	 */
	private boolean hasOneStore = true;
	private Json.JsonArray oneStoreAccounts;

	/**
	 * Seconds since the epoch, written only by refresh; it is 0 until refresh has run.
	 */
	private long lastUpdateTime;
	/**
	 * Hours from UTC, recomputed by timezoneOffset() on each build.
	 */
	private float timezoneOffset;
	private String spare = "";
	private String market = "";
	private String age = "";
	private String gender = "";
	/**
	 * Starts true, then takes the value from the advertising-ID result or the stored fallback,
	 * which defaults to false.
	 */
	private boolean optOutEnabled = true;
	private String installer = "";
	private String hashKey = "";
	/**
	 * Written by refresh from SignChecker; all three are false until refresh runs.
	 */
	private boolean sign1 = false;
	private boolean sign2 = false;
	private boolean sign3 = false;

	/**
	 * JSON key names used by buildParams; the field values above are stored under these keys.
	 */
	private final String appKeyParam = "app_key";
	private final String usnParam = "usn";
	private final String adidParam = "adid";
	private final String networkParam = "network";
	private final String carrierParam = "carrier";
	private final String modelParam = "model";
	private final String manufacturerParam = "manufacturer";
	private final String osVersionParam = "os_version";
	private final String sdkVersionParam = "sdk_version";
	private final String widthParam = "width";
	private final String heightParam = "height";
	private final String countryParam = "country";
	private final String languageParam = "language";
	private final String useGoogleAccountParam = "use_google_account";
	private final String googleAccountListParam = "google_account_list";
	private final String hasOneStoreParam = "has_one_store";
	private final String oneStoreAccountListParam = "one_store_account_list";
	private final String utcOffsetParam = "utc_offset";
	private final String pageIdxParam = "page_idx";
	private final String participatedCkeyParam = "participated_ckey";
	private final String platformParam = "platform";
	private final String marketParam = "market";
	private final String androidOptOutParam = "android_opt_out_enabled";
	private final String ageParam = "age";
	private final String genderParam = "gender";
	private final String sign1Param = "sign_1";
	private final String sign2Param = "sign_2";
	private final String sign3Param = "sign_3";

	private final String timestampParam = "timestamp";
	private final String imeiSha1Param = "imei_sha1";

	private final String installerParam = "installer";
	private final String buildTargetVersionParam = "build_target_version";
	public final String filterCampaignKeyListParam = "filter_campaign_key_list";


	private boolean adidReady = false;
	/**
	 * Volatile because it is written from AdIdThread, its callback or the Timer thread and read
	 * from other threads through isDone.
	 */
	private volatile boolean done = false;
	/**
	 * Keeps refresh from starting a second pass while one is running.
	 */
	private boolean updating = false;
	/**
	 * One hour in milliseconds: 3600 × 1000 = 3,600,000.
	 */
	private final int cacheTtl = 3600*1000;

	public AdRequestParams(Context context) {

		// Cleared before the thread starts, so isDone reports false until one of the lookup paths
		// finishes.
		this.setDone(false);

		Thread thread = new AdIdThread(context);
		thread.start();
	}

	public class AdIdThread extends Thread
	{
		private final String threadTag = "ADIDThread";
		/**
		 * Cleared by the callback so that the timeout task, if it fires later, leaves adid and
		 * done as the callback set them.
		 */
		private boolean waiting = true;
		private Context context = null;

		public AdIdThread(Context context){
			super();

			this.context = context;
		}

		@Override
		public void run() {
			super.run();

			try
			{
				if(getAdid() == null || getAdid().length() < 1)
				{
					// When requestAdInfo returns null, the 3-second fallback timer is scheduled;
					// any other return value relies on the callback alone.
					if(RewardSyncManager.getInstance(context).requestAdInfo(context, new RewardSyncCallback() {

						@Override
						public void onResult(RewardSyncResult result) {

							// Cleared before anything else, so the timer sees the result as
							// arrived even if the code below throws.
							waiting = false;

							NewsLauncher jsManager = NewsLauncher.getInstance();

							if(result != null)
							{
								adid = result.getAdid();
								optOutEnabled = result.isOptOutEnabled();
								AdPopcornLogger.log(context, threadTag, "AdInfo onResult, adid : " + result.getAdid() + ", optOutEnabled : " + optOutEnabled, 3);
								jsManager.putString(context, "adpopcorn_parameter", "google_ad_id", getAdid());
								jsManager.putBoolean(context, "adpopcorn_parameter", "optout_enabled", optOutEnabled);
								// The saved user ID is restored first; only when usn is still
								// empty does the advertising ID become the user ID.
								AdPopcornSdk.getInstance(context).restoreUserId(context);

								if(getUsn() == null || getUsn().equals(""))
									AdPopcornSdk.getInstance(context).applyUserId(getAdid());

							}
							else  {
								try
								{
									AdPopcornLogger.log(context, threadTag, "AdInfo onResult, adInfo is null", 3);
									// Without a result, the last saved ID and flag are used,
									// defaulting to "" and false.
									adid = jsManager.getString(context, "adpopcorn_parameter", "google_ad_id", "");
									optOutEnabled = jsManager.getBoolean(context, "adpopcorn_parameter", "optout_enabled", false);
									AdPopcornSdk.getInstance(context).restoreUserId(context);

									if(getUsn() == null || getUsn().equals(""))
										AdPopcornSdk.getInstance(context).applyUserId(getAdid());
								}
								catch (Exception e) {
									e.printStackTrace();
								}

							}

							// Only the callback path runs refresh, so the sign flags and timestamp
							// are set there and not in the timeout path.
							AdRequestParams.this.refresh(AdIdThread.this.context, getAdid());
							AdRequestParams.this.setDone(true);
						}
					}) == null)
					{
						// Fall back to the stored values if no result arrives within 3 seconds
						final Timer timer = new Timer();
						// Fires once after 3000 ms and does its work only if no callback result
						// has arrived by then.
						timer.schedule(new TimerTask() {

							@Override
							public void run() {

								if(waiting)
								{
									try
									{
										AdPopcornLogger.log(context, threadTag, "AdInfo timeout", 3);

										NewsLauncher jsManager = NewsLauncher.getInstance();

										adid = jsManager.getString(context, "adpopcorn_parameter", "google_ad_id", "");
										optOutEnabled = jsManager.getBoolean(context, "adpopcorn_parameter", "optout_enabled", false);
										AdPopcornSdk.getInstance(context).restoreUserId(context);

										if(getUsn() == null || getUsn().equals(""))
											AdPopcornSdk.getInstance(context).applyUserId(getAdid());

									}
									catch (Exception e) {
										e.printStackTrace();
									}

									// Set outside the inner try, so done becomes true even when
									// reading the stored values fails.
									AdRequestParams.this.setDone(true);
								}

								// Cancelled in both cases, so the Timer's thread ends after this
								// single run.
								timer.cancel();
							}
						}, 3000);	
					}

				}
				else {
					// An ID is already held, so no lookup runs and refresh is not called here.
					AdRequestParams.this.setDone(true);
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	public boolean isDone() {
		return done;
	}

	public boolean isAdidReady() {
		return adidReady;
	}

	public void setAdidReady(boolean adidReady) {
		this.adidReady = adidReady;
	}

	public void setNetwork(String network) {
		this.network = network;
	}

	public String getUsn() {
		return usn;
	}

	public void setUsn(String usn) {
		this.usn = usn;
	}

	public String getAdid() {
		return adid;
	}

	public void setDone(boolean done) {
		this.done = done;
	}

	/**
	 * Always yields an empty array and resets useGoogleAccount to false; the context is not read.
	 */
	private Json.JsonArray loadGoogleAccounts(Context context)
	{
		try {
			googleAccounts = new Json.JsonArray();
			useGoogleAccount = false;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return googleAccounts;
	}

	/**
	 * Uses the zone's raw offset, which excludes daylight saving. Example: a raw offset of
	 * 32,400,000 ms / 3,600,000 = 9.0, and −12,600,000 ms gives −3.5. On failure the result stays
	 * 0.
	 */
	private float timezoneOffset()
	{
		timezoneOffset = 0;

		try {
			timezoneOffset = Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0f;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return timezoneOffset;
	}

	/**
	 * Always yields a new empty array; the context is not read.
	 */
	private Json.JsonArray loadOneStoreAccounts(Context context)
	{
		try {
			oneStoreAccounts = new Json.JsonArray();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return oneStoreAccounts;
	}

	public void setHasOneStore(boolean hasOneStore) {
		this.hasOneStore = hasOneStore;
	}

	public String getHashKey() {
		return hashKey;
	}

	public void setHashKey(String hashKey) {
		this.hashKey = hashKey;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setMarket(String market) {
		// A null market is stored as "unknown" so that the market key always has a value.
		this.market = (market == null) ? "unknown" : market;
	}

	/**
	 * Each of the app key and the hash key accepts two alias names, and every unmatched key falls
	 * through to extraParams.
	 */
	public void setParameter(String key, String value)
	{
		if(key.equals("igaworks_app_key") || key.equals("adpopcorn_app_key"))
		{
			appKey = value;
		}				
		else if(key.equals("igaworks_hash_key") || key.equals("adpopcorn_hash_key"))
		{
			hashKey = value;
		}
		else if(key.equals("igaworks_test_country"))
		{
			country = value;
		}
		else
		{
			extraParams.put(key, value);
		}
	}

	public String loadInstaller(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			// Android returns null here when no installer is recorded; on an exception the
			// previous value is kept.
			installer = pm.getInstallerPackageName(context.getPackageName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return installer;
	}

	public String loadGender(Context context) {


		// Read again from the store on each build; "" when nothing is saved.
		gender = NewsLauncher.getInstance().getString(context, "adpopcorn_parameter", "adpopcorn_sdk_gender", "");
		return gender;
	}

	public String loadAge(Context context) {

		age = NewsLauncher.getInstance().getString(context, "adpopcorn_parameter", "adpopcorn_sdk_age", "");
		return age;
	}

	/**
	 * Returns null when appKey is empty. Any later exception is swallowed and the partly filled
	 * object is returned. Json put takes the value first and the key second.
	 */
	public Json.JsonObject buildParams(Context context) {
		Json.JsonObject params = new Json.JsonObject();

		try {
			if(appKey == null || appKey.length() == 0) return null;
			params.put(appKey, appKeyParam);
			if(usn != null && usn.length() != 0)
				params.put(getUsn(), usnParam);
			else
				params.put("", usnParam);

	
			// When no ID is held, the "google_ad_id" value saved in the same "adpopcorn_parameter"
			// store is sent instead, or "" if that is missing too.
			if(adid != null && adid.length() > 0)
				params.put(adid, adidParam);
			else
			{
				try
				{
					SharedPreferences pref  = context.getSharedPreferences("adpopcorn_parameter", Context.MODE_PRIVATE);
					String googleAdid = pref.getString("google_ad_id", "");

					if(googleAdid != null && googleAdid.length() > 0)
						params.put(googleAdid, adidParam);
					else
						params.put("", adidParam);
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
					params.put("", adidParam);
				}
			}

			try
			{
				// If the lookup throws, the last known network value is sent.
				network = DeviceUtils.getNetworkType(context);
			}
			catch(Exception e) {}
			params.put(network, networkParam);

			try
			{
				TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);						
				if(manager != null)
					carrier = manager.getNetworkOperatorName();
				// An empty or missing operator name is sent as "unknown".
				if(carrier == null || carrier.equalsIgnoreCase("")) carrier = "unknown";
			}
			catch(Exception e) {}
			// The one-argument URLEncoder.encode uses the platform default charset; a space
			// becomes "+".
			carrier = URLEncoder.encode(carrier);
			params.put(carrier, carrierParam);

			// If a Build value is empty, the field's previous value, "" at first, is sent.
			if(Build.MODEL != null && !Build.MODEL.equalsIgnoreCase(""))
				model = Build.MODEL;
			params.put(model, modelParam);

			if(Build.MANUFACTURER != null && !Build.MANUFACTURER.equalsIgnoreCase(""))
				manufacturer = Build.MANUFACTURER;
			params.put(manufacturer, manufacturerParam);

			if(Build.VERSION.RELEASE != null && !Build.VERSION.RELEASE.equalsIgnoreCase(""))
				osVersion = Build.VERSION.RELEASE;
			params.put(osVersion, osVersionParam);
			params.put(sdkVersion, sdkVersionParam);

			Display display = DeviceUtils.getDisplay(context);
			params.putInt(display.getWidth(), widthParam);
			params.putInt(display.getHeight(), heightParam);

			Locale locale = Locale.getDefault();			
			// A country set through "igaworks_test_country" overrides the locale's country; the
			// language always comes from the locale.
			if(country != null && country.length() > 0)
			{
				params.put(country, countryParam);
			}
			else
			{
				params.put(locale.getCountry(), countryParam);
			}
			params.put(locale.getLanguage(), languageParam);			
			params.putBoolean(useGoogleAccountParam, useGoogleAccount);
			params.put(loadGoogleAccounts(context), googleAccountListParam);
			params.putBoolean(hasOneStoreParam, hasOneStore);
			params.put(loadOneStoreAccounts(context), oneStoreAccountListParam);
			// Widened to double; for example, a +9 h zone gives 9.0 under utc_offset.
			double utcOffset = timezoneOffset();
			params.put(new Double(utcOffset), utcOffsetParam);
			params.put(market, marketParam);
			params.putBoolean(androidOptOutParam, optOutEnabled);
			params.put("android", platformParam);

			// Age and gender keys are added only when a non-empty value is stored.
			loadAge(context);
			if(age != null && age.length() > 0)
				params.put(age, ageParam);

			loadGender(context);
			if(gender != null && gender.length() > 0)
				params.put(gender, genderParam);

			params.putBoolean(sign1Param, sign1);
			params.putBoolean(sign2Param, sign2);
			params.putBoolean(sign3Param, sign3);

			// Sent as 0 if refresh has not run yet.
			params.putLong(lastUpdateTime, timestampParam);
			params.put(loadInstaller(context), installerParam);
			params.putInt(DeviceUtils.getTargetSdkVersion(context), buildTargetVersionParam);
		} catch (Exception e) {
		}

		return params;
	}

	/**
	 * A page of −1 means no page_idx key. When buildParams returns null, putInt throws inside the
	 * try and the method returns null.
	 */
	public String buildParamsWithPage(Context context, int page) {
		Json.JsonObject params = buildParams(context);

		try {
			if(page != -1)
				params.putInt(page, pageIdxParam);
		} catch (Exception e) {
		}

		return params == null ? null : params.toString();
	}

	/**
	 * The value is stored under the caller's key; a null or empty key leaves the base parameters
	 * unchanged.
	 */
	public String buildParamsWithValue(Context context, String key,
			String value) {
		Json.JsonObject params = buildParams(context);

		try {
			if(key != null && key.length() > 0)
				params.put(value, key);
		} catch (Exception e) {
		}
		return params == null ? null : params.toString();
	}

	@SuppressWarnings("unchecked")
	private Json.JsonArray buildCampaignKeyList(List list) {
		Json.JsonArray ckeyList = new Json.JsonArray();
		try {
			for(int i = 0; i < list.size();i++)
			{
				ckeyList.add(list.get(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ckeyList;
	}

	/**
	 * If buildParams returns null, the put throws, the exception is swallowed and null is
	 * returned.
	 */
	public Json.JsonObject buildFilteredParams(Context context, List list) {
		Json.JsonObject params = new Json.JsonObject();
		try {
			params = buildParams(context);
			params.put(buildCampaignKeyList(list), filterCampaignKeyListParam);
		} catch (Exception e) {
		}
		return params;
	}

	/**
	 * Adds the array under the given key, skipped when the key is null or empty; the method
	 * returns null when buildParams does.
	 */
	public String buildParamsWithArray(Context context, String key,
			Json.JsonArray array) {
		Json.JsonObject params = buildParams(context);

		try {
			if(key != null && key.length() > 0)
				params.put(array, key);
		} catch (Exception e) {
		}
		return params == null ? null : params.toString();
	}

	/**
	 * Sets sign1 to true first and clears it only when a non-empty token is given and
	 * SignChecker.verify accepts it. It then sets sign2 and sign3 and stamps lastUpdateTime in
	 * whole seconds, for example 1,700,000,000,123 ms / 1000 = 1,700,000,000.
	 */
	public void refresh(Context context, String token) {
		if (updating == false) {
			updating = true;
			sign1 = true;

			try {
				if (token != null && token.length() > 0)
				{
					// Applies the token as the user ID only when no saved user ID was restored
					// into usn.
					AdPopcornSdk.getInstance(context).restoreUserId(context);
					if(getUsn() == null || getUsn().equals(""))
						AdPopcornSdk.getInstance(context).applyUserId(token);
					// sign_1 stays set only when the token does not verify
					sign1 = SignChecker.verify(context, token) == false;
				}
			} catch (Exception e) {
			}

			sign2 = SignChecker.checkSecond(context);
			sign3 = SignChecker.checkThird(context);

			lastUpdateTime = System.currentTimeMillis() / 1000;
			updating = false;
		}
	}
}
