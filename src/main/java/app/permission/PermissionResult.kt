/*
 * Serializable outcome of one permission request: granted or denied, carrying the permission name.
 */
package app.permission

import java.io.Serializable

sealed class PermissionResult: Serializable {
    data class Granted(val permission: String): PermissionResult()
    data class Denied(val permission: String): PermissionResult()
}
