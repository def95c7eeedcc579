/*
 * Holds refill timer text and a percentage as display strings.
 */
package app.chatbot.model2

data class ShampooTimerState(
    val nextRefillTime: String,
    val fullRefillTime: String,
    val percentage: String,
) {
    /**
     * The no-argument form starts both times at "00:00:00" and the percentage at "0".
     */
    constructor() : this(
        nextRefillTime = "00:00:00",
        fullRefillTime = "00:00:00",
        percentage = "0",
    )

    /**
     * The printed name is ShampooTimerUiState.
     */
    override fun toString(): String =
        "ShampooTimerUiState(nextRefillTime=$nextRefillTime, fullRefillTime=$fullRefillTime, percentage=$percentage)"

    companion object {
        fun of(
            nextRefillTime: String,
            fullRefillTime: String,
            percentage: String,
        ): ShampooTimerState {
            return ShampooTimerState(nextRefillTime, fullRefillTime, percentage)
        }
    }
}
