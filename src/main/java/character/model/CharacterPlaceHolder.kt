package character.model

import java.io.Serializable

/**
 * Implements Serializable; all ten fields are Strings, which serialize without extra handling.
 */
data class CharacterPlaceHolder(
    val name: String,
    val introduction: String,
    val gender: String,
    val age: String,
    val job: String,
    val personality: String,
    val speakingStyle: String,
    val favorites: String,
    val otherDetails: String,
    val firstMessage: String,
) : Serializable
