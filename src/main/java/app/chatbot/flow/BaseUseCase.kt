package app.chatbot.flow

import com.fenterio.core.model.common.ListResult
import com.fenterio.domain.ServerError
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseUseCase : KoinComponent {
    /**
     * Resolved from Koin only when an error body is first parsed.
     */
    private val gson by lazy { get<Gson>() }

    companion object {
        /**
         * @param limit the max numble of items each call to fetch to server
         */
        fun queryWithLimit(
            limit: Int?,
            block: (queries: HashMap<String, Any>) -> Unit
        ): HashMap<String, Any> {
            val map = HashMap<String, Any>()
            if (limit != null) map.put(
                key = "limit",
                value = limit.toString()
            )
            // Runs after "limit" is set, so block can overwrite it.
            block(map)
            return map
        }

        /**
         *
         * @param block fills the query map
         */
        fun BaseUseCase.query(block: (queries: HashMap<String, Any>) -> Unit): HashMap<String, Any> {
            return queryWithLimit(null, block)
        }


        fun HashMap<String, in Any>.putLanguageCode(languageCode: String) {
            this.put(
                key = "languageCode",
                value = languageCode
            )
        }


        /**
         * Joins with commas, e.g. ("name", "date") gives "name,date".
         */
        fun HashMap<String, in Any>.putOrder(vararg order: String) {
            put(
                key = "order",
                value = order.asIterable().joinToString(",")
            )
        }


        fun HashMap<String, in Any>.putLimit(limit: Int) {
            put(
                key = "limit",
                value = limit.toString()
            )
        }


        fun HashMap<String, in Any>.putPage(pageNumber: Int) {
            put(
                key = "page",
                value = pageNumber.toString()
            )
        }
    }

    suspend fun <T> call(block: suspend () -> Response<T>): Result<T> = callResult(block)

    suspend fun <T> callResult(block: suspend () -> Response<T>): Result<T> = try {
        val response = block()
        checkResponse(response)

        // A null body, as with a 204, raises NullPointerException here and is returned as a
        // failure.
        Result.success(response.body()!!)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Never calls checkResponse, so a non-2xx response is success(false). Only an exception from
     * block gives a failure.
     */
    suspend fun callSuccess(block: suspend () -> Response<*>): Result<Boolean> = try {
        val response = block()
        Result.success(response.raw().isSuccessful)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * @param callback receives the whole list result before its data is returned
     */
    suspend fun <V : ListResult<T>, T> callMany(
        block: suspend () -> Response<V>,
        callback: (V) -> Unit,
    ) = try {
        val response = block()
        checkResponse(response); val result = response.body()!!
        // Runs before the data is returned; if it throws, the whole call becomes a failure.
        callback(result)
        Result.success(result.data)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * For UseCase NOT has callback and return data
     */
    suspend fun <V : ListResult<T>, T> callMany(block: suspend () -> Response<V>) = callMany<V, T>(block) {}


    /**
     * Any HTTP code, including errors, is returned as success. Only an exception from block gives
     * a failure.
     */
    suspend fun callStatueCode(block: suspend () -> Response<*>): Result<Int> {
        return try {
            val response = block()
            Result.success(response.raw().code)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }


    /**
     * Ignores the body, so an empty successful response still succeeds.
     */
    suspend fun callUnit(block: suspend () -> Response<*>): Result<Unit> = try {
        val response = block()
        checkResponse(response)
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Throws for a non-2xx response: the ServerError its error body parses to, or an HttpException
     * when the error body is missing or empty. A 2xx response returns normally.
     */
    fun checkResponse(response: Response<*>) {
        if (!response.raw().isSuccessful)
            response.errorBody()
                .let { if (it != null) gson.fromJson(it.string(), ServerError::class.java) else null }
                ?.let { throw  it }
                ?: throw HttpException(response)
    }
}
