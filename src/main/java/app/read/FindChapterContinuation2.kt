package app.read

import app.chatbot.flow.BaseUseCase
import app.dispatch.SwitchFunction2
import app.extension.isTrue

class FindChapterContinuation2(
    private val useCase: ReadUseCase,
    private val refresh: Boolean?,
    private val chapterId: String?,
    private val query: String
) {
    suspend fun invoke(): Any? {
        // The query map is built once before branching, so both fetches receive it. A null
        // chapterId throws NullPointerException either way.
        val map = BaseUseCase.query(useCase, SwitchFunction2(5, useCase, query))
        return if (isTrue(refresh)) {
            useCase.chapterRepository.fetchPages(chapterId!!, map)
        } else {
            useCase.chapterRepository.fetchSeries(chapterId!!, map)
        }
    }
}
