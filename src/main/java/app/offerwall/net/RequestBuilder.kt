/*
 * Builds and sends offerwall API requests from values saved in SharedPreferences. The constructor
 * reads the keys, user data and hosts once. Each request method then sets the URL, HTTP method and
 * callback, writes its query parameters into the shared params map and calls execute, which hands
 * everything to HttpRequestTask. All three request methods use GET against paths under the same
 * host.
 */
package app.offerwall.net

import android.content.SharedPreferences
import android.os.Build
import app.receiver.DisplayType
import app.text.BaseWorkerBridge
import listener.ResponseListener

internal class RequestBuilder constructor(sp: SharedPreferences) {
    val host: String
    val partnerHost: String
    val mediaKey: Int
    val mediaCampaignKey: Int
    val userId: String?
    val adId: String?
    val age: Int
    val gender: Int
    val cbParam: String?
    var callback: ResponseListener? = null
    val carouselCampaignNumber: Int
    /**
     * One map lives for the whole builder and nothing clears it, so keys written by one request
     * method stay present for any later request from the same instance.
     */
    val params: HashMap<String, Any?> = hashMapOf()
    var requestUrl: String? = null
    var httpMethod: String? = null

    init {
        val host = sp.getString("PREFER_HOST_URL", null)
        val partnerHost = sp.getString("PREFER_HOST_PARTNER_URL", null)
        mediaKey = sp.getInt("PREFER_MKEY", -1)
        // The campaign key depends on the current display type: the offerwall key for OFFERWALL,
        // the carousel key for any other type, and -1 when unset.
        mediaCampaignKey = sp.getInt(
            if (BaseWorkerBridge.typeAdapterInstance == DisplayType.OFFERWALL) {
                "PREFER_MCKEY_OFFERWALL"
            } else {
                "PREFER_MCKEY_CAROUSEL"
            }, -1
        )

        userId = sp.getString("PREFER_USER_ID", "")
        adId = sp.getString("PREFER_ADID", "")

        // -1 marks an unknown age; requestJoin sends age only when it differs from -1.
        age = sp.getInt("PREFER_AGE", -1)
        gender = sp.getInt("PREFER_GENDER", 0)

        val inspect = sp.getBoolean("PREFER_INSPECTION", false)
        cbParam = sp.getString("PREFER_CB_PARAM", null)

        carouselCampaignNumber= sp.getInt("PREFER_Number_Carousel_Campaign", 5)

        params["sdkver"] = ("1.8.3")
        // campinspect is added only when the inspection flag is true; otherwise the key is absent.
        inspect.let { if (it) params["campinspect"] = 1 }

        // A stored host wins, and the partner host falls back to the built-in partner default when
        // missing; with no stored host, both use built-in defaults.
        if (host != null) {
            this.host = host
            this.partnerHost = partnerHost ?: "https://partner.nstation.co.kr/api"
        } else {
            this.host = "https://api.nstation.co.kr/v2"
            this.partnerHost = "https://partner.nstation.co.kr/api"
        }
    }

    fun requestImpression(campaignId: Int, ctvId: Int, callback: ResponseListener?) {
        requestUrl = "$host/imp"
        httpMethod = "GET"
        this.callback = callback
        params["mkey"] = mediaKey
        params["mckey"] = mediaCampaignKey
        params["campid"] = campaignId
        params["userid"] = userId
        params["adid"] = adId
        params["ctvid"] = ctvId
        execute()
    }

    fun requestJoin(
        campaignId: Int,
        ctvId: Int?,
        accId: String?,
        carrier: String?,
        callback: ResponseListener?
    ) {
        requestUrl = "$host/join"
        httpMethod = "GET"
        this.callback = callback
        params["mkey"] = mediaKey
        params["mckey"] = mediaCampaignKey
        params["campid"] = campaignId
        params["userid"] = userId
        params["adid"] = adId
        params["ctvid"] = ctvId
        params["os"] = "android"
        params["accid"] = accId
        params["devbrand"] = Build.MANUFACTURER
        params["devmodel"] = Build.MODEL
        params["osver"] = Build.VERSION.RELEASE
        params["carrier"] = carrier
        params["gender"] = gender
        if (age != -1) params["age"] = age
        // cbparam is sent only when a callback parameter was stored.
        cbParam?.let { params["cbparam"] = cbParam }
        execute()
    }

    /**
     * 참여 상태를 확인하는 함수
     */
    fun requestState(campaignId: Int, callback: ResponseListener?) {
        requestUrl = "$host/state"
        httpMethod = "GET"
        this.callback = callback
        params["mkey"] = mediaKey
        params["mckey"] = mediaCampaignKey
        params["userid"] = userId
        params["campid"] = campaignId
        execute()
    }

    /**
     * HttpRequestTask starts its thread from its constructor, so this call sends the request at
     * once; the task keeps this same params map, not a copy.
     */
    fun execute() {
        HttpRequestTask(requestUrl, params, httpMethod, callback)
    }
}
