/*
 * Finds the first character item whose characterUuid matches the chat item's and emits
 * ShowCharacterDialog with it; no match emits nothing.
 */
package com.fenterio.read

import app.content2.ChatItem

suspend fun showCharacterDialogCoroutine(
    model: ReadViewModel,
    characterSource: ChatItem.ContentItem
) {
    val targetCharacter = model.characterItems.firstOrNull {
        it.characterUuid == characterSource.content.characterUuid
    } ?: return

    val event = ReadViewModel.Event.ShowCharacterDialog(targetCharacter)
    model.eventFlow.emit(event)
}
