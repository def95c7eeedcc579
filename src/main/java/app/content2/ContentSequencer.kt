/*
 * Turns a chapter bundle into the item list a reader screen shows and the side effects it plays,
 * moving an index through the bundle's contents one entry at a time. The contents are grouped into
 * ranges taken lazily from SwitchValueProvider. position is an absolute index into
 * bundle.contents, and currentRange is the range it must fall in. start, advance, autoPlay and
 * stepBack each rebuild the items from the range's start up to position with buildEvents and hand
 * them to the UI through updatePendingEvents. They then emit background, music, sound or animation
 * events on events, based on the last item built. start must run first, since advance and autoPlay
 * do nothing while currentRange is null.
 */
package app.content2

import app.character.CharacterItem
import app.read.model.AutoPlayMode
import app.read.model.ChapterReadStatus
import app.read.model.ImageSource as NarrativeStyle
import com.fenterio.common.model.Audio
import com.fenterio.common.model.ChapterBundle
import com.fenterio.common.model.Content
import app.callbacks.SwitchValueProvider
import app.content2.ContentPage as ContentRange
import com.fenterio.common.model.DisplayPosition
import com.fenterio.core.model.common.Image
import com.fenterio.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All state is plain mutable fields with no locking. The UI update and the busy flag are changed
 * from coroutines launched on scope, so they take effect after the calling method has moved on.
 */
