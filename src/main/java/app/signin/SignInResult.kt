package app.signin

/** What the sign-in screen reports to its listener. */
class SignInResult(
    @JvmField val success: Boolean,
    val day: Int? = null,
)
