/*
 * Holds process-wide offerwall state in static fields and provides helpers around it. The fields
 * are the context, preferences, the shared database tracker, the server API client and references
 * to offerwall activities. Constructing an instance fills that state: it stores the context, opens
 * the preferences and database, builds the API client, records app and device details in
 * preferences, and starts a background fetch of the advertising ID. getAppVersion and
 * getAdvertiserId read preferences, so the constructor must run first. createCardBitmap,
 * hasRequiredActivities and getLocalIpAddress use none of the static state.
 */
package app.ads.common;

import api.ApplicationComponent;
import api.ContentItem;
import logging.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.CARD_TEMPLATE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_DOMAIN_URL_KIND;
import kr.co.cyvevia.sdk.offerwall.ui.activities.ActionMoreActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.AdItemDetailActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.FinishQnARegisterActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallWebViewActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickSplashActivity;

import app.pointclick.PointClickDatabase;

public final class PointClickCommon {
    /**
     * Read by the constructor to choose the test or basic server, so it must be set before
     * construction; a later change only takes effect through another setServerUrl call.
     */
    public static boolean isTest = false;
    public static Context context = null;
    public static PointClickDatabase tracker = null;
    public static SharedPreferences prefs = null;
    public static PointClickCommon instance = null;
    public static ContentItem serverApi = null;
    public static PointClickOfferwallMainActivity mainActivity = null;
    public static PointClickOfferwallWebViewActivity webViewActivity = null;
    public static ActionMoreActivity actionMoreActivity = null;
    public static PointClickSplashActivity splashActivity = null;
    public static AdItemDetailActivity itemDetailActivity = null;
    /** The list rows' debounce (ItemDetailClickListener): a click within 1000 ms of the last accepted one is dropped. */
    public static final ClickGuard clickGuard = new ClickGuard();

    public static final class ClickGuard {
        /**
         * Starts at -1000 so the first click is accepted even when elapsedRealtime is still under
         * 1000 ms; at 500 ms, 500 minus -1000 is 1500, which is not under 1000.
         */
        private long lastClick = -1000;

        /** True within 1000 ms of the last accepted click; an accepted click is recorded. The flag is passed on unread. */
        public synchronized boolean isBlocked(boolean flag) {
            long now = android.os.SystemClock.elapsedRealtime();
            // A blocked click does not move the window: after an accepted click at 5000, a click
            // at 5600 is blocked and one at 6000 passes.
            if (now - lastClick < 1000) return true;
            lastClick = now;
            return false;
        }
    }

