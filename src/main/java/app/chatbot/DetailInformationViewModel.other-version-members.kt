// Members of DetailInformationViewModel from another version, moved verbatim: no file calls them (the live
// DetailedInformationFragment reads no member of its view model; the bindings read other names), and they name classes no
// file holds (TypeOrdinalHolder, UniverseDescription, SceneDescription, ItemPlaceHolder, EventDescription, SubjectDescription,
// StagePlaceHolder, MoodPlaceHolder, RelationMood, app.event.MutableEventFlow, app.util.mutableEventFlow,
// app.placeholder.universePlaceHolders, resourceProvider) or enum constants AssetsType lacks (INTRODUCTION, RELATION_LISTS:
// the kept members read them as SCENE and UNIVERSE, the types whose description/placeholder they show).
package app.chatbot

import app.chatbot.TypeOrdinalHolder
import app.chatbot.flow.EventFlow
import app.event.MutableEventFlow
import app.placeholder.universePlaceHolders
import app.chatbot.flow.asEventFlow
import app.util.mutableEventFlow
import app.universe.UniversePlaceHolder
    private val _eventFlow: MutableEventFlow = mutableEventFlow()
    val eventFlow: EventFlow = _eventFlow.asEventFlow()
    private val selectedTypeFlow: StateFlow<TypeOrdinalHolder?> = savedStateHandle
        .getStateFlow<TypeOrdinalHolder?>(TypeOrdinalHolder::class.java.simpleName, null)
    private val universeFlow: StateFlow<UniverseDescription?> =
        savedStateHandle.getStateFlow<UniverseDescription?>(
            "Universe",
            null
        )
    private val sceneFlow: StateFlow<SceneDescription?> =
        savedStateHandle.getStateFlow<SceneDescription?>("Scene", null)
    private val _item: MutableStateFlow<ItemPlaceHolder?> = MutableStateFlow(null)

    val item: StateFlow<ItemPlaceHolder?> = _item.asStateFlow()

    // One placeholder picked at random from the available ones.
    private val randomUniversePlaceHolder: UniversePlaceHolder? =
        universePlaceHolders(resourceProvider).let { list ->
            list.getOrNull((Math.random() * 10).toInt() % list.size)
        }

    /**
     * The title is read from character or scene only when the detail type changes, so later
     * updates to those flows do not re-emit until the type changes again.
     */
    val detailTitleState: StateFlow<String?> =
        detailTypeFlow.map { detailsType ->
            when (detailsType) {
                AssetsType.CHARACTER -> {
                    character.value?.introduction
                }

                AssetsType.INTRODUCTION -> {
                    scene.value?.description
                }

                AssetsType.RELATION_LISTS -> {
                    randomUniversePlaceHolder?.description
                }

                null -> null
            }
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    private val _event: MutableStateFlow<EventDescription?> = MutableStateFlow(null)

    val event: StateFlow<EventDescription?> = _event.asStateFlow()
    private val _subject: MutableStateFlow<SubjectDescription?> = MutableStateFlow(null)

    val subject: StateFlow<SubjectDescription?> = _subject.asStateFlow()

    private val _stage: MutableStateFlow<StagePlaceHolder?> = MutableStateFlow(null)

    val stage: StateFlow<StagePlaceHolder?> = _stage.asStateFlow()

    private val _mood: MutableStateFlow<MoodPlaceHolder?> = MutableStateFlow(null)

    val mood: StateFlow<MoodPlaceHolder?> = _mood.asStateFlow()

    private val relationMood: MutableStateFlow<RelationMood?> = MutableStateFlow(null)

    val relationMoodState: StateFlow<RelationMood?> = relationMood.asStateFlow()

