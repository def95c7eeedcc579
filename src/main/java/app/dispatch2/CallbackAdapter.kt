package app.dispatch2

import android.net.Uri
import android.widget.Toast
import listener.ResponseListener
import app.receiver.NStationManager as CampaignProcessor
import com.fenterio.common.component.PhotoPickerFragment
import com.fenterio.main.my.ui.MyFragment
import androidx.activity.result.ActivityResultCallback

class CallbackAdapter(val target: Any, val kind: Int) : ActivityResultCallback<Any?>, ResponseListener {
    override fun onActivityResult(value: Any?) {
        when (kind) {
            // For kind 2, a null Uri or a null onPhotoPicked does nothing. Every other kind
            // refreshes MyFragment.
            2 -> (value as Uri?)?.let {
                val callback = (target as PhotoPickerFragment).onPhotoPicked
                callback?.invoke(it)
            }
            else -> (target as MyFragment).viewModel.refresh()
        }
    }

    override fun onResponse(success: Boolean, data: Any?, message: String?) {
        val processor = target as CampaignProcessor
        try {
            if (!success) {
                // On failure the toast shows a fixed string, and data is never shown. On success the
                // message goes through the processor.
                Toast.makeText(processor.context, 2131953317, Toast.LENGTH_LONG).show()
                data.toString()
            } else {
                processor.showErrorDialog(2131953281)
            }
        } catch (exception: Exception) {
            // Failures while showing the result are ignored.
        }
    }
}