    /**
     * Returns a new bitmap cardSize.x wide with the template's aspect ratio (cardSize.y is unused)
     * and source drawn over it as an icon; any exception, including a null argument, yields null.
     */
    public static Bitmap createCardBitmap(CARD_TEMPLATE_KIND cardStyle, Bitmap source, Point cardSize) {
        try {
            Bitmap template = Bitmap.createBitmap(cardStyle.getBasicCardTemplate()).copy(Bitmap.Config.ARGB_8888, true);
            // Locale.US keeps a '.' decimal separator so parseFloat works under any locale; the
            // ratio is rounded to two places, e.g. 1000 / 600 = 1.666… becomes 1.67, giving a
            // height of template height times 1.67, truncated.
            float scaleRate = Float.parseFloat(String.format(Locale.US, "%.2f", Double.valueOf((double) cardSize.x / template.getWidth())));
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(template, cardSize.x, (int)(template.getHeight() * scaleRate), false);

            Canvas canvas = new Canvas(scaledBitmap);
            float iconSize = source.getWidth() * scaleRate * 2.0F;
            // Dividing the scaled height by this ratio gives back roughly source.getHeight(), so
            // that quantity is the icon's margin from the card edge.
            float sourceScaleRate = (float) scaledBitmap.getHeight() / source.getHeight();

            float ad_l;
            float ad_t;
            float ad_r;
            float ad_b;

            switch (cardStyle) {
                case CPA_CPSNS_STYLE_01:
                case CPI_STYLE_02:
                case CPS_STYLE_04:
                    // Worked case: source 40x40, card 1000x300, scaleRate 1.67 gives iconSize
                    // 133.6 and a margin of 40, so the icon spans left 40 to 173.6 and top 126.4
                    // to bottom 280.
                    ad_l = scaledBitmap.getHeight() / sourceScaleRate;
                    ad_r = ad_l + iconSize;
                    ad_b = scaledBitmap.getHeight() - ad_l + 20.0F;
                    ad_t = ad_b - iconSize - 20.0F;
                    break;
                case CPC_STYLE_05:
                case CPE_STYLE_03:
                    // Same margin measured from the right edge; with the numbers above, right is
                    // 960 and left is 826.4.
                    ad_r = scaledBitmap.getWidth() - scaledBitmap.getHeight() / sourceScaleRate;
                    ad_b = scaledBitmap.getHeight() - scaledBitmap.getHeight() / sourceScaleRate + 20.0F;
                    ad_t = ad_b - iconSize - 20.0F;
                    ad_l = ad_r - iconSize;
                    break;
                default:
                    // Any other style gets an empty rectangle, so nothing is drawn and the plain
                    // scaled card is returned.
                    ad_l = 0F;
                    ad_r = 0F;
                    ad_t = 0F;
                    ad_b = 0F;
                    break;
            }

            // A null source rectangle stretches the whole source bitmap into the computed
            // rectangle.
            canvas.drawBitmap(source, null, new RectF(ad_l, ad_t, ad_r, ad_b), new Paint());
            return scaledBitmap;
        } catch(Exception ignored) {
            return null;
        }
    }

