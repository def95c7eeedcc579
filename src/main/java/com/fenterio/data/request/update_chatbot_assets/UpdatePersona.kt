/*
 * Wraps a persona id inside a nested persona object only.
 */
package com.fenterio.data.request.update_chatbot_assets

data class UpdatePersona(
    val persona: Persona
) {
    data class Persona(
        val id: String
    )
}
