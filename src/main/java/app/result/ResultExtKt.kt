@file:JvmName("ResultExtKt")

package app.result

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Hands this bundle to whoever listens for [requestKey] on [fragment]'s parent fragment manager,
 * where Base2Fragment.setResultListener registers.
 */
fun Bundle.publishResult(fragment: Fragment, requestKey: String) {
    fragment.parentFragmentManager.setFragmentResult(requestKey, this)
}
