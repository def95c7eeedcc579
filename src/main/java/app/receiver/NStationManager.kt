/*
 * Drives the campaign flow against the NStationSDK preferences: init stores the context and
 * preferences, and every request method builds a RequestBuilder over those preferences.
 * openCampaign chooses between a state check and a join request, launchCampaignApp asks the user
 * before opening or installing the campaign app, and requestReward reports a reward. Results come
 * back through callback objects that receive this manager. init must run first, because prefs is
 * lateinit and several methods dereference context with !!. parseCampaign turns one campaign JSON
 * object, with its creatives, into an AdCampaign.
 */
package app.receiver

import ads.AdCampaign
import ads.AdInfo
import ads.Promo
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.callbacks4.JoinCallback
import app.callbacks4.ResponseDispatcher
import app.dispatch.SwitchClickListener
import app.dispatch2.CallbackAdapter
import app.offerwall.net.RequestBuilder
import app.ui.DialogButtonListener
import app.chatbot.flow.DialogClickListener
import json.JsonParams
import listener.OnRewardListener
import java.util.Timer
import com.fenterio.R

class NStationManager {

    /**
     * Set only by init; any request made before init throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences
    /**
     * While non-null, openCampaign shows the duplicate toast and sends no request.
     */
    var pendingTask: Timer? = null
    var context: Context? = null
    val pendingIds = HashSet<Any?>()
    /**
     * Maps server status strings to alert-title string resources, for example "403" to
     * NSTAlertTitle403; a code not listed gives null from get.
     */
    val errorMessages = HashMap<String, Int>().apply {
        put("401", R.string.NSTAlertTitle401)
        put("403", R.string.NSTAlertTitle403)
        put("402", R.string.NSTAlertTitle402)
        put("502", R.string.NSTAlertTitle502)
        put("504", R.string.NSTAlertTitle504)
        put("406", R.string.NSTAlertTitle406)
        put("407", R.string.NSTAlertTitle407)
        put("500", R.string.NSTAlertTitle500)
        put("501", R.string.NSTAlertTitle501)
        put("900", R.string.NSTAlertTitle900)
        put("410", R.string.NSTAlertTitle410)
        put("411", R.string.NSTAlertTitle411)
        put("503", R.string.NSTAlertTitle503)
        put("509", R.string.NSTAlertTitle509)
    }
    var config: PackageAddedReceiver? = null
    var apiClient: Any? = null
    var rewardData: OnRewardListener? = null

