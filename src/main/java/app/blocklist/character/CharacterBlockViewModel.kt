package app.blocklist.character

import androidx.lifecycle.SavedStateHandle
import app.usecase.AssetHateUseCase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class CharacterBlockViewModel(
	savedStateHandle: SavedStateHandle,
	val useCase: AssetHateUseCase
) : BaseViewModel(null) {
	/**
	 * Stays null until the first page maps, then holds its size.
	 */
	val uiState = MutableStateFlow<Int?>(null)
}
