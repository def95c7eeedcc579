/*
 * Wraps a single required id string in an immutable data class.
 */
package com.fenterio.data.request.create_chatbot_assets

data class CreatePersona(
    val id: String
)
