package app.read

import app.chatbot.flow.BaseUseCase
import app.extension.isTrue

class FindChapterContinuation2(
    private val useCase: ReadUseCase,
    private val refresh: Boolean?,
    private val chapterId: String?,
    private val query: String
) {
    suspend fun invoke(): Any? {
        // The query map (the language code) is built once before branching, so both fetches
        // receive it. A null chapterId throws NullPointerException either way.
        val map = with(BaseUseCase) { hashMapOf<String, Any?>().apply { putLanguageCode(query) } }
        return if (refresh.isTrue()) {
            useCase.chapterRepository.fetchPages(chapterId!!, map)
        } else {
            useCase.chapterRepository.fetchSeries(chapterId!!, map)
        }
    }
}
