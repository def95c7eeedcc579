package app.chatbot.tags

/**
 * The three kinds of chatbot asset: a character, a universe and a scene.
 */
enum class AssetsType {
    CHARACTER,
    UNIVERSE,
    SCENE
}
