/*
 * Wraps chapter and purchase requests in BaseUseCase.call so that each one returns a Result. For
 * the chapter, its audios and its images, hasEmail picks between two ChapterRepository calls. Only
 * an explicit true takes the first call, while false or null take the second. The purchase check
 * goes through ReadingRemoteSource by title id.
 */
package canread

import api.ChapterRepository
import api.ReadingRemoteSource
import app.chatbot.flow.BaseUseCase
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.ChapterAudios
import com.fenterio.common.model.ChapterImages
import com.fenterio.common.model.FreeCharge

class ChapterUseCase(
    private val titleRepository: ReadingRemoteSource,
    private val chapterRepository: ChapterRepository
) : BaseUseCase() {

    // 에피소드 응답 (공개)
    suspend fun fetchChapter(
        chapterId: String,
        language: String,
        hasEmail: Boolean?
    ): Result<Chapter> =
        call {
            // The request body holds only the language code that putLanguageCode sets.
            val body = hashMapOf<String, Any?>().apply { putLanguageCode(language) }
            if (hasEmail == true) chapterRepository.fetchPages(chapterId, body) else chapterRepository.fetchSeries(chapterId, body)
        }

    // 회차 음성
    suspend fun fetchAudios(
        hasEmail: Boolean?,
        chapterId: String
    ): Result<ChapterAudios> = call { if (hasEmail == true) chapterRepository.fetchCovers(chapterId) else chapterRepository.fetchPreview(chapterId) }

    // 회차 이미지
    suspend fun fetchImages(
        hasEmail: Boolean?,
        chapterId: String
    ): Result<ChapterImages> = call { if (hasEmail == true) chapterRepository.fetchRatings(chapterId) else chapterRepository.fetchComments(chapterId) }

    // 구매 여부 조회
    suspend fun checkPurchase(titleId: String): Result<FreeCharge> = call { titleRepository.fetchById(titleId) }
}
