/*
 * Picks one of two scene repository calls by isBookmarked: true goes to updateScene and false to
 * updateSceneContent. Both get the same UpdateScene built from contentId, with null sent as empty.
 */
package app.chatbot.usecase

import com.fenterio.data.request.update_chatbot_assets.UpdateScene

suspend fun SceneUseCaseImpl.updateBookmarkCoroutine(
    isBookmarked: Boolean,
    contentId: String?,
): ApiResponse? =
    if (isBookmarked) sceneRepository.updateScene(UpdateScene(scene = UpdateScene.Scene(id = contentId.orEmpty()))) else
        sceneRepository.updateSceneContent(UpdateScene(scene = UpdateScene.Scene(id = contentId.orEmpty())))
