/*
 * Value type for a keyword found in text with its start and end indices; two instances are equal
 * only when all three fields match.
 */
package app.search

class MatchedWord(val keyword: String, val startIndex: Int, val endIndex: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchedWord) return false

        if (keyword != other.keyword) return false
        if (startIndex != other.startIndex) return false
        if (endIndex != other.endIndex) return false

        return true
    }

    /**
     * Combines the keyword hash with both indices by multiplying by 31, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = keyword.hashCode()
        result = 31 * result + startIndex
        result = 31 * result + endIndex
        return result
    }

    override fun toString(): String {
        return "MatchedWord(keyword=$keyword, startIndex=$startIndex, endIndex=$endIndex)"
    }
}
