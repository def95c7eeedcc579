package app.chat.message

/**
 * The gender chosen for a persona or character. label is the text the server stores for it (the
 * asset form reads a persona's gender back through the same labels).
 */
enum class Gender(val label: String) {
    MALE("\ub0a8\uc790"),
    FEMALE("\uc5ec\uc790"),
    UNKNOWN("\uae30\ud0c0")
}
