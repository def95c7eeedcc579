package app.region

/** The app's display languages, each with the code the user settings store. */
enum class LanguageCode(val code: String) {
    Korean("ko"),
    Thai("th"),
    Japanese("ja"),
    Chinese("zh");

    companion object {
        /** True when the code names one of the app's display languages. */
        fun isValid(code: String?): Boolean = entries.any { it.code == code }

        /** The display language with this code, or null for any other code. */
        fun from(code: String?): LanguageCode? = entries.firstOrNull { it.code == code }
    }
}
