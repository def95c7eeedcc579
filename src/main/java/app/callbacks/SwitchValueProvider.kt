/*
 * Returns, on each invoke, a value that kind picks from the held target. Kind 4 runs a side effect
 * and returns Unit, kinds 5, 7, 9 and 10 return adapters or a paging source, and kind 12 returns
 * transition options. Kinds 13 and 14 return a parent fragment, kind 17 returns a view model
 * scoped to a parent, and kind 8 returns content pages. The target's runtime type must match the
 * kind, or the cast throws. Kind 8 splits a chapter's contents at CLEAR entries into pages, and
 * each page has an inclusive start index and end index.
 */
package app.callbacks

import app.extension.createDialog
import app.extension.navigateBack
import app.ui.callbacks.ClickHandler
import com.fenterio.community.edit_post.ui.EditPostFragment
import android.util.SparseArray
import app.content2.ContentPage
import app.content2.ContentSequencer
import com.fenterio.common.model.Content
import androidx.core.app.ActivityOptionsCompat
import app.adapter.MultiTypeAdapter
import adapter.PagingAdapter
import app.chat.message.MultiTypeHelper
import app.chatbot.detail2.ItemActionCallback
import app.chatbot.flow.ConditionEvaluator
import app.dialog.ScreenActionHandler
import chat.bubble.ActionDispatcher
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.common.component.BaseFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.my.ui.MyAssetsFragment
import com.fenterio.main.notification.ui.NotificationPageFragment
import com.fenterio.setting.block_list.CharacterBlockListFragment
import com.fenterio.topup.paid.TopupPageFragment
import com.fenterio.topup.paid.TopupPaidViewModel
import explore.CharactersPagingSource
import explore.ExplorePageViewModel
import functions.NullaryFunction
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SwitchValueProvider(val target: Any?, val kind: Int) : NullaryFunction<Any?> {
    override fun invoke(): Any? = when (kind) {
        4 -> {
            val fragment = target as EditPostFragment
            // A null value does nothing, true asks through a dialog before leaving, and false
            // leaves at once.
            val enabled = fragment.viewModel.submitEnable.value
            if (enabled != null) {
                if (enabled) {
                    fragment.createDialog(ClickHandler(fragment, 6))
                } else {
                    fragment.navigateBack()
                }
            }
            Unit
        }

        5 -> PagingAdapter(
    MultiTypeHelper(
        ConditionEvaluator(
            ItemActionCallback(target as BaseInformationFragment, 1)
        )
    ),
    AdapterItem.diffCallbackReverse()
)
        7 -> {
            val fragment = target as BelviViaFragment
            MultiTypeAdapter(
                ScreenActionHandler(fragment, 9),
                ConditionEvaluator(ActionDispatcher(fragment, 0))
            )
        }
        9 -> CharactersPagingSource(target as ExplorePageViewModel)
        10 -> (target as CreateAlviLorFragment).run { Adapter(this) }
        // The enter animation is passed as a raw resource id, and the exit animation is the
        // platform fade-out.
        12 -> ActivityOptionsCompat.makeCustomAnimation((target as BaseFragment<*>).requireContext(), 2130772023, android.R.anim.fade_out)
        13 -> (target as MyAssetsFragment).requireParentFragment()
        14 -> (target as NotificationPageFragment).requireParentFragment()
        17 -> {
            val parent = (target as TopupPageFragment).requireParentFragment()
            // Resolving against the parent fragment gives the view model held in the parent's
            // scope, so sibling fragments under the same parent get the same instance.
            parent.getViewModel<TopupPaidViewModel>()
        }
        // Example: keys A, CLEAR, B, C, CLEAR give page (0,0,[A]) at the first gap, page
        // (2,3,[B,C]) from the tail step and page (4,4,[CLEAR]), while empty contents give an
        // empty list.
        8 -> {
            // Groups consecutive non-CLEAR contents into pages; a trailing CLEAR gets a page of its own.
            val contents = (target as ContentSequencer).chapterBundle.contents
            val pages = ArrayList<ContentPage>()
            val nonClear = SparseArray<Content>()
            contents.forEachIndexed { index, content ->
                if (content.key != Content.Key.CLEAR) {
                    nonClear.put(index, content)
                }
            }
            // Marking the trailing CLEAR as present stops the loop from closing the final run, so
            // that run reaches the tail step below.
            val last = contents.lastOrNull()
            if (last?.key == Content.Key.CLEAR) {
                nonClear.put(contents.lastIndex, last)
            }
            var start: Int? = null
            for (i in 0 until contents.size) {
                if (nonClear.get(i) != null) {
                    if (start == null) {
                        start = i
                    }
                } else if (start != null) {
                    // The page's end index is inclusive while subList's end is exclusive, so both
                    // stop at i - 1.
                    pages.add(ContentPage(start, i - 1, contents.subList(start, i)))
                    start = null
                }
            }
            if (start != null) {
                val lastContent = contents.lastOrNull { it.key != Content.Key.CLEAR }
                val lastIndex = if (lastContent != null) contents.indexOf(lastContent) else -1
                // The tail step ends the last run at the last non-CLEAR entry, so the trailing
                // CLEAR is left out of that run.
                if (start <= lastIndex) {
                    pages.add(ContentPage(start, lastIndex, contents.subList(start, lastIndex + 1)))
                }
                val clear = contents.lastOrNull { it.key == Content.Key.CLEAR }
                if (clear != null) {
                    val index = contents.lastIndex
                    pages.add(ContentPage(index, index, listOf(clear)))
                }
            }
            pages
        }
        else -> error("no branch for kind $kind in this version")
    }
}
