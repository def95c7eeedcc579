/*
 * Implements the persona calls by building one Retrofit service from the base client and
 * forwarding each argument to the matching endpoint. Every method returns the Retrofit Response as
 * received, so checking the status code and reading the body are left to the caller.
 */
package app.remote

import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.user_persona.FetchCreateAlviLor
import com.fenterio.data.request.user_persona.FetchUpdateAlviLor

import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.AlviLorResult
import com.fenterio.core.model.common.MyAlviLorListResult
import retrofit2.Response
import java.util.HashMap

import app.api2.AlviLorApi

import retrofit2.Retrofit

class AlviLorRemoteSourceImpl(
    @BaseRetrofit
    createService: Retrofit,
): AlviLorRemoteSource {
    /**
     * Built once when the object is constructed and shared by all five methods.
     */
    private val api = createService.create(AlviLorApi::class.java)
    override suspend fun fetchUserPersonas(fetchUniverses: HashMap<String, String>): Response<MyAlviLorListResult> {
        return api.getMyUserPersonas(
            queries = fetchUniverses
        )
    }

    override suspend fun fetchAlviLor(personaId: String): Response<AlviLor> {
        return api.getAlviLor(
            alviLorId = personaId
        )
    }

    override suspend fun createAlviLor(insertChatBot: FetchCreateAlviLor): Response<AlviLorResult> {
        return api.createAlviLor(insertChatBot)
    }

    override suspend fun updateAlviLor(
        personaId: String,
        fetchUpdateAlviLor: FetchUpdateAlviLor
    ): Response<AlviLorResult> {
        // The body follows a named id positionally, which Kotlin accepts only when alviLorId is
        // the endpoint's first parameter.
        return api.updateAlviLor(
            alviLorId = personaId,
            fetchUpdateAlviLor
        )
    }

    /**
     * The delete call returns no body; only the status tells the outcome.
     */
    override suspend fun deleteAlviLor(personaId: String): Response<Unit> {
        return api.deleteAlviLor(
            alviLorId = personaId
        )
    }
}
