package app.censorship

import com.fenterio.core.model.common.CensorshipKeyword

/** Which of the server's censorship keyword lists a text is checked against. */
enum class CensorshipCategory {
    GENERAL;

    companion object {
        /** The keywords of [category] in [keywords]; null when no keyword set has been loaded. */
        fun matchKeywords(category: CensorshipCategory, keywords: Any?): List<String>? {
            val set = keywords as? CensorshipKeyword ?: return null
            return when (category) {
                GENERAL -> set.general
            }
        }
    }
}
