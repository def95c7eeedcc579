package app.bundle2

/**
 * The shampoo plan state of the signed-in user: the two states a screen shows before and instead of
 * it, NEWBIE and OLDBIE (Shampoo.isShowCompleteDialog), and the gauge types the first commit's
 * ShampooUiState names on this enum. ShampooUiState.fromShampoo reads the server's Shampoo.type with
 * valueOf here and in LoadStatus, so a served type must be a constant of both.
 */
enum class DisplayOrderType {
    LOADING,
    ERROR,
    NEWBIE,
    OLDBIE,
    SHAMPOO,
    ACTIVE,
    SOAP,
    SPARE
}
