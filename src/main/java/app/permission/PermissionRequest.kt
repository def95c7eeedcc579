package app.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for the permissions of [permissions] that are not granted yet and runs [block] once the
 * user has answered; when nothing needs asking, [block] runs at once.
 */
fun Fragment.requestPermission(permissions: PermissionSet, block: () -> Unit) {
    val missing = permissions.getPermissions().filter {
        ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        block()
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = requireActivity().activityResultRegistry.register(
        "permission:" + permissions.javaClass.name,
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        launcher?.unregister()
        block()
    }
    launcher.launch(missing.toTypedArray())
}
