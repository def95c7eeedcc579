/*
 * Bundles the optional chapter-read and toggle callbacks that CanReadFragment receives as its
 * listener.
 */
package app.fragment

import com.fenterio.common.model.ChapterBundle

class CanReadCallbacks(
    val onChapterRead: ((ChapterBundle.Read) -> Unit)?,
    val onToggle: ((Boolean) -> Unit)?,
)
