package app.chatbot.scene

import androidx.lifecycle.viewModelScope
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import kotlinx.coroutines.launch

/**
 * Replaces the cover images of the scene with a copy of the given list.
 */
fun CreateSceneViewModel.updateCoverImage(coverImages: List<CoverImage>?) {
    viewModelScope.launch {
        // toList copies the list, so later changes to the caller's list do not reach the flow;
        // null clears the images.
        coverImagesInput.value = coverImages?.toList()
    }
}
