/*
 * Stores a Uri in a Bundle as a Parcelable on API 33 and up, or as its string form below that, and
 * reads it back the same way.
 */
package app.extension

import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import androidx.core.net.toUri
import app.bundle2.BundleExtras
import java.io.Serializable

fun Bundle.getUriCompat(key: String): Uri? {
    return if (SDK_INT >= TIRAMISU) {
        BundleExtras.getParcelableUri(this, key)
    } else {
        getString(key)?.toUri()
    }
}

fun Bundle.putSerializableResult(serializable: Serializable) {
    // Readers must look up this exact key to get the result back.
    putSerializable("serializable.result", serializable)
}

fun Bundle.putUriCompat(key: String, uri: Uri) {
    if (SDK_INT >= TIRAMISU) {
        putParcelable(key, uri)
    } else {
        putString(key, uri.toString())
    }
}
