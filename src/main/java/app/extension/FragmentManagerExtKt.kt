@file:JvmName("FragmentManagerExtKt")

package app.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Adds [fragment] on top of what [containerId] (the activity's content unless given) already
 * shows; screens stack, each with a root that takes the touches meant for it.
 */
fun FragmentManager.showFragment(
    containerId: Int = android.R.id.content,
    fragment: Fragment,
    addToBackStack: Boolean = true,
    addSharedElement: Boolean = false,
    allowStateLoss: Boolean = false,
    tag: String? = null,
) {
    val transaction = beginTransaction()
        .setReorderingAllowed(addSharedElement)
        .add(containerId, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(tag)
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
