package changepassword

/** The change-password form's three fields, each emptied by its clear icon. */
enum class PasswordInputField {
    CurrentPassword,
    NewPassword,
    ConfirmPassword,
}
