// Branch of CharacterPersonaClickHandler for another version's screen: only ScreenActionHandler.other-version-branches.kt
// (itself left out) builds CharacterPersonaClickHandler with action 1, and it calls members no file holds
// (the character introduction's refreshEventBus.post, RefreshEventBus.Event.Character). Moved verbatim out of
// CharacterPersonaClickHandler.kt. Moved ids: 1 (else).
package app.chatbot.introduction

import androidx.lifecycle.lifecycleScope
import app.event_bus.RefreshEventBus
import kotlinx.coroutines.launch

      else -> {
        // refresh is cancelled with the fragment's lifecycle. The bus event is posted at once,
        // without waiting for refresh to finish.
        fragment.lifecycleScope.launch { fragment.viewModel.refresh() }
        fragment.refreshEventBus.post(RefreshEventBus.Event.Character)
      }
