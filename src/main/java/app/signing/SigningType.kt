package app.signing

/** Which screen SigningActivity opens with. */
enum class SigningType {
    Splash,
    SignIn,
    Tutorial,
}