    /**
     * Every call reassigns context and prefs, rebuilds serverApi and starts another advertising-ID
     * fetch, but the database object is created only once per process.
     */
    public PointClickCommon(Context ctx) {
        Logger2.debug(String.valueOf(PointClickCommon.class.getSimpleName()) + " :: Common.initializing");
        context = ctx;
        prefs = ctx.getSharedPreferences(ctx.getResources().getString(R.string.point_click_sharedpreference_name), Context.MODE_PRIVATE);
        // Locking on the database class lets concurrent constructors create and share a single
        // instance.
        synchronized (PointClickDatabase.class) {
            if (PointClickDatabase.instance == null) {
                PointClickDatabase.instance = new PointClickDatabase(context, "pointclick", null, 3);
                PointClickDatabase.instance.getDatabase();
            }
            tracker = PointClickDatabase.instance;
        }
        // Uses isTest as it stands now, so test mode must be chosen before construction.
        setServerUrl(isTest);
        String versionName = "";
        long versionCode;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            // getLongVersionCode exists only from API 28; older releases read the int versionCode
            // field.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(e.getMessage(), e);
            e.printStackTrace();
            // If the package lookup fails, an empty version name and code 0 are stored.
            versionCode = 0L;
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(context.getResources().getString(R.string.point_click_app_version_info), versionName);
        edit.putLong(context.getResources().getString(R.string.point_click_app_version_code_info), versionCode);
        edit.commit();
        SharedPreferences.Editor manufacturerEditor = prefs.edit();
        manufacturerEditor.putString(PointClickCommon.context.getResources().getString(R.string.point_click_manufacturer_info), android.os.Build.MANUFACTURER);
        manufacturerEditor.commit();
        SharedPreferences.Editor model = prefs.edit();
        model.putString(PointClickCommon.context.getResources().getString(R.string.point_click_model_info), android.os.Build.MODEL);
        model.commit();
        SharedPreferences.Editor sdkInt = prefs.edit();
        sdkInt.putInt(PointClickCommon.context.getResources().getString(R.string.point_click_os_sdk_info), android.os.Build.VERSION.SDK_INT);
        sdkInt.commit();
        // "phone" is the telephony service name; the operator name can be empty, for example
        // without a SIM.
        String operatorName = ((android.telephony.TelephonyManager) PointClickCommon.context.getSystemService("phone")).getNetworkOperatorName();
        SharedPreferences.Editor operate = prefs.edit();
        operate.putString(PointClickCommon.context.getResources().getString(R.string.point_click_operate_info), operatorName);
        operate.commit();
        String connectivityInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) PointClickCommon.context.getSystemService("connectivity");
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = null;
        // Stores "X" when there is no active network or its capabilities are unavailable.
        if (network == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(network)) == null) {
            connectivityInfo = "X";
        } else {
            // A cellular transport overrides Wi-Fi, so a network with both stores "M", and one
            // with neither, such as Ethernet, stores an empty string.
            connectivityInfo = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "W" : "";
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                connectivityInfo = "M";
            }
        }
        SharedPreferences.Editor connectivityInfoSharedPrefs = prefs.edit();
        connectivityInfoSharedPrefs.putString(PointClickCommon.context.getResources().getString(R.string.point_click_connectivity_info), connectivityInfo);
        connectivityInfoSharedPrefs.commit();
        SharedPreferences.Editor androidIdSharedPrefs = prefs.edit();
        androidIdSharedPrefs.putString(PointClickCommon.context.getResources().getString(R.string.point_click_android_id), Settings.Secure.getString(PointClickCommon.context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
        androidIdSharedPrefs.commit();
        try {
            // The fetch runs asynchronously; until it commits, getAdvertiserId returns the earlier
            // value or an empty string.
            AdvertisingIdFetcher advertisingIdFetcher = new AdvertisingIdFetcher();
            advertisingIdFetcher.start();
        } catch (Exception ex) {
            Logger2.error(ex.getMessage(), ex);
            ex.printStackTrace();
        }
        Logger2.debug(String.valueOf(PointClickCommon.class.getSimpleName()) + " :: Common.initialized");
    }

    /**
     * True if the manifest declares any one of the three activities (names compared
     * case-insensitively); false for a null context, and false on any exception, such as a null
     * activities array when none are declared.
     */
    public static boolean hasRequiredActivities(Context context) {
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                for (int i = 0; i < info.activities.length; i++) {
                    if (ActionMoreActivity.class.getName().equalsIgnoreCase(info.activities[i].name) ||
                            FinishQnARegisterActivity.class.getName().equalsIgnoreCase(info.activities[i].name) ||
                            AdItemDetailActivity.class.getName().equalsIgnoreCase(info.activities[i].name)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                Logger2.warn(e.toString());
            }
        }
        return false;
    }

    public static void setServerUrl(boolean useTest) {
        // The test host is reached without SSL and the basic host with SSL.
        boolean use_ssl = !useTest;
        Logger2.debug(String.valueOf("테스트 isTest : " + useTest));
        Logger2.debug(String.valueOf("테스트 useSSL : " + use_ssl));
        try {
            String host = useTest ? PARAM_DOMAIN_URL_KIND.TEST.getUrl() : PARAM_DOMAIN_URL_KIND.BASIC.getUrl();
            serverApi = ApplicationComponent.create(host, use_ssl);
            Logger2.info("Setting URL : " + host);
        } catch (Exception e) {
            Logger2.error(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * Empty string when nothing is stored; needs prefs and context set by the constructor.
     */
    public static String getAppVersion() {
        return prefs.getString(context.getResources().getString(R.string.point_click_app_version_info), "");
    }

    /**
     * Empty string until AdvertisingIdFetcher has stored an ID.
     */
    public static String getAdvertiserId() {
        return prefs.getString(context.getResources().getString(R.string.point_click_advertiser_id), "");
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, skipping IPv6,
     * or null if none is found or the enumeration fails.
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface request = networkInterfaces.nextElement();
                Enumeration<InetAddress> enumInetAddress = request.getInetAddresses();
                while (enumInetAddress.hasMoreElements()) {
                    InetAddress inetAddress = enumInetAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
            return null;
        } catch (SocketException ex) {
            Logger2.error(ex.getMessage(), ex);
            ex.printStackTrace();
            return null;
        }
    }
}
