package app.signin

/** Where the sign-in screen was opened from. */
enum class SignInSource {
    Signing,
    CheckSignIn,
    LATEST,
    PARENT,
}
