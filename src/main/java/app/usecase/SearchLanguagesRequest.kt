package app.usecase

/**
 * The filters of one language search, in the order LanguageUseCaseImpl.searchContents takes them.
 */
internal data class SearchLanguagesRequest(
    val language: String?,
    val offset: Int?,
    val limit: Int?,
    val order: String?,
    val isAdult: Boolean?,
)
