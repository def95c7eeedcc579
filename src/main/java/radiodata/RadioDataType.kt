package radiodata

/**
 * What a radio picker chooses; the chat room's reference AI model is the one kind the code names.
 */
enum class RadioDataType {
    REF_AI_MODELS,
}
