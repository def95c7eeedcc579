package com.fenterio.data.request.create_chatbot_assets

import java.io.Serializable

/**
 * A tag sent with a created or updated asset, by name.
 */
data class Tag(
    val name: String
) : Serializable
