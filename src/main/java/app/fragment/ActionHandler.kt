package app.fragment

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.viewModelScope
import app.attachment.AttachmentPicker
import app.capture.PhotoSource
import app.chat.message.Gender
import app.chatbot.detail.ChatBotDetailViewModel
import app.chatbot.tags.ChatTagType
import app.ui.fragments.FunctionDispatcher
import app.extension.navigateBack as closeFragment
import app.listing.ListItem
import app.main.MainViewModel
import app.my.flow.MyFragmentEditProfileListener
import app.profile2.ProfileInput
import app.profile2.UserAction
import app.read.model.ContentItem
import app.read.scroll.ActionDispatcher
import app.sheet.ActionSheet
import app.title.detail.DialogClickListener
import chatbot.search.SearchTab
import chatbot.universe.detail.ChatBotUniverseDetailViewModel
import com.fenterio.R
import com.fenterio.can_read.ui.CanReadFragment
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment
import com.fenterio.setting.servicecenter.ui.ServiceCenterFragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.signing.sign_in.ui.SignInPasswordFragment
import com.fenterio.title.ui.TitleDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs one of several UI callbacks, chosen by [kind], against [target]. */
class ActionHandler(val target: Any?, val kind: Int) :
    (Any?) -> Any? {

    /**
     * kind picks the branch: 20 returns a Boolean, every other kind returns Unit. Each branch
     * casts arg and target up front, so a mismatched type throws ClassCastException before any
     * side effect. Any kind outside 0..20 falls to the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {

            0 -> {
                // onToggle runs before the fragment closes. With no binder or no onToggle, the
                // call is skipped and the fragment still closes.
                val isChecked = arg as Boolean
                val frag = target as CanReadFragment
                frag.fragmentBinder?.onToggle?.invoke(isChecked)
                frag.closeFragment()
            }

            1 -> {
                arg as View
                (target as ChatBotFragment).openCharacterIntroduction()
            }

            2 -> {
                arg as CoroutineScope
                val vm = target as MainViewModel
                // The user state, its pending action and the active flag are all reset together.
                vm.userState.setState(null)
                vm.userState.pendingAction = null
                vm.userState.setActive(false)
            }

            3 -> {
                arg as View
                val frag = target as ConversationEnvFragment
                frag.viewModel.savedStateHandle.set("KEY_CHAT_CUSTOM_MODEL_SCENE", null as String?)
                // With a null tag type neither selection is cleared, but the saved scene key is
                // still reset and the info is still hidden.
                when (frag.viewModel.tagType.value) {
                    ChatTagType.SCENE -> frag.sceneViewModel.selectedScene.value = null
                    ChatTagType.USER_PERSONA -> frag.personaViewModel.selectedPersona.value = null
                    null -> Unit
                }
                frag.hideInfo()
            }

            4 -> {
                arg as Throwable
                (target as ChatBotUniverseDetailViewModel)
                    .sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
            }

            5 -> {
                val isChecked = (arg as SwitchCompat).isChecked
                val vm = (target as ChatBotUserNoteFragment).viewModel
                // isChecked is read now, at click time, so the coroutine applies that value even
                // if the switch changes before it runs.
                vm.viewModelScope.launch { vm.updateCheckApply(isChecked) }
            }

            6 -> {
                arg as View
                val vm = (target as ExploreSettingFragment).viewModel
                // This reads the flow's current value and writes the negation, so each click flips
                // the setting.
                val currentValue = vm.isEnabledFlow.value
                vm.isEnabled.value = !currentValue
            }

            7 -> {
                arg as View
                val vm = (target as CreateSceneFragment).viewModel
                vm.viewModelScope.launch { vm.createScene() }
            }

            8 -> {
                arg as View
                (target as CreateUniverseFragment).checkFormValid()
            }

            9 -> {
                arg as View
                (target as EditAlviLorFragment).viewModel.selectGender(Gender.MALE)
            }

            10 -> {
                arg as View
                val nextFragment = ServiceCenterFragment()
                (target as SettingFragment).replaceFragment(nextFragment)
            }

            11 -> {
                arg as Boolean
                (target as EditProfileFragment).viewModel.reload()
            }

            12 -> {
                arg as View
                val frag = target as MyFragment
                frag.replaceFragment(
                    EditProfileFragment().apply {
                        // The listener keeps a reference to this MyFragment.
                        this.listener = MyFragmentEditProfileListener(frag)
                    }
                )
            }

            13 -> {
                arg as View
                target as SignInPasswordFragment
                val vm = target.viewModel
                // The password field is set to null here, while the else branch sets newPassword
                // to an empty string.
                vm.updateInput(vm.password, null)
            }

            14 -> {
                arg as View
                (target as CustomChatRoomFragment).viewModel
                    .handleAction(CustomChatRoomViewModel.Action.SelectTab(SearchTab.SCENE))
            }

            15 -> {
                arg as Uri
                (target as AttachmentPicker).uriCallback
                    .invoke(PhotoSource.TakePicture, arg)
            }

            16 -> {
                arg as AlertDialog.Builder
                arg.setMessage((target as TitleDetailFragment).resources
                    .getString(R.string.profile_delete_success_msg))
                arg.setPositiveButton(R.string.label_confirm, DialogClickListener(0))
            }

            17 -> {
                arg as View
                val frag = target as ProfileFragment
                val isBlocked = frag.viewModel.isBlocked.value
                // Report is always offered first; the second entry is the opposite of the current
                // block state.
                val actions = mutableListOf<UserAction>(UserAction.ReportAction)
                if (isBlocked) actions.add(UserAction.UnblockAction) else actions.add(
                    UserAction.BlockAction)
                ActionSheet.show(frag, actions, true, FunctionDispatcher(frag, 23))
            }

            18 -> {
                arg as View
                val frag = target as ChatBotSceneIntroductionFragment
                // creatorId is null while the scene is not loaded, and the profile is then
                // launched with a null userId.
                val creatorId = frag.viewModel.scene.value?.creatorId
                val input = ProfileInput(userId = creatorId)
                frag.profileLauncher.launch(input, frag.launchOptions())
            }

            19 -> {
                arg as View
                val frag = target as ChapterFragment
                // Auto-scroll is switched off before the sheet opens and is not switched back on
                // here.
                frag.viewModel.autoScrollEnabled = false
                ActionSheet.showItems(
                    frag,
                    arrayOf(ContentItem.ReportItem),
                    ActionDispatcher(frag, 0)
                )
            }

            // A null arg compares null against the audio item's id, so it matches only when that
            // id is null too.
            20 -> {
                arg as ListItem?
                return (arg?.id == (target as ListItem.AudioItem).id)
            }

            else -> {
                arg as View
                val vm = (target as ChangePasswordFragment).viewModel
                vm.updateInput(vm.newPassword, "")
            }
        }
        return Unit
    }
}
