package app.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Hands onResult true when every permission of the set is already granted, else false.
 */
fun Fragment.verifyWithCamera(permissions: PermissionSet, onResult: (Boolean) -> Any?) {
    val granted = permissions.getPermissions().all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }
    onResult(granted)
}
