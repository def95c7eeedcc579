/*
 * Lists the states the comment screen can be in: objects for states without data, and classes
 * carrying a cause, a result or a chosen item.
 */
package app.click

import app.bundle2.ServerErrorInfo

sealed class ScreenState {
    class Loading : ScreenState()
    object Idle : ScreenState()
    class Refreshing : ScreenState()
    class Failure(val cause: Throwable) : ScreenState()
    object Finished : ScreenState()
    class Success(val result: ServerErrorInfo.Detail) : ScreenState()
    class ItemSelected(val item: CommentItem) : ScreenState()
}
