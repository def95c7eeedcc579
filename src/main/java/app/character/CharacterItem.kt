package app.character

import com.fenterio.common.model.Avatar
import com.fenterio.common.model.DisplayPosition
import java.io.Serializable

data class CharacterItem(
    val id: String,
    val uuid: String,
    val name: String,
    val displayPosition: DisplayPosition,
    val status: String?,
    val avatars: List<Avatar>,
    val createdAt: String,
    val updatedAt: String?
) : Serializable{
    fun getAvatarPath(): String? {
        // Null when the list has no first avatar, or when that avatar has no image or no path.
        return avatars.firstOrNull()?.image?.path
    }

    fun getTrimmedName(): String {
        return name.trimStart().trimEnd()
    }
}
