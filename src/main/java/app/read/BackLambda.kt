/*
 * Calls stepBack on the reader state only while the read status is Back or a touch is active;
 * otherwise it returns doing nothing.
 */
package app.read

import com.fenterio.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope
import app.read.model.ChapterReadStatus

class BackLambda(
  private val viewModel: ReadViewModel,
) {
  suspend fun CoroutineScope.invoke() {
    val mapState =
      if (viewModel.readState.value == ChapterReadStatus.Back || viewModel.isTouchActive) {
        viewModel.readerState.stepBack()
      } else {
        return
      }
    return mapState
  }
}
