/*
 * Reads and updates push options through PushApi. Impl either builds a small map or forwards the
 * caller's map. updateAdAgreement adds optional consent flags to a map the caller supplies, then
 * sends it through the same update call that postWithParams uses.
 */
package api

import com.fenterio.common.model.PushOption
import com.fenterio.common.model.SystemPushConfigurations
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response

import api2.PushApi
import java.util.HashMap

interface SettingsRemoteSource {
  suspend fun fetchSortedList(limit: Int, order: String): Response<ApiResult<SystemPushConfigurations>>

  suspend fun fetchByKey(key: String): Response<PushOption>

  suspend fun postWithParams(id: String, body: HashMap<*, *>): Response<PushOption>

  suspend fun updateAdAgreement(
      key: String,
      isAdAgreement: Boolean?,
      isNightAdAgreement: Boolean?,
      params: HashMap<String, Any?>
  ): Response<PushOption>

  class Impl(val service: PushApi) : SettingsRemoteSource {
    override suspend fun fetchSortedList(limit: Int, order: String): Response<ApiResult<SystemPushConfigurations>> {
      // limit is stored as an Int, not a string, and both entries are sent as given.
      val body = hashMapOf<String, Any?>("limit" to limit, "order" to order)
      return service.fetchSystemPushConfigurations(body)
    }

    override suspend fun fetchByKey(key: String): Response<PushOption> {
      return service.fetchPushOption(key)
    }

    override suspend fun postWithParams(id: String, body: HashMap<*, *>): Response<PushOption> {
      // Sends the caller's map unchanged, apart from an unchecked cast, to the push-option update
      // for id.
      return service.updatePushOption(id, body as HashMap<String, Any?>)
    }

    override suspend fun updateAdAgreement(
        key: String,
        isAdAgreement: Boolean?,
        isNightAdAgreement: Boolean?,
        params: HashMap<String, Any?>
    ): Response<PushOption> {
      // This writes into the caller's own params map, so the flags remain in it after the call. A
      // null flag adds nothing and leaves any existing entry in place. For example, (true, null)
      // adds only isAdAgreement=true.
      isAdAgreement?.let { params["isAdAgreement"] = it }
      isNightAdAgreement?.let { params["isNightAdAgreement"] = it }
      return service.updatePushOption(key, params as HashMap<String, Any?>)
    }
  }
}
