/*
 * Handles a dialog click in one of two ways chosen by kind, without checking which button fired.
 * Kind 0 hides the AlviLor view on the scene detail screen and deletes that AlviLor in the view
 * model's scope. Other kinds open a URI in an external app, falling back to a store page.
 */
package chatbot.scene.detail

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.extension.openUrl
import app.util.ExceptionUtils
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.core.model.common.AlviLor
import com.fenterio.signing.splash.ui.SplashFragment
import kotlinx.coroutines.launch

class SplashDialogClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val inner = target as ChatBotSceneDetailFragment
                val deletePersona = payload as AlviLor
                // The view is hidden before launching, and the deletion in viewModelScope is not
                // cancelled when the dialog closes.
                inner.setAlviLorVisible(false)
                val viewModel = inner.viewModel
                viewModel.viewModelScope.launch {
                    DeleteAlviLorContinuation(viewModel, deletePersona)()
                }
            }
            else -> {
                val uri = target as Uri
                val inner = payload as SplashFragment
                try {
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // Any exception from startActivity, such as no app handling the URI, goes
                        // to the fallback, which is skipped when the fragment has no context.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    inner.startActivity(intent)
                } catch (e: Exception) {
                    // Falls back to the store page of this app when the link cannot be opened
                    inner.context?.apply { openUrl(ExceptionUtils.storeType().getStoreUrl(this.packageName)) }
                }
            }
        }
    }
}
