package api

import api2.DefaultAudioApi

interface AudioCategoryRemoteSource {
    class Impl(val service: DefaultAudioApi) : AudioCategoryRemoteSource {
        /**
         * Requests top-level categories only. The page number is sent as text, with up to 100
         * entries per page in displayOrder.
         */
        override suspend fun fetchAudioCategories(page: Int): Any {
            val body =
                hashMapOf(
                    "page" to page.toString(),
                    "limit" to "100".toString(),
                    "isParentAudioCategory" to "true",
                    "order" to "displayOrder",
                )
            return service.fetchAudioCategories(body)
        }

        /**
         * Always asks for page 1 with limit 100. A parent with more than 100 children therefore
         * yields only the first 100 in displayOrder.
         */
        override suspend fun fetchChildAudioCategories(parentAudioCategoryId: String): Any {
            val body =
                hashMapOf<String, String>(
                    "parentAudioCategoryId" to parentAudioCategoryId,
                    "isParentAudioCategory" to "false",
                )
            body["limit"] = "100"
            body["order"] = "displayOrder"
            body["page"] = "1"
            return service.fetchAudioCategories(body)
        }

        /**
         * audioCategoryIds is passed through as one string. Each page holds up to 25 audios.
         */
        override suspend fun fetchAudioCategoryItems(
            audioCategoryIds: String,
            page: Int,
        ): Any {
            val body =
                hashMapOf(
                    "audioCategoryIds" to audioCategoryIds,
                    "page" to page.toString(),
                    "limit" to "25".toString(),
                )
            return service.fetchDefaultAudios(body)
        }

        /**
         * Calls fetchFavoriteDefaultAudios with 30 entries per page.
         */
        override suspend fun fetchAudioPage(page: Int): Any {
            val body =
                hashMapOf(
                    "page" to page.toString(),
                    "limit" to "30".toString(),
                )
            return service.fetchFavoriteDefaultAudios(body)
        }

        /**
         * Calls addAudioToFavorites for audioId, which is a write, not a read.
         */
        override suspend fun fetchAudioCategoryDetail(audioId: String): Any {
            return service.addAudioToFavorites(audioId)
        }

        /**
         * Calls removeAudioFromFavorites for audioId.
         */
        override suspend fun fetchAudioCategoryOptions(audioId: String): Any {
            return service.removeAudioFromFavorites(audioId)
        }
    }

    suspend fun fetchAudioCategories(page: Int): Any

    suspend fun fetchAudioCategoryDetail(audioId: String): Any

    suspend fun fetchAudioCategoryItems(
        audioCategoryIds: String,
        page: Int,
    ): Any

    suspend fun fetchAudioPage(page: Int): Any

    suspend fun fetchChildAudioCategories(parentAudioCategoryId: String): Any

    suspend fun fetchAudioCategoryOptions(audioId: String): Any
}
