// Branches of ActionLambda's id switch (methodIndex) for another version's screens: no file of this tree builds ActionLambda with these ids,
// and they name classes this tree lacks. Moved verbatim out of ActionLambda.kt.
// Moved ids: 1, 15, 21, 27, 28, else, 4, 9, 10, 12, 13, 17, 24, 0, 6, 7, 11, 16, 18, 19, 20, 22, 25.
// With them, the private functions only those branches call: invoke1, invoke4, invoke9, invoke10, invoke12, invoke13, invoke15, invoke17, invoke21, invoke24, invoke27, invoke28, invoke29.
// 26 (with its helper invoke26): its only builder is app/chatbot/usecase/UpdateChatLambda.kt, another version's use-case helper (left out).
package app.ui.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.main.my.ui.MyPurchasedFragment
import com.fenterio.title.component.FreeChargeFreeDialog
import java.util.HashMap
import app.report.ui.ReportPickerFragment
import app.item.SoundEffectItem
import app.time.DateTimeValue
import android.os.Bundle
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.signing.SigningActivity
import com.fenterio.signing.splash.ui.SplashFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fenterio.chatbot.review.modify.PublishReviewTask
import com.fenterio.chatbot.review.modify.RequestReviewTask
import com.fenterio.chatbot.review.modify.StopReviewTask
import com.fenterio.common.model.ToolbarType
import com.fenterio.core.model.common.Persona
import com.fenterio.signing.SigningContract
import java.io.Serializable
import kotlinx.coroutines.launch
import app.extension.buildNoticeMessage
import app.extension.putArgs
import app.extension.showConfirmDialog
import app.result.sendFragmentResult
import app.ui.DialogButtonListener
import app.chatbot.callbacks.DialogCancelAction
import app.chatbot.mychats.ChatBotMyChatsListener
import app.chatbot.universe.UniverseActionCoroutine
import app.content.ContentType
import app.dialog.DialogClickAction
import app.region.LanguageCode
import app.region.FeatureFlags
import app.review.ReviewAction
import app.listing.ListItem
import app.explore.FilterType
import app.web.WebPageRequest
import app.callbacks2.ChatBotCallbacks
import app.my.flow.MyPurchasedCoroutine
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.ChapterBundle
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.forgot_password.ui.ForgotPasswordFragment
import com.fenterio.signing.sign_in.ui.SignInPasswordFragment
import app.report2.CreateUniverseAction
import app.chatbot.purchase.ImagePurchaseBottomSheet
import app.chat.message.Gender
import fenterio.dialog.BelviViaAlertDialogModel

            /**
             * Every branch casts target and p1 to the types its screen passes. A wrong pairing of
             * id and argument throws ClassCastException here, before the helper runs.
             */
            1 -> (invoke1(target as ChatBotReviewModifyFragment, p1 as View))

            15 -> (invoke15(target as MyPurchasedFragment, p1 as DateTimeValue))

            /**
             * Here the clicked View comes first and the dialog second, matching invoke21's
             * parameter order.
             */
            21 -> (invoke21(p1 as View, target as FreeChargeFreeDialog))

            27 -> (invoke27(target as ReportPickerFragment, p1 as View))

            28 -> (invoke28(target as ChatBotMyChatsFragment, p1 as AlertDialog.Builder))

            else -> (invoke29(p1 as SoundEffectItem?, target as SoundEffectItem.Effect))

            4 -> (invoke4(target as ChatBotSceneDetailFragment, p1 as View))

            9 -> (invoke9(target as ExploreSettingFragment, p1 as View))

            10 -> (invoke10(target as CreateUniverseFragment, p1 as View))

            12 -> (invoke12(target as SettingFragment, p1 as View))

            13 -> (invoke13(target as SigningActivity, p1 as Bundle))

            17 -> (invoke17(target as SplashFragment, p1 as AlertDialog.Builder))

            24 -> (invoke24(target as ChatBotCharacterIntroductionFragment, p1 as View))


    /**
     * The view model's current review action picks which task to launch in viewModelScope, and
     * each task gets the same view model. A null action launches nothing.
     */
    private fun invoke1(receiver: ChatBotReviewModifyFragment, it: View) {
        when (receiver.getViewModel2().reviewAction.flow.value) {
            ReviewAction.PUBLISH -> {
                val viewModel = receiver.getViewModel2()
                viewModel.viewModelScope.launch(block = PublishReviewTask(viewModel))
            }
            ReviewAction.STOP -> {
                val viewModel = receiver.getViewModel2()
                viewModel.viewModelScope.launch(block = StopReviewTask(viewModel))
            }
            ReviewAction.REVIEW -> {
                val viewModel = receiver.getViewModel2()
                viewModel.viewModelScope.launch(block = RequestReviewTask(viewModel))
            }
            null -> {
            }
        }
    }
    /**
     * The owner id is null when the scene or its user has not loaded yet, and that null is passed
     * on unchanged. The menu is closed after the options are shown.
     */
    private fun invoke4(receiver: ChatBotSceneDetailFragment, it: View): Unit {
        receiver.showContentOptions(
            receiver.getViewModel2().scene.flow.value?.user?.id,
            receiver.getViewModel2().sceneId.flow.value,
            ContentType.SCENE
        )
        receiver.setMenuOpen(false)
    }
    /**
     * The clicked view is ignored, and the refresh always uses FilterType.ALL.
     */
    private fun invoke9(receiver: ExploreSettingFragment, it: View) {
        receiver.getViewModel2().refresh(FilterType.ALL)
    }
    private fun invoke10(receiver: CreateUniverseFragment, it: View) {
        val viewModel = receiver.getViewModel2()
        viewModel.viewModelScope.launch(block = UniverseActionCoroutine(viewModel))
    }
    /**
     * The language segment of the terms URL comes from the view model's language code. When
     * LanguageCode.fromCode gives null, "ko" is used instead. For example, a code resolving to
     * "en" puts en in the path.
     */
    private fun invoke12(receiver: SettingFragment, it: View) {
        val launcher = receiver.launcher
        val languageCode = LanguageCode.fromCode(receiver.getViewModel2().languageCode.flow.value)
        val url = "https://www.service.example/" + (languageCode?.code ?: "ko") + "/policy#terms"
        // The title is null when the fragment has no context, and it is passed on as null in that
        // case.
        val title = receiver.getContext()?.getString(2131952866)
        launcher.a(
            WebPageRequest(
                url,
                true,
                title,
                extra = null
            ),
            null
        )
    }
    /**
     * Writes SigningContract.Args into the Bundle it is given, with null as the first argument and
     * the current isV5Server value as the second.
     */
    private fun invoke13(receiver: SigningActivity, it: Bundle) {
        val isV5Server = receiver.getSigningViewModel().isV5Server.flow.value
        it.putArgs(SigningContract.Args(null, isV5Server))
    }
    /**
     * startTime is assigned before the coroutine is launched, so anything that coroutine reads
     * from startTime already sees the picked value.
     */
    private fun invoke15(receiver: MyPurchasedFragment, it: DateTimeValue) {
        receiver.startTime = it
        receiver.lifecycleScope.launch(block = MyPurchasedCoroutine(receiver))
    }
    /**
     * setCancelable(false) means the notice can only be closed through one of its two buttons. The
     * message is built from the view model's language code and whether FeatureFlags.isGlobal() is
     * set.
     */
    private fun invoke17(receiver: SplashFragment, it: AlertDialog.Builder) {
        it.setCancelable(false)
        it.setTitle(2131952986)
        val context = receiver.requireContext()
        val isGlobal = FeatureFlags.isGlobal()
        it.setMessage(buildNoticeMessage(context, receiver.getViewModel2().languageCode.flow.value, isGlobal))
        // The numbers 3 and 6 pick branches inside DialogCancelAction and DialogButtonListener, so
        // the positive and negative buttons run different actions.
        it.setPositiveButton(2131952753, DialogCancelAction(receiver, 3))
        it.setNegativeButton(2131952840, DialogButtonListener(receiver, 6))
    }
    private fun invoke21(p1: View, receiver: FreeChargeFreeDialog) {
        receiver.dismiss()
    }
    /**
     * UNBLOCK shows a confirm dialog and keeps its handle in receiver.block. APPLY sends the
     * persona as a fragment result. Any other toolbar type, including null, does nothing.
     */
    private fun invoke24(receiver: ChatBotCharacterIntroductionFragment, it: View) {
        when (receiver.getViewModel2().toolbarType.flow.value) {
            ToolbarType.UNBLOCK -> {
                receiver.block = showConfirmDialog(receiver, ChatBotCallbacks(receiver, 25))
            }
            ToolbarType.APPLY -> {
                // The Bundle key is Persona's qualified class name, so the receiver of
                // KEY_CUSTOM_CHAT_ROOM_PERSONA must read that same key. A null persona is stored
                // as null.
                val bundle = Bundle().apply {
                    putSerializable(Persona::class.qualifiedName, receiver.getViewModel2().persona.flow.value as Serializable?)
                }
                sendFragmentResult(bundle, receiver, "KEY_CUSTOM_CHAT_ROOM_PERSONA")
            }
            else -> {
            }
        }
    }
    /**
     * A type item is passed through emitTo on typeSelection, while a chapter item is assigned to
     * chapterSelection directly. The picker is dismissed in every case, even when nothing is
     * selected.
     */
    private fun invoke27(receiver: ReportPickerFragment, it: View) {
        val selected = receiver.selected
        if (selected != null) {
            val viewModel = receiver.viewModel4
            when (selected) {
                is ListItem.TypeItem -> {
                    viewModel.emitTo(viewModel.typeSelection, selected)
                }

                is ListItem.ChapterItem -> {
                    viewModel.chapterSelection.value = selected
                }
            }
        }
        receiver.dismiss()
    }
    /**
     * The confirm button is wired to ChatBotMyChatsListener with 4, and the cancel button to
     * DialogClickAction with 7. All texts are read from the fragment's resources.
     */
    private fun invoke28(receiver: ChatBotMyChatsFragment, it: AlertDialog.Builder) {
        val title = receiver.getResources().getString(2131952368)
        it.setTitle(title)
        it.setMessage(receiver.getResources().getString(2131952367))
        it.setPositiveButton(receiver.getResources().getString(2131952818), ChatBotMyChatsListener(receiver, 4))
        val cancelText = receiver.getResources().getString(2131952725)
        val cancelListener = DialogClickAction(7)
        it.setNegativeButton(cancelText, cancelListener)
    }
    /**
     * This is true only when the two ids are equal. A null p1 makes the subject null, so it
     * matches only if receiver.id is also null.
     */
    private fun invoke29(p1: SoundEffectItem?, receiver: SoundEffectItem.Effect): Boolean {
        return when (p1?.id) {
            receiver.id -> true
            else -> false
        }
    }

            /**
             * Ids 0 and 6 start loading on their list fragment, and the Boolean they receive is
             * ignored.
             */
            0 -> (invoke0(target as CommentListFragment, p1 as Boolean))
            6 -> (invoke6(target as ReplyListFragment, p1 as Boolean))
            7 -> (invoke7(target as CreateUniverseAction, p1 as ServerError))
            11 -> (invoke11(target as EditAlviLorFragment, p1 as View))
            16 -> (invoke16(target as SignInPasswordFragment, p1 as View))
            18 -> (invoke18(target as ChapterBundle, p1 as Int))
            19 -> (invoke19(target as CustomChatRoomFragment, p1 as View))
            20 -> (invoke20(target as ChatBotCharacterDetailFragment, p1 as View))
            22 -> (invoke22(target as ImagePurchaseBottomSheet, p1 as View))
            25 -> (invoke25(p1 as View, target as ChatBotSceneIntroductionFragment))

    private fun invoke0(receiver: CommentListFragment, it: Boolean) {
        receiver.startLoading()
    }

    private fun invoke6(receiver: ReplyListFragment, it: Boolean) {
        receiver.startLoading()
    }

    /**
     * FORBIDDEN and CONFLICT show an alert dialog built from fixed title and message resources.
     * Every other error code emits RequestFailed into the events stream instead.
     */
    private fun invoke7(receiver: CreateUniverseAction, it: ServerError) {
        when (it.getErrorCode()) {
            ErrorCode.FORBIDDEN, ErrorCode.CONFLICT -> {
                receiver.sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        BelviViaAlertDialogModel(
                            titleResId = 2131952223,
                            messageResId = 2131952835
                        )
                    )
                )
            }
            else -> {
                receiver.emitEvent(receiver.events, CreateUniverseAction.UiEvent.RequestFailed)
            }
        }
    }

    /**
     * Whatever view was clicked, the gender selected is always FEMALE.
     */
    private fun invoke11(receiver: EditAlviLorFragment, it: View) {
        receiver.getViewModel2().selectGender(Gender.FEMALE)
    }

    /**
     * A new ForgotPasswordFragment is created for each click. The remaining arguments are passed
     * to navigate exactly as given.
     */
    private fun invoke16(receiver: SignInPasswordFragment, it: View) {
        Base2Fragment.navigate(receiver, ForgotPasswordFragment(), false, null, 123)
    }

    /**
     * Unlike most helpers here, this one returns a value, namely whatever ChapterBundle.chapterAt
     * gives for the index it receives.
     */
    private fun invoke18(receiver: ChapterBundle, it: Int): Any? {
        return ChapterBundle.chapterAt(receiver, it)
    }

    /**
     * The click is forwarded as the Apply action, and the view model decides what applying does.
     */
    private fun invoke19(receiver: CustomChatRoomFragment, it: View) {
        receiver.getViewModel2().handleAction(CustomChatRoomViewModel.Action.Apply)
    }

    private fun invoke20(receiver: ChatBotCharacterDetailFragment, it: View) {
        receiver.setOptionsVisible(false)
    }

    private fun invoke22(receiver: ImagePurchaseBottomSheet, it: View) {
        receiver.dismiss()
    }

    /**
     * Follows the same pattern as invoke24's APPLY path, but for the scene. The Bundle key is
     * Scene's qualified class name, and the result key is KEY_CUSTOM_CHAT_ROOM_SCENE.
     */
    private fun invoke25(p1: View, receiver: ChatBotSceneIntroductionFragment) {
        val bundle = Bundle().apply {
            putSerializable(Scene::class.qualifiedName, receiver.getViewModel2().scene.flow.value as Serializable?)
        }
        sendFragmentResult(bundle, receiver, "KEY_CUSTOM_CHAT_ROOM_SCENE")
    }

            /**
             * For id 26 the target is the name String and p1 is the map that receives it.
             */
            26 -> (invoke26(p1 as HashMap<String, String>, target as String))

    /**
     * The caller's map is changed in place, and any existing "name" entry is overwritten.
     */
    private fun invoke26(p1: HashMap<String, String>, receiver: String) {
        p1.put("name", receiver)
    }
