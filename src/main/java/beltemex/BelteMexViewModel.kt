/*
 * Holds the state for a popup banner. On creation it prunes the record of shown popups to those
 * still inside a 24-hour window, then either fetches banners or shows the banner given in the
 * arguments. A single nullable item in state drives every derived text, image and visibility flow,
 * so writing state is the only way to update the view. One-off outcomes go out through events.
 */
package beltemex

import androidx.lifecycle.viewModelScope
import app.extension.mutableStateIn
import app.popup.BannerTarget
import app.popup.BelteMexItem
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.OpenPopupArguments
import com.fenterio.common.model.OpenPopupBanners
import com.fenterio.common.model.SearchTitle
import com.fenterio.open_popup_banner.BelteMexUseCase
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology

class BelteMexViewModel(
    val bannerUseCase: BelteMexUseCase,
    val navigationType: String,
    val arguments: OpenPopupArguments?,
) : BaseViewModel() {

    /**
     * With no replay, an event emitted while nothing is collecting is lost.
     */
    val events = MutableSharedFlow<PopupEvent>()

    val state = MutableStateFlow<BelteMexItem?>(value = null)

    val headTextFlow = state.map { it?.head.orEmpty() }.mutableStateIn(viewModelScope, "")

    val bodyTextFlow = state.map { it?.body.orEmpty() }.mutableStateIn(viewModelScope, "")

    val imagePathFlow = state.map { it?.imageUrl }.mutableStateIn(viewModelScope, null)

    /**
     * True only when the template equals "image_only"; a null item or any other template gives
     * false.
     */
    val imageOnlyFlow = state.map { item -> item?.popupTemplate == "image_only" }.mutableStateIn(viewModelScope, false)

    val hasBannerFlow = state.map { it != null }.mutableStateIn(viewModelScope, false)

    sealed class PopupEvent {
        class BannerVisibility(val visible: Boolean) : PopupEvent()
        class ShowBanner(
            val banner: BannerTarget?,
            title: SearchTitle?,
            val message: String,
        ) : PopupEvent()

        class NoBanner : PopupEvent()
        object Dismiss : PopupEvent()
    }

    /**
     * Picks one banner at random among those whose id has no entry in the shown-popups map; for
     * example, ids a, b and c with b recorded leaves a or c. Returns null for an empty list, when
     * every banner was shown, or when the pick has a null id. The target stays null if no
     * BannerTarget value matches.
     */
    internal fun selectUnseenBanner(banners: List<OpenPopupBanners>): BelteMexItem? {
        val unseen = banners.filter { banner ->
            bannerUseCase.getShownPopups()?.get(banner.id) == null
        }
        if (unseen.isEmpty()) return null
        val selected = unseen.random()
        val id = selected.id ?: return null
        val target = BannerTarget.targets.find { it.value == selected.target }
        return BelteMexItem(
            id = id,
            head = selected.headText,
            body = selected.bodyText,
            imageUrl = selected.image?.path,
            title = selected.title,
            targetBanner = target,
            route = selected.route,
            popupTemplate = selected.popupTemplate,
        )
    }

    init {
        val popupList = bannerUseCase.getShownPopups()
        if (popupList != null && popupList.isNotEmpty()) {
            // Keeps entries whose timestamp plus 24 hours is after now in UTC and writes the
            // remaining map back as a JSON object.
            popupList
                .filter { (_, value) ->
                    // Keep only popups whose 24-hour window has not yet passed
                    val dueDate = DateTime(value).plusHours(24)
                    dueDate > DateTime.now(ISOChronology.getInstanceUTC())
                }
                .also { filtered ->
                    val filteredJsonParse = Gson().toJsonTree(filtered.toMap()).toString()
                    bannerUseCase.popupPreferences.saveShownPopups(filteredJsonParse)
                }
        }

        // Without arguments the banners are fetched; with arguments the banner they carry is
        // shown.
        if (arguments == null) {
            viewModelScope.launch { loadBanner() }
        } else {
            viewModelScope.launch { showArgumentsBanner(arguments) }
        }
    }
}
