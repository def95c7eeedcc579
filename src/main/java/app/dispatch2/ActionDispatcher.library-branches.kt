// Branches of ActionDispatcher's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds ActionDispatcher for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 17. Also moved (below): 0, 7, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.dispatch2

import com.facebook.imagepipeline.core.ProducerSequenceFactory
import android.webkit.JsResult
import com.tnkfactory.ad.basic.AdDetailNewsDialog
import com.tnkfactory.ad.style.ITnkRwdHeader

        17 -> ProducerSequenceFactory.i(target as ProducerSequenceFactory)

        0 -> AdDetailNewsDialog.WebChromeClientClass.a(target as JsResult)
        7 -> ITnkRwdHeader.a(target as ITnkRwdHeader)
