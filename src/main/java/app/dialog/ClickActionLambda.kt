package app.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.attachment.AttachmentPicker
import app.belvivia.BelviViaViewModel
import app.bundle.emptyBundle
import app.callbacks.DispatchingFunction0
import app.callbacks.SwitchedTaskInvoker
import app.chatbot.callbacks2.FragmentResultHandler2
import app.chatbot.flow.CensorshipViewModel
import app.chatbot.model2.ChatBotInputModel
import app.chatbot.purchase.ImagePurchaseBottomSheet
import app.chatbot.purchase.PurchaseTriggerImagesCoroutine
import app.chatbot.universe.CreateUniverseViewModel
import app.databinding.ScrollSummaryBinding
import app.databinding.SettingsFragmentBinding
import app.explore.CharacterFilter
import app.registerPassword.SubmitAction
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.AutoClearedValue
import com.fenterio.common.`AutoClearedValue$1$onCreate$1$1`
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.widget.MessageTypingView
import com.fenterio.common.model.MessageEvent
import com.fenterio.core.model.common.CensorshipObject
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.domain.ServerError
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.marketing_agree_dialog.ui.MarketingAgreeDialog
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.signing.SigningViewModel
import com.fenterio.signing.sign_in.ui.SignInPasswordFragment
import com.fenterio.title.ui.TitleInfoFragment
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog
import com.tnkfactory.ad.basic.d0_2
import descriptors.ViewModelScopes
import coroutines.CoroutineLauncher
import app.notification.setting.UpdateAdAgreementCoroutine
import persona.adapter.PersonaItem

/**
 * Single-argument callback shared by several screens; [actionIndex] selects which action runs on [target].
 */
