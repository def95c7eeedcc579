// Branches of DispatchingFunction0's id switch (selector) for another version's screens: no file of this tree builds DispatchingFunction0 with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of DispatchingFunction0.kt.
// Moved ids: 0, 10, 13, else, 6, 11, 4.
package app.callbacks

import app.extension.FragmentExtensions
import com.fenterio.chatbot.ChatBotEvents
import com.fenterio.chatbot.image_detail.CoverImageDetailFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.chatbot.notice.ChatBotNoticeViewModel
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import app.menu.MenuMode
import app.menu.MenuOption
import app.sheet.BottomSheets
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import adapter.DiffListAdapter
import app.listeners.ItemClickListener
import chat.bubble.RecentChatClickHandler
import com.fenterio.common.model.AdapterItem
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import app.attachment.ChatBotPersonaItem

    /**
     * Branches of a switch on the dispatcher's id: each one casts the captured target to the
     * screen or view model its id serves and runs a single step on it. Ids 0, 10, 13 and 6 reload
     * or leave a screen and return Unit. Id 11 opens a scene's options sheet, id 4 builds a
     * recent-chat list adapter, and the else branch returns a history message source.
     */
    0 -> {
      FragmentExtensions.reload(target as FollowFragment)
      Unit
    }

    10 -> {
      FragmentExtensions.navigateBack(target as CoverImageDetailFragment)
      Unit
    }

    13 -> {
      FragmentExtensions.navigateBack(target as LongTermMemoriesHistoriesDeleteFragment)
      Unit
    }

    else -> {
      val action = ChatBotEvents.ChatBotModeAction.SCROLL_UP
      // Unlike the Unit branches, this one returns the HistoryMessageSource built on the notice
      // view model.
      ChatBotNoticeViewModel.HistoryMessageSource(target as ChatBotNoticeViewModel)
    }

    6 -> {
      (target as ChatBotUniverseDetailFragment).onBackClicked()
      Unit
    }

    11 -> {
      val fragment = target as ChatBotSceneIntroductionFragment
      val sceneState = fragment.viewModel.scene
      var options: List<MenuOption>? = null
      var result: Any? = null
      // The sheet opens only when the scene state holds a scene. Its options are then that one
      // scene; otherwise result stays null and nothing is shown.
      if (sceneState.value != null) {
        val mode = MenuMode.Edit
        options = listOf(MenuOption.SceneOption(sceneState.value!!))
        result = options
      }
      if (result != null) {
        // A pick in the sheet goes to a DispatchingListener built with id 16 on the same fragment.
        BottomSheets.showOptions(fragment, options, true, DispatchingListener(fragment, 16))
      }
      Unit
    }

    4 -> {
      // The adapter diffs rows with the reverse diff callback. A tap on a row reaches the fragment
      // through the recent-chat click handler wrapped in an item click listener.
      val diffCallback = AdapterItem.diffCallbackReverse()
      val clickHandler = RecentChatClickHandler(target as BelviViaFragment)
      val listener = ItemClickListener(clickHandler)
      val item = ChatBotPersonaItem(listener)
      DiffListAdapter(item, diffCallback)
    }
