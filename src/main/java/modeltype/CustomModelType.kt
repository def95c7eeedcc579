package modeltype

/** Which custom model a custom chat room is built from (CustomChatRoomViewModel): persona, universe or scene first; ALL when none is set. */
enum class CustomModelType {
    PERSONA,
    UNIVERSE,
    SCENE,
    ALL,
}
