/*
 * Groups Android runtime permissions by feature, each object exposing a fixed array through
 * getPermissions. Each array is built once, when its object is first initialized, from the device
 * API level. An empty array means no runtime permission is listed for that feature on this device.
 */
package app.permission

import android.Manifest
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import java.io.Serializable

sealed class PermissionSet: Serializable {
    abstract fun getPermissions(): Array<String>

    object StoragePermissionSet : PermissionSet() {
        // Write-external-storage is listed only on API 28 and below; every newer level gets an
        // empty array.
        val PERMISSIONS = if (SDK_INT <= 28) {
            arrayOf<String>(
                WRITE_EXTERNAL_STORAGE,
            )
        } else arrayOf()

        override fun getPermissions() = PERMISSIONS
    }

    object CameraPermissionSet : PermissionSet() {
        val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )

        override fun getPermissions() = PERMISSIONS
    }

    object NotificationPermissionSet : PermissionSet() {
        /**
         * TIRAMISU is API 33, where posting notifications became a runtime permission, so older
         * devices get an empty array.
         */
        val PERMISSIONS = if (SDK_INT >= TIRAMISU) {
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else arrayOf()

        override fun getPermissions() = PERMISSIONS
    }

}
