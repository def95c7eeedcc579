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

/**
 * Adds [fragment] over the activity's content like [showFragment], with the given transition
 * animation; the transaction goes on the back stack unless [addToBackStack] is false.
 */
fun FragmentManager.addFragment(
    fragment: Fragment,
    tag: String? = null,
    addToBackStack: Boolean = true,
    animation: TransitionAnimation? = null,
) {
    val transaction = beginTransaction()
    animation?.let { transaction.setCustomAnimations(it.enter, it.exit, it.popEnter, it.popExit) }
    transaction.add(android.R.id.content, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(tag)
    transaction.commit()
}

/** Takes this fragment off the screen: removes it from the manager that holds it. */
fun Fragment.dismiss() {
    if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
}

/** Removes every fragment this manager holds under one of [tags]; tags it does not hold are skipped. */
fun FragmentManager.removeFragmentsByTags(tags: List<String>) {
    val transaction = beginTransaction()
    tags.mapNotNull { findFragmentByTag(it) }.forEach { transaction.remove(it) }
    transaction.commitAllowingStateLoss()
}
