/*
 * Wraps a scene id inside a nested scene object only.
 */
package com.fenterio.data.request.update_chatbot_assets

data class UpdateScene(
    val scene: Scene
) {
    data class Scene(
        val id: String
    )
}
