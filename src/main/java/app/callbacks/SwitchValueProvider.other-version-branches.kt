// Branches of SwitchValueProvider's id switch (kind) for another version's screens: no file of this tree builds SwitchValueProvider with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of SwitchValueProvider.kt.
// Moved ids: 11, 16, else, 4, 8, 0.
package app.callbacks

import adapter.PagingAdapter
import app.chat.message.ContentHelper
import app.chatbot.detail2.ChapterHelper
import app.chatbot.flow.ConditionEvaluator
import app.extension.navigateBack
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.setting.block_list.CharacterBlockListFragment
import com.fenterio.text_editor.ui.TextEditorFragment
import android.util.SparseArray
import app.content2.ContentPage
import app.content2.ContentSequencer
import app.extension.runInScope
import app.ui.callbacks.ClickHandler
import com.fenterio.common.model.Content
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.follow.ui.FollowFragment
import com.tnkfactory.ad.`AdWallActivity$onCreate$2$1`

        11 -> (target as UpdateSceneFragment).OptionAdapter()

        16 -> {
            (target as TextEditorFragment).navigateBack()
            Unit
        }

        else -> {
            val diffCallback = AdapterItem.diffCallbackReverse()
            PagingAdapter(
                ContentHelper(
                    ConditionEvaluator(
                        ChapterHelper(target as CharacterBlockListFragment, 1)
                    )
                ),
                diffCallback
            )
        }

        4 -> {
            val fragment = target as EditPostFragment
            val enabled = fragment.viewModel.postEnabled.value
            // A null flag does nothing; true runs the click handler and false leaves the screen.
            if (enabled != null) {
                if (enabled) {
                    fragment.runInScope(ClickHandler(fragment, 6))
                } else {
                    fragment.navigateBack()
                }
            }
            Unit
        }

        8 -> {
            // Groups consecutive non-CLEAR contents into pages; a trailing CLEAR gets a page of its own.
            val contents = (target as ContentSequencer).chapterBundle.contents
            val pages = ArrayList<ContentPage>()
            val nonClear = SparseArray<Content>()
            // Indexes are kept so that a CLEAR in the middle leaves a gap that ends the current
            // page; that CLEAR belongs to no page.
            contents.forEachIndexed { index, content ->
                if (content.key != Content.Key.CLEAR) {
                    nonClear.put(index, content)
                }
            }
            // A trailing CLEAR is marked present so the last run reaches the end of the list and
            // is split off below.
            val last = contents.lastOrNull()
            if (last?.key == Content.Key.CLEAR) {
                nonClear.put(contents.lastIndex, last)
            }
            // Example: keys A, B, CLEAR, C, CLEAR give pages 0..1 [A, B], 3..3 [C] and 4..4
            // [CLEAR]. An empty list gives no pages.
            var start: Int? = null
            for (i in 0 until contents.size) {
                if (nonClear.get(i) != null) {
                    if (start == null) {
                        start = i
                    }
                } else if (start != null) {
                    // Page ends are inclusive while subList's end is exclusive, hence i - 1
                    // against i.
                    pages.add(ContentPage(start, i - 1, contents.subList(start, i)))
                    start = null
                }
            }
            // A run still open here reaches the end of the list. It is cut after the last
            // non-CLEAR item, and the CLEAR gets its own page.
            if (start != null) {
                val lastContent = contents.lastOrNull { it.key != Content.Key.CLEAR }
                val lastIndex = if (lastContent != null) contents.indexOf(lastContent) else -1
                if (start <= lastIndex) {
                    pages.add(ContentPage(start, lastIndex, contents.subList(start, lastIndex + 1)))
                }
                val clear = contents.lastOrNull { it.key == Content.Key.CLEAR }
                if (clear != null) {
                    val index = lastIndex + 1
                    pages.add(ContentPage(index, index, listOf(clear)))
                }
            }
            pages
        }

        0 -> PagingAdapter((target as FollowFragment).adapterHelper)
