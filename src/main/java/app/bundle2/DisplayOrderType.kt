package app.bundle2

/**
 * The shampoo plan state of the signed-in user: the loading and error placeholders, then the server's
 * Shampoo.type, NEWBIE or OLDBIE (Shampoo.isShowCompleteDialog). The order is the one the first commit's
 * ordinal users read (ChatBotViewModel.checkShampooShortage, the side menu and product lists: the first
 * two show nothing); LoadStatus holds the same constants in the same order.
 */
enum class DisplayOrderType {
    LOADING,
    ERROR,
    NEWBIE,
    OLDBIE
}
