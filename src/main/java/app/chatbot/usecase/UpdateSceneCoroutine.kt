/*
 * Packs the scene edit fields into a FetchUpdateScene and sends it through updateSceneAssets,
 * passing nulls through unchanged.
 */
package app.chatbot.usecase

import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.data.request.update_chatbot_assets.FetchUpdateScene

/**
 * Arguments reach FetchUpdateScene by position in the order shown, so reordering parameters here
 * or in its constructor shifts values between fields. coverGallery is not part of that payload and
 * goes as sceneId.
 */
suspend fun SceneUseCaseImpl.updateSceneCoroutine(
    userId: String?,
    newTitle: String?,
    newSubtitle: String?,
    newCreator: String?,
    displayName: String?,
    maxLength: List<CoverImage>?,
    newLength: String?,
    newTags: List<Tag>?,
    versionInfo: Status?,
    nameVisible: Boolean,
    coverGallery: String?,
): ApiResponse = sceneRepository.updateSceneAssets(
    sceneId = coverGallery,
    fetchUpdateScene = FetchUpdateScene(
        userId,
        newTitle,
        newSubtitle,
        newCreator,
        displayName,
        maxLength,
        newLength,
        newTags,
        versionInfo,
        nameVisible
    )
)
