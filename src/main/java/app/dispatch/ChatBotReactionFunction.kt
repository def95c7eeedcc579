package app.dispatch

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner as B_2
import androidx.lifecycle.viewModelScope
import app.chat.message.ChatItemHelper
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import app.databinding.FragmentHostBinding2
import app.databinding.ToolbarBinding3
import detail.DetailCallbackFunction
import extension.OpenUrlListener
import extension.getLabel
import kotlinx.coroutines.launch
import lambdas.FragmentCallbackFunction
import app.message.LikeAction
import app.region.FeatureFlags
import util.EventLogger

/**
 * Function whose behaviour is chosen by [kind]; [target] and [arg] hold the
 * values captured for that case.
 */
class ChatBotReactionFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : (Any?) -> Any? {
    /**
     * This constructor always makes kind 2. It stores the dialog as target and the owner as arg,
     * the reverse of the parameter order.
     */
    constructor(owner: B_2?, dialog: TnkCpsMyDialogV2?) : this(2, dialog, owner)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 ->
                TnkAdListModel.a(
                    target as TnkAdListModel,
                    arg as B_2,
                    p1 as TnkRwdFilter.FilterModel,
                )
            1 ->
                ITnkHeaderImpl.b(
                    target as ITnkHeaderImpl,
                    arg as TnkRwdFilter,
                    p1 as Int,
                )
            // Kind 2 passes arg before target, which matches how the secondary constructor stored
            // them.
            2 ->
                TnkCpsMyDialogV2.a(
                    arg as B_2,
                    target as TnkCpsMyDialogV2,
                    p1,
                )
            // Kinds 3 and 8 behave the same: arg is the event name and p1 holds the parameters. p1
            // must be a HashMap; any other Map fails the cast.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val params = p1 as HashMap<String, Any?>
                EventLogger.logEvent(arg as String, params)
                Unit
            }
            4 ->
                com.tnkfactory.ad.off.d_2.a(
                    target as AdEventListener,
                    arg as AdListVo,
                    p1 as TnkError,
                )
            // The character and the description text are cleared together so the field never shows
            // a cleared value.
            5 -> {
                val customFragment = target as CreateAlviLorCustomFragment
                customFragment.getViewModel().character.value = null
                (arg as ToolbarBinding3).descriptionLayout.description.setText(null as CharSequence?)
                Unit
            }
            // Kinds 6 and 7 ask for a re-roll of the message bound to the holder.
            6 -> {
                val listener = (target as ChatItemHelper).actionListener
                val holder = arg as ChatItemHelper.NarrativeViewHolder
                val message = holder.binding.item
                listener.onItemAction(holder.absoluteAdapterPosition, message, LikeAction.ReRoll)
                Unit
            }
            7 -> {
                val listener = (target as ChatItemHelper).actionListener
                val holder = arg as ChatItemHelper.AssistantViewHolder
                val message = holder.binding.item
                listener.onItemAction(holder.absoluteAdapterPosition, message, LikeAction.ReRoll)
                Unit
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val params = p1 as HashMap<String, Any?>
                EventLogger.logEvent(arg as String, params)
                Unit
            }
            // When doReload is true, the reload runs in viewModelScope with a fragment callback.
            // Otherwise the factory args are registered, with a success callback that also needs
            // the host binding from arg.
            9 -> {
                val remItem = target as TitleDetailFragment
                if (remItem.viewModel.doReload()) {
                    val viewModel = remItem.viewModel
                    val callback = FragmentCallbackFunction(remItem, 24)
                    viewModel.viewModelScope.launch {
                        viewModel.reload(callback)
                    }
                } else {
                    remItem.registerFactoryArgs(
                        true,
                        onSuccess = DetailCallbackFunction(10, arg as FragmentHostBinding2, remItem),
                    )
                }
                Unit
            }
            else -> {
                // The fallback kind configures a dialog whose message is the label for arg, chosen
                // by region. The positive button opens arg through OpenUrlListener, and the
                // negative button only dismisses.
                val builder = p1 as AlertDialog.Builder
                builder.setTitle(2131952986)
                val report = target as Fragment
                val context = report.requireContext()
                val isGlobal = FeatureFlags.Region.isGlobal()
                val value = arg as String
                builder.setMessage(context.getLabel(value, isGlobal))
                builder.setPositiveButton(2131952753, OpenUrlListener(report, value))
                builder.setNegativeButton(2131952725, null)
                Unit
            }
        }
}
