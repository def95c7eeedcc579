// Branches of ActionHandler's id switch (kind) for another version's screens: no file of this tree builds ActionHandler with these ids,
// and they name classes or call members this tree lacks. Moved verbatim out of ActionHandler.kt.
// Moved ids: 0, 2, 3, 5, 6, 7, 9, 10, 11, 13, 14, 18, 19, else.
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

            /**
             * The checked state goes to the binder's onToggle only when both the binder and the
             * callback are non-null, because of the safe calls. The fragment closes afterwards
             * either way, so the callback runs while the fragment is still attached.
             */
            0 -> {
                val isChecked = arg as Boolean
                val frag = target as CanReadFragment
                frag.fragmentBinder?.onToggle?.invoke(isChecked)
                frag.closeFragment()
            }


            /**
             * The arg cast only checks the type and throws ClassCastException on any other type.
             * The three steps then reset the user state: no state, no pending action, inactive.
             */
            2 -> {
                arg as CoroutineScope
                val vm = target as MainViewModel
                vm.userState.setState(null)
                vm.userState.pendingAction = null
                vm.userState.setActive(false)
            }


            /**
             * Drops the saved custom-model scene first, then clears only the selection that
             * matches the current tag type (scene or persona). A null tag type leaves both
             * selections as they are, but the info view is hidden in every case.
             */
            3 -> {
                arg as View
                val frag = target as ConversationEnvFragment
                // The cast gives set an explicit String? type, so the key is stored with a null
                // value rather than leaving the type to inference from a bare null.
                frag.viewModel.savedStateHandle.set("KEY_CHAT_CUSTOM_MODEL_SCENE", null as String?)
                when (frag.viewModel.tagType.value) {
                    ChatTagType.SCENE -> frag.sceneViewModel.selectedScene.value = null
                    ChatTagType.USER_PERSONA -> frag.personaViewModel.selectedPersona.value = null
                    null -> Unit
                }
                frag.hideInfo()
            }


            /**
             * The switch's state is read at click time, so the value sent is the one the user just
             * set. The update runs in the view model's scope.
             */
            5 -> {
                val isChecked = (arg as SwitchCompat).isChecked
                val vm = (target as ChatBotUserNoteFragment).viewModel
                vm.viewModelScope.launch { vm.updateCheckApply(isChecked) }
            }


            /**
             * Toggles the setting by reading the current value from isEnabledFlow and writing its
             * negation to isEnabled. For example, true becomes false.
             */
            6 -> {
                arg as View
                val vm = (target as ExploreSettingFragment).viewModel
                val currentValue = vm.isEnabledFlow.value
                vm.isEnabled.value = !currentValue
            }


            /**
             * Scene creation is launched in the view model's scope rather than the fragment's.
             */
            7 -> {
                arg as View
                val vm = (target as CreateSceneFragment).viewModel
                vm.viewModelScope.launch { vm.createScene() }
            }


            /**
             * This branch only ever selects MALE; the clicked view is not consulted.
             */
            9 -> {
                arg as View
                (target as EditAlviLorFragment).viewModel.selectGender(Gender.MALE)
            }


            10 -> {
                arg as View
                val nextFragment = ServiceCenterFragment()
                (target as SettingFragment).replaceFragment(nextFragment)
            }


            /**
             * The Boolean arg is checked by the cast but not used; any value triggers a reload.
             */
            11 -> {
                arg as Boolean
                (target as EditProfileFragment).viewModel.reload()
            }




            /**
             * Clears the password input by setting it to null.
             */
            13 -> {
                arg as View
                target as SignInPasswordFragment
                val vm = target.viewModel
                vm.updateInput(vm.password, null)
            }


            /**
             * Switches the chat room to the SCENE search tab through the view model's action
             * handler.
             */
            14 -> {
                arg as View
                (target as CustomChatRoomFragment).viewModel
                    .handleAction(CustomChatRoomViewModel.Action.SelectTab(SearchTab.SCENE))
            }


            /**
             * The creator id comes from the loaded scene. While no scene is loaded it is null, and
             * the profile launches with a null userId.
             */
            18 -> {
                arg as View
                val frag = target as ChatBotSceneIntroductionFragment
                val creatorId = frag.viewModel.scene.value?.creatorId
                val input = ProfileInput(userId = creatorId)
                frag.profileLauncher.launch(input, frag.launchOptions())
            }


            /**
             * Auto-scroll is turned off before the sheet appears. The sheet offers the single
             * report item, and its choice goes to an ActionDispatcher built with this fragment and
             * id 0.
             */
            19 -> {
                arg as View
                val frag = target as ChapterFragment
                frag.viewModel.autoScrollEnabled = false
                ActionSheet.showItems(
                    frag,
                    arrayOf(ContentItem.ReportItem),
                    ActionDispatcher(frag, 0)
                )
            }


            else -> {
                // Unlike the password branch, which sets null, this clears the new-password input
                // with an empty string.
                arg as View
                val vm = (target as ChangePasswordFragment).viewModel
                vm.updateInput(vm.newPassword, "")
            }
