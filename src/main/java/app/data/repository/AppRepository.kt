/*
 * Contract for one suspend call that returns app configuration as Any.
 */
package app.data.repository

interface AppRepository {
    suspend fun getAppConfig(params: HashMap<String, @JvmSuppressWildcards Any>): Any
}
