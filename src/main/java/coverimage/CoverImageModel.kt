/*
 * Serializable value holding a cover image URL and an optional width and height. Two instances are
 * equal when all three fields match.
 */
package coverimage

import java.io.Serializable

// Class holding cover image data
class CoverImageModel(
    val width: Int?,
    val height: Int?,
    val url: String
) : Serializable {

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is CoverImageModel) {
            return false
        }

        // Compares url first, then width, then height. A null size equals only another null.
        if (url != other.url) {
            return false
        } else if (width != other.width) {
            return false
        } else if (height != other.height) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Null sizes add 0, which stays consistent with equals. For example, width null and height
        // 5 gives 31*(31*url.hashCode()+0)+5.
        var result = url.hashCode()
        result = 31 * result + (width?.hashCode() ?: 0)
        return 31 * result + (height?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CoverImageModel(url=$url, width=$width, height=$height)"
    }
}
