// Branches of SwitchActionProvider's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds SwitchActionProvider for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 12. Also moved (below): 1, 2, 3, 6, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory
import android.webkit.JsResult
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.AdWallActivity
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.data.ResultState

        12 -> ProducerSequenceFactory.j(target as ProducerSequenceFactory)

        1 -> AdListViewImpl.c(target as AdListViewImpl)
        2 -> `AdWallActivity$onCreate$2$1`.b(target as AdWallActivity)
        3 -> CpsDetailWebDialog.WebChromeClientClass.a(target as JsResult)
        6 -> TnkOffRepository.b(target as ResultState.Error)
