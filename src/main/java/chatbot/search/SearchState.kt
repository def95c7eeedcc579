package chatbot.search

import java.io.Serializable

/** What the search screen is opened with: the tab to filter by and whether adult results may show. */
data class SearchState(
    val filter: SearchTab?,
    val isNsfw: Boolean?,
) : Serializable
