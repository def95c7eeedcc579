/*
 * Persists first swipe mode through swipeSettings; isOverlayVisible, read once by InitLambda, is
 * not updated here.
 */
package app.read

import com.fenterio.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope

class SetIsFirstSwipeModeLambda(
  private val viewModel: ReadViewModel,
) {
  suspend fun CoroutineScope.invoke() {
    viewModel.readUseCase.swipeSettings.setFirstSwipeMode()
  }
}
