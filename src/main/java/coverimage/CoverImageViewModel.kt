package coverimage

import androidx.lifecycle.SavedStateHandle
import app.extension.getOrCreateStateFlow
import com.fenterio.common.component.BaseViewModel

// ViewModel handling cover image data
class CoverImageViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(null) {
    // State flow holding images model from saved instance state
    val savedArgs = savedStateHandle.getOrCreateStateFlow<CoverImageModel>(CoverImageModel::class.java.simpleName)

    // The screen reads the saved model as its args; close and back both leave the screen.
    val args get() = savedArgs

    fun onClickClose() = sendEvent(Event.NavigateUp)

    fun onBackPress() = sendEvent(Event.NavigateUp)
}
