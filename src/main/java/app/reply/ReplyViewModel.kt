package app.reply

import repository.GetSoundEffectsUseCase

/**
 * Holds the sound effects use case as its only dependency.
 */
class ReplyViewModel(private val replyRepository: GetSoundEffectsUseCase): ReplyBase()
