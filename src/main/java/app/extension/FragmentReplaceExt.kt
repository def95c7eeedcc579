package app.extension

import androidx.fragment.app.Fragment
import com.fenterio.R

/**
 * Shows [fragment] in place of the current screen in the activity's container (as
 * FragmentActivity.replaceFragment does). [addToBackStack] keeps the current screen to come back
 * to; [addTag] tags the new one with its class name when no [tag] is given.
 */
fun Fragment.replaceFragment(
    fragment: Fragment,
    tag: String? = null,
    addTag: Boolean = false,
    addToBackStack: Boolean = false,
) {
    val name = tag ?: if (addTag) fragment.javaClass.name else null
    requireActivity().supportFragmentManager.beginTransaction().apply {
        replace(R.id.container, fragment, name)
        if (addToBackStack) addToBackStack(name)
        commitAllowingStateLoss()
    }
}

/**
 * Adds [fragment] over the activity's content (FragmentManager.addFragment), on the back stack
 * unless [addToBackStack] is false.
 */
fun Fragment.addFragment(fragment: Fragment, addToBackStack: Boolean = true) =
    requireActivity().supportFragmentManager.addFragment(fragment, addToBackStack = addToBackStack)
