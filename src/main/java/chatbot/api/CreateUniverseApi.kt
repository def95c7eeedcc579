/*
 * Suspend contract that submits a FetchCreateUniverse; its result is typed only as Any.
 */
package chatbot.api

import com.fenterio.data.request.create_chatbot_assets.FetchCreateUniverse

interface CreateUniverseApi {
    suspend fun createUniverse(fetchCreateUniverse: FetchCreateUniverse): Any
}
