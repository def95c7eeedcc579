package app.remote

import com.fenterio.data.request.user_persona.FetchCreateAlviLor
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor

import java.util.HashMap

/**
 * User persona calls. Every member except fetchUserPersonas returns the single persona sent back
 * by the server, including the delete call.
 */
interface AlviLorRemoteSource {
    suspend fun fetchUserPersonas(fetchUniverses: HashMap<String, String>): BaseResponse<AlviLor>

    suspend fun fetchAlviLor(personaId: String): RemoteAlviLor

    suspend fun createAlviLor(insertChatBot: FetchCreateAlviLor): RemoteAlviLor

    suspend fun updateAlviLor(
        personaId: String,
        fetchUpdateAlviLor: FetchUpdateAlviLor
    ): RemoteAlviLor
    suspend fun deleteAlviLor(personaId: String): RemoteAlviLor

}
