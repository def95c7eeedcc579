package util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of a fragment's view while it has one (cancelled when the view is destroyed; the comment/post
 * lists launch in it), else the fragment's own: the comment list's onDestroy launches in the post list's after that
 * view may be gone.
 */
val Fragment.viewScope: LifecycleCoroutineScope
    get() = (viewLifecycleOwnerLiveData.value ?: this).lifecycleScope
