// Branches of ActionDispatcher's id switch (caseIndex) for another version's screens: no file of this tree builds ActionDispatcher with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ActionDispatcher.kt.
// Moved ids: 1, 12, 13, 18, 21, 24, else, 3, 4, 11, 14, 22, 23, 20.
// 20 (the character introduction's image list over FragmentClickHandler section 1): no file builds ActionDispatcher with 20 (the
// live ChatBotCharacterIntroductionFragment builds its own image adapter), and section 1 calls members no file holds.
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
import adapter.PagingAdapter
import app.chat.message.ReactionHelper
import app.my.flow.FragmentClickHandler
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import app.forgotpassword.ActionCallback
import app.databinding.SettingsFragmentBinding
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.community.post.PostListFragment
import com.fenterio.crop.ui.CropImageFragment
import com.fenterio.main.my.edit.writername.EditWriternameFragment
import app.post.PostListAdapter
import app.read.ViewChapterContinuation2
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.read.ui.ChapterFragment
import coroutines.CoroutineLauncher
import descriptors.ViewModelScopes

        /**
         * Delegates straight to the dialog's static a with the dialog as argument.
         */
        1 -> AdListDetailViewDialog.a(target as AdListDetailViewDialog)

        12 -> {
            // requireContext throws when the fragment is not attached, so this branch is only
            // valid on an attached fragment.
            val ctx = (target as LauncherFragment).requireContext()
            ActivityOptionsHolder.Impl(ActivityOptions.makeCustomAnimation(ctx, 2130772023, android.R.anim.fade_out))
        }

        /**
         * Inner creates an instance bound to this MyFragment.
         */
        13 -> (target as MyFragment).Inner()

        18 -> {
            val thisRef = target as TextEditorFragment
            val viewModel = thisRef.getViewModel2()
            // A null on either side reads as an empty string, so null against "" counts as
            // unchanged. For example, saved "abc" and input "abcd" differ, so the confirm dialog
            // is built. Equal texts go straight to runInScope.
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
            // getViewLifecycleOwner throws when the fragment has no view, so this handler can only
            // be built while the view exists. Its scope then follows the view's lifecycle.
            PagingErrorHandler(
                thisRef,
                LifecycleScopes.scopeOf(thisRef.getViewLifecycleOwner()),
                (thisRef.binding as RecyclerListBinding4).pagingErrorLayout
            )
        }

        /**
         * The safe cast gives null, not an exception, for items that are not Audible or have no
         * audio.
         */
        24 -> ((target as ReadFragment.ChapterItem).item as? ChatItem.Audible)?.getAudio()?.path

        else -> {
            val thisRef = target as ChatBotReviewFragment
            // Review item actions go through ReviewActionHandler section 4, wrapped by
            // ConditionEvaluator and BrowseItemAdapterHelper. Items are diffed with the reverse
            // diff callback.
            DiffListAdapter(
                BrowseItemAdapterHelper(ConditionEvaluator(ReviewActionHandler(thisRef, 4))),
                AdapterItem.diffCallbackReverse()
            )
        }

        20 -> {
            val thisRef = target as ChatBotCharacterIntroductionFragment
            // Uses the same adapter construction as the else branch, but actions go to
            // FragmentClickHandler section 1 of the introduction fragment through ReactionHelper.
            PagingAdapter(
                ReactionHelper(ConditionEvaluator(FragmentClickHandler(thisRef, 1))),
                AdapterItem.diffCallbackReverse()
            )
        }

        /**
         * Wraps the fragment's post adapter, read through postAdapterLazy.value and cast to
         * PostListAdapter.
         */
        3 -> PagingAdapter((target as PostListFragment).postAdapterLazy.value as PostListAdapter)

        4 -> {
            val thisRef = target as DetailedInformationFragment
            // Clears the mood in the view model first, then empties the text field, then updates
            // the input state with false using the field's current listener.
            thisRef.getViewModel2().getMoodValue().setValue(null)
            (thisRef.binding as SettingsFragmentBinding).moodSection.moodInputContainer.textInput.getEditText().setText(null)
            thisRef.updateInputState((thisRef.binding as SettingsFragmentBinding).moodSection.moodInputContainer.textInput.getListenerManager().listener, false)
        }

        11 -> {
            val thisRef = target as EditWriternameFragment
            // hasChanges must hold a Boolean, or the cast throws. When it is true, the created
            // dialog is kept in thisRef.dialog.
            if (thisRef.getViewModel2().getHasChanges().getValue() as Boolean) {
                thisRef.dialog = thisRef.createDialog(ActionCallback(thisRef, 17))
            } else {
                thisRef.runInScope()
            }
            Unit
        }

        14 -> {
            val thisRef = target as CropImageFragment
            // The progress text is refreshed before the listener gets a null result. Without a
            // listener only the refresh happens.
            BaseViewModel.refreshProgressText(thisRef.getViewModel2())
            thisRef.onSavedListener?.deliverResult(null)
            Unit
        }

        /**
         * Asks the fragment's adapter to refresh.
         */
        22 -> (target as LongTermMemoriesHistoriesFragment)
            .getAdapter()
            .refresh()

        23 -> {
            val viewModel = (target as ChapterFragment).getViewModel2()
            // The continuation runs in the view model's scope, so it is tied to the view model
            // rather than to the fragment.
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, { ViewChapterContinuation2(viewModel).invoke() }, 3)
            Unit
        }
