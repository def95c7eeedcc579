// Branches of GuardedDispatchingFunction0's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds GuardedDispatchingFunction0 for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 12. Also moved (below): 3, 4, 5, 6, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory
import android.webkit.JsResult
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.basic.AdDetailWebView
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkEmbedNewList

      12 -> ProducerSequenceFactory.o(target as ProducerSequenceFactory)

      3 -> AdListViewImpl.b(target as AdListViewImpl)
      4 -> AdDetailWebView.WebChromeClientClass.b(target as JsResult)
      5 -> ITnkHeaderImpl.b(target as ITnkHeaderImpl)
      6 -> TnkEmbedNewList.a(target as TnkEmbedNewList)
