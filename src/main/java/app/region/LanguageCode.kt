package app.region

/** The app's display languages, each with the code the user settings store. */
enum class LanguageCode(val code: String) {
    Korean("ko"),
    Thai("th"),
    Japanese("ja"),
    Chinese("zh");

    /** The region checks of the region helpers (RegionUtilsKt), on the same codes. */
    object LanguageCodeFactory {
        fun isKorea(region: String?): Boolean = isKorean(region)
        fun isThailand(region: String?): Boolean = isThai(region)
        fun isJapan(region: String?): Boolean = isJapanese(region)
        fun isTaiwan(region: String?): Boolean = isChinese(region)
    }

    companion object {
        /** True when the code names one of the app's display languages. */
        fun isValid(code: String?): Boolean = entries.any { it.code == code }

        /** The edit-profile screen's names: a supported region is one of these languages, any other code is excluded. */
        fun isSupported(code: String?): Boolean = isValid(code)
        fun isExcluded(code: String?): Boolean = !isValid(code)

        /** The display language with this code, or null for any other code. */
        fun from(code: String?): LanguageCode? = entries.firstOrNull { it.code == code }

        // The sign-in screen's names for the same regions; Chinese is the Taiwan region.
        val KOREAN: LanguageCode get() = Korean
        val THAI: LanguageCode get() = Thai
        val JAPAN: LanguageCode get() = Japanese
        val TAIWAN: LanguageCode get() = Chinese

        fun isKorean(code: String?): Boolean = code == Korean.code
        fun isThai(code: String?): Boolean = code == Thai.code
        fun isJapanese(code: String?): Boolean = code == Japanese.code
        fun isChinese(code: String?): Boolean = code == Chinese.code
        // English is no display language of this app: no stored code is "en".
        fun isEnglish(code: String?): Boolean = code == "en"
    }
}
