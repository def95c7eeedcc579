package app.usecase

class FindLanguagesLambda(
    private val useCase: LanguageUseCaseImpl,
    private val question: String,
    private val line: Int?,
    private val page: Int?,
    private val pageSize: String,
    private val maxWidth: Boolean?
) {
    suspend operator fun invoke(): Any? {
        // Arguments are positional, so their order must match SearchLanguagesRequest's parameters.
        // line, page and maxWidth may be null.
        val after = SearchLanguagesRequest(
            question,
            line,
            page,
            pageSize,
            maxWidth
        )
        return useCase.languageRepository.searchLanguages(this.useCase.buildQuery(after))
    }
}
