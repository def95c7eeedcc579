/*
 * Holds the remaining time as a nullable display string.
 */
package app.chatbot.model2

data class SuperShampooTimerState(
    val remainTime: String?,
) {
    /**
     * The no-argument form starts at "00:00:00:00".
     */
    constructor() : this(
        remainTime = "00:00:00:00",
    )

    override fun toString(): String = "SuperShampooTimerUiState(superShampooRemainTime=$remainTime)"
}
