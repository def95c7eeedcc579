package app.extension

import app.chatbot.flow.PageIdleListener

/**
 * Adapts a lambda to PageIdleListener, passing each idle change through unchanged.
 */
class BooleanCallback(
    private val callback: (Boolean) -> Unit
) : PageIdleListener() {
    override fun onIdleChanged(idle: Boolean) {
        callback(idle)
    }
}
