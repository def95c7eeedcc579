/*
 * Pushes the apply event onto the shared view model's event flow.
 */
package editchapter.sound

class ApplyEffectCoroutine(
    private val viewModel: SoundEffectViewModel
) {
    suspend operator fun invoke() {
        viewModel._uiEvents.emit(SoundEffectViewModel.ViewModelEvent.ApplyEvent)
    }
}
