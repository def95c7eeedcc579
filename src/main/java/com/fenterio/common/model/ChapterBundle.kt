package com.fenterio.common.model

import com.fenterio.core.model.common.Image
import extensions.equalsTo
import java.io.Serializable

/**
 * Represent for the source of chapter which can be preview, read or modify
 */
sealed class ChapterBundle : Serializable {
    /**
     * The start position of chapter,
     * always be 0 if the [ChapterBundle] is [Modify]
     */
    abstract val start: Int

    /**
     * List of [Content] of chapter
     */
    abstract val contents: List<Content>

    /**
     * List of [Image] of chapter
     */
    abstract val images: List<Image>

    /**
     * List of [Audio] of chapter
     */
    abstract val audios: List<Audio>

    abstract val chapterName: String?

    /**
     * Checks whether chapter can be modified
     */
    open fun isModifying(): Boolean = modifying
    private var modifying = false

    /**
     * Resolve current [start] in [contents.indices], always 0 for [Modify]
     */
    fun to(): Int {
        // Clamps start into contents.indices, then moves past CLEAR entries. With empty contents
        // lastIndex is -1, so the result is -1.
        val resolveStart = { start: Int ->
            // fixed out of bound
            var newStart = when {
                contents.lastIndex < start -> contents.lastIndex
                start < 1 -> 0
                else -> start
            }
            // skip content with "key": "clear"
            while (contents.getOrNull(newStart)?.key == Content.Key.CLEAR) {
                newStart++
            }
            newStart
        }
        // Modify ignores start and always resolves to 0; Preview and Read share the same clamping.
        return when (this) {
            is Modify -> {
                0
            }
            is Preview -> {
                resolveStart(start)
            }
            is Read -> {
                resolveStart(start)
            }
        }
    }

    data class Read(
        val chapter: Chapter,
        override val start: Int = 0,
        val isContinue: Boolean = false
    ) : ChapterBundle() {
        val titleId: String
            get() = chapter.titleId
        val userId: String
            get() = chapter.title.userId.orEmpty()
        val chapterId: String
            get() = chapter.id
        override val chapterName: String? get() = chapter.name
        override val contents: List<Content> get() = chapter.content
        override val images: List<Image> get() = chapter.images
        override val audios: List<Audio> get() = chapter.audios
    }

    data class Preview(
        override val images: List<Image>,
        override val chapterName: String?,
        override val contents: List<Content>,
        override val start: Int,
        override val audios: List<Audio>
    ) : ChapterBundle()

    data class Modify(
        val titleId: String,
        val chapter: Chapter?,
        override val audios: List<Audio>,
        override val images: List<Image>
    ) : ChapterBundle() {
        override val chapterName get() = chapter?.name
        /**
         * Stored once at construction, unlike chapterName, so it stays the baseline for
         * hasModified. A null chapter gives an empty list.
         */
        override val contents = chapter?.content.orEmpty()
        override val start = 0
        var autoSaveChapterName: String? = null
        var autoSaveContents: List<Content>? = null
        var hasAutoSaveData = false
        override fun isModifying(): Boolean {
            return true
        }

        /**
         * Checks whether there's modification after on start state
         */
        fun hasModified(name: String?, contents: List<Content>?): Boolean {
            // Null and empty names compare equal. Once autosave data is set, it replaces the
            // original chapter as the baseline. A null autoSaveContents makes only the name count.
            return if (hasAutoSaveData) {
                (autoSaveChapterName.orEmpty() != name.orEmpty()) ||
                        (autoSaveContents?.equalsTo(contents)?.not() == true)
            } else {
                (chapterName.orEmpty() != name.orEmpty()) ||
                        !this.contents.equalsTo(contents)
            }
        }

        fun setAutoSaveData(name: String?, contents: List<Content>?) {
            // The flag is set even when both arguments are null.
            hasAutoSaveData = true
            this.autoSaveChapterName = name
            this.autoSaveContents = contents
        }

        fun getChapterId(): String? {
            return chapter?.id
        }
    }

}
