package app.chatbot

import androidx.lifecycle.SavedStateHandle
import app.chat.message.Gender
import app.chatbot.create.CreateTagsUseCase
import app.chatbot.tags.AssetsType
import character.model.CharacterPlaceHolder
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chatbot's base information as the create screens' bindings observe it: each flow holds one
 * input, null until the screen sets it.
 */
class BaseInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val createTagsUseCase: CreateTagsUseCase,
) : BaseViewModel(null) {
    @JvmField val chatbotTypeSaved = MutableStateFlow<AssetsType?>(null)
    @JvmField val nameFlow = MutableStateFlow<String?>(null)
    @JvmField val headlineText = MutableStateFlow<String?>(null)
    @JvmField val titleResId = MutableStateFlow<Int?>(null)
    @JvmField val genderFlow = MutableStateFlow<Gender?>(null)
    @JvmField val age = MutableStateFlow<Int?>(null)
    @JvmField val character = MutableStateFlow<CharacterPlaceHolder?>(null)
    @JvmField val coverImageUrl = MutableStateFlow<String?>(null)
    @JvmField val coverImageHintResId = MutableStateFlow<Int?>(null)
    @JvmField val introFlow = MutableStateFlow<String?>(null)
    @JvmField val bodyText = MutableStateFlow<String?>(null)
    @JvmField val counter = MutableStateFlow<Int?>(null)
    @JvmField val count = MutableStateFlow<Int?>(null)
    @JvmField val preview = MutableStateFlow<String?>(null)
}