class ClickActionLambda(
    private val target: Any,
    private val actionIndex: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts target and input to the types it expects, so a mismatched pairing throws
     * ClassCastException. Branches 1, 3 and 20 return their own result, and the rest fall through
     * to Unit.
     */
    override fun invoke(input: Any?): Any? {
        // Indexes 0 to 28 each have a branch. Any other value, negative ones included, reaches the
        // else branch, which expects a ChatBotSceneIntroductionFragment.
        when (actionIndex) {
            3 -> {
                val list = input as ArrayList<String>
                val self = target as TnkCpsSearchWithFilterDialog
                return d0_2.a(self, list)
            }
            4 -> {
                val text = input as ServerError
                val self = target as ChatBotViewModel
                // On a ServerError, versionId becomes the string "-1". The error itself is never
                // read.
                self.versionId.value = (-1).toString()
            }
            5 -> {
                val persona = input as PersonaItem.CommonItem
                val fragment = target as ChatBotSceneDetailFragment
                // The persona list is hidden before the editor is pushed. With shouldReplace =
                // false, this screen stays underneath.
                fragment.setPersonaListVisible(false)
                val editable = persona.toAlviLor()
                val nextFragment = EditAlviLorFragment()
                // The editor receives only the id of the converted persona, not the whole object.
                nextFragment.setAlviLorId(editable.id)
                fragment.replaceFragment(nextFragment, shouldReplace = false)
            }
            6 -> {
                val binding = target as SettingsFragmentBinding
                val debugConfig = binding.infoSection.info
                // Only VISIBLE turns into GONE. Both GONE and INVISIBLE turn into VISIBLE.
                debugConfig.visibility =
                    if (binding.infoSection.info.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
            7 -> {
                val result = input as Bundle
                // A missing navigationTabScrollTop key reads as false, so the bundle is ignored.
                if (result.getBoolean("navigationTabScrollTop")) {
                    val fragment = target as BelviViaFragment
                    val m = fragment.getViewModel2()
                    m.emitEvent(m.appVersion, BelviViaViewModel.BelviViaEvent.ScrollToTop)
                }
            }
            9 -> {
                val fragment = target as ExploreSettingFragment
                fragment.viewModel.setSortOrder(CharacterFilter.DESC)
            }
            10 -> {
                val e = input as Throwable
                val self = target as CreateUniverseViewModel
                self.emitEvent(self.eventChannel4, CreateUniverseViewModel.UiEvent.FailCreate)
            }
            11 -> {
                val fragment = target as MarketingAgreeDialog
                val viewModel = fragment.viewModel
                // The current isUpdating value is passed along with a fixed true.
                val isAgreed = viewModel.isUpdating
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    block = { UpdateAdAgreementCoroutine(viewModel, true, isAgreed)() },
                )
            }
            13 -> {
                val myFragment = target as EditProfileFragment
                val spinner = input as AttachmentPicker
                // The picker is restricted to the user_avatar configuration before its result
                // callback is attached.
                spinner.updateItemsForCode(FileConfiguration.Code.user_avatar)
                spinner.uriCallback = FragmentResultHandler2(myFragment, 2)
            }
            14 -> {
                val it = input as Throwable
                val self = target as SigningViewModel
                self.emitEvent(self.settings, SigningViewModel.State.CheckIsLive(true))
            }
            15 -> {
                val m2 = input as LifecycleOwner?
                if (m2 != null) {
                    val observer = m2.lifecycle
                    observer?.a(`AutoClearedValue$1$onCreate$1$1`(target as AutoClearedValue, m2))
                }
            }
            17 -> {
                val model = input as CensorshipObject
                val fragment = target as Base2Fragment<*>
                (fragment.getViewModel2() as? CensorshipViewModel)?.setCensored(model.fieldId, model.detected)
                    ?: run {
                        fragment.getViewModel2().sendEvent(
                            BaseViewModel.Event.CensorshipDetected(model.detected, model.words, model.fieldId),
                        )
                    }
            }
            18 -> {
                val info = input as View
                val frag = target as MyFragment
                // Carries my-assets-sort = true under the "my-assets" key. The clicked view is not
                // used.
                frag.childFragmentManager.setFragmentResult("my-assets", emptyBundle().apply { putBoolean("my-assets-sort", true) })
            }
            19 -> {
                val me = target as SignInPasswordFragment
                val viewModel = me.viewModel
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    block = SubmitAction(viewModel, null),
                )
            }
            20 -> {
                val messageTypingView = target as MessageTypingView
                return MessageTypingView.handleClick(messageTypingView, input as View)
            }
            21 -> {
                val result = input as Bundle
                if (result.getBoolean("navigationTabScrollTop")) {
                    val fragment = target as StudioFragment
                    val binding = fragment.binding
                    (binding as ScrollSummaryBinding).scroll.smoothScrollTo(0, 0)
                }
            }
            22 -> {
                val it = input as MessageEvent
                val viewModel = (target as NavigationFragment).viewModel
                // The received event is not read. The stored message event is reset to null.
                viewModel.setMessageEvent(null)
            }
            23 -> {
                val current = target as CustomChatRoomFragment
                ChatBotFragment().also {
                    it.setChatArguments(
                        ChatBotInputModel(
                            initMessage = "",
                            persona = current.viewModel.persona.state.value,
                            scene = null,
                            sceneId = current.viewModel.scene.state.value?.id,
                            universeId = current.viewModel.universe.state.value?.id,
                            alviLor = current.viewModel.alviLor.state.value,
                        ),
                    )
                    // Added under the "ChatBotFragment" tag without replacing the current screen.
                    current.replaceFragment(it, shouldReplace = false, tag = "ChatBotFragment")
                }
            }
            24 -> {
                val info = target as TitleInfoFragment
                info.updateExpandState()
            }
            25 -> {
                val view = input as View
                val buyDialog = target as ImagePurchaseBottomSheet
                val viewModel = buyDialog.viewModel
                // When no label is set, the click does nothing and no purchase coroutine starts.
                viewModel.labelFlow.state.value?.let { label ->
                    CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        block = { PurchaseTriggerImagesCoroutine(viewModel, label).run() },
                    )
                }
            }
            26 -> {
                val v = input as View
                val fragment = target as DeleteAccountFragment
                val viewModel = fragment.viewModel
                // Emits the opposite of the view's selected state, so a selected view yields
                // false.
                viewModel.emitEvent(viewModel.confirm1, !v.isSelected)
            }
            28 -> {
                val view = input as View
                val fragment = target as ChatBotCharacterIntroductionFragment
                // The action is deferred through runWhenLoaded rather than run on the click.
                fragment.runWhenLoaded(
                    SwitchedTaskInvoker(fragment, 13),
                )
            }
            else -> {
                // Index 29 and every unlisted index end up here.
                val view = input as View
                val fragment = target as ChatBotSceneIntroductionFragment
                fragment.runWhenLoaded(
                    DispatchingFunction0(fragment, 11),
                )
            }
        }
        // Unit is the result for every branch that does not return its own value.
        return Unit
    }
}
