/*
 * Fragment exception subtype adding nothing beyond the fragment and message it forwards.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentTargetException(
    fragment: Fragment,
    message: String?,
): FragmentException(fragment, message)
