package app.post

/**
 * Whose posts a post list opens on: another user's (as a reader) or the signed-in user's own.
 */
enum class PostEnterViewType {
    CONSUMER,
    MY,
}
