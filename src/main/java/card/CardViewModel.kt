package card

import character.model.CharacterPlaceHolder
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import scene.model.ScenePlaceHolder

/** A card's inputs as the card bindings observe them, each null until the screen sets it. */
class CardViewModel : BaseViewModel(null) {
    @JvmField val characterState = MutableStateFlow<CharacterPlaceHolder?>(null)
    @JvmField val itemState = MutableStateFlow<String?>(null)
    @JvmField val moodState = MutableStateFlow<String?>(null)
    @JvmField val locationState = MutableStateFlow<ScenePlaceHolder?>(null)
    @JvmField val inputText = MutableStateFlow<String?>(null)
}
