/*
 * Performs one auto-play step: on the IO dispatcher it waits for the mode's delay, skipping the
 * wait when there is none, then taps the reader once. Afterwards it clears autoPlayJob and hands
 * control back to updateAutoPlay with the same mode.
 */
package app.read

import app.read.model.AutoPlayMode
import com.fenterio.common.logging.AppLogger
import com.fenterio.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RunAutoPlayLambda(
  private val viewModel: ReadViewModel,
  private val mode: AutoPlayMode,
) {
  suspend fun CoroutineScope.invoke() {
    AppLogger.debug("start-auto-play ${He.V_2.f(this)}")
    val delay = mode.delayMillis()
    withContext(Dispatchers.IO) {
      if (delay != null) {
        delay(delay)
      }
      AppLogger.error("tapped!!")
      viewModel.readerState.onTap()
    }
    AppLogger.error("tapped delay::${mode.delayMillis()} ${He.V_2.f(this)}")
    AppLogger.debug("done-auto-play ${He.V_2.f(this)}")
    viewModel.autoPlayJob = null
    viewModel.updateAutoPlay(mode)
  }
}
