package app.censorship

import androidx.lifecycle.LifecycleCoroutineScope
import app.censorship.CensorshipCategory
import app.usecase.CensorshipUseCase
import com.fenterio.core.model.common.CensorshipObject
import kotlinx.coroutines.launch

/**
 * Common contract for censorship-aware components.
 *
 * Provides a unified API for censorship detection and listener management.
 * Implemented by base classes like [CensorshipEditTextBase] to ensure consistent
 * behavior and public API surface.
 */
interface CensorshipComponent {

    /**
     * Current text of the component.
     */
    val text: String?

    /**
     * CoroutineScope tied to the component's lifecycle.
     * Used for launching censorship detection jobs.
     */
    val scope: LifecycleCoroutineScope?

    /**
     * Use case that detects censored words.
     */
    val censorshipUseCase: CensorshipUseCase

    /**
     * Holds the component's tag and listeners.
     */
    val listenerManager: CensorshipListenerManager

    /**
     * Gets the current check listener (for testing or monitoring purposes).
     *
     * @return The currently registered check listener, or null if none is registered
     */
    fun getCensorshipCheckListener(): ((CensorshipObject) -> Unit)?

    /**
     * Gets the current detection listener (for testing or monitoring purposes).
     *
     * @return The currently registered detection listener, or null if none is registered
     */
    fun getCensorshipDetectedListener(): ((CensorshipObject) -> Unit)?

    /**
     * Registers a listener that receives the results of check-only operations.
     * This includes both pass and fail cases.
     *
     * @param listener Callback invoked after a check-only censorship check, or null to remove the listener
     */
    fun setOnCensorshipCheckListener(listener: ((CensorshipObject) -> Unit)?)

    /**
     * Registers a listener that receives the results of detection runs that are not check-only.
     * This includes both pass and fail cases.
     *
     * @param listener Callback invoked after a detection run, or null to remove the listener
     */
    fun setOnCensorshipDetectedListener(listener: ((CensorshipObject) -> Unit)?)

    /**
     * Runs censorship check on the current text.
     */
    fun checkCensorship()

    /**
     * Sets the error state
     */
    fun setError(error: Boolean)

    /**
     * Shared logic for censorship checking.
     *
     * This helper centralizes the logic involving:
     * - Lifecycle-aware coroutine launching
     * - Asynchronous censorship use case invocation
     * - State updates (error flag)
     * - Listener notifications
     */
    object CensorshipChecker {
        /**
         * Executes censorship check on the receiving component.
         *
         * @param checkError If true, updates the component's error state
         * @param isCheckOnly If true, only notifies check listener; if false, notifies detected listener
         */
        fun CensorshipComponent.checkCensorship(
            checkError: Boolean,
            isCheckOnly: Boolean
        ) {
            // Read once so the blank check and the detection run use the same text, even if the
            // field changes before the coroutine starts.
            val text = this.text
            // Null or blank text is reported as not censored without calling the use case. This
            // path works even when no scope is available.
            if (text.isNullOrBlank()) {
                if (checkError) {
                    setError(false)
                }
                // Listeners are still notified for empty input, with no censored words.
                val result = CensorshipObject(
                    listenerManager.tag,
                    false,
                    emptyList()
                )
                if (isCheckOnly) {
                    getCensorshipCheckListener()?.invoke(result)
                } else {
                    getCensorshipDetectedListener()?.invoke(result)
                }
                return
            }

            // With no lifecycle scope, the check is dropped and no listener fires. This happens
            // before attach or when no lifecycle owner is found.
            val currentScope = scope ?: return

            // The job belongs to the lifecycle scope, so it is cancelled with that lifecycle and
            // no result is delivered after that.
            currentScope.launch {
                val (isCensored, censoredWords) = censorshipUseCase.detectCensoredWords(
                    text,
                    CensorshipCategory.GENERAL,
                )

                // The error state follows the result only when requested. checkCensorship in the
                // base class passes false, so it never changes hasError.
                if (checkError) {
                    setError(isCensored)
                }

                val result = CensorshipObject(
                    listenerManager.tag,
                    isCensored,
                    censoredWords
                )

                // The listener is read at delivery time, so a listener replaced while detection
                // runs receives this result.
                if (isCheckOnly) {
                    getCensorshipCheckListener()?.invoke(result)
                } else {
                    getCensorshipDetectedListener()?.invoke(result)
                }
            }
        }
    }
}
