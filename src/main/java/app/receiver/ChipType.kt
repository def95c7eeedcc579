package app.receiver

/** The campaign filter chips of the nstation ad list (ChipButtons), ENTIRE showing every campaign. */
enum class ChipType {
    ENTIRE,
    VISIT,
    JOIN,
    QUICK_JOIN,
    SUBSCRIBE_SNS,
}
