/*
 * Handles one argument p1 by the index code, with fragment and dataObject as the captured receiver
 * and payload. Indices 3, 5 and 6 send the adapter's listener a Link event made from a feed row's
 * target and route, 4 passes a sign-in result to an optional callback, and 1 configures a dialog
 * builder. Every handled index returns Unit; any other index, 2 included, throws
 * IllegalStateException.
 */
package app.chatbot.callbacks

import adapter.ListState as AdapterEvent
import app.adapter.MultiTypeAdapter
import app.chat.message.ChatItemHelper
import app.chat.message.ReviewItem
import app.databinding.FormBaseBinding
import app.feed.item.FeedItem
import app.message.LikeAction
import app.signin.SignInResult
import verification.VerificationType
import chatbot.scene.detail.SplashDialogClickListener
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.check_sign_in.ui.CheckSignInFragment
import com.fenterio.core.model.common.AlviLor

class DispatchLambda(
    val index: Int,
    val fragment: Any?,
    val dataObject: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {

            // The builder in p1 is changed in place, so the caller's builder gets the message and
            // buttons even though the apply result is discarded; the negative button has no
            // listener and only closes the dialog.
            1 -> (p1 as androidx.appcompat.app.AlertDialog.Builder).apply {
                setMessage(2131952408)
                val persona = dataObject as AlviLor
                val fragment = fragment as ChatBotSceneDetailFragment
                setPositiveButton(2131952759, SplashDialogClickListener(0, fragment, persona))
                setNegativeButton(2131952725, null)
            }

            4 -> {
                val callback = (fragment as CheckSignInFragment).resultCallback
                // With no callback set, the call is skipped and the result is dropped without
                // notice.
                callback?.onResult(true, dataObject as SignInResult)
            }

            5 -> {
                val listener = (fragment as MultiTypeAdapter).listener
                val feedItem = dataObject as FeedItem.UniverseScrollView
                listener.invoke(
                    AdapterEvent.Link(
                        feedItem.target,
                        feedItem.route
                    )
                )
            }

            // The persona and scene rows' see-more taps, built by MultiTypeAdapter like the universe row's 5.
            3 -> {
                val feedItem = dataObject as FeedItem.PersonaScrollView
                (fragment as MultiTypeAdapter).listener.invoke(AdapterEvent.Link(feedItem.target, feedItem.route))
            }

            6 -> {
                val feedItem = dataObject as FeedItem.SceneScrollView
                (fragment as MultiTypeAdapter).listener.invoke(AdapterEvent.Link(feedItem.target, feedItem.route))
            }

            else -> error("DispatchLambda: unknown index $index")
        }
        return Unit
    }
}
