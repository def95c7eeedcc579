/*
 * Fragment exception subtype that only forwards its fragment and message to the base.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentStateException(
    fragment: Fragment,
    message: String?,
): FragmentException(fragment, message)
