// Branches of EmailVerifyActionHandler's id switch (kind) for another version's screens: no file of this tree builds EmailVerifyActionHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of EmailVerifyActionHandler.kt.
// Moved ids: 1, 5, 7, 8, 13, 15, 19, else.
// Moved (built by no file, or only by chatbot/scene/detail/NavigationResultListener, which nothing constructs;
// they call members no file holds): 2, 4, 6, 9, 11, 16, 18.
// (14, the profile's follow icon, went back: ProfileFragment builds it; ProfileViewModel.follow written.)
// Moved: 10 (built by no file; a reference to JalteZaFragment, which no live screen opens).
package app.emailverify

import com.fenterio.common.model.TimeInterval
import com.fenterio.creator_statistics.ui.JalteZaFragment
import actions.FragmentActions
import android.view.View
import androidx.appcompat.app.AlertDialog
import auth.SignInAssets
import builders.DialogBuilders
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.model.TopupType
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.setting.language.ui.LanguageContentFragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.tnkfactory.ad.ext.a
import env.EnvType
import listeners.DialogClickListeners
import sound.SoundEffectHost
import app.topup.RequiredTopupContract
import callbacks.FragmentCallbacks
import com.fenterio.profile.ui.ProfileFragment
import util.LogElement
import util.LogScreen
import util.LogSection
import util.LogTarget
import util.alertDialog
import util.logAction

      1 -> {
        (target as ChatBotReplyFragment).viewModel.onAction(ChatBotReplyViewModel.Action.Submit)
        Unit
      }

      5 -> {
        val fragment = target as ConversationEnvFragment
        fragment.selectEnvType(EnvType.SCENE)
        fragment.updateEnvTypes()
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

      15 -> {
        val fragment = target as ChatBotSceneIntroductionFragment
        fragment.confirmStart(FragmentActions(fragment, 16))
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

// --- 2, 4, 6, 9, 11, 16, 18, 10: built by no file, or only by NavigationResultListener ---
      2 -> {
        val fragment = target as ChatBotFragment
        fragment.hideKeyboard()
        fragment.closePanels()
        fragment.updateInputState()
        Unit
      }
      4 -> a(target as C_2<Any?>, input)
      6 -> {
        val viewModel = target as CreateSceneViewModel
        viewModel.sendEvent(viewModel.eventFlow, CreateSceneViewModel.Event.ShowError)
        Unit
      }
      9 -> {
        (target as EditProfileFragment).updateImage(input as Uri, PhotoSource.TakePicture)
        Unit
      }
      11 -> {
        val assets = input as BookmarkAssets
        (target as MyBookmarksFragment).viewModel.setSortBy(assets.by)
        Unit
      }
      16 -> {
        (target as ChatBotUniverseIntroductionFragment).viewModel.start()
        Unit
      }
      18 -> {
        (target as ReportFragment).viewModel.send()
        Unit
      }

      10 -> {
        (target as JalteZaFragment).viewModel.setTimeInterval(TimeInterval.Month)
        Unit
      }
