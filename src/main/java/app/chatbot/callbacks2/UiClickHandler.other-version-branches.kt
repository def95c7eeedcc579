// Branches of UiClickHandler's id switch (kind) for another version's screens: no file of this tree builds UiClickHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of UiClickHandler.kt.
// Moved ids: 0, 3, 5, 6, 8, 11, 13, 15, 17, 19, 21, 22, 24, 27, 4, 7, 14, 23, else (28 went back: ProfileFragment builds it; 9 went back: ServiceCenterFragment builds it).
// 25: no file builds it; TitleDetailFragment has no refresh(delayMillis).
// 16 went back: splash2/ServiceCenterDialogCoroutine builds it (DelegatingListener, when remote config gives no minimum version).
// 10 went back: ProfileNavigator.editName builds it (EditProfileFragment's name row opens EditWriternameFragment).
// 12 went back: MyFragment builds it (the follower row's title).
package app.chatbot.callbacks2

import alert.DialogButtonActions
import analytics.Analytics
import android.view.View
import androidx.appcompat.app.AlertDialog
import chat.ChatAdapter
import app.chatbot.tags.ChatItem
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel
import com.fenterio.common.component.widget.censorship.CensorshipEditText
import com.fenterio.core.model.common.AlarmType
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.crop.ui.CropImageFragment
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.notification.ui.NotificationFragment
import com.fenterio.signing.tutorial.ui.CongratulateSuperShampooFragment
import common.PopupHandler
import config.AppEnvironment
import databinding.FragmentChatBotBinding
import databinding.LayoutSearchBinding
import environment.EnvironmentType
import explore.ExploreSort
import input.InputLimitState
import kotlinx.coroutines.launch
import notice.NoticeDialog
import properties.EventProperties
import shampoo.RefillStatus
import shampoo.ShampooState
import shampoo.ShampooStatus
import util.ButtonClickActions
import util.errorMessage
import app.extension.navigateBack as navigateUp
import util.replacePlaceholders
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.trigger_image.CyreRelFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.topup.free.TopupFreeFragment
import com.fenterio.topup.main.TopupViewModel
import com.fenterio.signing.splash.ui.SplashFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.fenterio.setting.servicecenter.ui.ServiceCenterFragment
import app.extension.openUrl

        /**
         * Setting the guide layout to GONE also removes it from layout. viewBinding is
         * force-unwrapped, so this throws if the view binding is null.
         */
        0 -> {
            val fragment = target as ChatBotFragment
            (fragment.viewBinding!! as FragmentChatBotBinding).guideLayout.root.visibility = View.GONE
            // The when is used as a value, and branches 19 and 22 return strings, so the branches
            // that act only for effect return Unit explicitly.
            Unit
        }

        3 -> {
            (target as ConversationEnvFragment).apply {
                viewModel.preferences.put("KEY_CHAT_CUSTOM_MODEL_UNIVERSE", null)
                when (viewModel.selectedType.value) {
                    null -> Unit
                    EnvironmentType.CHARACTER_STYLE -> {
                        styleViewModel.selectedStyle.value = null
                    }
                    EnvironmentType.CHARACTER_APPEARANCE -> {
                        appearanceViewModel.selectedAppearance.value = null
                    }
                }
                dismissSelection()
            }
            Unit
        }

        5 -> {
            (target as LayoutSearchBinding).searchField.editText.setText(null)
            Unit
        }

        6 -> {
            // An error state is built with both statuses ERROR, both int fields -1, empty strings
            // and a zero threshold. Setting it on shampooState passes it to every observer of that
            // state.
            val threshold = RefillThreshold(0, "")
            val state = ShampooState(ShampooStatus.ERROR, RefillStatus.ERROR, -1, -1, "", threshold)
            (target as ChatBotShampooProductViewModel).shampooState.value = state
            Unit
        }

        8 -> {
            (target as ExploreSettingFragment).apply { viewModel.dispatch(ExploreSort.LIKED) }
            Unit
        }

        11 -> {
            (target as PopupHandler).dismiss()
            Unit
        }

        13 -> {
            // The crop screen's error dialog passes the current error code and the environment's
            // debug flag to errorMessage to build its text. Its positive button uses
            // DialogButtonActions with kind 2.
            val builder = output as AlertDialog.Builder
            builder.setTitle(2131952986)
            val fragment = target as CropImageFragment
            val context = fragment.requireContext()
            val isDebug = AppEnvironment.isDebug()
            val message = errorMessage(context, fragment.sharedViewModel.errorCode.value, isDebug)
            builder.setMessage(message)
            builder.setPositiveButton(2131952753, DialogButtonActions(fragment, 2))
            Unit
        }

        15 -> {
            // The analytics tracker is stored on the fragment first. One "remove-pushes" event is
            // sent only when an alarm type is selected; a null alarmType sends nothing. The ALL
            // case adds an extra empty pair. Other types add the type's value. The safe call skips
            // tracking when the tracker is null.
            val tracker = Analytics.tracker
            val fragment = target as NotificationFragment
            fragment.tracker = tracker
            fragment.viewModel.alarmType.value?.let { type ->
                val callback = fragment.tracker
                val bundle: EventProperties
                if (type == AlarmType.ALL) {
                    bundle = EventProperties()
                    bundle.put("remove-pushes", "event")
                    bundle.put("", "")
                } else {
                    bundle = EventProperties()
                    bundle.put("remove-pushes", "event")
                    bundle.put(type.value, "type")
                }
                callback?.track("remove-pushes", bundle)
            }
            Unit
        }

        17 -> {
            // The steps run in order: the text is emptied, then onTextCleared is called if set,
            // then ResetErrorJob is launched on the field's scope. When the field has no scope,
            // the reset job never starts.
            val editText = target as CensorshipEditText
            editText.setText("")
            editText.onTextCleared?.invoke()
            editText.scope?.launch(block = CensorshipEditText.ResetErrorJob(editText, null))
            Unit
        }

        19 -> {
            // This returns the message body with placeholders replaced, using the bound item's
            // persona name. A null message, or a null anywhere along content, body and text,
            // becomes an empty string before replacement.
            val message = output as ChatItem.Message?
            val concreteMessage = (target as ChatAdapter.MessageViewHolder).binding.item
            replacePlaceholders(message?.content?.body?.text ?: "", "", concreteMessage?.personaName).toString()
        }

        21 -> {
            (target as CongratulateSuperShampooFragment).apply { navigateUp() }
            Unit
        }

        /**
         * This builds a counter label of typed length over the configured limit. For example, 12
         * characters with maxLength 200 gives "12/200".
         */
        22 -> "${(output as String).length}/${(target as InputLimitState).config.maxLength()}"

        24 -> {
            (target as NoticeDialog).dismiss()
            Unit
        }

        27 -> {
            // The delete-account confirmation is not cancellable, so a back press or an outside
            // tap does not close it. The positive button uses ButtonClickActions with kind 2.
            val builder = output as AlertDialog.Builder
            builder.setCancelable(false)
            builder.setMessage(2131953524)
            builder.setPositiveButton(2131952835, ButtonClickActions(target as DeleteAccountFragment, 2))
            Unit
        }

        4 -> {
            // The boolean shows or hides the private relationship section.
            val shouldShow = output as Boolean
            val type = DetailedInformationFragment.Section.PRIVATE_RELATIONSHIP
            (target as DetailedInformationFragment).updateSection(type, shouldShow)
            Unit
        }

        7 -> {
            // This moves to the next image only when one exists. For example, currentIndex 2 gives
            // 3, which is applied only if the list's lastIndex is at least 3. On the last image,
            // or with a null list, the selection stays unchanged.
            val viewModel = (target as CyreRelFragment).viewModel
            val index = viewModel.currentIndex.value.toInt() + 1
            val images = viewModel.images.value
            if (images != null && images.lastIndex >= index) {
                viewModel.selectedIndex.value = index
            }
            Unit
        }

        14 -> {
            (target as SignInFragment).startSignIn()
            Unit
        }

        23 -> {
            (target as CustomChatRoomFragment).apply { viewModel.dispatch(CustomChatRoomViewModel.Event.Close) }
            Unit
        }

        else -> {
            val shouldShow = output as Boolean
            // true dispatches FreeTab.Shown and false dispatches FreeTab.Hidden.
            val event = if (shouldShow) TopupViewModel.Event.FreeTab.Shown else TopupViewModel.Event.FreeTab.Hidden
            (target as TopupFreeFragment).topupViewModel.dispatch(event)
            Unit
        }
        25 -> {
            // The title detail refreshes with a 100 ms delay only when the flag is true; false
            // does nothing.
            val shouldOpen = output as Boolean
            if (shouldOpen) (target as TitleDetailFragment).apply { refresh(delayMillis = 100) }
            Unit
        }

