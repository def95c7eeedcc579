package app.bundle2

/**
 * The shampoo plan state of the signed-in user: the server's Shampoo.type (NEWBIE, OLDBIE) plus the
 * two states a screen shows before and instead of it.
 */
enum class DisplayOrderType {
    LOADING,
    ERROR,
    NEWBIE,
    OLDBIE
}
