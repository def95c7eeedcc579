/*
 * Dispatches click and callback events from several screens through one function object, with the
 * branch chosen by the kind given at construction. Target and extra are stored untyped and cast
 * inside each branch, so each kind must be paired with the matching fragment, adapter, binding or
 * view model, or a ClassCastException is thrown. Every branch returns Unit.
 */
package chatbot.scene.detail

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.callbacks.FragmentActionCallback
import app.chat.message.ChatMessageAdapter
import app.common.BillingPurchasesListener
import app.databinding.FragmentChatBotSceneDetailBinding
import app.databinding.LayoutTutorialGenderBinding
import app.destination.Destination
import app.dialog.FragmentDialogClickListener
import app.lifecycle.viewModelScopeOf
import app.listing.SelectableItem
import app.listing.SelectableListAdapter
import app.login.LoginCallbackLambda
import app.model.PageDirection
import app.state.LoadState
import app.ui.ext.setFontResource
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.model.Product
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.core.model.common.TargetGender
import com.fenterio.signing.splash.ui.SplashFragment
import com.fenterio.signing.tutorial.ui.ChatBotTutorialFragment
import com.fenterio.topup.paid.TopupPaidViewModel
import community.reply.adapter.ReplyListAdapter
import app.attachment.ReplyItem
import community.reply.viewmodel.ReplyActionCoroutine
import community.reply.viewmodel.ReplyLoggedInActionCoroutine
import kotlinx.coroutines.launch
import splash.dialog.SplashNoticeClickListener
import splash.model.SplashNotice
import topup.model.TopupItem

