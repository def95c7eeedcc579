package status

/**
 * Where an introduction screen was opened from: a chat in progress, an information link, or a
 * search result.
 */
enum class ConsumptionType {
    CONSUMPTION,
    INFORMATION,
    SEARCH,
}
