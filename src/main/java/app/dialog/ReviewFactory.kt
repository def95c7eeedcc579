/*
 * Builds or performs one thing for a held target, chosen by an integer kind, when the object is
 * called as a zero-argument function. Each branch casts target to the type that kind expects, so a
 * mismatched pair throws ClassCastException only at invoke time, never at construction. Branches
 * return an adapter, a view model, a client, a binder result or a path, and branches that only act
 * return Unit.
 */
package app.dialog

import adapter.DiffListAdapter
import adapter.PagingAdapter
import android.webkit.JsResult
import app.attachment.ActionItem
import app.callbacks.UiEventHandler
import app.chatitems.ChatBotItemBinder
import app.common.ui.BadgeBinder
import picker.PickerSheetLambda
import app.content2.ChatItem
import app.extension.getParcelableCompat
import app.extension.hideKeyboard
import app.extension.readArguments
import app.itemclick.ItemClickCallbacks
import functions.UnaryFunction
import app.offerwall.placement.TnkPlacementBinder
import app.payment.PaymentClient
import app.post.PostListAdapter
import app.postlist.PostListCallbacks
import app.servicecenter.ServiceCenterBinder
import app.shampoo.ShampooCallbacks
import app.topup.BillingClientManager
import app.transaction.ui.TransactionItemHelper
import app.ui.actions.AppEnvironment
import app.ui.actions.ItemActionHandler
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel
import com.fenterio.chatbot.review.reply.ReplyItemFactory
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.OpenPopupArguments
import com.fenterio.community.post.PostListFragment
import com.fenterio.crop.ui.CropImageFragment
import com.fenterio.open_popup_banner.ui.BelteMexFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.setting.servicecenter.ui.ServiceCenterFragment
import com.fenterio.topup.free.TopupFreeFragment
import com.fenterio.topup.paid.TopupPaidViewModel
import com.fenterio.topup.paid.TopupProductFragment
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.basic.AdDetailNewsDialog
import com.tnkfactory.ad.off.TnkOffRepository
import kotlin.jvm.internal.F_2

/**
 * The target type is fixed only by the kind value the caller pairs with it.
 */
class ReviewFactory(val target: Any?, val kind: Int) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    0 -> {
      hideKeyboard(target as ChatBotReviewModifyFragment)
      // Unit is returned explicitly so that action branches still yield a value.
      Unit
    }
    1 -> ReplyItemFactory(target as ChatBotReplyViewModel)
    2 -> AdDetailNewsDialog.WebChromeClientClass.b(target as JsResult)
    3 -> {
      (target as ChatBotFragment)
        .viewModel
        .sendEvent(BaseViewModel.Event.BackEvent)
      Unit
    }
    4 -> {
      val fragment = target as ChatBotSceneDetailFragment
      val viewModel = fragment.viewModel
      // Scene actions: the scene itself, plus edit/delete when it belongs to the current user on the own tab
      val items = viewModel.sceneFlow.value?.let { scene ->
        val sceneItems: List<ActionItem> = listOf(ActionItem.ChatBotSceneItem(scene))
        // Edit and delete are offered only when the scene's user id equals the current user's id
        // and the own tab is shown.
        if (scene.user?.id == viewModel.userState.id && viewModel.isMyTab) {
          // The edit and delete items come before the scene item, so an owned scene lists Edit,
          // Delete, Scene in that order.
          listOf(
            ActionItem.ChatBotSceneEditItem(scene),
            ActionItem.ChatBotSceneDeleteItem(scene),
          ) + sceneItems
        } else {
          sceneItems
        }
      }
      // When sceneFlow has no value, no sheet is shown and the branch still returns Unit.
      items?.let {
        // The picked item is passed to a UiEventHandler built with the same fragment and kind 4.
        PickerSheetLambda(it, true, fragment) { item -> UiEventHandler(fragment, 4)(item) }.show()
      }
      Unit
    }
    5 -> {
      val fragment = target as PostListFragment
      val handler = ItemActionHandler(PostListCallbacks(fragment, 0))
      // hasEmail() is read once, when the adapter is created, and is passed as a constructor
      // argument.
      PostListAdapter(handler, fragment.viewModel.hasEmail())
    }
    6 -> TnkOffRepository.b(target as TnkOffRepository)
    7 -> {
      val diffCallback = AdapterItem.diffCallbackReverse()
      val fragment = target as ServiceCenterFragment
      val handler = ItemActionHandler(ItemClickCallbacks(fragment, 1))
      // The ServiceCenterFragment is wrapped through ItemClickCallbacks with kind 1, and list
      // diffs use the reversed adapter-item callback.
      DiffListAdapter(ServiceCenterBinder(handler), diffCallback)
    }
    8 -> (target as AppEnvironment).create()
    9 -> BadgeBinder.bind(
      (target as CropImageFragment).arguments?.let { getParcelableCompat(it, "uri") },
    )
    10 -> {
      val diffCallback = AdapterItem.diffCallbackReverse()
      val fragment = target as ChatBotDetailCommonFragment
      val handler = ItemActionHandler(ItemClickCallbacks(fragment, 2))
      DiffListAdapter(ChatBotItemBinder(handler), diffCallback)
    }
    11 -> ProducerSequenceFactory.r(target as ProducerSequenceFactory)
    12 -> {
      val fragment = target as BelteMexFragment
      val navigationType = fragment.arguments?.getString("navigationType")
      val arguments = fragment.arguments?.let {
        readArguments(it, OpenPopupArguments::class) as OpenPopupArguments
      }
      // The list always has two entries, with the navigation type first, and either entry may be
      // null when arguments are absent.
      Sf.a_2(arrayOf(navigationType, arguments).toMutableList())
    }
    13 -> {
      val manager = target as BillingClientManager
      val builder = PaymentClient.Builder(manager.context)
      // The manager itself receives the client's events.
      builder.listener = manager
      builder.callback = UnaryFunction(17)
      builder.build()
    }
    // requireActivity throws if the fragment is not attached to an activity.
    14 -> TnkPlacementBinder((target as TopupFreeFragment).requireActivity())
    15 -> {
      // requireParentFragment throws when this fragment has no parent fragment, and the parent is
      // also the one given to the store owner provider.
      val parentFragment = (target as TopupProductFragment).requireParentFragment()
      F_2.f(
        parentFragment,
        TopupPaidViewModel::class,
        TopupProductFragment.StoreOwnerProvider(parentFragment),
        null,
      ) as TopupPaidViewModel
    }
    16 -> {
      (target as ChapterFragment).saveHistory()
      Unit
    }
    17 -> {
      val page = (target as ReadFragment.ChapterPage).item
      // Only Audible items yield a value, so other items, or an Audible item without audio, give
      // null.
      if (page is ChatItem.Audible) {
        page.audio?.path
      } else {
        null
      }
    }
    18 -> {
      val fragment = target as TopupShampooProductFragment
      val handler = ItemActionHandler(ShampooCallbacks(fragment, 2))
      // Unlike kinds 7 and 10, no diff callback is passed here.
      DiffListAdapter(TransactionItemHelper(handler))
    }
    else -> {
      val diffCallback = AdapterItem.diffCallbackReverse()
      val fragment = target as ChatBotReviewFragment
      val handler = ItemActionHandler(ItemClickCallbacks(fragment, 5))
      PagingAdapter(ChatBotItemBinder(handler), diffCallback)
    }
  }
}
