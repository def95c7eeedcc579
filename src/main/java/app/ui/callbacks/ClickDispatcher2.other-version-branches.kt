// Branches of ClickDispatcher2's id switch (actionIndex) for another version's screens: no file of this tree builds ClickDispatcher2 with these ids,
// and they name classes this tree lacks. Moved verbatim out of ClickDispatcher2.kt.
// Moved ids: 0.
package app.ui.callbacks

import com.fenterio.community.comment.CommentListFragment

            0 -> {
                val fragment = target as CommentListFragment
                // Asks for sign-in with joinEx set. The follow-up runs as callback 0 once the user
                // has signed in.
                fragment.showSignInDialog(joinEx = true, onSignedIn = ClickCallbackLambda(fragment, 0))
            }
