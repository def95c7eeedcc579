package app.callbacks

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.chatbot.detail2.ToggleIsOpenSeeMoreRoutine
import com.fenterio.R
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Image
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.domain.ServerError
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.setting.ui.SettingFragment
import com.google.android.material.snackbar.Snackbar
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2
import com.tnkfactory.ad.off.data.EventListVo
import app.chatbot.callbacks2.DialogActionListener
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
     * negatives and values above 24, expects a ChatBotReviewViewModel. Only cases 1 to 3 return a
     * result; every other case returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                // The count may be null and is passed on unchanged.
                val count = o as Int?
                val followFragment = target as FollowFragment
                // Position changes are forwarded only while the followers state equals 1;
                // otherwise the call does nothing.
                if (followFragment.viewModel.getFollowersState.value == 1) {
                    followFragment.viewStateListenerLazy.value.onPositionChanged(count)
                }
            }
            1 -> {
                // Cases 1 to 3 return the callee's result instead of Unit.
                return TnkOfferwall.h(target as Function2<*, *, *>, o as TnkError)
            }
            2 -> {
                return ITnkHeaderImpl.a(target as ITnkHeaderImpl, o as EventListVo)
            }
            3 -> {
                return TnkCpsMyDialogV2.a(target as TnkCpsMyDialogV2, o as List<*>)
            }
            5 -> {
                with(target as ChatBotViewModel) {
                    handleServerError(o as ServerError, false, null)
                }
            }
            9 -> {
                (target as CreateAlviLorCustomFragment).getViewModel().selectGender(Gender.FEMALE)
            }
            11 -> {
                // A null image, or one without a path, leaves the current cover unchanged.
                val image = o as Image?
                if (image != null) {
                    val editAlviLorFragment = target as EditAlviLorFragment
                    val path = image.path
                    val coverImage = if (path != null) {
                        CoverImage(path, 0, image.width, image.height, image.id, null, image.isAnimated)
                    } else {
                        null
                    }
                    if (coverImage != null) {
                        editAlviLorFragment.viewModel.coverImage.value = coverImage
                    }
                }
            }
            12 -> {
                val builder = o as AlertDialog.Builder
                builder.setTitle(R.string.title_setting_withdrawal)
                builder.setMessage(R.string.descript_withdrawal)
                val settingFragment = target as SettingFragment
                builder.setPositiveButton(R.string.description_withdrawal_confirm, DialogActionListener(settingFragment, 3))
                // A null listener means the cancel button only dismisses the dialog.
                builder.setNegativeButton(R.string.popup_info_cancel, null)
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
            22 -> {
                val readFragment: ReadFragment<*> = target as ChapterFragment
                readFragment.isLoading = false
                readFragment.reload()
                readFragment.adapter.refresh()
            }
            else -> {
                (target as ChatBotReviewViewModel).sendEvent(BaseViewModel.Event.UnknownError(false))
            }
        }
        return Unit
    }
}
