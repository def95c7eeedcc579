package app.my.library.model

/** The purchased-titles list's state types. */
object MyPurchasedState {
    /** The orders the purchased list can be sorted in: last purchase, last update, title A-Z. */
    enum class PurchasedSortBy {
        Purchased,
        Update,
        A_Z,
    }
}
