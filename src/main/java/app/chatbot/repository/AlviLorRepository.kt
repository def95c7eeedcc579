/*
 * Declares the persona operations as suspend calls that each return a Retrofit Response, so
 * callers check the status and read the body or error body themselves.
 */
package app.chatbot.repository

import com.fenterio.data.request.user_persona.FetchCreateAlviLor
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.AlviLorResult
import com.fenterio.core.model.common.MyAlviLorListResult
import retrofit2.Response
import java.util.HashMap

/**
 * These are persona operations keyed by personaId; each returns the remote source's response.
 */
interface AlviLorRepository
{
    suspend fun createAlviLor(fetchCreatePersona: FetchCreateAlviLor): Response<AlviLorResult>
    suspend fun fetchPersonaMap(queryMap: HashMap<String, String>): Response<MyAlviLorListResult>
    suspend fun fetchPersona(personaId: String): Response<AlviLor>
    suspend fun updateAlviLor(personaId: String, putPersona: FetchUpdateAlviLor): Response<AlviLorResult>
    // A Unit body means only the response status tells whether the deletion succeeded.
    suspend fun deleteAlviLor(personaId: String): Response<Unit>
}
