package app.signin

import java.io.Serializable

/** The sign-in screen's input: where it was opened from, and whether the user is signed in. */
data class ProfileState(
    val source: SignInSource,
    val isLoggedIn: Boolean,
) : Serializable
