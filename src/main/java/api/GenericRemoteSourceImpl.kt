/*
 * Forwards each generic call to one OpenRankSetsApi method, casting the raw map to HashMap<String,
 * Any>. Callers must supply String keys and non-null values, because the unchecked cast verifies
 * neither.
 */
package api

import java.util.HashMap
import api2.OpenRankSetsApi

class GenericRemoteSourceImpl(val service: OpenRankSetsApi) : GenericRemoteSource {
  override suspend fun fetchMapFirst(body: HashMap<*, *>): Any {
    return service.fetchOpenRankSets(body as HashMap<String, Any>)
  }

  override suspend fun fetchMapSecond(body: HashMap<*, *>): Any {
    return service.fetchPublicOpenRankSets(body as HashMap<String, Any>)
  }

  override suspend fun fetchByKeyAndMap(key: String, body: HashMap<*, *>): Any {
    return service.fetchPersonaByPath(key, body as HashMap<String, Any>)
  }
}
