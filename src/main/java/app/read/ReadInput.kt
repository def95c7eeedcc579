/*
 * Serializable so that ReadContract can measure it with ObjectOutputStream; a non-serializable
 * property value makes writeObject throw NotSerializableException.
 */
package app.read

import app.character.CharacterItem
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.ChapterBundle
import com.fenterio.common.model.SalesConfiguration
import java.io.Serializable

data class ReadInput(
    val chapterBundle: ChapterBundle,
    val chapters: List<Chapter>,
    val salesConfiguration: SalesConfiguration?,
    val characterItems: List<CharacterItem>?
) : Serializable
