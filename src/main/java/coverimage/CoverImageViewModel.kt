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
}
