package app.chatbot.flow

import androidx.paging.LoadState

interface ViewStateListener {
    fun onStateChanged(loadState: LoadState)

    /**
     * A null position may be passed, and implementers must handle it.
     */
    fun onPositionChanged(position: Int?)
}
