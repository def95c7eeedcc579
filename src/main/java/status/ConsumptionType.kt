package status

/**
 * Why a character or scene introduction is opened: to take it into a chat, to read its
 * information, or from a search result (where a block by the user hides it).
 */
enum class ConsumptionType {
    CONSUMPTION,
    INFORMATION,
    SEARCH
}
