// Branches of SwitchedInvoker's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds SwitchedInvoker for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 10. Also moved (below): 2, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory
import android.webkit.JsResult
import com.tnkfactory.ad.basic.AdDetailNewsDialog

private fun movedBranches(id: Int, delegate: Any?): Any? = when (id) {
            10 -> {
                val m = ProducerSequenceFactory.b(delegate as ProducerSequenceFactory)
                m
            }

            2 -> AdDetailNewsDialog.WebChromeClientClass.c(delegate as JsResult?)
            else -> null
}
