package app.ui.callbacks

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import assets.AssetItemAdapter
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.core.model.common.FileConfiguration
import app.click.CommentItem
import community.CommentListEvent
import create.PersonaImageJob
import kotlinx.coroutines.launch
import media.ImagePicker
import app.report2.ReportTarget
import upload.uploadImage

/**
 * Dispatches on kind. Each branch casts owner and payload to what it needs, and kinds not listed
 * are treated as a delete on an AssetItemAdapter.
 */
class ItemActionHandler(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val event = arg as CommentListEvent.ItemClick
                // Event types are compared by their ordinal
                val ordinal = event.type.ordinal
                val fragment = owner as CommentListFragment
                // Reordering the event type enum changes which branch runs. Ordinal 5 updates
                // event.item, 7 reports, 12 sends a request, and any other ordinal does nothing.
                // Payload is only read as a CommentItem when the ordinal is not 5.
                if (ordinal != 5) {
                    val item = payload as CommentItem
                    if (ordinal != 7) {
                        if (ordinal == 12) {
                            // Actions 7 and 12 require login. Without it, checkLogin is given a
                            // callback to run once the user is logged in.
                            if (fragment.viewModel.isLoggedIn()) {
                                val viewModel = fragment.viewModel
                                viewModel.viewModelScope.launch(block = CommentRequestJob(viewModel, item, null))
                            } else {
                                fragment.checkLogin(true, onLoggedIn = FragmentLoginAction(fragment, 0))
                            }
                        }
                    } else if (fragment.viewModel.isLoggedIn()) {
                        val target = ReportTarget.Comment(item.id)
                        fragment.reportLauncher.launch(target, null)
                    } else {
                        fragment.checkLogin(true, onLoggedIn = FragmentAction(fragment, 0))
                    }
                } else {
                    val viewModel = fragment.viewModel
                    val item = event.item
                    viewModel.viewModelScope.launch(block = CommentUpdateJob(viewModel, item, null))
                }
                return Unit
            }

            2 -> {
                val uri = arg as Uri?
                val fragment = owner as CreateAlviLorCustomFragment
                // A null Uri starts PersonaImageJob with the picker instead of uploading.
                if (uri != null) {
                    fragment.uploadImage(uri, FileConfiguration.Code.chat, FragmentAction(fragment, 15))
                } else {
                    fragment.lifecycleScope.launch(block = PersonaImageJob(payload as ImagePicker, fragment, null))
                }
                return Unit
            }

            else -> error("no branch for kind $kind in this version")
        }
    }
}
