package app.result

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The call form the screens use: hands [bundle] to whoever listens for [requestKey] (Bundle.publishResult). */
fun sendFragmentResult(bundle: Bundle, fragment: Fragment, requestKey: String) = bundle.publishResult(fragment, requestKey)
