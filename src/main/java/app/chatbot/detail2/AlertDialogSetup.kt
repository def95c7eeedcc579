/*
 * Fills in an AlertDialog.Builder that arrives as an untyped argument: each kind makes the dialog
 * non-cancelable, sets the message from messageId and the same positive-button text resource, and
 * differs only in which fragment and listener handle the click.
 */
package app.chatbot.detail2

import androidx.appcompat.app.AlertDialog
import app.dialog.DialogClickListener
import app.introduction.IntroductionClickListener
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment

class AlertDialogSetup(
    private val messageId: Int,
    private val fragment: ChatBotDetailCommonFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(object1: Any?): Any? {
        // Any argument other than an AlertDialog.Builder throws ClassCastException here.
        val alertDialogBuilder = object1 as AlertDialog.Builder
        // Kind 0 requires a ChatBotCharacterDetailFragment and every other kind a
        // ChatBotSceneIntroductionFragment, or the cast below throws.
        when (this.kind) {
            0 -> {
                val chatBotCharacterDetailFragment = fragment as ChatBotCharacterDetailFragment
                alertDialogBuilder
                    .setCancelable(false)
                    .setMessage(messageId)
                    .setPositiveButton(2131952835, DialogClickListener(
                            chatBotCharacterDetailFragment, 4))
            }
            else -> {
                val chatBotSceneIntroductionFragment = fragment as
                        ChatBotSceneIntroductionFragment
                alertDialogBuilder
                    .setCancelable(false)
                    .setMessage(messageId)
                    .setPositiveButton(2131952835, IntroductionClickListener(
                            chatBotSceneIntroductionFragment, 3))
            }
        }
        // The builder is changed in place, so Unit is returned.
        return Unit
    }
}
