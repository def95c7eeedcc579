/*
 * A LinearLayout that fetches a placement's ads, keeps them in adList and draws them through a
 * PlacementViewLayout picked from layoutConfig by placement id. The view is its own
 * LifecycleOwner, so its lifecycleScope coroutines follow window attachment. Callers start with
 * loadAdList: it stores placementId, loads on an IO thread, then on the main thread replaces
 * adList and calls showAdList. showAdList makes one ITnkOffAdItem per ad and a fresh layout, and
 * update() later drops removed ads without rebuilding. Hosts can also read the ads as
 * TnkPlacementAdItem objects or as JSON strings.
 */
package com.tnkfactory.ad.basic

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkPlacementAdItem
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.ad.off.data.campaignName
import com.tnkfactory.ad.off.data.dcRate
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.style.ITnkOffAdItem
import json.ConfigArray
import json.JsonException
import json.JsonParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
@Keep
class AdPlacementView(private val activity: Activity) : LinearLayout(activity), LifecycleOwner {
    /**
     * The activity must be a FragmentActivity. The init block reads this property, so the cast
     * runs during construction.
     */
    val tnkContext by lazy { TnkContext(activity as FragmentActivity) }
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle = lifecycleRegistry

    /**
     * This is taken from the global config when the view is built. Assign another one before
     * showAdList to change which layout and item classes are used.
     */
    var layoutConfig = TnkAdConfig.layoutConfig
    var placementEventListener: PlacementEventListener? = null

    var placementId: String? = null
    var pubInfo: PlacementPubInfo? = null

    /**
     * The layout entry for the id is looked up first, and if there is none the first non-null
     * entry of the map is used. firstNotNullOf throws on an empty map, a reflection failure (no
     * public constructor taking Activity) throws, and so does a class that is not a
     * PlacementViewLayout. Every one of these falls back to PlacementFeedViewLayout. The new
     * layout gets copies of the current pubInfo, listener, spanCount and pageRowCount.
     */
    fun initView(placementId: String): PlacementViewLayout {
        try {
            val layoutParam = layoutConfig.placementAdConfig.placementLayout[placementId]
                ?: layoutConfig.placementAdConfig.placementLayout.firstNotNullOf { it.value }

            return (layoutParam.viewLayout.java
                .getConstructor(Activity::class.java)
                .newInstance(activity) as PlacementViewLayout)
                .apply {
                    this.pubInfo = this@AdPlacementView.pubInfo
                    this.placementEventListener = this@AdPlacementView.placementEventListener
                    this.spanCount = this@AdPlacementView.spanCount
                    this.pageRowCount = this@AdPlacementView.pageRowCount
                }
        } catch (e: Exception) {
            e.printStackTrace()
            return PlacementFeedViewLayout(activity).apply {
                this.pubInfo = this@AdPlacementView.pubInfo
                this.placementEventListener = this@AdPlacementView.placementEventListener
                this.spanCount = this@AdPlacementView.spanCount
                this.pageRowCount = this@AdPlacementView.pageRowCount
            }
        }
    }

    /**
     * This uses the same lookup as initView. With a null placementId nothing is found, so the
     * first entry's viewClass is used. Any failure builds a TnkAdListItemNormal instead.
     */
    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        try {
            val adItemParam = layoutConfig.placementAdConfig.placementLayout[placementId]
                ?: layoutConfig.placementAdConfig.placementLayout.firstNotNullOf { it.value }

            return ITnkOffAdItem.newInstance(
                tnkContext, adItemParam.viewClass, adItem
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return ITnkOffAdItem.newInstance(
                tnkContext, TnkAdListItemNormal::class, adItem
            )
        }
    }


    /**
     * The setter also pushes the value into the current layout. Layouts built later get it from
     * initView.
     */
    var pageRowCount: Int = 0
        set(pageRowCount) {
            field = pageRowCount

            placementViewLayout?.pageRowCount = pageRowCount
        }

