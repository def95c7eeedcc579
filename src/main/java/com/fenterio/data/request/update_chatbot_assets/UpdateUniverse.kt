/*
 * Wraps a universe id inside a nested universe object only.
 */
package com.fenterio.data.request.update_chatbot_assets

data class UpdateUniverse(
    val universe: Universe
) {
    data class Universe(
        val id: String
    )
}