class DispatchClickLambda(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 6 have their own branches; any other value falls through to the selectable-list
     * branch instead of failing.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val recyclerAlviLor = (target as FragmentChatBotSceneDetailBinding).layoutPersona.recyclerAlviLor
            val visibility = recyclerAlviLor.visibility
            val fragment = extra as ChatBotSceneDetailFragment
            // Toggles the user persona list.
            if (visibility == View.VISIBLE) {
                fragment.setAlviLorVisible(false)
            } else {
                fragment.showAlviLor()
            }
            Unit
        }
        1 -> {
            val event = it as ReplyListAdapter.ItemEvent
            val ordinal = event.action.ordinal
            val fragment = target as ReplyListFragment
            // Actions are matched by enum ordinal, so reordering that enum changes what runs.
            // Ordinal 5 uses the event's item; 7 and 12 use the item given at construction; every
            // other ordinal does nothing.
            if (ordinal != 5) {
                // This cast runs for every ordinal except 5, even ones that then do nothing, so
                // extra must be a ReplyItem in all those cases.
                val item = extra as ReplyItem
                if (ordinal != 7) {
                    if (ordinal == 12) {
                        if (fragment.viewModel.isLoggedIn()) {
                            val viewModel = fragment.viewModel
                            viewModelScopeOf(viewModel).launch(block = ReplyLoggedInActionCoroutine(viewModel, item, null))
                        } else {
                            // When logged out, only the login request is made, with its own
                            // callback; the reply action is not launched here.
                            fragment.requireLogin(true, onLogin = LoginCallbackLambda(fragment, 5))
                        }
                    }
                } else if (fragment.viewModel.isLoggedIn()) {
                    val user = item.user
                    val destination = Destination.UserProfile(user)
                    fragment.destinationLauncher.launch(destination, null)
                } else {
                    fragment.requireLogin(true, onLogin = FragmentActionCallback(fragment, 6))
                }
            } else {
                val viewModel = fragment.viewModel
                val item = event.item
                viewModelScopeOf(viewModel).launch(block = ReplyActionCoroutine(viewModel, item, null))
            }
            Unit
        }
        2 -> {
            val builder = it as AlertDialog.Builder
            builder.setMessage(2131952983)
            val notice = extra as SplashNotice
            val fragment = target as SplashFragment
            builder.setPositiveButton(2131953186, SplashNoticeClickListener(fragment, notice))
            builder.setNegativeButton(2131952725, FragmentDialogClickListener(fragment, 5))
            // With cancel turned off, back press and outside taps do not dismiss the dialog, so it
            // ends only through one of its buttons.
            builder.setCancelable(false)
            Unit
        }
        3 -> {
            // Narrative and assistant holders are handled the same way: the holder's item is
            // reported with PageDirection.Prev.
            val listener = (target as ChatMessageAdapter).listener
            val holder = extra as ChatMessageAdapter.NarrativeViewHolder
            val item = holder.binding.item
            listener.onItemAction(holder.absoluteAdapterPosition, item, PageDirection.Prev)
            Unit
        }
        4 -> {
            val listener = (target as ChatMessageAdapter).listener
            val holder = extra as ChatMessageAdapter.AssistantViewHolder
            val item = holder.binding.item
            listener.onItemAction(holder.absoluteAdapterPosition, item, PageDirection.Prev)
            Unit
        }
        5 -> {
            // Both gender buttons get fixed background, font and color resources, then MALE is
            // stored as the target gender and the next step is enabled.
            val binding = extra as LayoutTutorialGenderBinding
            val female = binding.female
            val fragment = target as ChatBotTutorialFragment
            female.setBackgroundResource(2131231869)
            setFontResource(female, 2131296270)
            // Colors resolve through requireContext, so this must run while the fragment is
            // attached or it throws.
            female.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131101020))
            val male = binding.male
            male.setBackgroundResource(2131231866)
            setFontResource(male, 2131296271)
            male.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131101130))
            val viewModel = fragment.viewModel
            viewModel.targetGenderState.value = TargetGender.MALE
            fragment.setNextEnabled(true)
            Unit
        }
        6 -> {
            val productDetailsMap = it as Map<*, *>
            val viewModel = target as TopupPaidViewModel
            @Suppress("UNCHECKED_CAST")
            val products = extra as List<Product>
            val items = ArrayList<TopupItem.InApp>()
            // Keeps only the products the store returned details for.
            for (product in products) {
                // Lookup uses storeProductId as the map key. For example, products A, B and C with
                // details only for A and C give items A and C, in the order of the products list.
                val details = productDetailsMap[product.storeProductId] as ProductDetails?
                val item = if (details != null) {
                    TopupItem.InApp(
                        product.id,
                        product.storeProductId,
                        product.amount,
                        product.promotionAmount,
                        details.oneTimePurchaseOfferDetails?.formattedPrice!!,
                        null
                    )
                } else {
                    null
                }
                if (item != null) {
                    items.add(item)
                }
            }
            // The product list is published before purchases are queried; queryPurchasesAsync
            // returns at once and its results go to BillingPurchasesListener, not to this branch.
            viewModel.updateState(viewModel.productsState, LoadState.Success(items))
            val billingManager = viewModel.billingManager
            val billingClient = billingManager.billingClient
            val params = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
            billingClient.queryPurchasesAsync(params, BillingPurchasesListener(billingManager))
            Unit
        }
        else -> {
            // Here target is the view holder and extra the adapter, the reverse of the adapter
            // branches above.
            val holder = target as SelectableListAdapter.SelectableViewHolder
            val item = holder.binding.item
            val option = item as? SelectableItem.Option
            // Any item that is not a SelectableItem.Option is ignored and the holder is not
            // rebound.
            if (option == null) {
                Unit
            } else {
                // An already selected option is never deselected, only rebound. The listener is
                // notified before the flag flips, so it still sees isSelected as false.
                if (!option.isSelected) {
                    val listener = (extra as SelectableListAdapter).listener
                    listener.onItemAction(holder.absoluteAdapterPosition, item, SelectableListAdapter.Action.Select)
                    option.isSelected = !option.isSelected
                }
                holder.bind(option)
                Unit
            }
        }
    }
}
