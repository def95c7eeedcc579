/*
 * Builds query maps of string values for audio category and default-audio requests and hands each
 * map to one DefaultAudioApi call, returning the raw Retrofit Response unchanged. Impl fixes the
 * page sizes, the displayOrder sort and the parent flag, so callers pass only an id or a page
 * number. Each call builds its own map and no state is kept between calls.
 */
package api

import com.fenterio.common.model.AudioCategory
import com.fenterio.common.model.DefaultAudio
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response

import api2.DefaultAudioApi

interface AudioCategoryRemoteSource {
    class Impl(val service: DefaultAudioApi) : AudioCategoryRemoteSource {
        override suspend fun fetchAudioCategories(page: Int): Response<ApiResult<AudioCategory>> {
            // This is for top-level categories only: isParentAudioCategory is the string "true",
            // there are up to 100 per page, and the sort is displayOrder. For example, page 3
            // sends page="3".
            val body =
                hashMapOf(
                    "page" to page.toString(),
                    "limit" to "100".toString(),
                    "isParentAudioCategory" to "true",
                    "order" to "displayOrder",
                )
            return service.fetchAudioCategories(body)
        }

        override suspend fun fetchChildAudioCategories(parentAudioCategoryId: String): Response<ApiResult<AudioCategory>> {
            val body =
                hashMapOf<String, String>(
                    "parentAudioCategoryId" to parentAudioCategoryId,
                    "isParentAudioCategory" to "false",
                )
            // The page is pinned to 1 with limit 100, so this method never requests a second page
            // of children for a parent.
            body["limit"] = "100"
            body["order"] = "displayOrder"
            body["page"] = "1"
            return service.fetchAudioCategories(body)
        }

        override suspend fun fetchAudioCategoryItems(
            audioCategoryIds: String,
            page: Int,
        ): Response<ApiResult<DefaultAudio>> {
            // The page size is 25. audioCategoryIds is sent exactly as given, with no splitting or
            // joining.
            val body =
                hashMapOf(
                    "audioCategoryIds" to audioCategoryIds,
                    "page" to page.toString(),
                    "limit" to "25".toString(),
                )
            return service.fetchDefaultAudios(body)
        }

        override suspend fun fetchAudioPage(page: Int): Response<ApiResult<DefaultAudio>> {
            val body =
                hashMapOf(
                    "page" to page.toString(),
                    "limit" to "30".toString(),
                )
            // This uses the favorite default-audios call, with a page size of 30.
            return service.fetchFavoriteDefaultAudios(body)
        }

        override suspend fun fetchAudioCategoryDetail(audioId: String): Response<Unit> {
            // No body is built: audioId goes straight to the service's add-to-favorites call.
            return service.addAudioToFavorites(audioId)
        }

        override suspend fun fetchAudioCategoryOptions(audioId: String): Response<Unit> {
            // Passes audioId straight to the service's remove-from-favorites call.
            return service.removeAudioFromFavorites(audioId)
        }
    }

    suspend fun fetchAudioCategories(page: Int): Response<ApiResult<AudioCategory>>

    suspend fun fetchAudioCategoryDetail(audioId: String): Response<Unit>

    suspend fun fetchAudioCategoryItems(
        audioCategoryIds: String,
        page: Int,
    ): Response<ApiResult<DefaultAudio>>

    suspend fun fetchAudioPage(page: Int): Response<ApiResult<DefaultAudio>>

    suspend fun fetchChildAudioCategories(parentAudioCategoryId: String): Response<ApiResult<AudioCategory>>

    suspend fun fetchAudioCategoryOptions(audioId: String): Response<Unit>
}
