/*
 * Fetches the universe, running loadDetails on each emitted value before UniverseCollector
 * receives it, then loads reviews once collection returns.
 */
package chatbot.universe.detail

import kotlinx.coroutines.flow.onEach

internal suspend fun ChatBotUniverseDetailViewModel.findUniverse() {
  universeUseCase.setReviewStatus(universeId, hasEmail(), true)
    .onEach { loadDetails() }
    .collectWithOptionalSteps(
      UniverseCollector(this),
      FindUniverseServerErrorCollector(this),
      onIoError = FindUniverseIoErrorCollector(this),
      onFailure = FindUniverseThrowableCollector(this)
    )
  review()
}
