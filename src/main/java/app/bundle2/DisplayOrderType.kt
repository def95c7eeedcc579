package app.bundle2

/**
 * The shampoo plan state of the signed-in user. ShampooUiState's icon and label whens name its four
 * values SHAMPOO, ACTIVE, SOAP and SPARE with no else branch; the screens and bindings name the same
 * four LOADING and ERROR (the placeholders shown before and instead of a plan) and NEWBIE and OLDBIE
 * (the server's Shampoo.type, read with valueOf; Shampoo.isShowCompleteDialog). The ordinal is the
 * position the ordinal users read (ChatBotViewModel.checkShampooShortage, the side menu and product
 * lists: the first two show nothing), the same as LoadStatus's (the chat input's icon table: 0 the
 * infinity icon, 1 the black one, 2 and 3 by level). Only ShampooUiState's whens name the four objects,
 * on a value, so this class is always loaded before them; an object loaded first would leave its
 * name below null.
 */
sealed class DisplayOrderType(@get:JvmName("ordinal") val ordinal: Int) {
    data object SHAMPOO : DisplayOrderType(0)
    data object ACTIVE : DisplayOrderType(1)
    data object SOAP : DisplayOrderType(2)
    data object SPARE : DisplayOrderType(3)

    companion object {
        @JvmField val LOADING: DisplayOrderType = SHAMPOO
        @JvmField val ERROR: DisplayOrderType = ACTIVE
        @JvmField val NEWBIE: DisplayOrderType = SOAP
        @JvmField val OLDBIE: DisplayOrderType = SPARE

        /** Like an enum's valueOf: a name that is none of the four above throws IllegalArgumentException. */
        @JvmStatic
        fun valueOf(value: String): DisplayOrderType = when (value) {
            "LOADING" -> LOADING
            "ERROR" -> ERROR
            "NEWBIE" -> NEWBIE
            "OLDBIE" -> OLDBIE
            else -> throw IllegalArgumentException("No DisplayOrderType named $value")
        }
    }
}
