package app.ui.callbacks

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import assets.AssetItemAdapter
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.core.model.common.FileConfiguration
import create.PersonaImageJob
import kotlinx.coroutines.launch
import media.ImagePicker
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
