package app.usecase

/**
 * Each request returns a Result, so callers see failures as values rather than thrown exceptions.
 */
internal abstract class LanguageUseCase : BaseFlowUseCase() {
    abstract suspend fun searchContents(limit: Int?, page: Int?, isAdult: Boolean?, order: String?, select: String?): Result<Boolean>

    abstract suspend fun findLanguage(displayLanguageCode: String, languages: MutableList<String>): Result<ContentLanguage>

    abstract suspend fun updateContentLanguage(languageCode: String, language: String): Result<Unit>

    abstract suspend fun deleteContentLanguage(languageCode: String, languages: List<String>): Result<Unit>
}
