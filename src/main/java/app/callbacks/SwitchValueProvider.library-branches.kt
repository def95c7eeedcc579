// Branches of SwitchValueProvider's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds SwitchValueProvider for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 15. Also moved (below): 1, 2, 3, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory
import android.webkit.JsResult
import com.tnkfactory.ad.AdWallActivity
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.basic.TnkEmbedAdList

        15 -> ProducerSequenceFactory.n(target as ProducerSequenceFactory)

        1 -> `AdWallActivity$onCreate$2$1`.a(target as AdWallActivity)
        2 -> CpsDetailWebDialog.WebChromeClientClass.c(target as JsResult)
        3 -> TnkEmbedAdList.a(target as TnkEmbedAdList)
