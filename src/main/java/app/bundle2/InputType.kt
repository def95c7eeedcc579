package app.bundle2

import android.util.Patterns

/**
 * The account form fields (sign-in, forgot password, register/change password, writer name by
 * region) and the rule each typed value is checked against. Nothing typed yet is Empty: the forms keep their submit state
 * for it but still show the field's message.
 */
enum class InputType(private val rule: (String) -> Boolean) {
    Email({ Patterns.EMAIL_ADDRESS.matcher(it).matches() }),
    /** 4 to 20 letters, digits, dots or underscores. */
    Username({ it.matches(Regex("[A-Za-z0-9._]{4,20}")) }),
    /** 8 to 20 characters with at least one letter and one digit. */
    Password({ it.length in 8..20 && it.any(Char::isLetter) && it.any(Char::isDigit) }),
    /** A writer name in Korea: 2 to 12 Hangul syllables, Latin letters or digits. */
    KoreaWriterName({ it.matches(Regex("[\uAC00-\uD7A3A-Za-z0-9]{2,12}")) }),
    /** A writer name in Thailand: 2 to 20 Thai or Latin letters or digits. */
    ThaiWriterName({ it.matches(Regex("[\u0E00-\u0E7FA-Za-z0-9]{2,20}")) }),
    /** A writer name in Japan: 2 to 12 kana, kanji, Latin letters or digits. */
    JapanWriterName({ it.matches(Regex("[\u3040-\u30FF\u4E00-\u9FFFA-Za-z0-9]{2,12}")) }),
    /** A writer name in Taiwan: 2 to 12 Han characters, Latin letters or digits. */
    TaiwanWriterName({ it.matches(Regex("[\u4E00-\u9FFFA-Za-z0-9]{2,12}")) });

    enum class ValidationResult { Empty, Vaild, Invalid }

    fun validate(input: String?): ValidationResult = when {
        input.isNullOrEmpty() -> ValidationResult.Empty
        rule(input) -> ValidationResult.Vaild
        else -> ValidationResult.Invalid
    }
}
