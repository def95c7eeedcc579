package app.chatbot.flow

import androidx.paging.LoadState

interface ViewStateListener {
    fun onStateChanged(loadState: LoadState)

    /**
     * A null count may be passed, and implementers must handle it.
     */
    fun onPositionChanged(count: Int?)
}
