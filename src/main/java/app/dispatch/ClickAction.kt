/*
 * Turns a callback into a UnaryFunction whose behaviour is picked by kind, with first and second
 * holding the objects each branch casts before use. Kind 1 handles an optional image Uri for a
 * BaseInformationFragment, kind 3 ignores its argument and empties a toolbar input, and any other
 * kind throws.
 */
package app.dispatch



import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment


import app.databinding.ToolbarBinding3



import functions.UnaryFunction
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.capture.PhotoSource
import chatbot.ui.handlers.HandleCoverImageCoroutine
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.core.model.common.FileConfiguration
import information.InformationAction
import kotlinx.coroutines.launch
import upload.uploadImage




class ClickAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            1 -> {
                // The nullable cast lets a null argument reach the else branch instead of failing
                // here.
                val uri = p1 as Uri?
                val fragment = first as BaseInformationFragment
                // A picked image is uploaded. No image at all opens the picker again.
                if (uri != null) {
                    fragment.uploadImage(uri, FileConfiguration.Code.chat, InformationAction(fragment, 1))
                } else {
                    val source = second as PhotoSource
                    fragment.lifecycleScope.launch { HandleCoverImageCoroutine(source, fragment).handle() }
                }

                // Both branches end in Unit so the when expression gives invoke its Any? result.
                Unit
            }

            3 -> {
                // The favorites field's text watcher (FragmentTextWatcher 1) clears the view model value with it.
                (second as ToolbarBinding3).favoritesBinding.input.setText(null)

                Unit
            }

            else -> error("no branch for kind $kind in this version")
        }
}
