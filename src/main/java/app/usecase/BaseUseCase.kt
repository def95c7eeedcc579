package app.usecase

import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.network.RetryAfter
import com.fenterio.domain.ServerError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseUseCase {
    val gson = Gson()

    suspend fun <T> runSuspendCatching(block: suspend () -> Response<T>): Result<T> =
        runCatching {
            // A failed response throws in throwOnServerError; a successful one without a body
            // throws at body()!!, and runCatching returns either as a failure.
            block().also { throwOnServerError(it) }.body()!!
        }

    suspend fun fetchList(block: suspend () -> Response<ListResult<*>>): Result<List<*>> =
        fetchListData(block) {}

    suspend fun fetchListData(
        block: suspend () -> Response<ListResult<*>>,
        mapper: (ListResult<*>) -> Unit,
    ): Result<List<*>> =
        runCatching {
            block().also { throwOnServerError(it) }.body()!!.let {
                mapper(it)
                it.data
            }
        }

    /**
     * Like [runSuspendCatching], but a missing body is a success too (null).
     */
    suspend fun <T> runSuspendResultCatching(block: suspend () -> Response<T>): Result<T?> =
        runCatching { block().also { throwOnServerError(it) }.body() }

    /**
     * Success only means the response succeeded; the body is never read.
     */
    suspend fun executeUnit(block: suspend () -> Response<Unit>): Result<Unit> =
        runCatching { throwOnServerError(block()) }

    /**
     * Throws the parsed error body, together with the retry-after header, when the response failed;
     * an HttpException when its error body is missing or empty.
     */
    fun throwOnServerError(response: Response<*>) {
        if (!response.isSuccessful) {
            // The raw header value, possibly null, is passed to RetryAfter.newInstance unparsed.
            val retryAfter = response.headers()["retry-after"]
            val serverError =
                response.errorBody()?.charStream()
                    ?.let { gson.fromJson(it, object : TypeToken<ServerError?>() {}) }
            if (serverError != null) {
                throw ServerError.withRetryAfter(serverError, RetryAfter.newInstance(retryAfter))
            }
            throw HttpException(response)
        }
    }

    fun buildQuery(
        block: HashMap<String, Any?>.() -> Unit,
    ): HashMap<String, Any?> {
        return buildLimitQuery(null, block)
    }

    companion object {
        fun buildLimitQuery(limit: Int?, block: HashMap<String, Any?>.() -> Unit): HashMap<String, Any?> {
            return HashMap<String, Any?>().apply {
                if (limit != null) {
                    // The limit goes in first as a string, so the block can overwrite it.
                    put("limit", limit.toString())
                }
                block()
            }
        }

        fun MutableMap<String, Any?>.putOrder(vararg props: String) {
            // putOrder("name", "id") stores "name,id".
            put("order", props.asList()
                .joinToString(","))
        }

        fun MutableMap<String, Any?>.putPage(page: Int) {
            put("page", page.toString())
        }

        fun MutableMap<String, Any?>.putSelect(vararg props: String) {
            put("select", props.joinToString(","))
        }
    }
}
