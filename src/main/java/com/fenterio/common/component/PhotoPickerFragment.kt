/*
 * Registers a system photo picker whose chosen Uri is passed to the onPhotoPicked callback;
 * cancelling yields null, which is ignored.
 */
package com.fenterio.common.component

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

abstract class PhotoPickerFragment : Fragment() {

    var onPhotoPicked: ((Uri) -> Unit)? = null

    val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { this.onPhotoPicked?.invoke(it) }
    }
}
