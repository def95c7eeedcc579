/*
 * Models the states of a message load: loading, refreshing, empty, done, failure with its cause,
 * success with a detail, or one ready item.
 */
package chat.messages

import app.bundle2.ServerErrorInfo

sealed class ItemState {
    class Loading : ItemState()
    object Empty : ItemState()
    class Refreshing : ItemState()
    class Failure(val cause: Throwable) : ItemState()
    object Done : ItemState()
    class Success(val content: ServerErrorInfo.Detail) : ItemState()
    class ItemReady(val item: MessageItem) : ItemState()
}
