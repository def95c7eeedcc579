package app.chatbot

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chat.message.Gender
import app.chatbot.create.CreateTagsUseCase
import app.chatbot.tags.AssetsMode
import app.chatbot.tags.AssetsType
import app.chatbot.tags.PublishStatus
import app.extension.getOrCreateStateFlow
import character.model.CharacterPlaceHolder
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.PersonaUpdatable
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Tag
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.paging.PagingData
import app.chatbot.tags.ChatItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import paging.pagingFlow

/**
 * The chatbot's base information as the create screens' bindings observe it: each flow holds one
 * input, null until the screen sets it. The asset form (BaseInformationFragment) reads its asset
 * type, mode and the asset being edited from its arguments, keyed by the types' qualified names.
 */
class BaseInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val createTagsUseCase: CreateTagsUseCase,
) : BaseViewModel(null) {
    /** The asset type the form was opened for (its arguments), as the bindings read it. */
    @JvmField val chatbotTypeSaved: StateFlow<AssetsType?> = savedStateHandle.getOrCreateStateFlow(AssetsType::class.qualifiedName!!)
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

    val layoutState: StateFlow<AssetsType?> =
        savedStateHandle.getOrCreateStateFlow(AssetsType::class.qualifiedName!!)
    val mode: StateFlow<AssetsMode?> = savedStateHandle.getOrCreateStateFlow(AssetsMode::class.qualifiedName!!)
    val nameValue: StateFlow<PersonaUpdatable?> =
        savedStateHandle.getOrCreateStateFlow(PersonaUpdatable::class.qualifiedName!!)
    val universe: StateFlow<Universe?> = savedStateHandle.getOrCreateStateFlow(Universe::class.qualifiedName!!)
    val scene: StateFlow<Scene?> = savedStateHandle.getOrCreateStateFlow(Scene::class.qualifiedName!!)

    val nameState = MutableStateFlow<String?>(null)
    val name: StateFlow<String?> = nameState.asStateFlow()
    /** The name input's binding (CensorshipEditBinding5) shows this: the prefilled or typed name. */
    @JvmField val nameFlow: MutableStateFlow<String?> = nameState

    private val genderState = MutableStateFlow<Gender?>(null)
    val gender: StateFlow<Gender?> = genderState.asStateFlow()

    private val introductionState = MutableStateFlow<String?>(null)
    val introduction: StateFlow<String?> = introductionState.asStateFlow()

    private val coverImagesState = MutableStateFlow<List<CoverImage>?>(null)
    val coverImages: StateFlow<List<CoverImage>?> = coverImagesState.asStateFlow()

    val mutableTags = MutableStateFlow<List<Tag>>(emptyList())
    val tags: StateFlow<List<Tag>> = mutableTags.asStateFlow()

    /** The text typed into the tag search; null when the input is cleared. */
    val tagsState = MutableStateFlow<String?>(null)

    /** The tags found for the typed text (SearchTagsPagingSource: the typed name first, then the server's matches). */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchTags: Flow<PagingData<ChatItem>> = tagsState.flatMapLatest { name ->
        if (name.isNullOrBlank()) flowOf(PagingData.empty()) else pagingFlow { SearchTagsPagingSource(this, name) }
    }
    val remoteFlag = MutableStateFlow(false)

    private val publishStatusState = MutableStateFlow(PublishStatus.UNPUBLISHED)
    val publishStatus: StateFlow<PublishStatus> = publishStatusState.asStateFlow()

    /** Set once the form has been prefilled from the asset, publish status included. */
    val publishStatusFlow = MutableStateFlow(false)
    val isPublishStatusLoaded: StateFlow<Boolean> = publishStatusFlow.asStateFlow()

    val suggestedTagsState = MutableStateFlow<List<Tag>?>(null)
    val suggestedTagsFlow: StateFlow<List<Tag>?> = suggestedTagsState.asStateFlow()

    /** Holds the total count of the last tag search page. */
    val errorState = MutableStateFlow(0)

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    fun sendEvent(event: Event) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    fun setCoverImages(images: List<CoverImage>?) {
        coverImagesState.value = images
    }

    fun setGender(gender: Gender) {
        genderState.value = gender
    }

    fun setAge(age: Int?) {
        this.age.value = age
    }

    fun setIntroduction(introduction: String) {
        introductionState.value = introduction
    }

    fun setPublishStatus(status: PublishStatus) {
        publishStatusState.value = status
    }

    /**
     * Adds a tag by name unless it is already chosen or the limit is reached; either case sends
     * its own event instead. A change sends TagsChanged with the new list.
     */
    fun addTag(name: String) {
        val current = mutableTags.value
        when {
            current.any { it.name == name } -> sendEvent(ChatEvent.DuplicationEvent)
            current.size >= MAX_TAGS -> sendEvent(ChatEvent.MaxTagsEvent)
            else -> {
                mutableTags.value = current + Tag(name)
                sendEvent(Event.TagsChanged(mutableTags.value))
            }
        }
    }

    fun fetchPopularTags() {
        viewModelScope.launch { FindPopularTagsCoroutine(this@BaseInfoViewModel)(this) }
    }

    /** Cover images are picked by the screen that hosts the form; the click is passed on as an event. */
    fun onAddCoverImageClick() {
        sendEvent(Event.AddCoverImage)
    }

    sealed interface Event {
        data class TagsChanged(val tags: List<Tag>) : Event
        data object AddCoverImage : Event
    }

    sealed interface ChatEvent : Event {
        data object MaxTagsEvent : ChatEvent
        data object DuplicationEvent : ChatEvent
        data class TagsUpdatedEvent(val tags: List<Tag>?) : ChatEvent
        data class TagsLoadedEvent(val tags: List<Tag>?) : ChatEvent
    }

    companion object {
        /** The most tags an asset may carry (the form's message: please select at most 2 tags). */
        const val MAX_TAGS = 2
    }
}
