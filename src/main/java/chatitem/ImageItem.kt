package chatitem

/**
 * An image of the chat room's side bar. [CyreRel] is a trigger image the chat has unlocked:
 * its animated and still pictures, its size and its place in the persona's list.
 */
sealed class ImageItem {
    abstract val id: String?

    data class CyreRel(
        override val id: String?,
        val animatedUrl: String,
        val staticUrl: String,
        val width: Int,
        val height: Int,
        val displayOrder: Int?,
    ) : ImageItem()
}
