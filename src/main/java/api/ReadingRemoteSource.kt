package api

import api2.TitleApi
import java.util.HashMap

/**
 * Method names here differ from the TitleApi calls they make. For example, fetchStatus calls
 * likeTitle and fetchStatusFor calls unlikeTitle. Check the call to know the effect.
 */
interface ReadingRemoteSource {
    class Impl(val service: TitleApi) : ReadingRemoteSource {
        /**
         * Uses fetchPublicSharingUrls. fetchInfo uses fetchSharingUrls instead.
         */
        override suspend fun fetchSummary(titleId: String): Any {
            return service.fetchPublicSharingUrls(titleId)
        }

        override suspend fun fetchByIds(
            id: String,
            secondId: String,
        ): Any {
            return service.fetchTitleLike(id, secondId)
        }

        override suspend fun fetchFiltered(
            id: String,
            body: HashMap<*, *>,
        ): Any {
            return service.fetchPublicTitle(id, body as Map<String, String>)
        }

        /**
         * Calls unlikeTitle with both ids in the same order as received.
         */
        override suspend fun fetchStatusFor(
            id: String,
            secondId: String,
        ): Any {
            return service.unlikeTitle(id, secondId)
        }

        override suspend fun fetchList(titleId: String): Any {
            return service.fetchReadChapters(titleId)
        }

        override suspend fun fetchSection(
            id: String,
            secondId: String,
        ): Any {
            return service.fetchTitleRead(id, secondId)
        }

        /**
         * readStart, readEnd and numTaps are sent as Ints, not text. isReadToEnd is put into the
         * map even when null, which is why the map allows Any?.
         */
        override suspend fun submitReadingProgress(
            id: String,
            chapterId: String,
            readStart: Int,
            readEnd: Int,
            numTaps: Int,
            isReadToEnd: Boolean?,
        ): Any {
            val body =
                hashMapOf<String, Any?>(
                    "chapterId" to chapterId,
                    "readStart" to readStart,
                    "readEnd" to readEnd,
                    "numTaps" to numTaps,
                    "isReadToEnd" to isReadToEnd,
                )
            return service.createTitleRead(id, body)
        }

        /**
         * Calls likeTitle for the given id.
         */
        override suspend fun fetchStatus(id: String): Any {
            return service.likeTitle(id)
        }

        override suspend fun fetchInfo(id: String): Any {
            return service.fetchSharingUrls(id)
        }

        /**
         * Calls fetchFreeCharge for the given id.
         */
        override suspend fun fetchById(id: String): Any {
            return service.fetchFreeCharge(id)
        }

        override suspend fun fetchByQuery(body: HashMap<*, *>): Any {
            return service.fetchPurchasedTitles(body as Map<String, String>)
        }

        override suspend fun fetchWithParams(
            id: String,
            body: HashMap<*, *>,
        ): Any {
            return service.fetchTitle(id, body as Map<String, String>)
        }
    }

    suspend fun fetchSummary(titleId: String): Any

    suspend fun fetchList(titleId: String): Any

    suspend fun fetchInfo(id: String): Any

    suspend fun fetchById(id: String): Any

    suspend fun fetchStatus(id: String): Any

    suspend fun fetchSection(
        id: String,
        secondId: String,
    ): Any

    suspend fun fetchFiltered(
        id: String,
        body: HashMap<*, *>,
    ): Any

    suspend fun fetchStatusFor(
        id: String,
        secondId: String,
    ): Any

    suspend fun fetchByIds(
        id: String,
        secondId: String,
    ): Any

    suspend fun submitReadingProgress(
        id: String,
        chapterId: String,
        readStart: Int,
        readEnd: Int,
        numTaps: Int,
        isReadToEnd: Boolean?,
    ): Any

    suspend fun fetchByQuery(body: HashMap<*, *>): Any

    suspend fun fetchWithParams(
        id: String,
        body: HashMap<*, *>,
    ): Any
}
