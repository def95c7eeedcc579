package app.bundle2

/**
 * The shampoo gauge type that picks its icon and label (ShampooUiState.getIconRes, the chat input's
 * mic icon, in this order): the loading and error placeholders, then the server's Shampoo.type
 * (ShampooUiState.fromShampoo reads it with valueOf here and in DisplayOrderType).
 */
enum class LoadStatus {
    LOADING,
    ERROR,
    NEWBIE,
    OLDBIE
}
