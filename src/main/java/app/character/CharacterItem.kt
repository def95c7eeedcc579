package app.character

import Fe.t_2
import ad.u_2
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
        // Null when u_2.d0 gives no avatar, or when that avatar has no image or no path.
        return u_2.d0(avatars)?.image?.path
    }

    fun getTrimmedName(): String {
        return t_2.g0(t_2.h0(name).toString()).toString()
    }
}
