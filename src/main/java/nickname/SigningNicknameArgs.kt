package nickname

import app.checksignin.AuthProvider
import java.io.Serializable

/**
 * What the sign-in screen hands the nickname screen when an account has no name yet: how the user
 * signed in, the name the provider gave (if any) and the device's encrypted SSAID.
 */
data class SigningNicknameArgs(
    val authProvider: AuthProvider,
    val nickname: String?,
    val encryptedSsaid: String
) : Serializable
