package app.chat.message

/**
 * The gender chosen for a persona or character.
 */
enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN
}
