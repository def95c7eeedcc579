/*
 * Declares untyped calls that take raw HashMaps and return Any, so callers must cast the results.
 */
package api

import java.util.HashMap

interface GenericRemoteSource {
  suspend fun fetchMapFirst(body: HashMap<*, *>): Any

  suspend fun fetchMapSecond(body: HashMap<*, *>): Any

  suspend fun fetchByKeyAndMap(key: String, body: HashMap<*, *>): Any
}
