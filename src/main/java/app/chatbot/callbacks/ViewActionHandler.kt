/*
 * Dispatches a one-argument callback to one of fourteen unrelated UI actions picked by the integer
 * code. The owner and extra fields carry the objects each action needs, and param is the value
 * supplied at call time. Codes 0, 3 and 9 fill in an AlertDialog.Builder, and codes 5 to 7 forward
 * chat navigation to the item factory. The rest handle pager chat selection, clearing the persona
 * edit fields, a list toggle, title screen setup, a billing purchase, favourite toggling and a web
 * bridge. Each branch casts its inputs, so a mismatched code throws ClassCastException.
 */
package app.chatbot.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.chat.message.ChatItemHelper
import app.databinding.ChatBotFragmentBinding
import app.databinding.FragmentHostBinding2
import app.databinding.MainContentBinding
import app.databinding.AlviLorEditBinding8
import app.detail.CharacterGenerateListener
import app.chatbot.callbacks2.DismissDialogListener
import app.listing.ListItem
import app.listing.ListingAdapter
import app.message.ItemAction
import app.chatbot.callbacks.DialogCancelAction
import app.scene.SceneGenerateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.fenterio.R
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.component.widget.BridgeParam
import com.fenterio.title.ui.TitleDetailFragment
import com.fenterio.topup.paid.TopupPaidViewModel
import com.fenterio.webview.ui.WebViewFragment
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.basic.TnkAdListHeader
import kotlinx.coroutines.launch

