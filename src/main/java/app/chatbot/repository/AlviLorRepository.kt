package app.chatbot.repository

import com.fenterio.data.request.user_persona.FetchCreateAlviLor
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor
import java.util.HashMap

/**
 * These are persona operations keyed by personaId, and results come back as untyped Any? for
 * callers to interpret.
 */
interface AlviLorRepository
{
    suspend fun createAlviLor(fetchCreatePersona: FetchCreateAlviLor?): Any?
    suspend fun fetchPersonaMap(queryMap: HashMap<String, Any?>?): Any?
    suspend fun fetchPersona(personaId: String?): Any?
    suspend fun updateAlviLor(personaId: String?, putPersona: FetchUpdateAlviLor?): Any?
    suspend fun deleteAlviLor(personaId: String?): Any?
}
