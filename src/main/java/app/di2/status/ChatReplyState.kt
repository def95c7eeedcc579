package app.di2.status

/**
 * What a review (and its replies) is written on.
 */
enum class ChatReplyState {
    PERSONA,
    UNIVERSE,
    SCENE
}
