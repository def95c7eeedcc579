package editchapter.sound

import api.AudioCategoryRemoteSource
import app.chatbot.flow.BaseUseCase

/**
 * Every call is wrapped in callResult, callUnit or callManyDefault.
 */
class SoundEffectUseCase(private val repository: AudioCategoryRemoteSource) : BaseUseCase() {

    /** 기본 오디오 조회 - 코루틴 전용 */
    suspend fun fetchSoundEffectPage(page: Int, categoryId: String) =
        callResult {
            repository.fetchAudioCategoryItems(categoryId, page)
        }

    /** 카테고리 페이지 조회 */
    suspend fun fetchCategoryPage(page: Int) = callResult {
        repository.fetchAudioCategories(page)
    }

    /** 즐겨찾기 등록 */
    suspend fun fetchFavoriteStatus(audioId: String) = callUnit {
        repository.fetchAudioCategoryDetail(audioId)
    }

    /** 즐겨찾기 목록 조회 */
    suspend fun fetchCategoryCount(page: Int) = callResult {
        repository.fetchAudioPage(page)
    }

    /** 서브 카테고리 조회 */
    suspend fun searchAudioSubCategories(categoryId: String, language: String) = callMany {
        // The child-category request takes only the parent id; language is not sent.
        repository.fetchChildAudioCategories(categoryId)
    }

    /** 즐겨찾기 해제 */
    suspend fun fetchSubCategories(audioId: String) = callUnit {
        repository.fetchAudioCategoryOptions(audioId)
    }

}
