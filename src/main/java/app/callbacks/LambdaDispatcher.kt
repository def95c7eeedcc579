package app.callbacks

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.chatbot.detail2.ToggleIsOpenSeeMoreRoutine
import com.fenterio.R
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.TimeInterval
import com.fenterio.core.model.common.Image
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.domain.ServerError
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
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
            4 -> {
                val chatBotFragment = target as ChatBotFragment
                chatBotFragment.onActionButtonClick()
            }
            5 -> {
                with(target as ChatBotViewModel) {
                    handleServerError(o as ServerError, false, null)
                }
            }
            7 -> {
                val chatBotUniverseDetailFragment = target as ChatBotUniverseDetailFragment
                chatBotUniverseDetailFragment.setAlviLorVisible(false)
            }
            8 -> {
                val registerPasswordFragment = target as RegisterPasswordFragment
                val passwordViewModel = registerPasswordFragment.viewModel
                // Clears the password by writing an empty string through the view model.
                passwordViewModel.updateState(passwordViewModel.passwordText, "")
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
            14 -> {
                val jalteZaFragment = target as JalteZaFragment
                jalteZaFragment.viewModel.selectTimeInterval(TimeInterval.All)
            }
            17 -> {
                with(target as ChatBotCreateSettingRoomFragment) {
                    val settingViewModel = viewModel
                    val toggled = !settingViewModel.roomOpen.value
                    settingViewModel.roomOpenState.value = toggled
                }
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
            23 -> {
                val editTitleFragment = target as ChatBotEditTitleFragment
                editTitleFragment.handleBack()
            }
            else -> {
                (target as ChatBotReviewViewModel).sendEvent(BaseViewModel.Event.UnknownError(false))
            }
        }
        return Unit
    }
}
