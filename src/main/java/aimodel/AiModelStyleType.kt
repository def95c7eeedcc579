package aimodel

/**
 * The two kinds of AI model a chat room picks from: the signature models and the general ones.
 */
enum class AiModelStyleType {
    SIGNATURE,
    GENERAL,
}
