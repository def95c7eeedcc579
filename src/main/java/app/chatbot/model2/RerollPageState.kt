/*
 * Holds a 1-based current page and a page total, both defaulting to zero.
 */
package app.chatbot.model2

data class RerollPageState(
    val currentPage: Int = 0,
    val maxPage: Int = 0,
) {
    override fun toString(): String = "RerollOptionUiState(currentPage=$currentPage, maxPage=$maxPage)"
}