class ViewActionHandler(

    private val action: Int,

    private val owner: Any?,

    private val extra: Any?

) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {

        return when (action) {

            0 -> {

                val builder = param as AlertDialog.Builder

                val event = owner as ChatBotReplyViewModel.Event

                // The event must be the ShowMessage case; any other Event subtype makes this cast
                // throw.
                builder.setMessage((event as ChatBotReplyViewModel.Event.ShowMessage).stringRes)

                // The confirm listener gets both the event and the reply fragment, which extra
                // must hold.
                builder.setPositiveButton(R.string.confirm, ReplyErrorDialogListener(event, extra as ChatBotReplyFragment))

                Unit

            }

            // Every branch except this one yields Unit; here the value returned is whatever the
            // header call gives back.
            1 -> {

                val model = extra as TnkAdListModel

                val isGood = param as Boolean?

                TnkAdListHeader.a(owner as TnkAdListHeader, model, isGood)

            }

            2 -> {

                val binding = owner as ChatBotFragmentBinding

                val currentItem = binding.pager.currentItem

                val chatBotFragment = extra as ChatBotFragment

                // Page 0 always maps to the chat id "0". Other pages look up the avatar adapter
                // entry at the same index, and getOrNull yields null past the end, e.g. page 3
                // with two entries gives a null id.
                val id = if (currentItem == 0) {

                    "0"

                } else {

                    chatBotFragment
                        .avatarAdapter2
                        .currentList
                        .getOrNull(binding.pager.currentItem)
                        ?.id

                }

                // The chatId property and updateChatId both receive the same value, including
                // null.
                chatBotFragment.viewModel.chatId = id

                chatBotFragment.viewModel.updateChatId(id)

                Unit

            }

            3 -> {

                val builder = param as AlertDialog.Builder

                val sceneFragment = owner as ChatBotSceneDetailFragment

                builder.setMessage(sceneFragment.getString(R.string.ai_generate_warning))

                builder.setPositiveButton(R.string.conformation, SceneGenerateListener(sceneFragment, extra as ActionItem))

                builder.setNegativeButton(R.string.cancel, DialogCancelAction(0))

                // Non-cancelable, so the dialog closes only through its buttons, not Back or an
                // outside tap.
                builder.setCancelable(false)

                Unit

            }

            // Resets the gender selection and empties the name input together.
            4 -> {

                (owner as EditAlviLorFragment).viewModel.genderField.value = null

                (extra as AlviLorEditBinding8).nameField.input.setText(null)

                Unit

            }

            // Narrative and assistant rows send Next, while persona rows send Prev. Each passes
            // the holder's absolute adapter position at tap time and its bound type.
            5 -> {

                val listener = (owner as ChatItemHelper).itemFactory

                val holder = extra as ChatItemHelper.NarrativeViewHolder

                listener.onAction(holder.absoluteAdapterPosition, holder.binding.type, ItemAction.Next)

                Unit

            }

            6 -> {

                val listener = (owner as ChatItemHelper).itemFactory

                val holder = extra as ChatItemHelper.PersonaViewHolder

                listener.onAction(holder.absoluteAdapterPosition, holder.binding.type, ItemAction.Prev)

                Unit

            }

            7 -> {

                val listener = (owner as ChatItemHelper).itemFactory

                val holder = extra as ChatItemHelper.AssistantViewHolder

                listener.onAction(holder.absoluteAdapterPosition, holder.binding.type, ItemAction.Next)

                Unit

            }

            8 -> {

                val personaList = (owner as MainContentBinding).layoutContent.recyclerAlviLor

                val visibility = personaList.visibility

                val characterFragment = extra as ChatBotCharacterDetailFragment

                // Any visibility other than VISIBLE, GONE or INVISIBLE alike, counts as hidden and
                // shows the list.
                if (visibility == View.VISIBLE) characterFragment.hideAlviLorList(false) else characterFragment.showAlviLorList()

                Unit

            }

            9 -> {

                val builder = param as AlertDialog.Builder

                val characterFragment = owner as ChatBotCharacterDetailFragment

                builder.setMessage(characterFragment.getString(R.string.ai_generate_warning))

                builder.setPositiveButton(R.string.conformation, CharacterGenerateListener(characterFragment, extra as ActionItem))

                builder.setNegativeButton(R.string.cancel, DismissDialogListener(3))

                builder.setCancelable(false)

                Unit

            }

            10 -> {

                val reload = param as Boolean

                val binding = owner as FragmentHostBinding2

                val titleFragment = extra as TitleDetailFragment

                // isAdultOneStore is read twice: once for the layout's visibility and once to
                // decide whether to load adult check info on the fragment's lifecycle scope.
                binding.adultCheckLayout.setVisible(titleFragment.viewModel.isAdultOneStore())

                if (titleFragment.viewModel.isAdultOneStore()) {

                    titleFragment.lifecycleScope.launch { titleFragment.viewModel.loadAdultCheckInfo() }

                }

                val window = titleFragment.requireActivity().window

                // Fullscreen setup is skipped when the activity has no window.
                if (window != null) {

                    titleFragment.setupFullscreen(window)

                }

                // Chapters reload only when param is true; false leaves them as they are.
                if (reload) {

                    titleFragment.loadChapters(delay = 100)

                }

                Unit

            }

            11 -> {

                val productDetails = param as ProductDetails?

                val activity = owner as FragmentActivity?

                if (activity != null && productDetails != null) {

                    val billingManager = (extra as TopupPaidViewModel).billingManager

                    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()

                    // The billing flow is built for exactly one product.
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productDetailsParams))
                        .build()

                    billingManager.billingClient.launchBillingFlow(activity, billingFlowParams)

                }

                Unit

            }

            12 -> {

                val holder = owner as ListingAdapter.ItemViewHolder

                val favoriteItem = holder.binding.item as? ListItem.Item

                // Rows whose bound item is not a ListItem.Item are ignored.
                if (favoriteItem == null) {

                    Unit

                } else {

                    val adapter = extra as ListingAdapter

                    // The listener is told the state before the toggle. A favourite item sends
                    // RemoveFavorite, then isFavorite flips to false and setFavorite redraws the
                    // row.
                    if (favoriteItem.isFavorite) {

                        adapter.listener.onAction(holder.absoluteAdapterPosition, favoriteItem, ListingAdapter.Action.RemoveFavorite)

                    } else {

                        adapter.listener.onAction(holder.absoluteAdapterPosition, favoriteItem, ListingAdapter.Action.AddFavorite)

                    }

                    favoriteItem.isFavorite = !favoriteItem.isFavorite

                    holder.setFavorite(favoriteItem)

                    Unit

                }

            }

            else -> {

                // Any code outside 0 to 12 lands here, so param must be a BridgeParam, owner a
                // WebViewFragment and extra its WebInterface.
                val bridgeParam = param as BridgeParam

                val webFragment = owner as WebViewFragment

                val viewModel = webFragment.viewModel

                val webInterface = extra as WebViewFragment.WebInterface

                val callback = { webFragment.handleBridge(bridgeParam, webInterface) }

                // updateFcmToken runs in the view model's scope and is handed a callback that
                // passes the bridge param and web interface to handleBridge.
                viewModel.viewModelScope.launch { viewModel.updateFcmToken(callback) }

                Unit

            }

        }

    }

}