class ContentSequencer(
    val scope: CoroutineScope,
    private val bundle: ChapterBundle,
    val callbacks: ReadViewModel.ContentCallbacks,
    private val characterItems: List<CharacterItem>,
) {
    val chapterBundle: ChapterBundle get() = bundle
    /**
     * Read each time a narrative or character text item is built, so a change affects only items
     * built afterwards.
     */
    var narrativeStyle: NarrativeStyle = NarrativeStyle.SIZE_16
    /**
     * Null until start finds a range. While it is null, advance, autoPlay and stepBack return
     * without doing anything.
     */
    var currentRange: ContentRange? = null
    /**
     * Built on first access, from start or getRanges. The cast is unchecked, so elements of
     * another type fail only when they are read.
     */
    @Suppress("UNCHECKED_CAST")
    private val rangeList by lazy { SwitchValueProvider(this, 8)() as List<ContentRange> }

    /**
     * The last list handed to callbacks.updateItems, footer included. updatePendingEvents compares
     * against it to decide whether to resend.
     */
    private var pendingEvents: List<ContentListItem> = emptyList()

    /**
     * Created with no replay and no buffer. emit suspends until every current collector takes the
     * event, and an event emitted while nothing collects is lost.
     */
    private val eventFlow = MutableSharedFlow<ContentEvent>()
    /**
     * Exposes the mutable flow itself, so outside code can also emit into it.
     */
    val events: MutableSharedFlow<ContentEvent> get() = eventFlow

    /**
     * An absolute index into bundle.contents, not relative to currentRange. start overwrites it
     * with bundle.start.
     */
    var position: Int = 1
    private var fromBeginning: Int = 0
    /**
     * Set by start, autoPlay and stepBack. advance reads it through isReading to decide whether
     * animations and sound notes go out.
     */
    val stateFlow = MutableStateFlow(ChapterReadStatus.Beginning)
    /**
     * Written only by setPaused, from a launched coroutine, so a read right after stepBack may
     * still see the old value.
     */
    private val busyFlow = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyFlow.asStateFlow()

    /**
     * How far the reader is through the contents at [position], as ItemsLoader reports it: 1.0 at or
     * past the last content, 0.0 at or before the first, else (position + 1) / size.
     */
    val progress: Double
        get() = when {
            // Example with 10 contents: position 9 gives 1.0, position 4 gives 5 / 10 = 0.5, and
            // position 0 gives 0.0. With no contents lastIndex is -1, so any position of zero or
            // more reads 1.0.
            position >= bundle.contents.lastIndex -> 1.0
            position <= 0 -> 0.0
            else -> (position + 1).toDouble() / bundle.contents.size.toDouble()
        }

    /**
     * Forces the lazy range list on the first call and returns the same list afterwards.
     */
    fun getRanges(): List<ContentRange> {
        return rangeList
    }

    // 内容过滤条件
    private val position0 = 0
    /**
     * Both filters treat a null content as not matching, which lets the backward searches pass
     * getOrNull results straight in.
     */
    private val bgMusicFilter: (Content?) -> Boolean = { it?.isBGM() == true }
    private val backgroundFilter: (Content?) -> Boolean = { it?.isBackground() == true }

    /**
     * Moves one content back, redraws the list, then restores the background or music in effect
     * before the new last item. position can drop by two when that item is a background or music
     * entry.
     */
    internal suspend fun stepBack() {
        val range = currentRange ?: return
        setPaused(false)

        // 确保我们不会越过当前范围的边界
        if (position !in range.startIndex..range.endIndex) {
            // A position outside the range is first pulled to the range start, so stepping back
            // from it lands one before startIndex and triggers the range lookup below.
            position = range.startIndex
        }

        // 在不进行范围转换的情况下向后移动 position
        position = if (position > 0) position - 1 else 0
        // When position has left the range, the range containing it is looked up before the list
        // is built, so buildEvents works against that range.
        if (position < range.startIndex) {
            // Picks the first range in list order whose endIndex reaches position. With ranges
            // 0..9 and 10..19, stepping from 10 to 9 selects the first range. If none matches,
            // currentRange becomes null and buildEvents returns an empty list.
            currentRange = rangeList.find { it.endIndex >= position }
        }
        // The list runs from the range's start to the new position, so the entries past position
        // drop out of it.
        val events = buildEvents(position)
        updatePendingEvents(events)
        // 设置状态为回退
        stateFlow.value = ChapterReadStatus.Back

        // 如果 position 是 0 则停止处理
        if (position <= 0) {
            // At index 0 nothing earlier exists, so no background, music or cover event is
            // emitted.
            return
        }

        // 检查我们是否需要回退到前一个范围
        currentRange?.let { range ->
            if (position < range.startIndex) {
                // The range lookup runs before the code below, so findBgmEvent bounds its search
                // by the new range's startIndex.
                currentRange = rangeList.find { it.endIndex >= position }
            }
        }
        // 1. 向前查找最近的背景事件
        val lastItem = events.lastOrNull()
        // lastItem is the entry at position unless later entries in the slice produced no item.
        if (lastItem is BackgroundColor || lastItem is BackgroundImage) {
            if (position > position0) {
                // The entry at position is the background being left, so the search starts one
                // entry earlier. It covers the whole chapter, not only the current range, and
                // sends DefaultBackground when nothing is found.
                position--
                val effect = findBackgroundEvent(position)?.toEffect() ?: ContentEvent.DefaultBackground
                eventFlow.emit(effect)
            }
        }

        // 背景音乐回退逻辑
        if (lastItem is BackgroundMusic || lastItem is BackgroundMusicOff) {
            if (position > position0) {
                // As with backgrounds, the search starts one entry before the music entry.
                // findBgmEvent stops at currentRange.startIndex, so music set in an earlier range
                // is not found.
                position--
                val backAudioItem = findBgmEvent(position)
                // A BackgroundMusic with no audio emits nothing. Any other result, including no
                // match, sends Pause.
                if (backAudioItem is BackgroundMusic) {
                    backAudioItem.audio?.let {
                        val effect = backAudioItem.toMusicEffect()
                        eventFlow.emit(effect)
                    }
                } else {
                    eventFlow.emit(ContentEvent.Pause)
                }
            }
        }

        // 如果最后一个事件带有音频（非背景音乐），则发送该条目
        if (lastItem is AudibleItem && stateFlow.value.isReading() && lastItem.content.isBGM().not()) {
            // Replays the item's own sound as a Cover event, but only if the status counts as
            // reading at this point. The status was set to Back above.
            if (lastItem.audio != null)
                eventFlow.emit(ContentEvent.Cover(lastItem))
        }
    }

    /**
     * Sends a new list to the UI only when its last content differs, by equals, from the last
     * content of the list sent before. The old side holds only what survived filtering, so a new
     * list ending in a background, overlay or music entry never matches and is sent.
     */
    fun updatePendingEvents(newEvents: List<ContentItem>) {
        // 提取 pendingEvents 的内容项
        val pendingContent = this.pendingEvents
            .filterIsInstance<ContentItem>()
            .map { it.content }

        // 提取 newEvents 的内容项
        val newContent = newEvents.map { it.content }

        // 判断最后一个内容项是否发生变化
        val isChanged = pendingContent.lastOrNull() != newContent.lastOrNull()

        // 如果发生变化，过滤新事件并更新 pendingEvents
        if (isChanged) {
            // Background, overlay and music entries drive events rather than rows, so they are
            // left out of what the UI receives.
            val filteredEvents = newEvents
                .filterNot { backgroundFilter(it.content) }  // 过滤背景内容
                .filterNot { it.content.isOverlay() }  // 过滤覆盖内容
                .filterNot { bgMusicFilter(it.content) }  // 过滤背景音乐

            // 创建最终事件列表并添加 Footer 项
            val list = buildList<ContentListItem> {
                addAll(filteredEvents)
                // The footer is always the last row, so even an empty filtered list sends one row.
                add(Footer("0"))  // 添加 Footer 项
            }.toMutableList()

            // 在主线程上更新 UI
            scope.launch {
                // updateItems runs later on the main thread, while pendingEvents is replaced at
                // once below. A second call made before the launch runs compares against the new
                // list.
                withContext(Dispatchers.Main) {
                    callbacks.updateItems(list)
                }
            }

            // 更新 pendingEvents
            pendingEvents = list
        }
    }

    /**
     * 构建事件列表
     */
    fun buildEvents(
        position: Int,
    ): ArrayList<ContentItem> {
        // 1. 确定当前的上下文范围
        val currentList = currentRange?.let { range ->
            // 确保 position 在范围内
            if (position in range.startIndex..range.endIndex) {
                // 切片：只获取到 position 为止的元素
                // 使用相对索引计算切片长度
                val relativeIndex = position - range.startIndex
                // Slices from the range's first content through position, both ends included. For
                // a range starting at 10 and position 13, relativeIndex is 3 and the slice holds 4
                // contents. subList throws if range.contents is shorter than relativeIndex + 1.
                range.contents.subList(0, relativeIndex + 1)
            } else {
                emptyList()
            }
        } ?: emptyList<Content>()

        // A ChapterBundle.Modify bundle sets the modify flag passed to every item built here.
        val isModifyMode = bundle is ChapterBundle.Modify
        val images = bundle.images
        val audios = bundle.audios

        // 2. 过滤上下文 (只为了找前一条对话，排除背景、BGM、覆盖层)
        val dialogueListInContext = currentList.filterNot(backgroundFilter)
            .filterNot(bgMusicFilter)
            .filterNot { it.isOverlay() }

        // 3. 为当前范围内的每条内容创建事件
        val result = ArrayList<ContentItem>()

        // prevContent is the dialogue entry before this one in the filtered list. It is found with
        // indexOf, so equal contents resolve to their first match. Background, music and overlay
        // entries are not in that list and get null.
        currentList.forEachIndexed { index, content ->
            // 上一条对话内容
            val prevContent = currentList.getOrNull(index)?.let { current ->
                val dialogueIndex = dialogueListInContext.indexOf(current)
                if (dialogueIndex > 0) dialogueListInContext[dialogueIndex - 1] else null
            }

            // 尝试创建事件
            val item = createEvent(
                content = content,
                char = characterItems,
                images = images,
                audios = audios,
                modify = isModifyMode,
                lastContent = prevContent
            )

            // Contents that map to no item, such as ERROR keys or a character missing from
            // characterItems, are dropped, so the result can be shorter than the slice.
            if (item != null) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * 从当前位置向前查找最近的背景相关事件 (背景图/背景色)
     */
    private fun findBackgroundEvent(startPos: Int): ContentItem? {
        // Walks down from startPos to index 0 across the whole chapter, ignoring range bounds.
        // getOrNull returns null past the end, so a startPos beyond the contents just scans down
        // until it reaches them.
        var p = startPos
        // 向前查找，直到找到背景内容
        while (p > -1) {
            val content = bundle.contents.getOrNull(p)
            if (backgroundFilter(content)) {
                val isModify = bundle is ChapterBundle.Modify
                return createEvent(
                    content = content!!,
                    char = characterItems,
                    images = bundle.images,
                    audios = bundle.audios,
                    modify = isModify,
                    lastContent = null
                )
            }
            p--
        }
        return null
    }

    /**
     * The same backward walk as findBackgroundEvent, but it stops at the current range's
     * startIndex, or 0 when there is no range. It returns the item for the first entry
     * bgMusicFilter matches.
     */
    private fun findBgmEvent(startPos: Int): ContentItem? {
        val start = currentRange?.startIndex ?: 0
        var p = startPos
        while (p >= start) {
            val content = bundle.contents.getOrNull(p)
            if (bgMusicFilter(content)) {
                val isModify = bundle is ChapterBundle.Modify
                return createEvent(
                    content = content!!,
                    char = characterItems,
                    images = bundle.images,
                    audios = bundle.audios,
                    modify = isModify,
                    lastContent = null
                )
            }
            p--
        }
        return null
    }

    /**
     * Places position, picks the opening status and range, draws the list, and replays the
     * background and music in effect at position.
     */
    suspend fun start() {
        position = bundle.start
        // An empty range list finishes the chapter at once, with currentRange untouched and no
        // events emitted.
        if (rangeList.isEmpty() == true) {
            stateFlow.value = ChapterReadStatus.Finished
            return
        }
        // A continued Read bundle or any Preview bundle starts as Continue. Other bundles keep the
        // status stateFlow already holds.
        if (bundle is ChapterBundle.Read &&
            bundle.isContinue
        ) {
            stateFlow.value = ChapterReadStatus.Continue
        } else {
            if (bundle is ChapterBundle.Preview) {
                stateFlow.value = ChapterReadStatus.Continue
            }
        }

        // 标记是否从章节开头读起
        fromBeginning = if (bundle.start != 0) 0 else 1
        // 找到包含当前位置的范围
        currentRange =
            rangeList.find { range -> position <= range.endIndex }
        // advance 推进到当前位置
        advance(null)

        // Opening at index 0 emits no background or music. For a later start, both are found by
        // scanning back, since advance looked only at the last item.
        if (position <= 0) return

        // 查找最后一个背景事件
        val bgEvent = findBackgroundEvent(position)

        // 发送背景效果
        eventFlow.emit(bgEvent?.toEffect() ?: ContentEvent.DefaultBackground)
        // 播放最后一段bgm
        val bgmEvent = findBgmEvent(position)
        // Music is searched only back to the start of the opening range, so music set in an
        // earlier range is not replayed and Pause goes out instead.
        if (bgmEvent is BackgroundMusic) {
            bgmEvent.audio?.let {
                val effect = bgmEvent.toMusicEffect()
                eventFlow.emit(effect)
            }
        } else {
            eventFlow.emit(ContentEvent.Pause)
        }
    }

    /**
     * The reader's auto-play: waits the mode's delay, then steps one content forward (moving on to
     * the next range at a range's end), until the chapter is finished. A mode that does not play
     * returns at once.
     */
    suspend fun autoPlay(mode: AutoPlayMode) {
        // A null delay means the mode does not auto-play.
        val wait = mode.delayMillis() ?: return
        while (stateFlow.value != ChapterReadStatus.Finished) {
            delay(wait)
            // Stops the loop if the range has been cleared, for instance by a stepBack that found
            // no range.
            val range = currentRange ?: return
            // Example: with range 10..19 and position 19, the loop moves to the next range in list
            // order. position then becomes 20, and if that range starts later, advance pulls
            // position to its startIndex.
            if (position + 1 > range.endIndex) {
                val next = rangeList.getOrNull(rangeList.indexOf(range) + 1)
                if (next == null) {
                    stateFlow.value = ChapterReadStatus.Finished
                    return
                }
                currentRange = next
                stateFlow.value = ChapterReadStatus.NewPage
            }
            // position moves first, and advance then builds the list and events for the new index.
            position++
            advance(null)
            stateFlow.value = ChapterReadStatus.Read
        }
    }

    /**
     * 通用推进逻辑
     */
    internal suspend fun advance(
        isUserAction: ((Boolean) -> Unit)?
    ) {
        // 1. 边界检查
        val range = currentRange ?: return

        // 2. 索引校正
        if (position !in range.startIndex..range.endIndex) {
            // Gives buildEvents a position inside the range, so it slices the range's contents
            // instead of returning an empty list.
            position = range.startIndex
        }

        // 3. 构建事件
        val events = buildEvents(position)
        updatePendingEvents(events)
        // With no built item, from an empty slice or all entries dropped, nothing is emitted and
        // isUserAction is not called.
        val item = events.lastOrNull() ?: return
        // 4. 分发事件
        // A. 背景 (背景色/背景图)
        if (item is AudibleItem) {
            // toEffect gives an event only for BackgroundColor and BackgroundImage, so any other
            // AudibleItem emits nothing here.
            item.toEffect()?.let { eventFlow.emit(it) }
        }

        // B. 动画图
        if (item is OverlayAnimatedImage &&
            stateFlow.value.isReading()
        ) {
            // Both paths come from bundle images. The second is the image whose id equals the
            // first bgImages imageId, and it is null when no such image exists.
            findBundleImage(item.content)?.let {
                it.path?.let { cachePath ->
                    eventFlow.emit(
                        ContentEvent.CachedContent(
                            cachePath,
                            it.originalFileName,
                            bundle.images.find { img ->
                                img.id == item.content.body?.options?.bgImages?.firstOrNull()?.imageId
                            }?.path,
                        )
                    )
                }
            }
        }

        // C. 音效
        if (item is AudibleItem && stateFlow.value.isReading() && !item.content.isBGM()) {
            // A non-music AudibleItem with audio sends a Note, but only while the status counts as
            // reading.
            item.audio?.let {
                eventFlow.emit(ContentEvent.Note(item))
            }
        }

        // D. 背景音乐
        if (item.content.isBGM()) {
            // 如果是 BGM，检查是否需要停止
            if (item !is BackgroundMusic) {
                // Any music content that did not become a BackgroundMusic item stops playback.
                eventFlow.emit(ContentEvent.Stop)
            } else {
                if (item.audio != null)
                    eventFlow.emit(ContentEvent.TypedContent(item))
            }
        }

        // 最终回调
        isUserAction?.invoke(!item.content.isBGM())
    }

    /** The background effect that applies at [position]: the nearest background entry at or before it. */
    fun backgroundEffectAt(position: Int): ContentEvent? = findBackgroundEvent(position)?.toEffect()

    /**
     * A color item with a hex string gives TextContent, and an image item whose bundle image has a
     * path gives AudioContent with the transition duration. Anything else, or missing data, gives
     * null, which callers replace with DefaultBackground or skip.
     */
    private fun ContentItem.toEffect(): ContentEvent? = when (this) {
        is BackgroundColor -> {
            this.content.body?.colorHex?.let {
                ContentEvent.TextContent(it)
            }
        }

        is BackgroundImage -> {
            findBundleImage(this.content)?.path?.let {
                ContentEvent.AudioContent(it, this.content.body?.options?.transitionDuration)
            }
        }

        else -> null
    }


    /**
     * Wraps the whole music item, the same event type advance emits for a new BackgroundMusic.
     */
    private fun BackgroundMusic.toMusicEffect(): ContentEvent.TypedContent {
        return ContentEvent.TypedContent(this)
    }


    /**
     * Matches on the content's imageId. A null content compares image ids against null.
     */
    private fun findBundleImage(content: Content?): Image? {
        return bundle.images.find { it.id == content?.imageId }
    }

    /**
     * Chooses the item class from the content key. Image and audio lookups return null when the
     * bundle has no match, and the item then carries null.
     */
    private fun createEvent(
        content: Content,
        char: List<CharacterItem>,
        images: List<Image>,
        audios: List<Audio>,
        modify: Boolean,
        lastContent: Content?
    ): ContentItem? {
        return when (content.key) {
            Content.Key.ERROR -> null
            Content.Key.CLEAR -> ClearRoom(content, modify)
            Content.Key.BG_IMG_UPLOAD -> BackgroundImage(
                content, modify, findImage(content, images), findAudio(content, audios)
            )

            Content.Key.BG_COLOR -> BackgroundColor(
                content, modify, findAudio(content, audios)
            )

            Content.Key.OVERLAY_ANIMATED_IMG -> OverlayAnimatedImage(
                content, modify, findImage(content, images), findAudio(content, audios)
            )

            // Music uses getFirstBGAudioId where other kinds use getFirstAudioId. findLast means
            // that when two audios share an id, the later one wins.
            Content.Key.BG_MUSIC -> BackgroundMusic(
                content, modify, audios.findLast { it.id == content.getFirstBGAudioId() }
            )

            Content.Key.BG_MUSIC_OFF -> BackgroundMusicOff(content, modify)
            Content.Key.NARRATIVE_TXT -> NarrativeText(
                content, modify, findAudio(content, audios), narrativeStyle
            )

            Content.Key.NARRATIVE_IMG -> NarrativeImage(
                content, modify, findImage(content, images), findAudio(content, audios)
            )

            Content.Key.NARRATIVE_ANIMATED_IMG -> NarrativeAnimatedImage(
                content, modify, findImage(content, images), findAudio(content, audios)
            )

            Content.Key.CHARACTER_TXT, Content.Key.CHARACTER_IMG, Content.Key.CHARACTER_ANIMATED_IMG -> {
                // A character entry whose uuid is not in characterItems yields no item at all.
                val character = findCharacter(content, char) ?: return null
                // lastContent is the previous dialogue entry in the slice, so an avatar variant is
                // chosen for the first line and whenever the speaker changes.
                val characterChanged = isCharacterChanged(content, lastContent)
                getPositionContent(
                    content = content,
                    character = character,
                    characterChanged = characterChanged,
                    modify = modify,
                    style = narrativeStyle,
                    bundImages = images,
                    bundAudios = audios
                )
            }
        }
    }

    /**
     * True when the content names a character and the previous dialogue entry is missing or names
     * a different one. For speakers A, A, B this gives true, false, true. Content without a
     * characterUuid always gives false.
     */
    private fun isCharacterChanged(
        content: Content,
        lastContent: Content?
    ): Boolean {
        return content.characterUuid != null && lastContent?.characterUuid != content.characterUuid
    }

    companion object {
        // 辅助查找函数
        private fun findCharacter(content: Content, users: List<CharacterItem>) =
            users.find { it.uuid == content.characterUuid }

        private fun findImage(content: Content, images: List<Image>) =
            images.find { it.id == content.imageId }

        /**
         * Uses the same last-match rule as the music lookup in createEvent.
         */
        private fun findAudio(
            content: Content, audios: List<Audio>
        ): Audio? {
            return audios.findLast { it.id == content.getFirstAudioId() }
        }

        /**
         * Selects a layout by key, display side, monologue flag and characterChanged. Only the
         * Avatar variants carry the character.
         */
        private fun getPositionContent(
            content: Content,
            character: CharacterItem,
            characterChanged: Boolean,
            modify: Boolean,
            style: NarrativeStyle,
            bundImages: List<Image>,
            bundAudios: List<Audio>,
        ): ContentItem? {
             // createEvent calls this only for the three character keys, so the final else is not
             // reached from there.
             return when (content.key) {
                 Content.Key.CHARACTER_TXT -> {
                     when {
                         // The monologue flag splits only text entries. Image and animated image
                         // entries ignore it.
                         content.isMonologue() -> {
                             when (character.displayPosition) {
                                 DisplayPosition.LEFT -> {
                                     if (characterChanged) {
                                         return MonologueLeftAvatar(
                                             content,
                                             modify,
                                             character,
                                             findAudio(content, bundAudios),
                                             style,
                                         )
                                     }
                                     return MonologueLeft(
                                         content,
                                         modify,
                                         findAudio(content, bundAudios),
                                         style
                                     )
                                 }

                                 DisplayPosition.RIGHT -> {
                                     if (characterChanged) {
                                         return MonologueRightAvatar(
                                             content,
                                             modify,
                                             character,
                                             findAudio(content, bundAudios),
                                             style
                                         )
                                     }
                                     return MonologueRight(
                                         content,
                                         modify,
                                         findAudio(content, bundAudios),
                                         style
                                     )
                                 }
                             }
                         }

                         else -> {
                             when (character.displayPosition) {
                                 DisplayPosition.LEFT -> {
                                     if (characterChanged) {
                                         return DialogueLeftAvatar(
                                             content,
                                             modify,
                                             character,
                                             findAudio(content, bundAudios),
                                             style
                                         )
                                     }
                                     return DialogueLeft(
                                         content,
                                         modify,
                                         findAudio(content, bundAudios),
                                         style
                                     )
                                 }

                                 DisplayPosition.RIGHT -> {
                                     if (characterChanged) {
                                         return DialogueRightAvatar(
                                             content,
                                             modify,
                                             character,
                                             findAudio(content, bundAudios),
                                             style
                                         )
                                     }
                                     return DialogueRight(
                                         content,
                                         modify,
                                         findAudio(content, bundAudios),
                                         style
                                     )
                                 }
                             }
                         }
                     }
                 }

                 Content.Key.CHARACTER_IMG -> {
                     when (character.displayPosition) {
                         DisplayPosition.LEFT -> {
                             if (characterChanged) {
                                 return CharacterImageLeftAvatar(
                                     content,
                                     modify,
                                     character,
                                     findImage(content, bundImages),
                                     findAudio(content, bundAudios)
                                 )
                             }
                             return CharacterImageLeft(
                                 content,
                                 modify,
                                 findImage(content, bundImages),
                                 findAudio(content, bundAudios)
                             )
                         }

                         DisplayPosition.RIGHT -> {
                             if (characterChanged) {
                                 return CharacterImageRightAvatar(
                                     content,
                                     modify,
                                     character,
                                     findImage(content, bundImages),
                                     findAudio(content, bundAudios)
                                 )
                             }
                             return CharacterImageRight(
                                 content,
                                 modify,
                                 findImage(content, bundImages),
                                 findAudio(content, bundAudios)
                             )
                         }
                     }
                 }

                 // This branch yields its item as the when value instead of returning early, with
                 // the same effect.
                 Content.Key.CHARACTER_ANIMATED_IMG -> when (character.displayPosition) {
                     DisplayPosition.LEFT -> when {
                         characterChanged -> {
                             CharacterAnimatedImageLeftAvatar(
                                 content,
                                 modify,
                                 character,
                                 findImage(content, bundImages),
                                 findAudio(content, bundAudios)
                             )
                         }

                         else -> {
                             CharacterAnimatedImageLeft(
                                 content,
                                 modify,
                                 findImage(content, bundImages),
                                 findAudio(content, bundAudios)
                             )
                         }
                     }

                     DisplayPosition.RIGHT -> when {
                         characterChanged -> {
                             CharacterAnimatedImageRightAvatar(
                                 content,
                                 modify,
                                 character,
                                 findImage(content, bundImages),
                                 findAudio(content, bundAudios)
                             )
                         }

                         else -> {
                             CharacterAnimatedImageRight(
                                 content,
                                 modify,
                                 findImage(content, bundImages),
                                 findAudio(content, bundAudios)
                             )
                         }
                     }
                 }

                 else -> null
             }
        }
    }

    /**
     * Sets the busy flag from a launched coroutine and returns its Job. The value changes when
     * scope's dispatcher runs it, not before this returns.
     */
    private fun setPaused(isPaused: Boolean): Job = scope.launch {
        busyFlow.value = isPaused
    }
}
