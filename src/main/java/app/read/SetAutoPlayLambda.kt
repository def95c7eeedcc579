/*
 * Stores the given mode in autoPlayMode, which InitLambda collects and forwards to updateAutoPlay.
 */
package app.read

import app.read.model.AutoPlayMode
import com.fenterio.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope

class SetAutoPlayLambda(
  private val viewModel: ReadViewModel,
  private val mode: AutoPlayMode,
) {
  suspend fun CoroutineScope.invoke() {
    viewModel.autoPlayMode.value = mode
  }
}
