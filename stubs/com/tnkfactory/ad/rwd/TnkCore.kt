/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.rwd; not served by a registry): the SDK core
 * with its ad repository, and the SDK's stored settings. The TNK ad service is not rebuilt: the
 * repository holds what the app puts in it and starts empty.
 */
package com.tnkfactory.ad.rwd

import android.content.Context
import com.tnkfactory.ad.off.TnkOffRepository
import org.json.JSONArray

class SessionInfo(var screenScale: Float? = 1f)

object TnkCore {
    val offRepository = TnkOffRepository()
    var sessionInfo: SessionInfo? = SessionInfo()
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
