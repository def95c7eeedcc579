/*
 * Reloads one or both follow lists for a page index, launching each loader in the fragment's
 * lifecycleScope instead of the passed scope.
 */
package app.callbacks

import androidx.lifecycle.lifecycleScope
import com.fenterio.follow.ui.FollowFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitPageCoroutine(private val page: Int?, private val fragment: FollowFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Page 0 reloads followings, page 1 followers, anything else both
        when (page) {
            0 -> {
                // The launched job is not awaited, so invoke returns before the reload finishes.
                fragment.lifecycleScope.launch(block = FollowingsLoadCoroutine(fragment))
            }
            1 -> {
                fragment.lifecycleScope.launch(block = FollowersLoader(fragment))
            }
            else -> {
                // A null page also ends up here, so both loads run as separate coroutines in no
                // set order.
                fragment.lifecycleScope.launch(block = FollowersLoader(fragment))
                fragment.lifecycleScope.launch(block = FollowingsLoadCoroutine(fragment))
            }
        }
    }
}
