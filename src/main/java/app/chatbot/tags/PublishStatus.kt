package app.chatbot.tags

/**
 * The publish choice of an asset form; its name is the status the request sends.
 */
enum class PublishStatus {
    PUBLISHED,
    UNPUBLISHED
}
