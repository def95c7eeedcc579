package app.read

import app.read.model.AutoPlayMode
import app.read.model.ChapterReadStatus
import com.fenterio.read.ReadViewModel

class AutoPlayVisibleLambda(
  private val viewModel: ReadViewModel,
) {
  // Hidden once the chapter is finished or auto-play is off; Normal keeps the given visibility.
  suspend fun invoke(
    visible: Boolean,
    autoPlayMode: AutoPlayMode,
  ): Boolean =
    if (!(viewModel.readState.value == ChapterReadStatus.Finished || autoPlayMode == AutoPlayMode.Off)) {
      // Any mode other than Normal shows the control whatever visible was passed.
      when (autoPlayMode) {
        AutoPlayMode.Normal -> {
          visible
        }

        else -> {
          true
        }
      }
    } else {
      false
    }
}