    var spanCount: Int = 1
        set(spanCount) {
            field = spanCount

            placementViewLayout?.spanCount = spanCount
        }

    /**
     * This is replaced with a new instance on every showAdList call.
     */
    var placementViewLayout: PlacementViewLayout? = null

    /**
     * Fields are passed by position, so their order must match TnkPlacementAdItem's constructor.
     * dcRate and campaignName are extension properties from the data package.
     */
    private fun toTnkPlacementAdItem(adList: AdListVo): TnkPlacementAdItem {
        return TnkPlacementAdItem(
            adList.appId,
            adList.title,
            adList.imgUrl,
            adList.iconUrl,
            adList.pointAmount,
            adList.org_pnt_amt,
            adList.pointUnit,
            adList.pnt_txt,
            adList.prd_price,
            adList.org_price,
            adList.dcRate,
            adList.multiYn,
            adList.campaignType,
            adList.campaignName,
            adList.like_yn,
            adList.actn_desc,
        )
    }

    fun getPlacementAdList(): ArrayList<TnkPlacementAdItem> {
        // The returned list is a fresh snapshot, so later changes to adList are not reflected in
        // it.
        return ArrayList<TnkPlacementAdItem>(adList.size).also { list -> adList.forEach { list.add(toTnkPlacementAdItem(it)) } }
    }

    /**
     * Only the first ad with a matching appId is used. If there is none, the listener is never
     * called. The reload flag passed to onComplete is ignored.
     */
    fun onItemClick(appId: Long, listener: (Boolean, String) -> Unit) {
        adList.find{it.appId == appId }?.let { targetItem ->
            tnkContext.eventHandler.onItemSelected(
                targetItem, object : AdEventListener {
                    override fun onComplete(adItem: AdListVo, reload: Boolean) {
                        listener.invoke(true, "success")
                    }

                    override fun onError(result: TnkError) {
                        listener.invoke(false, result.message)
                    }
                })
        }
    }

    /**
     * Any exception yields the string of an empty ConfigArray instead of a partial list.
     */
    fun getAdListJson(): String {
        try {
            val jsonArray = ConfigArray()

            getPlacementAdList().forEach {
                val jsonObject = JsonParams()
                jsonObject.putLong(it.app_id, "app_id")
                jsonObject.putString(it.app_nm, "app_nm")
                jsonObject.putString(it.img_url, "img_url")
                jsonObject.putString(it.icon_url, "icon_url")
                jsonObject.putLong(it.pnt_amt, "pnt_amt")
                jsonObject.putLong(it.org_amt, "org_amt")
                jsonObject.putString(it.pnt_unit, "pnt_unit")

                jsonObject.putLong(it.prd_price, "prd_price")
                jsonObject.putLong(it.org_prd_price, "org_prd_price")
                jsonObject.putInt(it.sale_dc_rate, "sale_dc_rate")

                // Unlike the other putters, putBoolean takes the key first and the value second.
                jsonObject.putBoolean("multi_yn", it.multi_yn)

                jsonObject.putInt(it.cmpn_type, "cmpn_type")
                jsonObject.putString(it.cmpn_type_name, "cmpn_type_name")

                jsonObject.putString(it.actn_desc, "actn_desc")
                jsonObject.putString(it.like_yn, "like_yn")

                jsonArray.add(jsonObject)
            }

            return jsonArray.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ConfigArray().toString()
        }
    }

    /**
     * This returns null when pubInfo is not set yet. JsonException reaches the caller here, unlike
     * in getAdListJson.
     */
    @Throws(JsonException::class)
    fun getPubInfoJson(): String? {
        val jsonObject = JsonParams()

        pubInfo?.let {
            jsonObject.putInt(it.ad_type, "ad_type")
            jsonObject.putString(it.title, "title")
            jsonObject.putString(it.more_lbl, "more_lbl")
            jsonObject.putString(it.cust_data, "cust_data")
            jsonObject.putString(it.ctype_surl, "ctype_surl")
            jsonObject.putString(it.pnt_unit, "pnt_unit")
            jsonObject.putString(it.plcmt_id, "plcmt_id")
        } ?: return null


        return jsonObject.toString()
    }

