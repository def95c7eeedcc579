package app.remote

import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.user_persona.FetchCreateAlviLor
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor

import java.util.HashMap

import app.api2.AlviLorApi

import retrofit2.Retrofit

/**
 * Only the base Retrofit is used, because persona calls have no search instance.
 */
class AlviLorRemoteSourceImpl(
    @BaseRetrofit
    createService: Retrofit,
): AlviLorRemoteSource {
    private val api = createService.create(AlviLorApi::class.java)
    /**
     * The map is passed unchanged as the queries of getMyUserPersonas.
     */
    override suspend fun fetchUserPersonas(fetchUniverses: HashMap<String, String>): BaseResponse<AlviLor> {
        return api.getMyUserPersonas(
            queries = fetchUniverses
        )
    }

    override suspend fun fetchAlviLor(personaId: String): RemoteAlviLor {
        return api.getAlviLor(
            alviLorId = personaId
        )
    }

    override suspend fun createAlviLor(insertChatBot: FetchCreateAlviLor): RemoteAlviLor {
        return api.createAlviLor(insertChatBot)
    }

    override suspend fun updateAlviLor(
        personaId: String,
        fetchUpdateAlviLor: FetchUpdateAlviLor
    ): RemoteAlviLor {
        // The body is passed positionally after the persona id.
        return api.updateAlviLor(
            alviLorId = personaId,
            fetchUpdateAlviLor
        )
    }

    /**
     * The delete call still returns a RemoteAlviLor parsed from the response.
     */
    override suspend fun deleteAlviLor(personaId: String): RemoteAlviLor {
        return api.deleteAlviLor(
            alviLorId = personaId
        )
    }
}
