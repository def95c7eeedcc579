/*
 * Logs which source asked to hold auto-play, then cancels the view model's auto-play job if it is
 * still active.
 */
package app.read

import app.extension.isTrue
import com.fenterio.common.logging.AppLogger
import com.fenterio.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope

class HoldAutoPlayLambda(
  private val viewModel: ReadViewModel,
  private val source: String,
) {
  suspend operator fun CoroutineScope.invoke() {
    AppLogger.error("hold-auto-play $source")
    if (viewModel.autoPlayJob?.isActive.isTrue()) {
      viewModel.autoPlayJob?.cancel()
    }
  }
}
