/*
 * Sends the edited universe fields from the view model's flows to the use case's updateUniverse
 * request and turns the result into UniverseEvents. It returns silently unless the id, name and
 * cover images are all non-null. While savingFlow is true, it sends only the toast event and makes
 * no request.
 */
package com.fenterio.chatbot.assets.update_assets.universe

import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent
import java.util.Locale

internal suspend fun UpdateUniverseViewModel.updateUniverse() {
    val universeId = this.universeId ?: return
    val name = nameFlow.value ?: return
    val coverImages = coverImageFlow.value ?: return

    if (savingFlow.value) {
        sendEvent(UniverseEvent.ShowWorldBooksValidationToast)
        return
    }
    withProgressFlowDefaults {
        // Relationship text "a\n \nb" is sent as ["a", "b"], because blank lines are dropped; a
        // null field becomes an empty list.
        useCase.updateUniverse(
            universeId = universeId,
            name = name,
            introduction = introductionFlow.value,
            relationship = relationshipFlow.value?.split("\n")?.filter { it.trim().isNotEmpty() } ?: emptyList(),
            privateRelationship = privateRelationshipFlow.value?.split("\n")?.filter { it.trim().isNotEmpty() } ?: emptyList(),
            otherDetails = otherDetailsFlow.value,
            privateOtherDetails = privateOtherDetailsFlow.value,
            coverImage = coverImages,
            tags = tagsFlow.value,
            // The status is only sent while the universe is not blocked
            statue = universeFlow.value?.status?.takeUnless { it.isBlocked() }?.let { statusFlow.value },
            worldBooks = worldBooksFlow.value?.takeIf {
                // A world book is sent only if it has a title or content: a title of "" with null
                // content sends an empty list, and a title of "A" sends a one-element list.
                !it.title.isNullOrEmpty() || !it.content.isNullOrEmpty()
            }?.let { listOf(it) } ?: emptyList(),
            audience = "USER".lowercase(Locale.ROOT),
            automaticTranslation = false
        )
    }.collectWithOptionalLambdas(
        onNext = { sendEvent(UniverseEvent.EmptyEvent()) },
        onErrorMessages = { sendEvent(UniverseEvent.ValidateAllInputs) },
        onFailure = { sendEvent(UniverseEvent.FailUpdate) },
    )
}
