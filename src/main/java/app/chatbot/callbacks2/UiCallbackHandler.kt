/*
 * Untyped one-argument UI callback whose kind picks the action: ignoring a string, rendering a
 * novel markdown message's text, classifying a picker item, filling an alert dialog builder, or
 * pressing back.
 */
package app.chatbot.callbacks2

import android.view.View
import app.attachment.PickerItem
import app.chat.message.ChatMessage
import app.extension.fillTemplate
import app.extension.findFragmentActivity
import com.fenterio.R

/**
 * kind 별 UI 콜백.
 */
internal class UiCallbackHandler(
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val briefText = p1 as String
                Unit
            }
            1 -> {
                // A null message or missing body gives an empty string, still passed through
                // fillTemplate with null names.
                val message = p1 as ChatMessage.PersonaNovelMarkdown?
                return message?.content?.body?.text.orEmpty().fillTemplate(
                    userName = message?.name,
                    callName = message?.callName
                ).toString()
            }
            2 -> {
                val item = p1 as PickerItem
                // Only original-image and delete-image items give true.
                return when (item) {
                    is PickerItem.OriginalImageItem -> true
                    is PickerItem.DeleteImageItem -> true
                    else -> false
                }
            }
            3 -> {
                val builder = p1 as androidx.appcompat.app.AlertDialog.Builder
                with(builder) {
                    setMessage(R.string.up_to_shampoo_des)
                    // With a null listener the OK button only closes the dialog.
                    setPositiveButton(R.string.btn_ok, null)
                }
                Unit
            }
            else -> {
                val binding = p1 as View
                with(binding) {
                    // If no activity is found from the view's context, nothing happens.
                    context.findFragmentActivity()?.onBackPressedDispatcher?.onBackPressed()
                }
                Unit
            }
        }
    }
}
