package app.ui.persona

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chat.message.Gender
import character.model.CharacterPlaceHolder
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CustomPersonaViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(null) {
    // The example persona whose values the sections show as hints (the screen picks one).
    val titleState = MutableStateFlow<CharacterPlaceHolder?>(null)
    val titleFlow: StateFlow<CharacterPlaceHolder?> = titleState.asStateFlow()

    // The avatar, as the creator sends it (the upload's image; null: none picked).
    private val _description = MutableStateFlow<CoverImage?>(null)
    val descriptionFlow: StateFlow<CoverImage?> = _description.asStateFlow()

    private val _name = MutableStateFlow<String?>(null)
    val nameFlow: StateFlow<String?> = _name.asStateFlow()

    // Character counter text, e.g. "3/25"
    val nameLengthFlow = nameFlow.map {
        "${it?.length ?: 0}" + "/25"
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Gender starts as MALE rather than null, so genderFlow always has a value.
     */
    private val _gender = MutableStateFlow<Gender>(Gender.MALE)
    val genderFlow: StateFlow<Gender> = _gender.asStateFlow()

    // The age section's number (its binding shows an Integer).
    private val _bio = MutableStateFlow<Int?>(null)
    val bioFlow: StateFlow<Int?> = _bio.asStateFlow()

    private val _tag = MutableStateFlow<String?>(null)
    val tagFlow: StateFlow<String?> = _tag.asStateFlow()

    /**
     * The counter text for the tag, e.g. "7/20". A null tag counts as 0 and gives "0/20". The 20
     * is only display text, and nothing here limits the tag length.
     */
    val tagLengthFlow = tagFlow.map {
        "${it?.length ?: 0}" + "/20"
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val _hobby = MutableStateFlow<String?>(null)
    val hobbyFlow: StateFlow<String?> = _hobby.asStateFlow()

    /**
     * Hobby and occupation both show a limit of 100. Each counter is null until it is first
     * collected. It stops updating 5 seconds after its last collector leaves.
     */
    val hobbyLengthFlow = hobbyFlow.map {
        "${it?.length ?: 0}" + "/100"
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val _occupation = MutableStateFlow<String?>(null)
    val occupationFlow: StateFlow<String?> = _occupation.asStateFlow()

    val occupationLengthFlow = occupationFlow.map {
        "${it?.length ?: 0}" + "/100"
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // The names the section text watchers (chatbot.ui.handlers) write the inputs under.
    val nameState: MutableStateFlow<String?> get() = _name
    // The avatar's address, written by the avatar upload (app/ui/callbacks/FragmentAction 15).
    val descriptionState: MutableStateFlow<CoverImage?> get() = _description
    val bioState: MutableStateFlow<Int?> get() = _bio
    val tagState: MutableStateFlow<String?> get() = _tag
    val hobbyState: MutableStateFlow<String?> get() = _hobby
    val occupationState: MutableStateFlow<String?> get() = _occupation

    fun setGender(value: Gender) {
        _gender.value = value
    }
}
