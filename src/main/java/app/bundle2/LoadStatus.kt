package app.bundle2

/**
 * The shampoo gauge type whose ordinal picks the chat input's mic icon (0 the infinity icon, 1 the
 * black one, 2 and 3 by level, as ShampooUiState.getIconRes does for DisplayOrderType): the loading
 * and error placeholders, then the server's Shampoo.type (ShampooUiState.fromShampoo reads it with
 * valueOf here and in DisplayOrderType).
 */
enum class LoadStatus {
    LOADING,
    ERROR,
    NEWBIE,
    OLDBIE
}
