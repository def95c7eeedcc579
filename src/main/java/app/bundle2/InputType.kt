package app.bundle2

import android.util.Patterns

/**
 * The account form fields (sign-in, forgot password, register/change password) and the rule each
 * typed value is checked against. Nothing typed yet is Empty: the forms keep their submit state
 * for it but still show the field's message.
 */
enum class InputType(private val rule: (String) -> Boolean) {
    Email({ Patterns.EMAIL_ADDRESS.matcher(it).matches() }),
    /** 4 to 20 letters, digits, dots or underscores. */
    Username({ it.matches(Regex("[A-Za-z0-9._]{4,20}")) }),
    /** 8 to 20 characters with at least one letter and one digit. */
    Password({ it.length in 8..20 && it.any(Char::isLetter) && it.any(Char::isDigit) });

    enum class ValidationResult { Empty, Vaild, Invalid }

    fun validate(input: String?): ValidationResult = when {
        input.isNullOrEmpty() -> ValidationResult.Empty
        rule(input) -> ValidationResult.Vaild
        else -> ValidationResult.Invalid
    }
}
