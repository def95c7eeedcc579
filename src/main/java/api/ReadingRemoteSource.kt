/*
 * Maps title-reading operations onto TitleApi calls: sharing URLs, like state, title lookups, read
 * chapters, reading progress, free charges and purchased titles. Impl only passes arguments
 * through, except in two places. submitReadingProgress packs its arguments into one body map, and
 * the three map-taking methods cast their raw map to Map<String, String>. Three of the interface's
 * default methods route to these abstract calls, so changing an Impl mapping also changes what
 * those defaults return.
 */
package api

import com.fenterio.common.model.CompactTitle
import com.fenterio.common.model.FreeCharge
import com.fenterio.common.model.PurchasedTitle
import com.fenterio.common.model.ReadChapters
import com.fenterio.common.model.SharingUrls
import com.fenterio.common.model.TitleRead
import com.fenterio.core.model.common.ApiResult
import com.google.gson.JsonObject
import retrofit2.Response

import api2.TitleApi
import java.util.HashMap

interface ReadingRemoteSource {
    class Impl(val service: TitleApi) : ReadingRemoteSource {
        override suspend fun fetchSummary(titleId: String): Response<ApiResult<SharingUrls>> {
            // This uses the public sharing-URL call, while fetchInfo uses the other sharing-URL
            // call.
            return service.fetchPublicSharingUrls(titleId)
        }

        override suspend fun fetchByIds(
            id: String,
            secondId: String,
        ): Response<JsonObject> {
            // Returns the like lookup for the id pair as a raw JsonObject. The default
            // fetch(titleId, userId) relies on this mapping.
            return service.fetchTitleLike(id, secondId)
        }

        override suspend fun fetchFiltered(
            id: String,
            body: HashMap<*, *>,
        ): Response<CompactTitle> {
            // This is the public-title lookup. The default fetch(titleId, isUser, languageCode)
            // picks it whenever isUser is null or false, and passes a map whose only entry is
            // languageCode, which is an empty string when the code is null. The unchecked cast
            // requires String keys and String values.
            return service.fetchPublicTitle(id, body as Map<String, String>)
        }

        override suspend fun fetchStatusFor(
            id: String,
            secondId: String,
        ): Response<Unit> {
            // Forwards both ids, in order, to the service's unlike call.
            return service.unlikeTitle(id, secondId)
        }

        override suspend fun fetchList(titleId: String): Response<ReadChapters> {
            // Passes titleId to the read-chapters lookup.
            return service.fetchReadChapters(titleId)
        }

        override suspend fun fetchSection(
            id: String,
            secondId: String,
        ): Response<TitleRead> {
            // Looks up the read record for the id pair, with the same argument order as
            // fetchByIds.
            return service.fetchTitleRead(id, secondId)
        }

        override suspend fun submitReadingProgress(
            id: String,
            chapterId: String,
            readStart: Int,
            readEnd: Int,
            numTaps: Int,
            isReadToEnd: Boolean?,
        ): Response<Unit> {
            // A null isReadToEnd is kept as a null entry rather than left out. Whether it reaches
            // the server depends on the service's converter. The Int values are boxed into the map
            // as numbers, not strings.
            val body =
                hashMapOf<String, Any?>(
                    "chapterId" to chapterId,
                    "readStart" to readStart,
                    "readEnd" to readEnd,
                    "numTaps" to numTaps,
                    "isReadToEnd" to isReadToEnd,
                )
            // The body map goes to the service together with the title id.
            return service.createTitleRead(id, body)
        }

        override suspend fun fetchStatus(id: String): Response<Unit> {
            // Sends only the id to the service's like call, whereas the unlike counterpart
            // fetchStatusFor takes a second id.
            return service.likeTitle(id)
        }

        override suspend fun fetchInfo(id: String): Response<ApiResult<SharingUrls>> {
            // Gets sharing URLs through the non-public call.
            return service.fetchSharingUrls(id)
        }

        override suspend fun fetchById(id: String): Response<FreeCharge> {
            // This is the free-charge lookup. The default fetchClassify delegates here.
            return service.fetchFreeCharge(id)
        }

        override suspend fun fetchByQuery(body: HashMap<*, *>): Response<ApiResult<PurchasedTitle>> {
            // The whole query comes from the caller after the same unchecked Map<String, String>
            // cast.
            return service.fetchPurchasedTitles(body as Map<String, String>)
        }

        override suspend fun fetchWithParams(
            id: String,
            body: HashMap<*, *>,
        ): Response<CompactTitle> {
            // This is the signed-in title lookup. The default fetch picks it only when isUser is
            // exactly true.
            return service.fetchTitle(id, body as Map<String, String>)
        }
    }

    suspend fun fetchSummary(titleId: String): Response<ApiResult<SharingUrls>>

    suspend fun fetchList(titleId: String): Response<ReadChapters>

    suspend fun fetchInfo(id: String): Response<ApiResult<SharingUrls>>

    suspend fun fetchById(id: String): Response<FreeCharge>

    suspend fun fetchStatus(id: String): Response<Unit>

    suspend fun fetchSection(
        id: String,
        secondId: String,
    ): Response<TitleRead>

    suspend fun fetchFiltered(
        id: String,
        body: HashMap<*, *>,
    ): Response<CompactTitle>

    suspend fun fetchStatusFor(
        id: String,
        secondId: String,
    ): Response<Unit>

    suspend fun fetchByIds(
        id: String,
        secondId: String,
    ): Response<JsonObject>

    suspend fun submitReadingProgress(
        id: String,
        chapterId: String,
        readStart: Int,
        readEnd: Int,
        numTaps: Int,
        isReadToEnd: Boolean?,
    ): Response<Unit>

    suspend fun fetchByQuery(body: HashMap<*, *>): Response<ApiResult<PurchasedTitle>>

    /** TitleUseCase.fetchCharacters: whether the user likes the title (answered by the like lookup). */
    suspend fun fetch(titleId: String, userId: String): Response<JsonObject> = fetchByIds(titleId, userId)

    /** TitleUseCase.fetchReadStatus: the title in the given language, the signed-in form when isUser. */
    suspend fun fetch(titleId: String, isUser: Boolean?, languageCode: String?): Response<CompactTitle> =
        hashMapOf("languageCode" to languageCode.orEmpty())
            .let { if (isUser == true) fetchWithParams(titleId, it) else fetchFiltered(titleId, it) }

    /**
     * TitleUseCase.fetchGenres, behind TitleViewModel.fetchLikeStatus: the title2 version names that call
     * syncFreeCharge and the screen reloads "free charge" with it, so this is my/free-charges/{titleId}.
     */
    suspend fun fetchClassify(titleId: String): Response<FreeCharge> = fetchById(titleId)

    /** Called by TitleUseCase.fetchSummary only, which no file calls; no TitleApi call matches. */
    suspend fun fetchTitles(isUser: Boolean?, titleId: String): Response<Any> =
        throw UnsupportedOperationException("fetchTitles")

    suspend fun fetchWithParams(
        id: String,
        body: HashMap<*, *>,
    ): Response<CompactTitle>
}
