// Branches of ActionDispatcher's id switch (caseIndex) for another version's screens: no file of this tree builds ActionDispatcher with these ids,
// and they name classes this tree lacks. Moved verbatim out of ActionDispatcher.kt.
// Moved ids: 1, 12, 13, 18, 21, 24, else.
package app.dispatch2

import adapter.DiffListAdapter
import android.app.ActivityOptions
import app.chat.message.BrowseItemAdapterHelper
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.review.ReviewActionHandler
import app.extension.createDialog
import app.extension.runInScope
import app.chatbot.tags.ChatItem
import app.ui.callbacks.UiActionHandler
import app.databinding.RecyclerListBinding4
import com.fenterio.chatbot.list.ChatBotListFragment
import com.fenterio.chatbot.list.PagingErrorHandler
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.common.component.LauncherFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.text_editor.ui.TextEditorFragment
import com.tnkfactory.ad.basic.AdListDetailViewDialog
import compat.ActivityOptionsHolder
import scopes.LifecycleScopes

        1 -> AdListDetailViewDialog.a(target as AdListDetailViewDialog)

        12 -> {
            val ctx = (target as LauncherFragment).requireContext()
            // The enter animation is a raw resource id, and the exit is the platform fade_out.
            ActivityOptionsHolder.Impl(ActivityOptions.makeCustomAnimation(ctx, 2130772023, android.R.anim.fade_out))
        }

        13 -> (target as MyFragment).Inner()

        18 -> {
            val thisRef = target as TextEditorFragment
            val viewModel = thisRef.getViewModel2()
            // Both sides fall back to an empty string, so a null and an empty text count as equal.
            // Any other difference asks for confirmation through callback 23 before leaving.
            val currentText = viewModel.savedText.read() ?: ""
            val newText = viewModel.inputText.current() ?: ""
            if (currentText != newText) {
                thisRef.createDialog(UiActionHandler(thisRef, 23))
            } else {
                thisRef.runInScope()
            }
            Unit
        }

        21 -> {
            val thisRef = target as ChatBotListFragment
            PagingErrorHandler(
                thisRef,
                LifecycleScopes.scopeOf(thisRef.getViewLifecycleOwner()),
                (thisRef.binding as RecyclerListBinding4).pagingErrorLayout
            )
        }

        // Yields null when the item is not audible or has no audio. Only the outer cast to
        // ChapterItem can throw.
        24 -> ((target as ReadFragment.ChapterItem).item as? ChatItem.Audible)?.getAudio()?.path

        else -> {
            // This branch also serves every unknown index.
            val thisRef = target as ChatBotReviewFragment
            DiffListAdapter(
                BrowseItemAdapterHelper(ConditionEvaluator(ReviewActionHandler(thisRef, 4))),
                AdapterItem.diffCallbackReverse()
            )
        }
