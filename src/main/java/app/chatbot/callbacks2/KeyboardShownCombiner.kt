/*
 * Reports only a change from false to true between two boolean states.
 */
package app.chatbot.callbacks2

internal class KeyboardShownCombiner {
    /**
     * (false, true) gives true; (true, true), (true, false) and (false, false) give false.
     */
    suspend operator fun invoke(prevShown: Boolean, newShown: Boolean): Boolean =
        !prevShown && newShown
}
