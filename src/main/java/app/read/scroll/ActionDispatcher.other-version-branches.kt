// The default branch of ActionDispatcher's kind switch (sound-effect list: apply the chosen effect), moved verbatim
// out of ActionDispatcher.kt: the live files build ActionDispatcher with kinds 0 and 2 only, and the sound-effect list
// it serves is reached by no live file.
package app.read.scroll

import androidx.lifecycle.viewModelScope
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectListFragment
import editchapter.sound.ApplyEffectCoroutine
import kotlinx.coroutines.launch

private fun applyChosenSoundEffect(target: Any) {
        when {
            else -> {
                val viewModel = (target as SoundEffectListFragment).viewModel
                viewModel.viewModelScope.launch { ApplyEffectCoroutine(viewModel)() }
            }
        }
}
