package api

import api2.PushApi
import java.util.HashMap

interface SettingsRemoteSource {
  suspend fun fetchSortedList(limit: Int, order: String): Any

  suspend fun fetchByKey(key: String): Any

  suspend fun postWithParams(id: String, body: HashMap<*, *>): Any

  suspend fun updateAdAgreement(
      key: String,
      isAdAgreement: Boolean?,
      isNightAdAgreement: Boolean?,
      params: HashMap<String, Any>
  ): Any

  class Impl(val service: PushApi) : SettingsRemoteSource {
    override suspend fun fetchSortedList(limit: Int, order: String): Any {
      // limit is sent as an Int here, not as text.
      val body = hashMapOf<String, Any?>("limit" to limit, "order" to order)
      return service.fetchSystemPushConfigurations(body)
    }

    override suspend fun fetchByKey(key: String): Any {
      return service.fetchPushOption(key)
    }

    override suspend fun postWithParams(id: String, body: HashMap<*, *>): Any {
      return service.updatePushOption(id, body as HashMap<String, Any?>)
    }

    /**
     * Writes into the caller's params map, so the added keys remain there after the call. A null
     * flag leaves any existing entry for that key untouched.
     */
    override suspend fun updateAdAgreement(
        key: String,
        isAdAgreement: Boolean?,
        isNightAdAgreement: Boolean?,
        params: HashMap<String, Any>
    ): Any {
      isAdAgreement?.let { params["isAdAgreement"] = it }
      isNightAdAgreement?.let { params["isNightAdAgreement"] = it }
      return service.updatePushOption(key, params as HashMap<String, Any?>)
    }
  }
}
