// Branches of ChatBotReactionFunction's id switch (kind) for another version's screens: no file of this tree builds ChatBotReactionFunction with these ids,
// and they name classes this tree lacks. Moved verbatim out of ChatBotReactionFunction.kt.
// Moved ids: 3, 9, else, 4, 6, 7, 8.
package app.dispatch

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.fenterio.title.ui.TitleDetailFragment
import app.databinding.FragmentHostBinding2
import detail.DetailCallbackFunction
import extension.OpenUrlListener
import extension.getLabel
import kotlinx.coroutines.launch
import lambdas.FragmentCallbackFunction
import app.region.FeatureFlags
import util.EventLogger
import app.chat.message.ChatItemHelper
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import app.message.LikeAction

            3 -> {
                // Kind 3 forwards arg as the event name and p1 as its parameters. The unchecked
                // cast does not check keys or values, so a map of other types fails only where its
                // entries are read.
                @Suppress("UNCHECKED_CAST")
                val params = p1 as HashMap<String, Any?>
                EventLogger.logEvent(arg as String, params)
                Unit
            }

            9 -> {
                val remItem = target as TitleDetailFragment
                // doReload decides the path. True reloads inside the view model's scope with a
                // callback on this fragment. False registers factory arguments with a success
                // callback that holds the binding and the fragment.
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
                // The else branch builds a confirmation dialog. arg is both the text shown,
                // through getLabel with the region flag, and the value that OpenUrlListener acts
                // on when the positive button is clicked. The negative button only dismisses.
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

            /**
             * Kind 4 hands the listener, the list and the error straight to the ad SDK's static
             * method and returns whatever it returns.
             */
            4 ->
                com.tnkfactory.ad.off.d_2.a(
                    target as AdEventListener,
                    arg as AdListVo,
                    p1 as TnkError,
                )

            6 -> {
                // Kinds 6 and 7 send ReRoll for the holder's bound message at its current absolute
                // adapter position. They differ only in holder type.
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

// Kind 8: its one builder, app/title2/FindChapterLambda, is constructed by no file; it names EventLogger, which no file holds.
            8 -> {
                // Kind 8 has the same body as kind 3: the event name comes from arg and its
                // parameters from p1.
                @Suppress("UNCHECKED_CAST")
                val params = p1 as HashMap<String, Any?>
                EventLogger.logEvent(arg as String, params)
                Unit
            }
