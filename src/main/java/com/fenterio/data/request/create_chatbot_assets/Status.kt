package com.fenterio.data.request.create_chatbot_assets

import java.io.Serializable

/**
 * The publication status sent with a created or updated asset, e.g. Status("PUBLISHED").
 */
data class Status(
    val code: String
) : Serializable
