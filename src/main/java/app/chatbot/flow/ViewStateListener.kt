package app.chatbot.flow

import androidx.paging.LoadState as L_2

interface ViewStateListener {
    fun onStateChanged(loadState: L_2)

    /**
     * A null position may be passed, and implementers must handle it.
     */
    fun onPositionChanged(position: Int?)
}
