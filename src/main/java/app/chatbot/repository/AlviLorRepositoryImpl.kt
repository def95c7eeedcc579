package app.chatbot.repository

import app.remote.AlviLorRemoteSource
import com.fenterio.data.request.user_persona.FetchCreateAlviLor
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor
import java.util.HashMap

/**
 * Each method passes its arguments straight to the remote source with no null checks or caching,
 * so nulls and failures surface from that source.
 */
class AlviLorRepositoryImpl(private val alviLorRemoteDataSource: AlviLorRemoteSource) : AlviLorRepository
{
    override suspend fun fetchPersonaMap(queryMap: HashMap<String, Any?>?): Any?
    { return alviLorRemoteDataSource.fetchUserPersonas(queryMap) }

    override suspend fun fetchPersona(personaId: String?): Any?
    { return alviLorRemoteDataSource.fetchAlviLor(personaId) }

    override suspend fun createAlviLor(fetchCreatePersona: FetchCreateAlviLor?): Any?
    { return alviLorRemoteDataSource.createAlviLor(fetchCreatePersona) }

    // personaId selects the persona and putPersona carries the new values.
    override suspend fun updateAlviLor(personaId: String?, putPersona: FetchUpdateAlviLor?): Any?
    { return alviLorRemoteDataSource.updateAlviLor(personaId,putPersona) }

    override suspend fun deleteAlviLor(personaId: String?): Any?
    {  return alviLorRemoteDataSource.deleteAlviLor(personaId) }
}
