package app.chatbot.callbacks2

/**
 * Input is enabled only while both flags are set.
 */
class InputEnabledContinuation : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(first: Boolean, second: Boolean): Boolean {
        // second is only evaluated when first is true.
        return first && second
    }
}
