/*
 * Reply flow use case on ReplyBase, holding a sound-effects use case.
 */
package app.reply

import app.data.repository.GetSoundEffectsUseCase

class ReplyViewModel(private val replyRepository: GetSoundEffectsUseCase): ReplyBase()
