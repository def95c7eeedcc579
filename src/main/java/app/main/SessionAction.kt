package app.main

/**
 * What the main screen does when the socket or a sign-out says the session is over
 * ([MainViewModel.runAction]): sign in again, or go back to the start after a sign-out.
 */
sealed class SessionAction {
    data class RedoSignIn(val relaunch: Boolean) : SessionAction()
    data class NavigateToStart(val relaunch: Boolean) : SessionAction()
}
