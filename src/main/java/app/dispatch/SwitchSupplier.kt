package app.dispatch

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import asset.InformationBinder
import belvivia.BelviViaBinder
import bubblelist.BubbleListAdapter
import callbacks.FragmentCallback
import characterdetail.CharacterDetailTask
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.chatbot.shampoo_product.ShampooProductViewModel
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.picker.EvvaDorFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectFavoriteFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.AdWallActivity
import com.tnkfactory.ad.`AdWallActivity$onCreate$2$1`
import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2
import databinding.SoundEffectFavoriteBinding
import databinding.SoundPlayerBinding
import app.extension.FragmentExt
import handlers.FragmentHandler
import kotlinx.coroutines.launch
import listeners.FragmentItemListener
import menu.MenuItem
import menu.MenuMode
import notificationsetting.NotificationBinder
import adapter.DiffListAdapter
import recycler.DiffPagingAdapter
import ui.ArrayEntries
import ui.MenuSheet
import util.ItemActionListener

/** Several no-argument callbacks sharing one class; [tag] selects the body. */
class SwitchSupplier(
    val receiver: Any?,
    val tag: Int,
) : () -> Any? {
  /**
   * Some tags build and return an adapter or controller, while others only act and return Unit.
   * Callers must know which kind their tag produces.
   */
  override fun invoke(): Any? =
    when (tag) {
      0 -> AdListViewImpl.d(receiver as AdListViewImpl)
      1 -> `AdWallActivity$onCreate$2$1`.c(receiver as AdWallActivity)
      2 -> TnkAdMultiJoinListItem2.a(receiver as TnkAdMultiJoinListItem2)
      3 -> {
        val fragment = receiver as BaseInformationFragment
        val handler = FragmentHandler(fragment, 1)
        val listener = ItemActionListener(handler)
        val binder = InformationBinder(listener)
        val diffCallback = AdapterItem.diffCallbackReverse()
        DiffListAdapter(binder, diffCallback)
      }
      4 -> {
        FragmentExt.navigateBack(receiver as ChatBotSearchFragment)
        Unit
      }
      5 -> {
        (receiver as ShampooProductViewModel).reload()
        Unit
      }
      6 -> {
        val listener = (receiver as BelviViaFragment).itemListener
        val binder = BelviViaBinder(listener)
        BubbleListAdapter(binder)
      }
      7 -> {
        val fragment = receiver as ChatBotUniverseDetailFragment
        val viewModel = fragment.viewModel
        val universeState = viewModel.universe
        var items: List<MenuItem>? = null
        // The menu appears only after the universe has loaded. Before that the call does nothing.
        if (universeState.value != null) {
          val mode = MenuMode.Edit
          items = listOf(MenuItem.UniverseEntry(universeState.value!!))
          val ownerId = universeState.value?.user?.id
          // Owners with editing enabled get their extra entries on top.
          if (ownerId == viewModel.session().userId && viewModel.editEnabled) {
            // For an owner with editing enabled the list becomes OwnerEntry, OwnerExtraEntry,
            // UniverseEntry. Everyone else gets only UniverseEntry.
            items = listOf(MenuItem.OwnerEntry(universeState.value!!), MenuItem.OwnerExtraEntry(universeState.value!!)) + items
          }
        }
        if (items != null) {
          MenuSheet.show(fragment, items, true, FragmentCallback(fragment, 8))
        }
        Unit
      }
      8 -> {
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
      10 -> ArrayEntries.of(receiver as Array<Any?>)
      11 -> ProducerSequenceFactory.c(receiver as ProducerSequenceFactory)
      12 -> {
        FragmentExt.navigateBack(receiver as CustomChatRoomFragment)
        Unit
      }
      13 -> {
        val viewModel = (receiver as ChatBotCharacterDetailFragment).viewModel
        // The detail task runs in the view model's scope and is cancelled when that view model is
        // cleared.
        viewModel.viewModelScope.launch(block = CharacterDetailTask(viewModel, null))
        Unit
      }
      14 -> {
        val fragment = receiver as ChatBotSceneIntroductionFragment
        FragmentExt.navigateBack(fragment)
        Unit
      }
      15 -> {
        val fragment = receiver as EvvaDorFragment
        // OptionAdapter is an inner class, so each adapter holds a reference to this fragment.
        fragment.OptionAdapter()
      }
      else -> {
        val fragment = receiver as SoundEffectFavoriteFragment
        // Work the controller starts in this scope is cancelled when the fragment's lifecycle is
        // destroyed.
        val scope = fragment.lifecycleScope
        val binding: ViewDataBinding? = fragment.binding
        // The binding must exist, so this tag may only be invoked while the fragment's view is
        // alive. Otherwise it throws NullPointerException.
        val player: SoundPlayerBinding = (binding!! as SoundEffectFavoriteBinding).player
        SoundEffectFavoriteFragment.PlayerController(fragment, scope, player)
      }
    }

}
