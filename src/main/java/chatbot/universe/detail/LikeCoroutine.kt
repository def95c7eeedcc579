/*
 * Runs getScenes for this universe and hands its outcome to the four Like collectors.
 */
package chatbot.universe.detail

internal suspend fun ChatBotUniverseDetailViewModel.like() {
  universeUseCase.getScenes(universeId)
    .collectWithOptionalSteps(
      LikeSuccessCollector(this),
      LikeServerErrorCollector(this),
      onIoError = LikeIoErrorCollector(this),
      onFailure = LikeThrowableCollector(this)
    )
}
