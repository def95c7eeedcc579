/*
 * Bottom sheet that, once its binding exists, runs verifyWithCamera with the camera permission
 * set. Results from pickerLauncher go to a kind-0 ResultDispatcher, which hands a non-null Uri to
 * callback and then dismisses the dialog.
 */
package lanvelin

import com.fenterio.R

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import android.net.Uri
import app.capture.CaptureImageContract
import app.chatbot.flow.BaseBottomSheetDialog
import app.databinding.PlaceholderBinding
import app.emailverify.EmailVerifyActionHandler
import app.permission.PermissionSet.CameraPermissionSet
import app.permission.verifyWithCamera

class LanveLinDialog : BaseBottomSheetDialog<PlaceholderBinding>(
    R.layout.dialog_uri_picker,
) {
    /**
     * Set this before showing; if it is left null, a picked Uri is dropped but the dialog still
     * dismisses.
     */
    var callback: ((Uri) -> Unit)? = null

    /**
     * Registered during construction, which the activity result API requires before the fragment
     * starts.
     */
    val pickerLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(CaptureImageContract()) { ResultDispatcher(this, 0).onActivityResult(it) }

    /**
     * Binds the already inflated root, so this throws if the view does not exist yet.
     */
    override fun createBinding(): PlaceholderBinding? =
        DataBindingUtil.bind<PlaceholderBinding>(requireView())

    override fun PlaceholderBinding.onBindingCreated() {
        verifyWithCamera(
            CameraPermissionSet,
            EmailVerifyActionHandler(
                this@LanveLinDialog,
                3,
            ),
        )
    }
}
