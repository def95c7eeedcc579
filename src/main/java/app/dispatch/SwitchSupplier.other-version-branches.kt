// Branches of SwitchSupplier's id switch (tag) for another version's screens: no file of this tree builds SwitchSupplier with these ids,
// and they name classes this tree lacks. Moved verbatim out of SwitchSupplier.kt.
// Moved ids: 3, 4, 6, 7, 8, 9, 10, 12, 14, 15, else.
package app.dispatch

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import asset.InformationBinder
import belvivia.BelviViaBinder
import bubblelist.BubbleListAdapter
import callbacks.FragmentCallback
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.picker.EvvaDorFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectFavoriteFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import databinding.SoundEffectFavoriteBinding
import databinding.SoundPlayerBinding
import app.extension.FragmentExt
import handlers.FragmentHandler
import listeners.FragmentItemListener
import menu.MenuItem
import menu.MenuMode
import notificationsetting.NotificationBinder
import adapter.DiffListAdapter
import recycler.DiffPagingAdapter
import ui.ArrayEntries
import ui.MenuSheet
import util.ItemActionListener

      3 -> {
        // The result is the adapter itself. Item actions flow from InformationBinder to
        // ItemActionListener to FragmentHandler section 1 of this fragment, and items are diffed
        // with AdapterItem's reverse diff callback.
        val fragment = receiver as BaseInformationFragment
        val handler = FragmentHandler(fragment, 1)
        val listener = ItemActionListener(handler)
        val binder = InformationBinder(listener)
        val diffCallback = AdapterItem.diffCallbackReverse()
        DiffListAdapter(binder, diffCallback)
      }

      4 -> {
        // Action-only ids navigate back and yield Unit as the supplied value.
        FragmentExt.navigateBack(receiver as ChatBotSearchFragment)
        Unit
      }

      6 -> {
        // The binder forwards item events to the fragment's own itemListener.
        val listener = (receiver as BelviViaFragment).itemListener
        val binder = BelviViaBinder(listener)
        BubbleListAdapter(binder)
      }

      7 -> {
        val fragment = receiver as ChatBotUniverseDetailFragment
        val viewModel = fragment.viewModel
        val universeState = viewModel.universe
        // Items stay null while no universe is loaded, so no sheet is shown. With a universe there
        // is one entry. When the session user owns it and editing is enabled there are three
        // entries.
        var items: List<MenuItem>? = null
        if (universeState.value != null) {
          val mode = MenuMode.Edit
          items = listOf(MenuItem.UniverseEntry(universeState.value!!))
          val ownerId = universeState.value?.user?.id
          // Owners with editing enabled get their extra entries on top.
          if (ownerId == viewModel.session().userId && viewModel.editEnabled) {
            items = listOf(MenuItem.OwnerEntry(universeState.value!!), MenuItem.OwnerExtraEntry(universeState.value!!)) + items
          }
        }
        if (items != null) {
          // The sheet's callback is section 8 bound to the same fragment.
          MenuSheet.show(fragment, items, true, FragmentCallback(fragment, 8))
        }
        Unit
      }

      8 -> {
        // Uses the same listener-to-binder chain as id 3, but for this fragment's item listener
        // and with a paging adapter in place of a list adapter.
        val diffCallback = AdapterItem.diffCallbackReverse()
        val fragment = receiver as NotificationSettingFragment
        val itemListener = FragmentItemListener(fragment, 1)
        val listener = ItemActionListener(itemListener)
        val binder = NotificationBinder(listener)
        DiffPagingAdapter(binder, diffCallback)
      }

      9 -> {
        FragmentExt.navigateBack(receiver as RegisterPasswordFragment)
        Unit
      }

      /**
       * The receiver must be an Array<Any?>, or the cast throws.
       */
      10 -> ArrayEntries.of(receiver as Array<Any?>)

      12 -> {
        FragmentExt.navigateBack(receiver as CustomChatRoomFragment)
        Unit
      }

      14 -> {
        val fragment = receiver as ChatBotSceneIntroductionFragment
        FragmentExt.navigateBack(fragment)
        Unit
      }

      15 -> {
        val fragment = receiver as EvvaDorFragment
        // OptionAdapter is an inner class, so the adapter is tied to this fragment instance.
        fragment.OptionAdapter()
      }

      else -> {
        val fragment = receiver as SoundEffectFavoriteFragment
        val scope = fragment.lifecycleScope
        val binding: ViewDataBinding? = fragment.binding
        // binding!! throws if the fragment's binding is null when this runs. The controller gets
        // the fragment's lifecycleScope and the player sub-binding.
        val player: SoundPlayerBinding = (binding!! as SoundEffectFavoriteBinding).player
        SoundEffectFavoriteFragment.PlayerController(fragment, scope, player)
      }
