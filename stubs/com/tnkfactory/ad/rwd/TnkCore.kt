/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.rwd; not served by a registry): the SDK core
 * with its ad repository and its placement request, and the SDK's stored settings. The TNK ad service
 * is not rebuilt: the repository holds what the app puts in it and starts empty; a placement's ads,
 * and the join of an ad, go to the ad server stand-in at the address the system property
 * fenterio.server names (under /tnk), never to a fixed address.
 */
package com.tnkfactory.ad.rwd

import android.content.Context
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.PlacementPubInfo
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class SessionInfo(var screenScale: Float? = 1f, var userName: String? = null)

object TnkCore {
    val offRepository = TnkOffRepository()
    var sessionInfo: SessionInfo? = SessionInfo()

    /**
     * A placement's publisher info and ads as the ad server answers them (pub_info, ad_list); null
     * when no server is set or it gives no list. Runs on the caller's thread.
     */
    fun loadPlacement(placementId: String): Pair<PlacementPubInfo, ArrayList<AdListVo>>? {
        val server = System.getProperty("fenterio.server") ?: return null
        return try {
            val connection = URL("$server/tnk/placements/" + URLEncoder.encode(placementId, "UTF-8")).openConnection() as HttpURLConnection
            if (connection.responseCode != 200) return null
            val answer = JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
            val info = answer.getJSONObject("pub_info")
            val pubInfo = PlacementPubInfo(info.optInt("ad_type"), info.optString("title"), info.optString("more_lbl"),
                info.optString("cust_data"), info.optString("ctype_surl"), info.optString("pnt_unit"), info.optString("plcmt_id"))
            val items = answer.getJSONArray("ad_list")
            val ads = ArrayList((0 until items.length()).map { items.getJSONObject(it) }.map {
                AdListVo(appId = it.optLong("app_id"), title = it.optString("app_nm"), imgUrl = it.optString("img_url"),
                    iconUrl = it.optString("icon_url"), pointAmount = it.optLong("pnt_amt"), org_pnt_amt = it.optLong("org_amt"),
                    pointUnit = it.optString("pnt_unit"), prd_price = it.optLong("prd_price"), org_price = it.optLong("org_prd_price"),
                    multiYn = it.optBoolean("multi_yn"), campaignType = it.optInt("cmpn_type"), like_yn = it.optString("like_yn", "N"),
                    actn_desc = it.optString("actn_desc"), packageName = it.optString("pkg_nm"))
            })
            pubInfo to ads
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Takes part in an ad for the session's user: the ad server keeps the join and answers the ad's
     * landing address (landing_url); null when no server is set or it refuses. Runs on the caller's
     * thread.
     */
    fun joinAd(appId: Long): String? {
        val server = System.getProperty("fenterio.server") ?: return null
        return try {
            val user = URLEncoder.encode(sessionInfo?.userName ?: "", "UTF-8")
            val connection = URL("$server/tnk/join?app_id=$appId&user=$user").openConnection() as HttpURLConnection
            if (connection.responseCode != 200) return null
            JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }).optString("landing_url").ifEmpty { null }
        } catch (e: IOException) {
            null
        }
    }
}

/** The SDK's settings, in its own SharedPreferences file. */
object Settings {
    private const val FILE = "tnk_settings"
    private const val KEYWORDS = "cps_search_keywords"
    private const val MULTI_JOIN_DAY = "multi_join_message_day"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun loadCpsSearchResultKeyword(context: Context): ArrayList<String> {
        val array = JSONArray(prefs(context).getString(KEYWORDS, "[]"))
        return ArrayList((0 until array.length()).map { array.getString(it) })
    }

    fun saveCpsSearchResultKeyword(context: Context, keywords: List<String>) {
        prefs(context).edit().putString(KEYWORDS, JSONArray(keywords).toString()).apply()
    }

    /** The day of the year the multi-join message was last dismissed, or -1. */
    fun isMultiJoinMessage(context: Context): Int = prefs(context).getInt(MULTI_JOIN_DAY, -1)
}
