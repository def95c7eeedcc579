package app.blocklist.character

import androidx.lifecycle.SavedStateHandle
import app.usecase.AssetHateUseCase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import paging.pagingFlow

class CharacterBlockViewModel(
	savedStateHandle: SavedStateHandle,
	val useCase: AssetHateUseCase
) : BaseViewModel(null) {
	/**
	 * Stays null until the first page maps, then holds its size.
	 */
	val uiState = MutableStateFlow<Int?>(null)

	/** The characters the user blocked, newest change first, 24 a page. */
	val blockList = pagingFlow(this) { BlockedCharacterPager(this) }
}
