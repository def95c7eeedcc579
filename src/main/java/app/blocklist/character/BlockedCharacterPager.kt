/*
 * Serves the user's blocked characters to the paging library: fetchPage requests 24 blocks a page,
 * ordered by update time and filtered by the view model's billing flag, and mapItems turns each
 * block's persona into a browse item while recording the first page's size in the shared uiState.
 */
package app.blocklist.character

import androidx.paging.PagingSource.LoadParams
import app.chat.message.BrowseItem
import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.PersonaBlock
import java.math.BigInteger
import sorting.SortOrder

class BlockedCharacterPager(
	private val viewModel: CharacterBlockViewModel
) : BasePagingSource<PersonaBlock, BrowseItem>() {

	/**
	 * getOrThrow makes a failed request leave fetchPage as a thrown exception rather than as a
	 * returned value.
	 */
	override suspend fun fetchPage(params: LoadParams<Int>) =
		viewModel.useCase.findMyPersonaBlocks(
			page = getPageIndex(params),
			limit = 24,
			order = SortOrder.UPDATE_AT,
			isAdult = viewModel.oneStoreBillingFlag
		).getOrThrow()

	// Only the first loaded page's size is recorded
	override suspend fun mapItems(result: ListResult<PersonaBlock>, isFirstPage: Boolean) =
		result.data.also { viewModel.uiState.compareAndSet(null, it.size) }.map {
			// number (between writerName and status) is left null for a blocked character.
			BrowseItem.PersonaItem(
				id = it.persona.id,
				name = it.persona.name,
				introduction = it.persona.introduction,
				isAdult = it.persona.isAdult,
				coverImages = it.persona.coverImages,
				tags = it.persona.tags,
				numBubbles = it.persona.numBubbles,
				writerName = it.persona.user?.writername ?: "",
				number = null,
				status = it.persona.status,
				hasCyreRel = it.persona.hasCyreRel ?: false,
				numLikes = it.persona.statistics?.numLikes ?: BigInteger.ZERO
			)
		}
}