    fun loadAdList(placementId: String) {
        this.placementId = placementId

        lifecycleScope.launch(Dispatchers.IO) {
            // The placement's ads are asked of the ad server; without an answer the list stays.
            val loaded = TnkCore.loadPlacement(placementId)
            // Sorting by a Boolean in descending order puts installed ads first, and the stable
            // sort keeps the server order inside each group. For example, [A not installed, B
            // installed, C not installed] becomes [B, A, C].
            val sortedList = (loaded?.second ?: adList).sortedByDescending { it.isInstallComplete(context) }

            withContext(Dispatchers.Main) {
                // pubInfo and adList change only on the main thread, just before showAdList reads
                // them.
                loaded?.let { pubInfo = it.first }
                adList.clear()
                adList.addAll(sortedList)

                showAdList()
            }
        }
    }

    /**
     * In this class the list is replaced only inside loadAdList's main-thread block. It is the
     * source for the view items, getPlacementAdList and onItemClick.
     */
    val adList: ArrayList<AdListVo> = arrayListOf()
    /**
     * These items are built from adList in the same order. update() can shrink this list without
     * changing adList.
     */
    val adListViewItem: ArrayList<ITnkOffAdItem> = arrayListOf()

    init {
        // The lifecycle follows the view: resumed while attached, created after detach
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) { lifecycleRegistry.currentState = Lifecycle.State.RESUMED }
            override fun onViewDetachedFromWindow(v: View) { lifecycleRegistry.currentState = Lifecycle.State.CREATED }
        })

        // Clicks reported by the event handler are passed to placementEventListener on the main
        // thread. The listener is read at click time, so it can be set after construction.
        tnkContext.eventHandler.setOnAdEventListener(object : AdEventHandler.OnAdEventListener {
            override fun onClick(adid: String, appName: String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    placementEventListener?.didAdItemClicked(adid, appName)
                }
            }
        })
    }

    fun showAdList(): Int {
        try {
            // Replaces adListViewItem with one view item per ad.
            adListViewItem.clear()
            adListViewItem.addAll(ArrayList<ITnkOffAdItem>(adList.size).also { list -> adList.forEach { list.add(getBasicAdItem(it)) } })

            // Throws if loadAdList never set placementId. The catch then hides the view and
            // returns 0. A new layout is built on every call, in place of the previous one.
            removeAllViews()
            // The layout is handed this view before it receives the item list.
            placementViewLayout = initView(this.placementId!!).also {
                it.initView(this)
                it.update(adListViewItem)
            }

            // An empty list hides the view but still keeps the new layout. The method returns 0 in
            // that case.
            if (adListViewItem.size < 1) {
                visibility = GONE
            } else {
                visibility = VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            visibility = GONE
            return 0
        }

        return adListViewItem.size
    }

    fun update(): Int {
        // Removed items are collected first and then removed in one call, so the list is not
        // changed while it is being iterated.
        adListViewItem.removeAll(arrayListOf<ITnkOffAdItem>().also { removeAdItemList ->
            adListViewItem.forEach {
                if (it.adItem.isRemoved) {
                    removeAdItemList.add(it)
                }
            }
        })

        // For example, three items with one removed sends two to the layout and returns 2. If
        // every item is removed, the layout is left as it was and the view is hidden. adList keeps
        // the removed ads, so calling showAdList without reloading builds them again.
        when {
            adListViewItem.size > 0 -> {
                placementViewLayout?.update(adListViewItem)
                visibility = VISIBLE
            }
            else -> visibility = GONE
        }

        return adListViewItem.size
    }

    /**
     * This is a read-only view of pubInfo and always returns the value that pubInfo holds at the
     * moment.
     */
    val placementPubInfo: PlacementPubInfo?
        get() = pubInfo

}
