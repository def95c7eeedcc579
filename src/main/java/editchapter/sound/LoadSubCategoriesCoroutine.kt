/*
 * Loads the child categories of one parent and reports them on the view model's event flow, tagged
 * with the parent id.
 */
package editchapter.sound

import com.fenterio.common.model.AudioCategory
import java.util.Locale

class LoadSubCategoriesCoroutine(
    private val viewModel: SoundEffectViewModel,
    private val parentCategoryId: String
) {
    suspend operator fun invoke() {
        // 현재 언어 감지 (예: "ko", "en" 등)
        val currentLang = Locale.getDefault().language
        // Only the success branch emits, so a failed lookup produces no CategoriesLoaded event.
        viewModel.useCase.searchAudioSubCategories(parentCategoryId, currentLang)
            .onSuccess { subList: List<AudioCategory> ->
                viewModel._uiEvents.emit(
                    SoundEffectViewModel.ViewModelEvent.CategoriesLoaded(
                        parentCategoryId,
                        subList
                    )
                )
            }
    }
}
