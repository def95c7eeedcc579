/*
 * Stand-in for the nstation ad SDK's file-chooser result of its web page activity (the SDK is not
 * served by a registry): hands the picked file, or none, to the page's waiting file-chooser callback.
 */
package chooser

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultCallback
import com.mitetix.nstation.ui.activity.WebViewActivity

internal class FileChooserCallback(private val activity: WebViewActivity, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        @Suppress("UNCHECKED_CAST")
        val callback = activity.filePathCallback as ValueCallback<Array<Uri>?>?
        callback?.onReceiveValue(result?.let { arrayOf(it) })
        activity.filePathCallback = null
    }
}
