package app.fragment

import com.fenterio.common.component.Base2Fragment

/** Runs [onSignedIn] once the user has signed in through the sign-in dialog (the screen asks only when signed out). */
fun Base2Fragment<*>.requireSignIn(onSignedIn: () -> Unit) {
    showSignInDialog(true) { onSignedIn() }
}
