package com.fenterio.chatbot

import app.chat.message.AvatarItem
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import app.extension.isTrue
import kotlinx.coroutines.delay

suspend fun fetchTriggerImagesCoroutine(viewModel: ChatBotViewModel, universeId: String?, personaId: String?, recentImageId: String? = null) {
    with(viewModel) {
        // A null or empty universeId returns with no state changed.
        if (universeId.isNullOrEmpty()) return
        val myPersona = myPersonaTitle.value
        // Fallback of a single avatar built from the user's persona cover, with displayOrder -1;
        // empty when there is no persona.
        val defaultImages = myPersona?.let {
            listOf(
                AvatarItem.ChatBotRoomAvatar(
                    id = it.id,
                    animatedUnlockUrl = it.animatedCoverImage,
                    staticUnlockUrl = it.staticCoverImage,
                    width = it.staticCoverImageWidth ?: 0,
                    height = it.staticCoverImageHeight ?: 0,
                    displayOrder = -1
                )
            )
        } ?: emptyList()

        // A null personaId queries with an empty referral code.
        val persona = personaId ?: ""
        // Only the first page of up to 100 images is requested.
        cyreRelRepository.getTriggerImages(
            referralCode = persona,
            page = 1,
            perPage = 100,
            order = "displayOrder",
            isDesc = true,
            isSelf = false
        ).onSuccess { apiResult ->
            val items = apiResult.data
            // Unlocked when nothing comes back but a pinned id is set, or any item matches the
            // pinned id. A pinned id of "0" counts only if at least one item is present.
            _isReferredUnlocked.value = (items.isEmpty() && pinnedCyreRelId != null) || items.any {
                "0" == pinnedCyreRelId || it.id == pinnedCyreRelId
            }

            val images = items.map {
                AvatarItem.ChatBotRoomAvatar(
                    id = it.id,
                    animatedUnlockUrl = it.animatedUnlockUrl,
                    staticUnlockUrl = it.staticUnlockUrl ?: "",
                    width = it.width ?: 0,
                    height = it.height ?: 0,
                    displayOrder = it.displayOrder
                )
            }.ifEmpty { defaultImages }

            _imageHub.value = images
            // On refresh the hub is updated but no move event is sent.
            if (isRefreshed.value) return@onSuccess

            // The move request is sent 20 ms after the new images are published.
            delay(20L)
            if (recentImageId != null) {
                sendEventAsync(ChatBotViewModel.Event.MoveToTriggerImages(recentImageId))
            }
        }.onFailure { error ->
            when ((error as? ServerError)?.errorCode) {
                ErrorCode.E00404_1 -> {
                    sendEvent(BaseViewModel.Event.NonExistentUser)
                }
                ErrorCode.E00404_2 -> {
                    sendEvent(BaseViewModel.Event.NonExistUser)
                }
                else -> {
                    // Other server errors reset the hub to the fallback unless keyword censorship
                    // was detected. Non-server errors leave it unchanged.
                    if (error is ServerError && !error.errorCode?.isKeywordCensorshipDetected.isTrue) {
                        _imageHub.value = defaultImages
                    }
                }
            }
        }
    }
}
