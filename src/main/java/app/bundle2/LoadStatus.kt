package app.bundle2

/**
 * The shampoo gauge type that picks its icon and label (ShampooUiState.getIconRes, the chat input's
 * mic icon, in this order), plus the loading and error placeholders, which carry no gauge level.
 */
enum class LoadStatus {
    SHAMPOO,
    ACTIVE,
    SOAP,
    SPARE,
    LOADING,
    ERROR
}
