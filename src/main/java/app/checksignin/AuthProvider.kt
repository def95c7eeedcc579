package app.checksignin

/** How a user signs in; AUTO is the splash's sign-in with a stored session. */
enum class AuthProvider {
    AUTO,
    GOOGLE,
    KAKAO,
    PASSWORD,
}
