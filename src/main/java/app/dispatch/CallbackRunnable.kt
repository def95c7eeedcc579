/*
 * Runs one of several unrelated actions on a single captured object, picked by the integer kind at
 * run time, so one Runnable class can carry many small callbacks. Each branch casts target to the
 * type it expects, so kind and target must be paired correctly when the runnable is built, or
 * run() fails with a ClassCastException. Kinds 0 to 10 each hand target to one call or a short
 * sequence of calls. Every other kind treats target as a request builder and reports its JSON
 * response to a listener.
 */
package app.dispatch

import android.view.View
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotPositionEvent
import com.fenterio.chatbot.ChatBotRefreshEvent
import com.facebook.internal.FileLruCache
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog
import com.tnkfactory.ad.off.data.AdListVo
import app.extension.isEllipsized
import java.io.File
import json.JsonParams
import json.JsonParseException
import app.post.PostListAdapter
import preference.HawkPreference
import app.offerwall.net.RequestBuilder
import request.RequestTarget
import tasks.PendingTask

/** Runnable whose behaviour is chosen by [kind], acting on [target]. */
class CallbackRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> TnkAdListModel.a(target as TnkAdListModel)
            1 -> CpsDetailWebDialog.a(target as AdListVo)
            2 -> TnkCpsSearchWithFilterDialog.d(target as TnkCpsSearchWithFilterDialog)
            3 -> {
                val fragment = target as ChatBotFragment
                // The refresh event is dispatched before the position is reset to 0, and only
                // afterwards is the adapter's current list passed to updateMessages.
                fragment.viewModel.dispatch(ChatBotRefreshEvent)
                fragment.viewModel.dispatch(ChatBotPositionEvent(0))
                val model = fragment.viewModel
                val messages = fragment.messageAdapter.currentList
                model.updateMessages(messages)
            }
            4 -> {
                val holder = target as PostListAdapter.PostViewHolder
                val seeMore = holder.binding.seeMore
                val binding = holder.binding
                val message = binding.message
                // The "see more" button is shown only for a cut-off message with an original post.
                seeMore.visibility =
                    if (!message.isEllipsized() || binding.originalPost == null) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
            5 -> PendingTask.execute(target as PendingTask)
            6 -> androidx.activity.m_2.a(target as androidx.activity.m_2)
            7 -> FileLruCache.b(target as Array<File>)
            8 -> (target as HawkPreference).refresh(true)
            9 -> (target as io.sentry.android.core.i_2).h(true)
            10 -> (target as io.sentry.android.core.performance.d_2).e()
            else -> {
                val request = target as RequestBuilder
                try {
                    // The response is asserted non-null, so running this before a response is
                    // stored throws NullPointerException, which the catch below does not handle.
                    val response = request.response!!
                    val json = JsonParams(response)
                    val result = json.getInt("result")
                    val holder = request.callback
                    // Only a result of 200 counts as success. A result of 500 calls
                    // onResult(false, "500", the whole JSON text), while 200 passes the parsed
                    // JsonParams and an empty string.
                    if (result != 200) {
                        val error = result.toString()
                        val body = json.toString()
                        (holder.target as RequestTarget).listener?.onResult(false, error, body)
                        return
                    }
                    (holder.target as RequestTarget).listener?.onResult(true, json, "")
                    return
                } catch (e: JsonParseException) {
                    e.message
                    val holder = request.callback
                    // A parse failure reports false, with the exception text after an error::
                    // prefix and an empty body.
                    val error = "error::$e"
                    (holder.target as RequestTarget).listener?.onResult(false, error, "")
                    return
                }
            }
        }
    }
}
