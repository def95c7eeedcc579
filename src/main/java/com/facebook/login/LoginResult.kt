package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Class that encapsulates the result of a Login attempt.
 *
 * @property recentlyGrantedPermissions the permissions that the user granted.
 * @property recentlyDeniedPermissions the permissions that the user denied.
 */
data class LoginResult
constructor(
    /** The new access token.  */
    val accessToken: AccessToken,
    /** The new authentication token.  */
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
) {
    // Secondary constructor for callers that have no authentication token; it passes null for that
    // field.
    constructor(
        accessToken: AccessToken,
        recentlyGrantedPermissions: Set<String>,
        recentlyDeniedPermissions: Set<String>
    ) : this(accessToken, null, recentlyGrantedPermissions, recentlyDeniedPermissions)
}
