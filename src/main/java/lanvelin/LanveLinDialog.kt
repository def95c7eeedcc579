package lanvelin

import com.fenterio.R

import K1.a_2
import android.net.Uri
import androidx.databinding.ViewDataBinding
import app.capture.CaptureImageContract
import app.chatbot.flow.BaseBottomSheetDialog
import app.databinding.PlaceholderBinding
import app.emailverify.EmailVerifyActionHandler
import app.permission.PermissionSet.CameraPermissionSet
import app.permission.verifyWithCamera

class LanveLinDialog : BaseBottomSheetDialog(
    R.layout.dialog_uri_picker,
) {
    /**
     * Called only with a non-null Uri.
     */
    var callback: ((Uri) -> Unit)? = null

    /**
     * Registered in the property initializer so it exists before the fragment is created. Results
     * go to ResultDispatcher kind 0.
     */
    val pickerLauncher: f.c_2<Unit> =
        registerForActivityResult(CaptureImageContract(), ResultDispatcher(this, 0))

    override fun createBinding(): a_2? =
        ViewDataBinding.x(null, requireView(), R.layout.dialog_uri_picker) as PlaceholderBinding

    override fun onBindingCreated(binding: a_2?) {
        binding as PlaceholderBinding
        // The camera permission check runs as soon as the binding is created.
        verifyWithCamera(
            CameraPermissionSet,
            EmailVerifyActionHandler(
                this@LanveLinDialog,
                3,
            ),
        )
    }
}
