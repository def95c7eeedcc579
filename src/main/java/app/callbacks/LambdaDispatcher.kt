package app.callbacks

import androidx.lifecycle.viewModelScope
import app.chatbot.detail2.ToggleIsOpenSeeMoreRoutine
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import app.extension.createDialog
import chatbot.persona.SetSortByAction
import persona.adapter.SortOption
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import app.chat.message.Gender

/** Shared single-argument callback; [caseId] selects which action runs on [target]. */
class LambdaDispatcher(
    val target: Any?,
    val caseId: Int,
) : (Any?) -> Any? {

    /**
     * Every branch casts target, and o where it is used, to the type its case expects, so a caseId
     * paired with the wrong target throws ClassCastException. Any caseId not listed, including
     * negatives and values above 24, expects a ChatBotReviewViewModel. Every case returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                // The count may be null and is passed on unchanged.
                val count = o as Int?
                val followFragment = target as FollowFragment
                // Position changes are forwarded only while the followers state equals 1;
                // otherwise the call does nothing.
                if (followFragment.viewModel.followersState.value == 1) {
                    followFragment.viewStateListenerLazy.value.onPositionChanged(count)
                }
            }
            5 -> {
                with(target as ChatBotViewModel) {
                    handleServerError(o as ServerError, false, null)
                }
            }
            9 -> {
                (target as CreateAlviLorCustomFragment).getViewModel().setGender(Gender.FEMALE)
            }
            18 -> {
                val chatBotCharacterDetailFragment = target as ChatBotCharacterDetailFragment
                val detailViewModel = chatBotCharacterDetailFragment.viewModel
                // The toggle runs on viewModelScope, so it is cancelled when the view model is
                // cleared.
                detailViewModel.viewModelScope.launch { ToggleIsOpenSeeMoreRoutine(detailViewModel).run() }
            }
            20 -> {
                (target as Snackbar).dismiss()
            }
            10 -> {
                val createAlviLorFromCharacterFragment = target as CreateAlviLorFromCharacterFragment
                val viewModel = createAlviLorFromCharacterFragment.viewModel
                // With no entry at index 0, Play is pre-selected.
                val selectedType = viewModel.pageCache.get(0) ?: SortOption.Play
                val types = SortOption.values()
                // One choice per SortOption, the one in use checked; a choice sorts the list
                // (SetSortByAction) and loads it again.
                createAlviLorFromCharacterFragment.createDialog {
                    setSingleChoiceItems(
                        types.map { createAlviLorFromCharacterFragment.getString(it.textResId) }.toTypedArray(),
                        types.indexOf(selectedType),
                    ) { dialog, which ->
                        SetSortByAction(viewModel, types[which])()
                        createAlviLorFromCharacterFragment.adapter.refresh()
                        dialog.dismiss()
                    }
                }
            }
            else -> {
                (target as ChatBotReviewViewModel).sendEvent(BaseViewModel.Event.UnknownError(false))
            }
        }
        return Unit
    }
}
