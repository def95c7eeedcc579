package app.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import kotlinx.coroutines.CoroutineScope

fun goBackCoroutine(
    fragment: Fragment,
    tag: String?
) {
    fragment.context?.hideKeyboard()
    // With a tag, pops up to and including that entry, while null pops only the top.
    fragment.activity?.supportFragmentManager?.run {
        popBackStack(
            tag,
            if (tag != null) POP_BACK_STACK_INCLUSIVE else 0
        )
    }
}

/** The coroutine body that goes back from [fragment], popping only the top entry. */
fun goback(fragment: Fragment): suspend CoroutineScope.() -> Unit = { goBackCoroutine(fragment, null) }

/** Goes back from this fragment: hides the keyboard and pops the top back-stack entry. */
fun Fragment.navigateBack() = goBackCoroutine(this, null)
