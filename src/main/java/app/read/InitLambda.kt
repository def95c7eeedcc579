/*
 * Starts the reader state, then launches four coroutines that link the read status, the auto-play
 * mode and the stored swipe settings. They run in viewModelScope rather than in the receiver
 * scope, so they outlive the caller and last as long as the view model.
 */
package app.read

import androidx.lifecycle.viewModelScope
import app.extension.isTrue
import app.read.model.AutoPlayMode
import app.read.model.ChapterReadStatus
import com.fenterio.common.model.ChapterBundle
import com.fenterio.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger

class InitLambda(
  private val viewModel: ReadViewModel,
) {
  suspend fun CoroutineScope.invoke() {
    viewModel.readerState.start()
    viewModel.viewModelScope.launch {
      // Reaching Finished forces the mode to Finished, which the collector launched below then
      // forwards to updateAutoPlay.
      viewModel.readState.collect {
        when (it) {
          ChapterReadStatus.Finished -> {
            viewModel.autoPlayMode.value = AutoPlayMode.Finished
          }

          else -> Unit
        }
      }
    }
    viewModel.viewModelScope.launch {
      val chapterBundle = viewModel.bundle
      val chapter = (chapterBundle as? ChapterBundle.Read)?.chapter
      // With no Read bundle, or no chapter, this check fails and the mode is left unchanged.
      if (chapter?.isDefaultAutoPlay.isTrue()) {
        viewModel.autoPlayMode.value = AutoPlayMode.Normal
      }
      viewModel.autoPlayMode.collect {
        AppLogger.info("change auto-play $it")
        viewModel.updateAutoPlay(it)
      }
    }
    viewModel.viewModelScope.launch {
      viewModel.isOverlayVisible.value = viewModel.readUseCase.localRepository.isFirstSwipeMode()
    }
    viewModel.viewModelScope.launch {
      viewModel.brightnessLevel.value = viewModel.readUseCase.localRepository.getSwipeSensitivity()
    }
  }
}
