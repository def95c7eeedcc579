package app.fragment.error

import androidx.fragment.app.Fragment

/**
 * Base exception that carries the [Fragment] it was raised for.
 */
abstract class FragmentException(
    val fragment: Fragment,
    message: String?,
): RuntimeException(message)
