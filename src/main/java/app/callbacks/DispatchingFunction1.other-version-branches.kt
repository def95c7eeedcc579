// Branches of DispatchingFunction1's id switch (selector) for another version's screens: no file of this tree builds DispatchingFunction1 with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of DispatchingFunction1.kt.
// Moved ids: 0, 3, 4, 9, 12, 13, 14, 18, 22, 23, 2, 16, 19, 20.
package app.callbacks

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.databinding.ConfirmLayoutBinding
import app.dialogs.DialogClickAction
import app.chatbot.callbacks2.DialogActionListener as CancelClickAction
import app.dialogs.confirm.ConfirmClickAction
import app.environment.AppEnvironment
import app.extension.BundleExtensions
import app.extension.MessageFormatter
import app.follow.list.FollowRefreshJob
import app.fragments.actions.FragmentSelectAction
import app.mypage.MyPageAction
import app.room.RoomType
import app.scope.ScopeExtensions
import app.sheet.BottomSheets
import app.soundeffect.SoundEffectUiModel
import app.statistics.StatisticsPeriodItem
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectListFragment
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.signing.terms.SigningNicknameFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.ArrayList
import android.view.View
import app.databinding.ChatBotFragmentBinding
import app.databinding.PaidTopUpBinding
import app.shampoo.SuperShampooRefillAlertViewModel
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import com.fenterio.topup.paid.TopupPaidFragment

      /**
       * Branches of a one-argument dispatcher's id switch: each casts the captured target, and for
       * most ids the argument p1, to the type its id expects, runs one step, and returns Unit. Ids
       * 3, 4, 12 and 13 fill in an AlertDialog.Builder handed in as p1, and their buttons call
       * back into the target through listeners built with their own ids. The other ids update view
       * model state, open an options sheet, write into a bundle, or change a view.
       */
      0 -> {
        val fragment = target as FollowFragment
        // The list controller takes the view model's current state before the refresh job starts,
        // so the job begins from that state. The job is launched in the scope that
        // ScopeExtensions.viewLifecycleScope gives for the fragment.
        fragment.listController.state = fragment.viewModel.currentState()
        ScopeExtensions.viewLifecycleScope(fragment).launch(block = FollowRefreshJob(null, fragment, null))
        Unit
      }

      3 -> {
        val builder = p1 as AlertDialog.Builder
        builder.setMessage(2131952983)
        val fragment = target as JalvoMexFragment
        builder.setPositiveButton(2131952895, DialogClickAction(fragment, 0))
        builder.setNegativeButton(2131952725, CancelClickAction(fragment, 2))
        // With cancelling off, back and outside taps do not close the dialog, so it ends only
        // through one of its two buttons.
        builder.setCancelable(false)
        Unit
      }

      4 -> {
        val builder = p1 as AlertDialog.Builder
        builder.setMessage(2131953501)
        builder.setPositiveButton(2131952835, ConfirmClickAction(target as ConfirmLayoutBinding, 0))
        builder.setCancelable(false)
        Unit
      }

      9 -> {
        val fragment = target as JalteZaFragment
        // The selected period must be a Period, or the cast throws.
        val selected = fragment.viewModel.selectedPeriod.value as StatisticsPeriodItem.Period
        val periods = StatisticsPeriodItem.Period.entries
        val items = ArrayList<StatisticsPeriodItem>(periods.size)
        // The sheet gets one item per Period entry, and only the entry equal to the selected one
        // is flagged as selected.
        for (period in periods) {
          items.add(StatisticsPeriodItem(period, period == selected))
        }
        // A pick in the sheet goes back to the fragment through FragmentSelectAction with id 17.
        BottomSheets.showOptions(fragment, items, true, FragmentSelectAction(fragment, 17))
        Unit
      }


      12 -> {
        val builder = p1 as AlertDialog.Builder
        builder.setCancelable(false)
        builder.setTitle(2131952986)
        val fragment = target as SignInFragment
        val context = fragment.requireContext()
        val enabled = AppEnvironment.Config.isEnabled()
        // The message is built from the sign-in account name, which must be a non-null String for
        // the cast, and from whether the config is enabled.
        val message = MessageFormatter.format(context, fragment.signInViewModel.accountName.value as String, enabled)
        builder.setMessage(message)
        builder.setPositiveButton(2131952753, ConfirmClickAction(fragment, 4))
        builder.setNegativeButton(2131952840, DialogClickAction(fragment, 4))
        Unit
      }

      13 -> {
        val builder = p1 as AlertDialog.Builder
        builder.setTitle(2131953427)
        builder.setMessage(2131953426)
        builder.setPositiveButton(2131952835, ConfirmClickAction(target as SigningNicknameFragment, 5))
        Unit
      }

      14 -> {
        val viewModel = (target as ChatBotCreateSettingRoomFragment).viewModel
        viewModel.roomType.value = RoomType.CONVERSATION
        Unit
      }

      18 -> {
        val fragment = target as ChatBotUniverseIntroductionFragment
        fragment.runIfLoggedIn(DispatchingAction(fragment, 10))
        Unit
      }

      22 -> {
        (target as ChatBotMyChatsFragment).onMenuClick()
        Unit
      }

      23 -> {
        val bundle = p1 as Bundle
        // The state must hold null or a Selected. The bundle gets audio only when a sound is
        // selected and that sound has audio; otherwise it is left as it came.
        val selected = (target as SoundEffectListFragment).viewModel.selectedSound.asStateFlow().value as SoundEffectUiModel.Selected?
        if (selected != null) {
          val audio = selected.audio
          if (audio != null) {
            BundleExtensions.putAudio(bundle, audio)
          }
        }
        Unit
      }

      2 -> {
        val root = (target as ChatBotFragmentBinding).noticeLayout.root
        // GONE hides the notice layout and also frees the space it took.
        root.visibility = View.GONE
        Unit
      }

      16 -> {
        (target as GalleryImageFragment).onActionClick()
        Unit
      }

      19 -> {
        val visible = p1 as Boolean
        val binding = (target as TopupPaidFragment).binding
        (binding!! as PaidTopUpBinding).bottomLayout.buttonLayout.root.alpha = if (visible) 1.0f else 0.0f
        Unit
      }

      20 -> {
        val superShampoo = p1 as String
        val viewModel = target as SuperShampooRefillAlertViewModel
        // copy with one positional argument replaces only the timer state's first property with
        // p1. The new state is written to mutableTimerState.
        val state = viewModel.timerState.value.copy(superShampoo)
        viewModel.mutableTimerState.value = state
        Unit
      }
