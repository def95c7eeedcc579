/*
 * Picks one of two chat-bot use case calls to load pages of personas for the assets screen, then
 * maps them to PersonaItem rows. fetchPage compares the signed-in id from userState with the
 * viewed user's id held by the view model. mapItems writes the first load's total into
 * totalRecordsState, the same field the scene and universe sources write.
 */
package app.my.library

import app.chatbot.tags.AssetsType
import com.fenterio.common.model.AssetStatusCode
import com.fenterio.common.model.TotalRecords
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Persona
import java.math.BigInteger
import app.chat.message.BrowseItem
import androidx.paging.PagingSource.LoadParams
import app.chatbot.flow.BasePagingSource

// Loads the characters of the assets screen: the own list comes from fetchPersonaReviews,
// any other user's list from updatePersonaSettings.
internal class PersonaPagingSource(
    private val viewModel: MyAssetsViewModel,
) : BasePagingSource<Persona, BrowseItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Persona> {
        val myId = viewModel.userState.id
        val userId = viewModel.userId
        // Worked cases: userId "u2" takes this branch with u2. An empty userId with signed-in id
        // "u1" but no email also lands here, with u1. Only an empty userId plus an id and an email
        // reach the else branch.
        return if (myId.isNullOrEmpty() || !viewModel.hasEmail() || userId.isNotEmpty()) {
            // With userId empty this falls back to the signed-in id, which may itself be null or
            // empty when that caused this branch.
            val effectiveId = if (userId.isEmpty()) viewModel.userState.id else userId
            viewModel.chatBotUseCase.updatePersonaSettings(
                userId = effectiveId,
                categories = "\uae30\ud0c0,\uc5ec\uc790,\ub0a8\uc790",
                pageIndex = getPageIndex(params),
                size = 24,
                sortBy = "-createdAt",
                sortByV2 = "RECENTLY",
                needBubbleList = true,
                includesPrompt = false,
                excludeOneStoreProduct = viewModel.oneStoreBillingFlag,
                isGuest = viewModel.hasEmail(),
            ).getOrThrow()
        } else {
            viewModel.chatBotUseCase.fetchPersonaReviews(
                pageIndex = getPageIndex(params),
                size = 24,
                excludeInappropriate = viewModel.oneStoreRestrictionFlag,
                status = listOf(
                    AssetStatusCode.PUBLISHED,
                    AssetStatusCode.UNPUBLISHED,
                    AssetStatusCode.BLOCKED
                ).joinToString(","),
            ).getOrThrow()
        }
    }

    override suspend fun mapItems(result: ListResult<Persona>, isFirstLoad: Boolean): List<BrowseItem> {
        // The count is tagged CHARACTER and set only on the first load. A persona with no user,
        // flag or statistics gets a null writer, false and zero likes.
        if (isFirstLoad) viewModel.totalRecordsState.value = TotalRecords(result.totalRecords, AssetsType.CHARACTER)
        return result.data.map { persona ->
            BrowseItem.PersonaItem(
                id = persona.id,
                name = persona.name,
                introduction = persona.introduction,
                isAdult = persona.isAdult,
                coverImages = persona.coverImages,
                tags = persona.tags,
                numBubbles = persona.numBubbles,
                writerName = persona.user?.writername,
                number = null,
                status = persona.status,
                hasCyreRel = persona.hasCyreRel ?: false,
                numLikes = persona.statistics?.numLikes ?: BigInteger.ZERO
            )
        }
    }
}
