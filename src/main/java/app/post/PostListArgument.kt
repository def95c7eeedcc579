/*
 * Serializable navigation argument pairing an optional user id with the post entry view type.
 * Equality, hashing and the string form are written out by hand over both fields.
 */
package app.post

import java.io.Serializable

class PostListArgument(
    val userId: String?,
    private val postEnterViewType: PostEnterViewType
) : Serializable {

    fun getPostEnterViewType(): PostEnterViewType = postEnterViewType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostListArgument) return false

        if (userId != other.userId) return false
        if (postEnterViewType != other.postEnterViewType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null userId hashes as 0, so the result is then 31 * 0 + postEnterViewType.hashCode().
        var result = userId?.hashCode() ?: 0
        result = 31 * result + postEnterViewType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostListArgument(userId=$userId, postEnterViewType=$postEnterViewType)"
    }

}
