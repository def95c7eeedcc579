/*
 * Configures an AlertDialog builder as a non-cancelable message dialog with one OK button, whose
 * listener is chosen by kind.
 */
package app.chatbot.ui

import app.ui.DialogButtonListener
import com.fenterio.R
import androidx.appcompat.app.AlertDialog.Builder
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.common.component.Base2Fragment

class AlertDialogSetup(messageRes: Int, fragment: Base2Fragment<*>, kind: Int) : (Builder) -> Unit {
    val kind: Int = kind
    val messageRes: Int = messageRes
    val fragment: Base2Fragment<*> = fragment
    override fun invoke(builder: Builder) {
        builder.setCancelable(false)
        builder.setMessage(messageRes)
        // The positive button's listener depends on which fragment shows the dialog
        when (kind) {
            // The cast only checks the fragment's type and throws ClassCastException on a
            // mismatch. The listener itself receives just the number 3, or 6 for any kind other
            // than 0.
            0 -> builder.setPositiveButton(R.string.ok, DialogButtonListener((fragment as UpdateSceneFragment).let { 3 }))
            else -> builder.setPositiveButton(R.string.ok, DialogButtonListener((fragment as ChatBotCharacterIntroductionFragment).let { 6 }))
        }
    }
}
