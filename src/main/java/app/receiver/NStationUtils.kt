/*
 * Stateless helpers for the SDK: price formatting, a cache-busting URL suffix, closing SDK
 * screens, an installed-package check and a CDN URI built from the NStationSDK preferences. The
 * one shared state is activityVisibility, which finishSdkActivities reads to decide which screens
 * to relaunch.
 */
package app.receiver

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import android.app.Activity
import app.text.BaseWorkerBridge
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

public object NStationUtils {
    /**
     * Keyed by fully qualified activity class name; only entries mapped to true count as visible.
     */
    @JvmField
    public val activityVisibility: LinkedHashMap<String, Boolean> = LinkedHashMap<String, Boolean>()

    /**
     * mark 1 gives one decimal, mark 2 two, and any other value none; for example, 12345.678 gives
     * "12,345.7" with mark 1 and "12,346" with mark 0, using default-locale symbols.
     */
    @JvmStatic
    public fun formatPrice(mark: Int, price: Double): String {
        var str: String
        if (mark == 1) {
            str = "###,###.#"
        } else if (mark != 2) {
            str = "###,###"
        } else {
            str = "###,###.##"
        }
        return DecimalFormat(str).format(price)
    }

    /**
     * Appends a key that changes three times a day; for example, at hour 14 "a?b=1" becomes
     * "a?b=1&cacheKey=<yyyyMMdd>_noon".
     */
    @JvmStatic
    public fun addCacheKey(url: String?): String {
        if (url == null) {
            return ""
        }
        val calendar = Calendar.getInstance()
        val timeOfDay: String
        // Field 11 is HOUR_OF_DAY: below 12 is morning, 12 to 17 is noon, and 18 or later is
        // evening.
        if (calendar.get(11) < 12) {
            timeOfDay = "morning"
        } else if (calendar.get(11) < 18) {
            timeOfDay = "noon"
        } else {
            timeOfDay = "evening"
        }
        val date = String.format(
            Locale.KOREA,
            "%04d%02d%02d",
            calendar.get(1),
            calendar.get(2) + 1,
            calendar.get(5)
        )
        val separator = if (url.contains("?", false)) "&" else "?"
        return url + separator + "cacheKey=" + date + "_" + timeOfDay
    }

    /**
     * For each listed screen marked visible, starts it again with CLEAR_TOP and the
     * finish_sdk_activities extra, which removes activities above an existing instance and
     * delivers the flag to it.
     */
    @JvmStatic
    public fun finishSdkActivities(context: Activity) {
        val activities = listOf(
            "com.mitetix.nstation.ui.activity.BenefitsReceivedActivity",
            "com.mitetix.nstation.ui.activity.DetailActivity",
            "com.mitetix.nstation.ui.activity.InAppBrowserActivity",
            "com.mitetix.nstation.ui.activity.WebViewActivity",
            "com.mitetix.nstation.ui.activity.NStationActivity"
        )
        for (el in activities) {
            if (NStationUtils.activityVisibility.get(el) == true) {
                val intent = Intent()
                intent.setClassName(context.packageName, el)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("finish_sdk_activities", true)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Only NameNotFoundException is caught, so a null pkg throws NullPointerException instead of
     * returning false.
     */
    @JvmStatic
    public fun isPackageInstalled(pm: PackageManager, pkg: String?): Boolean {
        try {
            pm.getPackageInfo(pkg!!, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    @JvmStatic
    fun buildCdnUri(context: Context): Uri.Builder {
        val prefs = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)
        // A missing key gives -1, which is still sent as the mkey or mckey parameter.
        val mKey = prefs.getInt("PREFER_MKEY", -1)
        // The campaign key depends on the current display type: the offerwall key for OFFERWALL
        // and the carousel key otherwise.
        val mcKey = prefs.getInt(
            if (BaseWorkerBridge.typeAdapterInstance == DisplayType.OFFERWALL)
                "PREFER_MCKEY_OFFERWALL"
            else
                "PREFER_MCKEY_CAROUSEL",
            -1
        )
        val userId = prefs.getString("PREFER_USER_ID", "")
        // toHexString with substring(2) drops the alpha byte; for example, 0xFF3366CC gives
        // "3366cc".
        val mainColor = ContextCompat.getColor(context, 2131100849)
        val disabledColor = ContextCompat.getColor(context, 2131100848)
        val copyright = prefs.getBoolean("PREFER_FOOTER_VISIBILITY", true)
        // The value changes every hour, so the URL differs hour to hour.
        val ymdh = SimpleDateFormat("yyyyMMddHH", Locale.getDefault()).format(Date())

        return run {
            val hostUrl = prefs.getString("PREFER_HOST_CDNET_URL", null)
            val isHttp = (hostUrl?.startsWith("http://", false) ?: false) ||
                "https://cdn.example/nap/cs/".startsWith("http://", false)
            // A null or empty stored host falls back to the built-in CDN base.
            val uri = if (hostUrl != null && hostUrl.length > 0) {
                Uri.parse(hostUrl) ?: Uri.parse("https://cdn.example/nap/cs/")
            } else {
                Uri.parse("https://cdn.example/nap/cs/")
            }
            uri.buildUpon()
                .appendQueryParameter("mkey", mKey.toString())
                .appendQueryParameter("mckey", mcKey.toString())
                .appendQueryParameter("userid", userId)
                .appendQueryParameter("inapp", "y")
                .appendQueryParameter("color", Integer.toHexString(mainColor).substring(2))
                .appendQueryParameter("disablecolor", Integer.toHexString(disabledColor).substring(2))
                .appendQueryParameter("copyright", copyright.toString())
                .appendQueryParameter("ymdh", ymdh)
                .appendQueryParameter("dev", if (isHttp) "y" else "n")
        }
    }
}
