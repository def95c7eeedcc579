// Branches of SwitchedTaskInvoker's id switch whose bodies are Fresco's BitmapAnimationBackend (9) and ProducerSequenceFactory (10) lambdas: a served library's own lambdas, which no file of the
// tree builds SwitchedTaskInvoker for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 9, 10. Also moved (below): 1, 2, 3, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.callbacks

import com.facebook.fresco.animation.bitmap.BitmapAnimationBackend
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.data.ResultState
import android.webkit.JsResult

            9 -> BitmapAnimationBackend.a(delegate as BitmapAnimationBackend)
            10 -> ProducerSequenceFactory.k(delegate as ProducerSequenceFactory)

            1 -> CpsDetailWebDialog.WebChromeClientClass.b(delegate as JsResult?)
            2 -> TnkCpsSearchDialog.c(delegate as TnkCpsSearchDialog)
            3 -> TnkOffRepository.a((delegate as ResultState.Success<*>))
