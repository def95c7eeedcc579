package app.data.repository

/**
 * Every call returns Any, so callers must cast the results themselves.
 */
interface ShampooRepository {
    suspend fun fetchShampoos(params: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun updateShampoo(params: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun fetchShampooDetail(): Any
    suspend fun fetchShampooList(): Any
}
