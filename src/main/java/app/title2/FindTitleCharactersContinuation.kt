/*
 * Rethrows any loadCharacters failure instead of returning it; wraps success otherwise.
 */
package app.title2

import app.character.CharacterItem

internal suspend fun TitleViewModel.findTitleCharacters(): Result<List<CharacterItem>> =
    Result.success(loadCharacters().getOrThrow())
