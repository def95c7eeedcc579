/*
 * Dispatches a two-argument callback by kind. Kind 0 treats the second argument as a result bundle
 * and, if it carries a ReturnEvvaDor, refreshes the chat view model with that object's id. Every
 * other kind treats the arguments as a capture method and a photo Uri and passes them to the
 * profile editor's avatar handling.
 */
package app.chatbot.callbacks2

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.capture.PhotoSource as CaptureMethod
import app.evvador.ReturnEvvaDor
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import kotlinx.coroutines.launch

class FragmentResultHandler2(val fragment: Base2Fragment<*>, val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val bundle = second as Bundle
                // The key is the class's simple name, so the sender must store the object under
                // that same name.
                val key = ReturnEvvaDor::class.java.simpleName
                val returnEvvaDor =
                    (if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(
                        key,
                        ReturnEvvaDor::class.java
                    ) else bundle.getSerializable(key) as? ReturnEvvaDor)
                // A bundle without a ReturnEvvaDor is ignored and nothing is launched.
                if (returnEvvaDor == null) return
                val model = (fragment as ChatBotFragment).viewModel
                // Launched in viewModelScope, so the work is cancelled with the view model rather
                // than with this callback.
                model.viewModelScope.launch(
                    block = RefreshRefModelAction(
                        returnEvvaDor.id,
                        model
                    )
                )
            }
            else -> {
                val captureMethod = first as CaptureMethod
                val uri = second as Uri
                (fragment as EditProfileFragment).handleUserAvatar(uri, captureMethod)
            }
        }
    }
}
