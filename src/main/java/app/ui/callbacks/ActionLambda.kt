package app.ui.callbacks

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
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
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.signing.sign_in.ui.SignInPasswordFragment
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import java.io.Serializable
import java.util.HashMap
import app.result.sendFragmentResult
import app.report2.CreateUniverseAction
import app.chatbot.purchase.ImagePurchaseBottomSheet
import app.chat.message.Gender
import fenterio.dialog.BelviViaAlertDialogModel

/**
 * Single-argument callback whose behaviour is picked by [methodIndex]; [target] is the captured object.
 */
class ActionLambda(
    private val target: Any,
    private val methodIndex: Int,
) : (Any?) -> Any? {

    /**
     * The index picks both the branch and the cast types. A target or argument of the wrong type
     * throws ClassCastException when invoked, and every index outside 0..28 falls through to
     * invoke29.
     */
    override fun invoke(p1: Any?): Any? {
        // Callers hold these indices, so renumbering a branch silently changes what an existing
        // callback does. Only branches 2, 3, 5, 18 and 29 return a meaningful value; the rest
        // return Unit.
        return when (methodIndex) {
            0 -> (invoke0(target as CommentListFragment, p1 as Boolean))
            2 -> (invoke2(target as AdListViewImpl, p1 as Boolean?))
            3 -> (invoke3(target as TnkCpsSearchWithFilterDialog, p1 as Boolean?))
            5 -> (invoke5(target as AdEventListener, p1 as TnkError?))
            6 -> (invoke6(target as ReplyListFragment, p1 as Boolean))
            7 -> (invoke7(target as CreateUniverseAction, p1 as ServerError))
            8 -> (invoke8(target as ChatBotUserNoteFragment, p1 as View))
            11 -> (invoke11(target as EditAlviLorFragment, p1 as View))
            14 -> (invoke14(target as MyFragment, p1 as View))
            16 -> (invoke16(target as SignInPasswordFragment, p1 as View))
            18 -> (invoke18(target as ChapterBundle, p1 as Int))
            19 -> (invoke19(target as CustomChatRoomFragment, p1 as View))
            20 -> (invoke20(target as ChatBotCharacterDetailFragment, p1 as View))
            22 -> (invoke22(target as ImagePurchaseBottomSheet, p1 as View))
            23 -> (invoke23(target as ProfileFragment, p1 as View))
            25 -> (invoke25(p1 as View, target as ChatBotSceneIntroductionFragment))
            26 -> (invoke26(p1 as HashMap<String, String>, target as String))
            else -> error("no branch for methodIndex $methodIndex in this version")
        }
    }

    /**
     * The Boolean is ignored, so any emitted value, true or false, restarts loading.
     */
    private fun invoke0(receiver: CommentListFragment, it: Boolean) {
        receiver.startLoading()
    }

    private fun invoke2(receiver: AdListViewImpl, it: Boolean?): Any? {
        return AdListViewImpl.b(receiver, it)
    }

    private fun invoke3(receiver: TnkCpsSearchWithFilterDialog, it: Boolean?): Any? {
        return TnkCpsSearchWithFilterDialog.a(receiver, it)
    }

    private fun invoke5(receiver: AdEventListener, it: TnkError?): Any? {
        return AdEventHandler.a(receiver, it)
    }

    private fun invoke6(receiver: ReplyListFragment, it: Boolean) {
        receiver.startLoading()
    }

    private fun invoke7(receiver: CreateUniverseAction, it: ServerError) {
        // Only FORBIDDEN and CONFLICT show the alert dialog. Every other code, including unknown
        // ones, emits RequestFailed on events.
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

    private fun invoke8(receiver: ChatBotUserNoteFragment, it: View) {
        receiver.confirmOrExit()
    }

    private fun invoke11(receiver: EditAlviLorFragment, it: View) {
        // This button always selects FEMALE, whatever is currently selected.
        receiver.getViewModel2().selectGender(Gender.FEMALE)
    }

    private fun invoke14(receiver: MyFragment, it: View) {
        // The bundle key and the "my-purchased" request string must match wherever that result is
        // read.
        receiver.getChildFragmentManager().a0(bundleOf().apply { putBoolean("my-purchased-sort", true) }, "my-purchased")
    }

    private fun invoke16(receiver: SignInPasswordFragment, it: View) {
        Base2Fragment.navigate(receiver, ForgotPasswordFragment(), false, null, 123)
    }

    private fun invoke18(receiver: ChapterBundle, it: Int): Any? {
        // The index is passed through unchanged, so any range rule belongs to chapterAt.
        return ChapterBundle.chapterAt(receiver, it)
    }

    private fun invoke19(receiver: CustomChatRoomFragment, it: View) {
        receiver.getViewModel2().handleAction(CustomChatRoomViewModel.Action.Apply)
    }

    private fun invoke20(receiver: ChatBotCharacterDetailFragment, it: View) {
        receiver.setOptionsVisible(false)
    }

    /**
     * Dismisses only, so no purchase result is produced by this click.
     */
    private fun invoke22(receiver: ImagePurchaseBottomSheet, it: View) {
        receiver.dismiss()
    }

    private fun invoke23(receiver: ProfileFragment, it: View) {
        // Same pattern as the purchased list, but with the "my-assets" request and its own sort
        // key.
        receiver.getChildFragmentManager().a0(bundleOf().apply { putBoolean("my-assets-sort", true) }, "my-assets")
    }

    private fun invoke25(p1: View, receiver: ChatBotSceneIntroductionFragment) {
        val bundle = Bundle().apply {
            // As with the persona, the reader looks up Scene's qualified class name, and a null
            // scene is sent as null.
            putSerializable(Scene::class.qualifiedName, receiver.getViewModel2().scene.flow.value as Serializable?)
        }
        sendFragmentResult(bundle, receiver, "KEY_CUSTOM_CHAT_ROOM_SCENE")
    }

    private fun invoke26(p1: HashMap<String, String>, receiver: String) {
        // An existing "name" entry is overwritten.
        p1.put("name", receiver)
    }

}
