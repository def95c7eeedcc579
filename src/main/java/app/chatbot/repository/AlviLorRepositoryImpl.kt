/*
 * Implements the persona repository by handing each call to the injected remote source and
 * returning that source's Response unchanged. It holds no state other than that source, so there
 * is no required call order.
 */
package app.chatbot.repository

import app.remote.AlviLorRemoteSource
import com.fenterio.data.request.user_persona.FetchCreateAlviLor
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.AlviLorResult
import com.fenterio.core.model.common.MyAlviLorListResult
import retrofit2.Response
import java.util.HashMap

/**
 * Each method passes its arguments straight to the remote source with no caching, so failures
 * surface from that source.
 */
class AlviLorRepositoryImpl(private val alviLorRemoteDataSource: AlviLorRemoteSource) : AlviLorRepository
{
    // Maps to the remote fetchUserPersonas. The same query map object is passed on without any
    // check.
    override suspend fun fetchPersonaMap(queryMap: HashMap<String, String>): Response<MyAlviLorListResult>
    { return alviLorRemoteDataSource.fetchUserPersonas(queryMap) }

    // Maps to the remote fetchAlviLor. No check is made here on an empty or unknown id.
    override suspend fun fetchPersona(personaId: String): Response<AlviLor>
    { return alviLorRemoteDataSource.fetchAlviLor(personaId) }

    override suspend fun createAlviLor(fetchCreatePersona: FetchCreateAlviLor): Response<AlviLorResult>
    { return alviLorRemoteDataSource.createAlviLor(fetchCreatePersona) }

    override suspend fun updateAlviLor(personaId: String, putPersona: FetchUpdateAlviLor): Response<AlviLorResult>
    { return alviLorRemoteDataSource.updateAlviLor(personaId,putPersona) }

    override suspend fun deleteAlviLor(personaId: String): Response<Unit>
    {  return alviLorRemoteDataSource.deleteAlviLor(personaId) }
}