    /**
     * Must be called before every other instance method, since they read prefs or context.
     */
    fun init(context: Context) {
        this.context = context
        prefs = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)
    }

    /**
     * Sends a GET to the builder's partnerHost plus "/agent/join" with the openid parameter;
     * JoinCallback handles the reply with this manager.
     */
    fun requestJoin(openId: String) {
        RequestBuilder(prefs).apply {
            callback = JoinCallback(this@NStationManager)
            requestUrl = StringBuilder().append(partnerHost).append("/agent/join").toString()
            httpMethod = "GET"
            params.put("openid", openId)
            execute()
        }
    }

    /**
     * Sends the campaign id, the first creative's promoType, the device Android ID and the SIM
     * operator name; promoType is null when ctv is null, and get(0) throws if ctv is empty.
     */
    fun requestCampaign(camp: AdInfo) {
        RequestBuilder(prefs).requestJoin(
            camp.campId, camp.ctv?.get(0)?.promoType,
            Settings.Secure.getString(context!!.contentResolver, "android_id"),
            (context!!.getSystemService("phone") as TelephonyManager).simOperatorName,
            ResponseDispatcher(this, camp))
    }

    /**
     * For example, bidMethod 2 or 3 with the package installed asks only for state via
     * ResultCallback(campId, 2, 1), and uninstalled goes to requestCampaign; any other bidMethod,
     * say 1, sends the same join request inline.
     */
    fun openCampaign(camp: AdInfo) {
        if (pendingTask != null) {
            Toast.makeText(context, R.string.NSTAlertDuplicate, Toast.LENGTH_LONG).show()
            return
        }
        if (camp.bidMethod == 3 || camp.bidMethod == 2) {
            if (NStationUtils.isPackageInstalled(context!!.packageManager, camp.campaignPackage)) {
                RequestBuilder(prefs).requestState(camp.campId, ResultCallback(this, camp.campId, 2, 1))
                return
            } else {
                requestCampaign(camp)
                return
            }
        }
        // Same arguments and dispatcher as requestCampaign.
        RequestBuilder(prefs).requestJoin(
            camp.campId, camp.ctv?.get(0)?.promoType,
            Settings.Secure.getString(context!!.contentResolver, "android_id"),
            (context!!.getSystemService("phone") as TelephonyManager).simOperatorName,
            ResponseDispatcher(this, camp))
    }

    /**
     * Looks up launcher activities of the campaign package: if one exists, it offers to open the
     * app, otherwise it shows the install prompt handled by DialogClickListener with this manager
     * and the campaign.
     */
    fun launchCampaignApp(camp: AdInfo, activity: Activity) {
        val pm = activity.packageManager
        val str = camp.campaignPackage.toString()
        val mainIntent = Intent("android.intent.action.MAIN")
        mainIntent.addCategory("android.intent.category.LAUNCHER")
        mainIntent.setPackage(str)
        // An empty result means no launchable activity, which sends the flow to the install prompt
        // below.
        val resInfos = pm.queryIntentActivities(mainIntent, 0)
        if (!resInfos.isEmpty()) {
            val launchIntent = Intent()
            // Targets the first resolved launcher activity explicitly, so no chooser appears.
            launchIntent.component = ComponentName(resInfos[0].activityInfo.packageName, resInfos[0].activityInfo.name)
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.NSTAlertReward)
            builder.setMessage(R.string.NSTAlertRewardLaunch)
            // The app is started before the join request is sent; both happen only on OK.
            builder.setPositiveButton(R.string.NSTAlertOK) { _, _ -> activity.startActivity(launchIntent); requestCampaign(camp) }
            builder.setNegativeButton(R.string.NSTAlertCancel, DialogButtonListener(5))
            builder.show()
            return
        }
        val builder2 = AlertDialog.Builder(activity)
        builder2.setTitle(R.string.NSTAlertReward)
        builder2.setMessage(R.string.NSTAlertRewardInstall)
        builder2.setPositiveButton(R.string.NSTAlertOK, DialogClickListener(1, this, camp))
        builder2.setNegativeButton(R.string.NSTAlertCancel, SwitchClickListener(1))
        builder2.show()
    }

    /**
     * Sends a GET to the builder's host plus "/reward"; mediaKey, mediaCampaignKey, userId and
     * adId come from the builder's scope, and CallbackAdapter(this, 7) receives the reply.
     */
    fun requestReward(campId: Int, id: String?) {
        val callback: CallbackAdapter = CallbackAdapter(this, 7)
        RequestBuilder(prefs).apply {
            requestUrl = StringBuilder().apply {
                append(host)
                append("/reward")
            }.toString()
            httpMethod = "GET"
            this.callback = callback
            val params = params
            params.put("mkey", mediaKey)
            params.put("mckey", mediaCampaignKey)
            params.put("campid", campId)
            params.put("userid", userId)
            params.put("adid", adId)
            params.put("os", "android")
            // The id is passed as nstkey even when null.
            params.put("nstkey", id)
            execute()
        }
    }

    /**
     * code is a string resource id, used both as the toast text and as the dialog message.
     */
    fun showErrorDialog(code: Int) {
        // A non-null context that is not an Activity makes this cast throw ClassCastException.
        val activity = context as Activity?
        if (activity == null || activity.isFinishing) {
            // A finishing activity cannot host a dialog, so the message goes to a toast instead.
            Toast.makeText(context, code, Toast.LENGTH_LONG).show()
            return
        }
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.NSTAlertReward)
        builder.setMessage(code)
        builder.setPositiveButton(R.string.NSTAlertOK) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    companion object {
        /**
         * Shared holder for a manager; nothing in this class assigns it.
         */
        @JvmField
        var instance: NStationManager? = null

        // Builds a campaign from its JSON object; missing numeric fields fall back to defaults.
        @JvmStatic
        fun parseCampaign(json: JsonParams, pageType: Int, position: Int): AdCampaign {
            val campaign = AdCampaign()
            campaign.pageType = pageType
            campaign.position = position
            // getInt throws when a key is missing or not an integer, so each wrapped field falls
            // back: -1 here, 1 for browsertype and 30 for retentionsec.
            campaign.campId = try { json.getInt("campid") } catch (e: Exception) { -1 }
            campaign.bidMethod = try { json.getInt("bm") } catch (e: Exception) { -1 }
            campaign.bmCheck = try { json.getInt("bmcheck") } catch (e: Exception) { -1 }
            campaign.name = json.optString("name", "")
            // Reads the value but does not store it on the campaign, as with ctvurl, notice,
            // category and the other bare calls.
            json.optString("engname", "")
            campaign.detailPage = try { json.getInt("detailpage") } catch (e: Exception) { -1 }
            campaign.campaignPackage = json.optString("package", "")
            json.optString("ctvurl", "")
            json.optInt("ctvwidth")
            json.optInt("ctvheight")
            campaign.joinDesc = json.optString("joindesc", "")
            campaign.rewardCondition = try { json.getInt("rewardcondition") } catch (e: Exception) { -1 }
            campaign.rewardDesc = json.optString("rewarddesc", "")
            json.optString("notice", "")
            campaign.cta = json.optString("cta", "")
            json.optString("category", "")
            campaign.rewardPrice = json.optDouble("rewardprice", 0.0)
            campaign.priceMark = json.optString("pricemark", "")
            json.optInt("cpsprice")
            campaign.cpsDcPrice = try { json.getInt("cpsdcprice") } catch (e: Exception) { -1 }
            json.optString("carrier", "")
            json.optInt("targetagemin")
            json.optInt("targetagemax")
            json.optInt("gender")
            campaign.retentionType = json.optString("retentiontype", "")
            campaign.nstKey = json.optString("nstkey", "")
            campaign.convFlag = try { json.getInt("convflag") } catch (e: Exception) { -1 }
            campaign.orderSeq = try { json.getInt("orderseq") } catch (e: Exception) { -1 }
            campaign.browserType = try { json.getInt("browsertype") } catch (e: Exception) { 1 }
            campaign.retentionSec = try { json.getInt("retentionsec") } catch (e: Exception) { 30 }
            // The ctv array is required: when it is missing, the !! on the next use throws
            // NullPointerException.
            val ctvArray = json.optJsonArray("ctv")
            val ctvList = ArrayList<Promo>()
            val size = ctvArray!!.items.size
            for (index in 0 until size) {
                // A creative that fails to parse is skipped without stopping the loop; a missing
                // ctvid becomes 0 and missing URLs become empty strings.
                try {
                    val ctv = ctvArray.getObject(index)
                    val ctvId = try { ctv.getInt("ctvid") } catch (e: Exception) { 0 }
                    val nativeUrl = ctv.optString("nativeurl", "")
                    val iconUrl = ctv.optString("iconurl", "")
                    val viewUrl = ctv.optString("viewurl", "")
                    val impUrl = ctv.optString("impurl", "")
                    ctvList.add(Promo(ctvId, nativeUrl, iconUrl, viewUrl, impUrl))
                } catch (e: Exception) {
                }
            }
            campaign.ctvList = ctvList
            return campaign
        }
    }
}
