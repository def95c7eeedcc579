package app.chatbot.flow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.snackbar.Snackbar

/** Puts [message] into the text of the snackbar layout that [type] inflated. */
class SnackbarMessageBinder(
    private val type: SnackBarType,
    private val message: String,
) : (Snackbar.SnackbarLayout, View) -> Unit {
    override fun invoke(layout: Snackbar.SnackbarLayout, view: View) {
        val text = view as? TextView ?: (view as? ViewGroup)?.children?.filterIsInstance<TextView>()?.firstOrNull()
        text?.text = message
    }
}
