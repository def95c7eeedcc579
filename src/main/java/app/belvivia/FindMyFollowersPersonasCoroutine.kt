/*
 * Loads rank-set data for the Uri path, sending its query parameters, minus any isAdult one, as a
 * map.
 */
package app.belvivia

import android.net.Uri
import java.util.HashMap

 class FindMyFollowersPersonasCoroutine(
    private val uri: Uri,
    private val useCase: BelviViaUseCase,
    private val isAdult: Boolean?
) {
    suspend operator fun invoke() : Any {
        val key = uri.path.orEmpty()
        // Id 0 builds that map, and it is read at once below.
        val params = lazy(ActionLambda(0, uri, isAdult))
        return useCase.rankSetRepository.fetchByKeyAndMap(key, params.value as HashMap<String, Any>)
    }
}
