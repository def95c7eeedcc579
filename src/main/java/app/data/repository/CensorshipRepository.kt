/*
 * Contract for censorship keywords: one call fetches them over the network, and the other returns
 * a stored copy, which may be null.
 */
package app.data.repository

import com.fenterio.core.model.common.CensorshipKeyword
import retrofit2.Response

interface CensorshipRepository {
    suspend fun findCensorshipKeywords(): Response<CensorshipKeyword>
    suspend fun getCachedCensorshipKeywords(): CensorshipKeyword?
}
