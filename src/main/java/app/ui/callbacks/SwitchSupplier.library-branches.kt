// Branches of SwitchSupplier's id switch (kind) whose bodies are Fresco's own lambdas (a served library's internals): no file of this tree builds SwitchSupplier with these ids;
// the library runs its own copy. Moved verbatim out of SwitchSupplier.kt.
// Moved ids: 14, 6. Also moved (below): 2, 3, 4, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
// Id 6 (later): the TNK ad SDK's own lambda (an obfuscated SDK class its stand-in does not rebuild); no file builds it either.
package app.ui.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.off.b0_2
import android.content.Context
import com.tnkfactory.ad.basic.AdDetailActionItem
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.basic.TnkAdMyMenu

            14 -> ProducerSequenceFactory.a(target as ProducerSequenceFactory)

            6 -> b0_2.a(target as TnkOffRepository)

            2 -> AdDetailActionItem.b(target as AdDetailActionItem)
            3 -> AdPlacementView.a(target as AdPlacementView)
            4 -> TnkAdMyMenu.a(target as Context)
