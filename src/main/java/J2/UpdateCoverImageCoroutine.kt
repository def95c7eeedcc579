/*
 * Replaces the view model's cover images state with a new copy of the given list, or with null.
 */
package J2

import com.fenterio.data.request.create_chatbot_assets.CoverImage

class UpdateCoverImageCoroutine(
    private val viewModel: CreatePersonaViewModel,
    private val coverImages: List<CoverImage>?
) {
    fun run() {
        val copiedCoverImages = coverImages?.toList()
        viewModel.coverImagesMutableState.value = copiedCoverImages
    }
}
