package app.remote

import com.fenterio.data.request.user_persona.FetchCreateAlviLor
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor

import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.AlviLorResult
import com.fenterio.core.model.common.MyAlviLorListResult
import retrofit2.Response
import java.util.HashMap

/**
 * User persona calls, each returning the API's response: the page of the user's personas, one
 * persona, the created or updated persona's id, or an empty body for a delete.
 */
interface AlviLorRemoteSource {
    suspend fun fetchUserPersonas(fetchUniverses: HashMap<String, String>): Response<MyAlviLorListResult>

    suspend fun fetchAlviLor(personaId: String): Response<AlviLor>

    suspend fun createAlviLor(insertChatBot: FetchCreateAlviLor): Response<AlviLorResult>

    suspend fun updateAlviLor(
        personaId: String,
        fetchUpdateAlviLor: FetchUpdateAlviLor
    ): Response<AlviLorResult>
    suspend fun deleteAlviLor(personaId: String): Response<Unit>

}
