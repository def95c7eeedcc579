/*
 * Drives the chapter reader. A content sequencer built from the chapter bundle and characters
 * feeds item lists back through an inner listener, which publishes them as state and sends
 * progress, delay and animation-check events. Auto-play runs as one cancellable job that each mode
 * change replaces. Construction also totals the chapter text and decides from a stored time
 * whether the overlay shows.
 */
package com.fenterio.read

import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import app.character.CharacterItem
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.ChapterBundle
import app.content2.AnimationControlled
import app.content2.ContentItem
import app.content2.ContentListItem
import app.content2.Footer
import app.content2.ContentSequencer
import app.content2.ItemsLoader
import app.chatbot.flow.EventFlow
import app.extension.isTrue
import app.extension.mutableStateIn
import app.extension.parseDateTime as parseOrNull
import app.chatbot.flow.createEventFlow as eventFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import logging.AppLogger
import app.read.model.AutoPlayMode
import app.read.model.ChapterReadStatus
import app.read.ReadUseCase
import app.read.InitLambda
import org.joda.time.DateTime
import app.extension.indexOfOrNull

class ReadViewModel(
    val bundle: ChapterBundle,
    private val characterItems: List<CharacterItem>,
    val readUseCase: ReadUseCase) : BaseViewModel(null) {

    /**
     * Created on first access with a new ContentListener, through which the sequencer reports item
     * changes.
     */
    val readerState by lazy { ContentSequencer(viewModelScope, bundle, ContentListener(), characterItems) }

    private val _eventFlow: EventFlow<Event> = eventFlow()

    /** Items currently shown by the reader. */
    private val _uiItems = MutableStateFlow(emptyList<ContentListItem>())
    private val characterById by lazy { characterItems.associateBy { it.id } }
    val autoPlayActive = MutableStateFlow(true)
    /**
     * Though lazy, this is first read by isReadToEnd's initializer below, so readerState is
     * created during construction.
     */
    val readState: StateFlow<ChapterReadStatus> by lazy { readerState.stateFlow }

    // Stays true once the chapter has been finished.
    val isReadToEnd = readState.scan(false) { readToEnd, status ->
        readToEnd || status == ChapterReadStatus.Finished
    }.mutableStateIn(viewModelScope, false)
    @JvmField val autoPlayMode = MutableStateFlow(AutoPlayMode.Disable)

    val totalTextLength: String
    /**
     * Holds lastIndex plus one as text: three contents give "3", none give "0".
     */
    val chapterNumber: String
    var autoPlayJob: Job? = null
    /** Whether an auto-play job runs (the reader saves it with its history). */
    val autoPlayEnabled = MutableStateFlow(false)
    var longTouchJob: Job? = null

    // To disable touch event .
    var isTouchActive = true

    internal val isOverlayVisible = MutableStateFlow(true)
    private val isBackgroundVisible = MutableStateFlow(true)
    internal val brightnessLevel = MutableStateFlow(75)

    val overlayVisible: StateFlow<Boolean>

    init {
        // Sums body text lengths, skipping contents without a body or text; bodies of 2 and 3
        // characters give "5".
        var textLength = 0
        if (bundle.contents.isNotEmpty()) {
            bundle.contents.map { content ->
                content.body?.text?.let { text -> textLength += text.length }
            }
        }
        totalTextLength = textLength.toString()
        chapterNumber = (bundle.contents.lastIndex + 1).toString()
        // True when no time is stored yet or the stored time plus one unit has passed;
        // in that case the current time is stored.
        overlayVisible = MutableStateFlow(readUseCase.localRepository.getTimeToShowSwipeTooltip().parseOrNull())
            .map { lastShown ->
                val now = DateTime()
                // Adds one day in the stored time's chronology: a time stored at 10:00 keeps the
                // overlay hidden until 10:00 the next day, that moment included.
                val nextShow = lastShown?.let { it.withMillis(it.chronology.days().add(it.millis, 1)) }
                if (nextShow != null && now <= nextShow) {
                    false
                } else {
                    // The source holds only the value read at construction, so the new time is
                    // written when that value is mapped.
                    viewModelScope.launch {
                        readUseCase.localRepository.setTimeToShowSwipeTooltip(now.toString())
                    }
                    true
                }
            }.mutableStateIn(viewModelScope, false)
    }

    /**
     * Each read builds a new combined flow. Visible while autoPlayActive is true; otherwise only
     * when the mode does not auto-play, so inactive plus auto-playing gives false.
     */
    val autoPlayVisibleState: StateFlow<Boolean>
        get() = combine(autoPlayActive, autoPlayMode) { active, auto ->
            if (active) true else !auto.isAutoPlayOn()
        }.mutableStateIn(viewModelScope, false)

    private val _swipeOverlayVisible = MutableStateFlow(false)
    val swipeOverlayVisible = _swipeOverlayVisible.asStateFlow()

    // Starts the reader's content sequencer and auto-play once every field is set.
    init {
        // viewModelScope uses Dispatchers.Main.immediate, so on the main thread this can start
        // before the constructor returns, hence it sits after every initializer.
        viewModelScope.launch { InitLambda(this@ReadViewModel).run { invoke() } }
    }

    /**
     * Cancels a running auto-play job and starts a new one when the mode plays automatically.
     */
    fun updateAutoPlay(mode: AutoPlayMode) {
        // A running job is cancelled first; a finished one is replaced as well.
        if ((autoPlayJob?.isActive).isTrue()) {
            autoPlayJob?.cancel()
            AppLogger.debug("interrupt auto-play " + autoPlayJob?.toString())
            autoPlayJob = null
        }
        // Only modes where isAutoPlayOn is true launch a job; any other mode leaves none.
        autoPlayJob = if (mode.isAutoPlayOn()) viewModelScope.launch { readerState.autoPlay(mode) } else null
        // Tracks whether a job was just launched, not whether it still runs.
        autoPlayEnabled.value = autoPlayJob != null
    }

    /**
     * Cancels a pending long touch.
     */
    fun cancelLongTouch() {
        if ((longTouchJob?.isActive).isTrue()) {
            longTouchJob?.cancel()
            longTouchJob = null
        }
    }

    fun setOverlayVisible(state: Boolean) {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so repeats notify no collectors.
            _swipeOverlayVisible.emit(state)
        }
    }

    fun setBgAfterOverlay(path: String) {
        viewModelScope.launch {
            _eventFlow.emit(Event.BackgroundChange(path))
        }
    }

    /**
     * Receives item updates from the content sequencer and turns them into UI events.
     */
    interface ContentCallbacks {
        suspend fun updateItems(items: List<ContentListItem>)
        suspend fun onUpdateItems(items: List<ContentListItem>, progress: Double)
    }

    inner class ContentListener : ContentCallbacks {
        /** A rebuilt list from the sequencer: sent on with the progress at the sequencer's position. */
        override suspend fun updateItems(items: List<ContentListItem>) = ItemsLoader(readerState, items).run()

        /**
         * Emits in order: items, progress, a delay change for non-empty lists, then possibly an
         * animation check for the last item.
         */
        override suspend fun onUpdateItems(items: List<ContentListItem>, progress: Double) {
            _uiItems.emit(items)
            _eventFlow.emit(Event.Progress(progress))

            if (items.isNotEmpty()) {
                // Picks by enum position: the first two ChapterReadStatus constants give 500 ms
                // and later ones 100 ms, so reordering the enum changes this.
                val delayMillis = when (readState.value.ordinal) {
                    0, 1 -> 500L
                    else -> 100L
                }
                _eventFlow.emit(Event.DelayChange(delayMillis))
            }

            // Footers are skipped, so [A, B, Footer] yields B; an empty or footer-only list stops
            // here.
            val lastContent = items.lastOrNull { it !is Footer } ?: return
            if (lastContent is ContentItem && lastContent is AnimationControlled) {
                // Touch turns off whenever the last item is animation-controlled, even when
                // readState is not completed.
                isTouchActive = false
                if (readState.value.isCompleted()) {
                    delay(100L)
                    _eventFlow.emit(Event.OnCheckAnimation(lastContent))
                }
            }
        }
    }

    sealed class Event {
        data class BackgroundChange(val path: String) : Event()
        data class Progress(val progress: Double) : Event()
        data class DelayChange(val delay: Long) : Event()
        data class ShowCharacterDialog(val character: CharacterItem?) : Event()
        object ShowCheckAnimationDialog : Event()
        data class OnCheckAnimation(val contentType: ContentItem) : Event()
    }
}
