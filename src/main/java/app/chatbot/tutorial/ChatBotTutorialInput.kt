/*
 * Carries one Boolean flag; Serializable lets it travel through Java serialization.
 */
package app.chatbot.tutorial

import java.io.Serializable

data class ChatBotTutorialInput(
    val isOfferWelcomeProduct: Boolean
): Serializable
