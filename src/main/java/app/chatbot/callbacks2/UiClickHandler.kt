package app.chatbot.callbacks2

import He.g
import alert.DialogButtonActions
import analytics.Analytics
import android.text.format.DateFormat
import android.view.View
import androidx.appcompat.app.AlertDialog
import chat.ChatAdapter
import app.chatbot.tags.ChatItem
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel
import com.fenterio.chatbot.trigger_image.CyreRelFragment
import com.fenterio.common.component.widget.censorship.CensorshipEditText
import com.fenterio.common.model.PushOption
import com.fenterio.core.model.common.AlarmType
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.crop.ui.CropImageFragment
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.edit.writername.EditWriternameFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.notification.ui.NotificationFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.setting.servicecenter.ui.ServiceCenterFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.signing.splash.ui.SplashFragment
import com.fenterio.signing.tutorial.ui.CongratulateSuperShampooFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.fenterio.topup.free.TopupFreeFragment
import com.fenterio.topup.main.TopupViewModel
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.TnkOffRepository
import common.PopupHandler
import config.AppEnvironment
import databinding.FragmentChatBotBinding
import databinding.LayoutChatInputBinding
import databinding.LayoutSearchBinding
import environment.EnvironmentType
import explore.ExploreSort
import input.InputLimitState
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import navigation.NavigationViewModel
import notice.NoticeDialog
import profile.ProfileCallbacks
import properties.EventProperties
import result.ResultCallback
import shampoo.RefillStatus
import shampoo.ShampooState
import shampoo.ShampooStatus
import util.ButtonClickActions
import util.currentLocale
import util.errorMessage
import app.extension.navigateBack as navigateUp
import app.extension.openUrl
import util.replacePlaceholders
import app.extension.showKeyboard
/** Single-argument UI callbacks; [kind] selects the action performed on [target]. */
class UiClickHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts target, and output where it is used, to the types its kind expects. A
     * mismatched pairing throws ClassCastException when invoked. Kinds 18, 19 and 22 return a
     * String; kind 2 returns the repository call's result; the rest return Unit.
     */
    override fun invoke(output: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as ChatBotFragment
            (fragment.viewBinding!! as FragmentChatBotBinding).guideLayout.root.visibility = View.GONE
            Unit
        }
        1 -> {
            (target as LayoutChatInputBinding).messageField.message.apply { showKeyboard() }
            Unit
        }
        2 -> TnkOffRepository.a(target as TnkOffRepository, output as TnkError)
        3 -> {
            (target as ConversationEnvFragment).apply {
                // The universe preference is cleared whatever type is selected. Only the selected
                // type's own choice is reset after it.
                viewModel.preferences.put("KEY_CHAT_CUSTOM_MODEL_UNIVERSE", null)
                when (viewModel.selectedType.value) {
                    // With no selected type, nothing is reset but dismissSelection still runs.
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
        4 -> {
            val shouldShow = output as Boolean
            val type = DetailedInformationFragment.Section.PRIVATE_RELATIONSHIP
            (target as DetailedInformationFragment).updateSection(type, shouldShow)
            Unit
        }
        5 -> {
            (target as LayoutSearchBinding).searchField.editText.setText(null)
            Unit
        }
        6 -> {
            val threshold = RefillThreshold(0, "")
            // The error state sets both numeric fields to -1. FetchShampooLoadingAction sets them
            // to 999 for loading.
            val state = ShampooState(ShampooStatus.ERROR, RefillStatus.ERROR, -1, -1, "", threshold)
            (target as ChatBotShampooProductViewModel).shampooState.value = state
            Unit
        }
        7 -> {
            val viewModel = (target as CyreRelFragment).viewModel
            // Moves one past currentIndex, but only when that index exists. With 3 images and
            // currentIndex 2, index 3 is above lastIndex 2, so selectedIndex is left unchanged.
            // Null images also change nothing.
            val index = viewModel.currentIndex.value.toInt() + 1
            val images = viewModel.images.value
            if (images != null && images.lastIndex >= index) {
                viewModel.selectedIndex.value = index
            }
            Unit
        }
        8 -> {
            (target as ExploreSettingFragment).apply { viewModel.dispatch(ExploreSort.LIKED) }
            Unit
        }
        9 -> {
            (target as ServiceCenterFragment).apply { openUrl("https://www.app.example/chat/support/inquiries/create") }
            Unit
        }
        10 -> {
            val fragment = target as EditProfileFragment
            val callback = ProfileCallbacks(fragment, 9)
            val resultFragment = EditWriternameFragment().also { it.onSaved = ResultCallback(callback) }
            // If the fragment is detached, activity is null and the writer-name screen is not
            // shown.
            fragment.activity?.supportFragmentManager?.g(fragment = resultFragment)
            Unit
        }
        11 -> {
            (target as PopupHandler).dismiss()
            Unit
        }
        12 -> {
            val count = output as Number?
            (target as MyFragment).apply {
                val model = viewModel
                // A null count selects the plural form for 0.
                val quantityString = resources.getQuantityString(2131820576, count?.toInt() ?: 0)
                model.countText.value = quantityString
            }
            Unit
        }
        13 -> {
            val builder = output as AlertDialog.Builder
            // Kinds 13 and 16 build the same error dialog. Kind 16 also makes it non-cancelable,
            // so back presses and outside touches do not close it.
            builder.setTitle(2131952986)
            val fragment = target as CropImageFragment
            val context = fragment.requireContext()
            val isDebug = AppEnvironment.isDebug()
            // The text depends on the current errorCode and on whether the build is a debug one.
            val message = errorMessage(context, fragment.sharedViewModel.errorCode.value, isDebug)
            builder.setMessage(message)
            builder.setPositiveButton(2131952753, DialogButtonActions(fragment, 2))
            Unit
        }
        14 -> {
            (target as SignInFragment).startSignIn()
            Unit
        }
        15 -> {
            val tracker = Analytics.tracker
            val fragment = target as NotificationFragment
            fragment.tracker = tracker
            // Nothing is tracked while alarmType is null. The tracker is stored on the fragment
            // first, and if it is null the event is dropped.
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
        16 -> {
            val builder = output as AlertDialog.Builder
            builder.setCancelable(false)
            builder.setTitle(2131952986)
            val fragment = target as SplashFragment
            val context = fragment.requireContext()
            val isDebug = AppEnvironment.isDebug()
            val message = errorMessage(context, fragment.sharedViewModel.errorCode.value, isDebug)
            builder.setMessage(message)
            builder.setPositiveButton(2131952753, DialogButtonActions(fragment, 3))
            Unit
        }
        17 -> {
            val editText = target as CensorshipEditText
            // The text is cleared before onTextCleared runs. The error reset is launched last and
            // is skipped when scope is null.
            editText.setText("")
            editText.onTextCleared?.invoke()
            editText.scope?.launch(block = CensorshipEditText.ResetErrorJob(editText, null))
            Unit
        }
        18 -> {
            val entry = output as Map.Entry<*, *>
            // Keys and values are compared by identity, and the map itself prints as "(this Map)"
            // to avoid endless recursion. For example, key 1 with the map as its value gives
            // "1=(this Map)".
            val map = target as AbstractMap<*, *>
            StringBuilder().append(if (entry.key === map) "(this Map)" else entry.key.toString()).append('=').append(if (entry.value !== map) entry.value.toString() else "(this Map)").toString()
        }
        19 -> {
            val message = output as ChatItem.Message?
            val concreteMessage = (target as ChatAdapter.MessageViewHolder).binding.item
            // A missing message body becomes an empty string. The persona name comes from the
            // holder's bound item, not from the passed message.
            replacePlaceholders(message?.content?.body?.text ?: "", "", concreteMessage?.personaName).toString()
        }
        20 -> {
            val option = output as PushOption?
            val fragment = target as NavigationFragment
            if (option != null) {
                // The timestamp follows isAdAgreement: agreement time if agreed, otherwise
                // disagreement time. No message is sent when that timestamp or the option is null.
                val adDate = if (option.isAdAgreement) option.adAgreedAt?.let { Date(it.millis) } else option.adDisagreedAt?.let { Date(it.millis) }
                if (adDate != null) {
                    val pattern = DateFormat.getBestDateTimePattern(currentLocale(fragment.requireContext()), "yyyy.MM.dd")
                    val formattedDate = String.format(pattern, adDate)
                    val template = if (option.isAdAgreement) fragment.getString(2131953082) else fragment.getString(2131953084)
                    val message = String.format(template, SimpleDateFormat(formattedDate, currentLocale(fragment.requireContext())).format(adDate))
                    val viewModel = fragment.viewModel
                    // The cached push option is invalidated before the message event is sent.
                    viewModel.repository.pushOptionCache.invalidate()
                    viewModel.emitEvent(viewModel.events, NavigationViewModel.Event.ShowMessage(message))
                }
            }
            Unit
        }
        21 -> {
            (target as CongratulateSuperShampooFragment).apply { navigateUp() }
            Unit
        }
        // For example, 12 typed characters with maxLength 100 gives "12/100".
        22 -> "${(output as String).length}/${(target as InputLimitState).config.maxLength()}"
        23 -> {
            (target as CustomChatRoomFragment).apply { viewModel.dispatch(CustomChatRoomViewModel.Event.Close) }
            Unit
        }
        24 -> {
            (target as NoticeDialog).dismiss()
            Unit
        }
        25 -> {
            val shouldOpen = output as Boolean
            // The refresh runs only for true, after a 100 ms delay.
            if (shouldOpen) (target as TitleDetailFragment).apply { refresh(delayMillis = 100) }
            Unit
        }
        26 -> {
            val builder = output as AlertDialog.Builder
            val fragment = target as GalleryImageFragment
            val message = fragment.resources.getString(2131952033)
            builder.setMessage(message)
            builder.setPositiveButton(2131952835, FragmentDialogListener(fragment, 2))
            // The dialog can be closed only through its button, not by back press or an outside
            // touch.
            builder.setCancelable(false)
            Unit
        }
        27 -> {
            val builder = output as AlertDialog.Builder
            builder.setCancelable(false)
            builder.setMessage(2131953524)
            builder.setPositiveButton(2131952835, ButtonClickActions(target as DeleteAccountFragment, 2))
            Unit
        }
        28 -> {
            (target as ProfileFragment).viewModel.refresh()
            Unit
        }
        else -> {
            val shouldShow = output as Boolean
            // true dispatches Shown, and false dispatches Hidden.
            val event = if (shouldShow) TopupViewModel.Event.FreeTab.Shown else TopupViewModel.Event.FreeTab.Hidden
            (target as TopupFreeFragment).topupViewModel.dispatch(event)
            Unit
        }
    }
}
