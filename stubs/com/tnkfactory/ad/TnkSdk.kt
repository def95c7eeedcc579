/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad; not served by a registry): its settings,
 * resource table, analytics hook, entry object, back-press contract and list models, with only the
 * members the tree calls. The TNK ad service is not rebuilt: lists stay as the app fills them.
 */
package com.tnkfactory.ad

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fenterio.R
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.basic.PlacementViewLayout
import com.tnkfactory.ad.basic.TnkAdListItemNormal
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.tnkfactory.ad.rwd.TnkCore
import kotlin.reflect.KClass

/** The SDK's resources, as the app's resource table holds them. */
object AppResources {
    object ViewIds {
        val com_tnk_off_vp_event_list = R.id.com_tnk_off_vp_event_list
        val con_tnk_off_ad_list_terms_close = R.id.con_tnk_off_ad_list_terms_close
        val tv_ad_item_desc = R.id.tv_ad_item_desc
        val tv_ad_status_icon = R.id.tv_ad_status_icon
        val v_ad_item_icon = R.id.v_ad_item_icon
    }

    object layout {
        val com_tnk_event_ad_item = R.layout.com_tnk_event_ad_item
        val com_tnk_event_item_a = R.layout.com_tnk_event_item_a
        val com_tnk_event_item_b = R.layout.com_tnk_event_item_b
        val com_tnk_event_item_c = R.layout.com_tnk_event_item_c
        val com_tnk_event_layout_a = R.layout.com_tnk_event_layout_a
        val com_tnk_offerwall_header_notitle = R.layout.com_tnk_offerwall_header_notitle
        val com_tnk_offerwall_terms_error = R.layout.com_tnk_offerwall_terms_error
    }

    object drawable {
        val com_tnk_event_a_complete_icon = R.drawable.com_tnk_event_a_complete_icon
        val com_tnk_event_a_dot_icon = R.drawable.com_tnk_event_a_dot_icon
        val com_tnk_event_a_ing_icon = R.drawable.com_tnk_event_a_ing_icon
    }
}

/** Which item and page classes show a placement's ads. */
class TnkAdLayoutConfig {
    val placementAdConfig = TnkPlacementAdConfig()

    class TnkPlacementAdListLayout(
        val name: String,
        val viewClass: KClass<out ITnkOffAdItem>,
        val viewLayout: KClass<out PlacementViewLayout>,
    )

    class LayoutInfo(val viewClass: KClass<out ITnkOffAdItem>)
}

object TnkAdConfig {
    var layoutConfig = TnkAdLayoutConfig()
    var usePointUnit = true
    @JvmField
    var pointEffectType = 0

    fun setPointEffectType(type: Int) {
        pointEffectType = type
    }

    /** Every list layout type shows the normal item. */
    fun getLayoutInfo(layoutType: Int): TnkAdLayoutConfig.LayoutInfo =
        TnkAdLayoutConfig.LayoutInfo(TnkAdListItemNormal::class)

    fun setPlacementLayout(
        placementId: String,
        viewClass: KClass<out ITnkOffAdItem>,
        viewLayout: KClass<out PlacementViewLayout>,
    ) {
        layoutConfig.placementAdConfig.placementLayout[placementId] =
            TnkAdLayoutConfig.TnkPlacementAdListLayout(placementId, viewClass, viewLayout)
    }
}

/** Analytics events go to the log. */
object TnkAdAnalytics {
    fun logEvent(name: String, params: Map<String, String>) {
        Log.d("TnkAdAnalytics", "$name $params")
    }
}

/** The SDK's entry: hands out placement views. */
class TnkOfferwall(val activity: Activity) {
    fun getAdPlacementView(owner: Activity): AdPlacementView = AdPlacementView(owner)

    /** The user the offerwall credits and whether it is set up for children (COPPA): kept only. */
    private var userName: String? = null
    private var coppa = false

    fun setUserName(name: String) {
        userName = name
        TnkCore.sessionInfo?.userName = name
    }

    fun setCOPPA(enabled: Boolean) {
        coppa = enabled
    }

}

interface PlacementEventListener {
    fun didMoreLinkClicked()

    fun didAdItemClicked(adid: String, appName: String)
}

/** Answers a back press: -1 handled and done, 0 not handled, 1 handled. */
interface TnkOnBackPressListener {
    fun onBackPressed(): Int
}

interface TnkAdBackObserver {
    fun addObserver(backPressListener: TnkOnBackPressListener)

    fun removeObserver(backPressListener: TnkOnBackPressListener)

    fun tnkOnBackPressed(): Boolean
}

/** The offerwall list's state, as its header reads it. */
class TnkAdListModel(
    var headerTitle: String = "",
    var earnPoint: Long = 0,
    var pubInfo: PlacementPubInfo = PlacementPubInfo(),
    val rwdFilter: TnkRwdFilter = TnkRwdFilter(),
) {
    val showJoinListItem = MutableLiveData(false)
    val multiJoinItems = MutableLiveData<List<MultiCampaignJoinListItem>>(emptyList())
    var onMy: (Int) -> Unit = {}
    var onClose: () -> Unit = {}

    fun onClickMy(tab: Int) = onMy(tab)

    fun onClickClose() = onClose()

}

/** The list's categories and filters and which are chosen. */
class TnkRwdFilter(val categorySet: List<CategorySet> = emptyList()) {
    class FilterModel(val selectedCategory: CategorySet, val selectedFilterId: Int) {
        val selectedCategoryId: Int get() = selectedCategory.catId
    }

    val filterUiModel = MutableLiveData<FilterModel?>(
        categorySet.firstOrNull()?.let { FilterModel(it, it.filterList?.firstOrNull()?.filterId ?: 0) }
    )

    fun changeCategory(catId: Int) {
        categorySet.firstOrNull { it.catId == catId }?.let {
            filterUiModel.value = FilterModel(it, it.filterList?.firstOrNull()?.filterId ?: 0)
        }
    }

    fun changeFilter(filterId: Int) {
        filterUiModel.value?.let { filterUiModel.value = FilterModel(it.selectedCategory, filterId) }
    }
}
