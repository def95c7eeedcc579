/*
 * A view model that loads a stored persona by the id saved under a fixed key and copies its values
 * into editable state flows. It tracks whether the edited values differ from the loaded ones and
 * sends the edits to the remote API. Loading runs once from init, and save() does nothing until
 * the persona has arrived. Outcomes reach the screen as one-shot ViewEffect values through a
 * buffered channel, while length counters such as "4/25" and the enableSend flag are derived from
 * the field flows.
 */
package com.fenterio.chatbot.user_persona.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.AlviLor
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chat.message.Gender
import app.chatbot.usecase.ChatBotRemoteApi
import character.model.CharacterPlaceHolder

class EditAlviLorViewModel(
    savedStateHandle: SavedStateHandle,
    private val useCase: ChatBotRemoteApi,
) : BaseViewModel(null) {

    companion object {
        private const val KEY_USER_PERSONA_ID = "KEY_USER_PERSONA_ID"
    }

    /**
     * The loaded baseline. The difference checks read it as a plain value, not as a flow, so they
     * only recompute when a field emits. Init therefore sets it before the fields, so each field
     * emission compares against the loaded data.
     */
    private val _persona = MutableStateFlow<AlviLor?>(null)
    val persona = _persona.asStateFlow()

    /**
     * Set once from the loaded name and not touched by edits, so it keeps the original name while
     * _name follows the input.
     */
    private val _nickname = MutableStateFlow<String?>(null)
    val nickname = _nickname.asStateFlow()

    private val _coverImage = MutableStateFlow<CoverImage?>(null)
    val coverImage = _coverImage.asStateFlow()

    private val _name = MutableStateFlow<String?>(null)
    val name = _name.asStateFlow()
    /**
     * For example, "Alvi" gives "4/25" and null gives "0/25". The flow holds null until the first
     * collection, and WhileSubscribed(5000) keeps the mapping alive for five seconds after the
     * last collector leaves.
     */
    val nameLength = name.map { str ->
        "${str?.length ?: 0}/25"
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val _gender = MutableStateFlow<Gender?>(null)
    val gender = _gender.asStateFlow()

    private val _age = MutableStateFlow<Int?>(null)
    val age = _age.asStateFlow()

    private val _job = MutableStateFlow<String?>(null)
    val job = _job.asStateFlow()
    /**
     * Eagerly starts the mapping at once in viewModelScope, so the counter is ready before any
     * collector appears.
     */
    val jobLength = job.map { str ->
        "${str?.length ?: 0}/20"
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _personality = MutableStateFlow<String?>(null)
    val personality = _personality.asStateFlow()
    val personalityLength = personality.map { str ->
        "${str?.length ?: 0}/100"
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The example persona whose values the fields show as hints (the screen picks one of the defaults). */
    @JvmField val placeHolder = MutableStateFlow<CharacterPlaceHolder?>(null)

    private val _favorites = MutableStateFlow<String?>(null)
    val favorites = _favorites.asStateFlow()
    val favoritesLength = favorites.map { str ->
        "${str?.length ?: 0}/100"
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True when the cover's url differs from the first stored cover image path, or the name
     * differs. With no cover set and a persona without cover images, null equals null, so only the
     * name decides.
     */
    private val isDiff1 = combine(
        coverImage,
        name,
    ) { c1, name ->
        c1?.url != persona.value?.coverImages?.firstOrNull()?.imagePath ||
            name != persona.value?.name
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Gender is compared through its label because the persona stores gender as that string. An
     * age typed as "abc" becomes null and differs from any stored age.
     */
    private val isDiff2 = combine(
        gender,
        age,
        job,
        personality,
        favorites,
    ) { g, a, j, p, f ->
        g?.label != persona.value?.gender ||
            a != persona.value?.age ||
            j != persona.value?.job ||
            p != persona.value?.personality ||
            f != persona.value?.favorites
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Before loading, the persona and all fields are null, so both parts and this flag are false.
     */
    val isDiff = combine(
        isDiff1,
        isDiff2,
    ) { d1, d2 ->
        d1 || d2
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * A name of "   " trims to empty and keeps sending disabled even when other fields changed.
     */
    val enableSend = combine(
        name,
        isDiff,
    ) { n, isDiff ->
        n != null &&
            n.trim().isNotEmpty() &&
            isDiff
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * With a buffered channel, send suspends only when the buffer is full, and receiveAsFlow hands
     * each event to a single collector exactly once.
     */
    private val _events = Channel<ViewEffect>(Channel.BUFFERED)
    val events: Flow<ViewEffect> = _events.receiveAsFlow()

    init {
        val personaId = savedStateHandle.getOrCreateStateFlow<String?>(
            key = KEY_USER_PERSONA_ID,
        ).value
        // A missing or blank id skips the request and reports LoadFailure straight away.
        if (!personaId.isNullOrBlank()) {
            viewModelScope.launch {
                // Fill the editable fields from the stored persona
                val data = useCase.getAlviLor(personaId).first().getOrNull()
                if (data == null) {
                    _events.send(ViewEffect.LoadFailure)
                    return@launch
                }
                _persona.value = data
                _nickname.value = data.name
                _name.value = data.name
                // A stored label that matches no Gender value leaves the gender null.
                _gender.value = Gender.values().firstOrNull { it.label == data.gender }
                _age.value = data.age
                _job.value = data.job
                _personality.value = data.personality
                _favorites.value = data.favorites
            }
        } else {
            emitEvent(ViewEffect.LoadFailure)
        }
    }

    // region ==================== PUBLIC ====================

    fun emitEvent(event: ViewEffect) {
        viewModelScope.launch {
            _events.send(event)
        }
    }

    fun setGender(value: Gender?) {
        _gender.value = value
    }

    // The edit screen's inputs, each into its field (an age that is not a number is none).
    fun onNameChanged(value: String) { _name.value = value }
    fun onAgeChanged(value: String) { _age.value = value.toIntOrNull() }
    fun onJobChanged(value: String) { _job.value = value }
    fun onPersonalityChanged(value: String) { _personality.value = value }
    fun onFavoritesChanged(value: String) { _favorites.value = value }
    fun selectMale() = setGender(Gender.MALE)
    fun selectFemale() = setGender(Gender.FEMALE)
    fun selectUnknownGender() = setGender(Gender.UNKNOWN)
    fun removeCoverImage() { _coverImage.value = null }

    /**
     * Sends the edited persona (job as occupation, favorites as hobby, personality as intro); on
     * success the screen gets the persona as edited, otherwise FailUpdate.
     */
    fun save() {
        // Before the persona has loaded, save is a no-op, since the request needs the loaded id.
        val loaded = persona.value ?: return
        // A null name becomes "", and surrounding spaces are dropped both from the request and
        // from the edited copy.
        val newName = name.value?.trim().orEmpty()
        viewModelScope.launch {
            withProgressFlowDefaults {
                useCase.updateAlviLor(
                    userId = loaded.id, name = newName, age = age.value, occupation = job.value,
                    hobby = favorites.value, gender = gender.value?.label, intro = personality.value,
                    coverImage = coverImage.value,
                )
            }.collectWithOptionalSteps(
                onSuccess = {
                    val edited = loaded.copy(
                        name = newName, age = age.value, job = job.value, gender = gender.value?.label,
                        personality = personality.value, favorites = favorites.value,
                    )
                    _events.send(ViewEffect.SavedEffect(loaded.id, edited))
                },
                onServerError = { _events.send(ViewEffect.FailUpdate) },
                onFailure = { _events.send(ViewEffect.FailUpdate) },
            )
        }
    }

    // endregion ==================== PUBLIC ====================

    sealed class ViewEffect {
        // region ==================== UI ACTION ====================

        data object FailUpdate : ViewEffect()

        data object LoadFailure : ViewEffect()

        /**
         * Carries the persona id together with the edited copy so the screen can show the new
         * values without loading them again.
         */
        class SavedEffect(val id: String, val updatedAlviLor: AlviLor) : ViewEffect()

        // endregion ==================== UI ACTION ====================
    }
}
