/*
 * Builds the rank-set sections: the app-review status picks which rank-set types to request, and
 * each status emission restarts the rank-set fetch. Each result's data, or an empty value when it
 * is missing, goes to buildSectionItems together with one list kept across emissions. A failure
 * anywhere in the chain sends CompleteOpenRankSets through launchWithInput instead.
 */
package app.belvivia

import app.bundle2.StoreType
import app.extension.isTrue
import app.feed.item.FeedItem as SectionItem
import app.belvivia.BelviViaViewModel.BelviViaEvent
import app.util.ExceptionUtils
import com.fenterio.common.model.DisplayPlatforms
import com.fenterio.common.model.OpenRankSetsType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

suspend fun BelviViaViewModel.initOpenRankSets(
    isLive: Boolean,
    id: String,
    items: String?
) {
    // Shared across every emission of the collected flow
    val sectionItems = arrayListOf<SectionItem>()
    val isOneStore = isLive && ExceptionUtils.currentStoreType() == StoreType.OneStore
    val typesFlow = useCase.appReviewStatus(id)
        .map {
            // A missing or failed status counts as false, so only PERSONA_SET is requested.
            it.getOrNull()?.isLive.isTrue
        }
        .map { isAdult ->
            (if (isAdult) OpenRankSetsType.openRankSetsChatAllTypes else OpenRankSetsType.PERSONA_SET.value) to isAdult
        }

    // flatMapLatest cancels a fetch still in flight when a newer status arrives.
    typesFlow.flatMapLatest { (types, isAdult) ->
        useCase.findOpenRankSets(
            hasEmail(),
            types,
            DisplayPlatforms.MOBILE.platformName,
            isAdult,
            isOneStore
        ).map { it.getOrNull()?.data }
    }.catch {
        launchWithInput(
            appVersion,
            BelviViaEvent.CompleteOpenRankSets
        )
    }.collect { feedEntityBean ->
        buildSectionItems(feedEntityBean.orEmpty(), sectionItems, isOneStore, items)
    }
}
