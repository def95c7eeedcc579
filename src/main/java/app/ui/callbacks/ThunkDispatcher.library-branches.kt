// Branches of ThunkDispatcher's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds ThunkDispatcher for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 15. Also moved (below): 3, 4, 5, 6, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.ui.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory
import android.webkit.JsResult
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkAdHideUtil
import com.tnkfactory.ad.basic.AdDetailWebView
import com.tnkfactory.ad.basic.TnkFilterDialog

private fun dispatchMoved(id: Int, target: Any) {
        when (id) {
            15 -> {
                ProducerSequenceFactory.h(target as ProducerSequenceFactory)
            }

            3 -> {
                AdListViewImpl.e(target as AdListViewImpl)
            }
            4 -> {
                // At runtime the cast only checks for a Function0. The Unit return type is not
                // verified.
                @Suppress("UNCHECKED_CAST")
                TnkAdHideUtil.a(target as () -> Unit)
            }
            5 -> {
                AdDetailWebView.WebChromeClientClass.a(target as JsResult)
            }
            6 -> {
                TnkFilterDialog.a(target as TnkFilterDialog)
            }
        }
}
