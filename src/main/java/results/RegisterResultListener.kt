package results

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.bundle2.SerializableBase

/**
 * Listens for fragment results sent under [requestKey] and hands on the state each carries under
 * "StatusBarState"; a result without one is ignored.
 */
fun Fragment.registerResultListener(requestKey: String, onResult: (SerializableBase) -> Unit) {
    setFragmentResultListener(requestKey) { _, bundle ->
        val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("StatusBarState", SerializableBase::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("StatusBarState") as? SerializableBase
        }
        if (state != null) {
            onResult(state)
        }
    }
}
