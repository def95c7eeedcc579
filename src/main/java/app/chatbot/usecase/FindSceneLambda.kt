/*
 * Wraps one scene lookup: invoking it suspends on sceneRepository.fetchScene with the captured
 * isDefault and sceneId, returning the result as Any.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchScene

/**
 * call the suspend function
 * */
internal class FindSceneLambda(
    private val sceneUseCase: SceneUseCaseImpl,
    private val isDefault: Boolean,
    private val sceneId: String,
    private val isVisible: Boolean
) {
    internal suspend operator fun invoke(): Any {
        // isVisible reaches the query map only as the string "true" or "false".
        return sceneUseCase.sceneRepository.fetchScene(
            FetchScene(
                isDefault = isDefault,
                sceneId = sceneId,
                query = hashMapOf("isVisible" to isVisible.toString())
            )
        )
    }
}
