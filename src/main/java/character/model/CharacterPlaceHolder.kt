/*
 * Holds the text of one example character persona, field by field, and loads the list of such
 * examples from a bundled JSON asset through readPlaceHolders.
 */
package character.model

import android.content.Context
import app.placeholder.readPlaceHolders
import java.io.Serializable

/**
 * Every field is a non-null String, and the class implements java.io.Serializable so instances can
 * go through Java object serialization.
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
) : Serializable {
    companion object {
        /** The example characters the persona forms show as hints (assets/placeholders/characters.json). */
        fun defaults(context: Context): List<CharacterPlaceHolder> =
            readPlaceHolders(context, "placeholders/characters.json", Array<CharacterPlaceHolder>::class.java)
    }
}
