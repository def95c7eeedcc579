package app.emailverify

import actions.FragmentActions
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData as C_2
import app.capture.PhotoSource
import auth.SignInAssets
import bookmark.BookmarkAssets
import builders.DialogBuilders
import callbacks.FragmentCallbacks
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.model.TimeInterval
import com.fenterio.common.model.TopupType
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.ui.MyBookmarksFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.report.ui.ReportFragment
import com.fenterio.setting.email.EmailVerifyDialog
import com.fenterio.setting.language.ui.LanguageContentFragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.tnkfactory.ad.ext.a
import dialog.ConfirmDialog
import env.EnvType
import listeners.DialogClickListeners
import app.chatbot.scene.CreateSceneViewModel
import sound.SoundEffectHost
import app.topup.RequiredTopupContract
import util.LogElement
import util.LogScreen
import util.LogSection
import util.LogTarget
import util.alertDialog
import util.logAction
import app.extension.openUrl

/** Runs one of several UI callbacks against [target], chosen by [kind]. */
class EmailVerifyActionHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

  /**
   * kind picks the branch, and each branch casts target and input to the types it expects. A
   * mismatched pair throws ClassCastException instead of doing nothing.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?): Any? =
    when (kind) {
      0 -> {
        // -1 is posted under "email_verify_result", and listeners registered for
        // "email_verify_request" receive it.
        val bundle = bundleOf("email_verify_result" to -1)
        val dialogFragment = target as EmailVerifyDialog
        dialogFragment.setFragmentResult("email_verify_request", bundle)
        // dialog can be null, and then nothing is dismissed even though the result was already
        // posted.
        dialogFragment.dialog?.dismiss()
        Unit
      }
      1 -> {
        (target as ChatBotReplyFragment).viewModel.onAction(ChatBotReplyViewModel.Action.Submit)
        Unit
      }
      2 -> {
        val fragment = target as ChatBotFragment
        fragment.hideKeyboard()
        fragment.closePanels()
        fragment.updateInputState()
        Unit
      }
      3 -> {
        val dialog = target as ConfirmDialog
        // input must be a non-null Boolean. True launches the dialog's launcher and false only
        // dismisses it.
        if (input as Boolean) {
          dialog.launcher.launch(Unit)
        } else {
          dialog.dismiss()
        }
        Unit
      }
      4 -> a(target as C_2<Any?>, input)
      5 -> {
        val fragment = target as ConversationEnvFragment
        fragment.selectEnvType(EnvType.SCENE)
        fragment.updateEnvTypes()
        Unit
      }
      6 -> {
        val viewModel = target as CreateSceneViewModel
        viewModel.sendEvent(viewModel.eventFlow, CreateSceneViewModel.Event.ShowError)
        Unit
      }
      7 -> {
        val fragment = target as EditAlviLorFragment
        // The result is stored even when it is null, which clears any earlier currentDialog. It is
        // stored before show so the fragment holds the instance it displayed.
        val dialog = fragment.alertDialog(DialogBuilders(fragment, 14))
        fragment.currentDialog = dialog
        dialog?.show()
        Unit
      }
      8 -> {
        val fragment = LanguageContentFragment()
        (target as SettingFragment).navigate(fragment)
        Unit
      }
      9 -> {
        (target as EditProfileFragment).updateImage(input as Uri, PhotoSource.TakePicture)
        Unit
      }
      10 -> {
        (target as JalteZaFragment).viewModel.selectInterval(TimeInterval.Month)
        Unit
      }
      11 -> {
        val assets = input as BookmarkAssets
        (target as MyBookmarksFragment).viewModel.setSortBy(assets.by)
        Unit
      }
      12 -> {
        val view = input as View
        val analytics = FirebaseAnalytics.getInstance(view.context)
        // The tap is logged before the topup flow launches, so it is recorded whatever that flow
        // returns.
        analytics.logAction(LogScreen.my, LogSection.mid, LogElement.button, LogTarget.topup_icon)
        (target as MyFragment).topupLauncher.launch(RequiredTopupContract.Input(TopupType.PAID))
        Unit
      }
      13 -> {
        val assets = input as SignInAssets
        val fragment = target as SignInFragment
        val userState = fragment.viewModel.userState
        val method = assets.method
        // The chosen sign-in type is written to user state before signIn starts, so it is already
        // set while sign-in runs.
        userState.signInType.value = method.type
        fragment.viewModel.signIn(method)
        Unit
      }
      14 -> {
        val fragment = target as ProfileFragment
        fragment.viewModel.follow(FragmentCallbacks(fragment, 12))
        Unit
      }
      15 -> {
        val fragment = target as ChatBotSceneIntroductionFragment
        fragment.confirmStart(FragmentActions(fragment, 16))
        Unit
      }
      16 -> {
        (target as ChatBotUniverseIntroductionFragment).viewModel.start()
        Unit
      }
      17 -> {
        (target as TopupShampooProductFragment).openUrl("https://www.app.example/chat/support/inquiries/create")
        Unit
      }
      18 -> {
        (target as ReportFragment).viewModel.send()
        Unit
      }
      19 -> {
        // input is the builder being configured, and this branch never shows the dialog itself.
        val builder = input as AlertDialog.Builder
        builder.b(2131952404)
        builder.a.n = false
        val fragment = target as ChatBotEditTitleFragment
        builder.d(2131952835, DialogClickListeners(fragment, 4))
        builder.c(2131952725, null)
        Unit
      }
      else -> {
        // Every kind outside 0 to 19 ends in an exception, so callers must stay in that range.
        target as SoundEffectHost.Callback.Default
        throw NullPointerException()
      }
    }
}
