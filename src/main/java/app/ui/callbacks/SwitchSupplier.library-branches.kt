// Branches of SwitchSupplier's id switch (kind) whose bodies are Fresco's own lambdas (a served library's internals): no file of this tree builds SwitchSupplier with these ids;
// the library runs its own copy. Moved verbatim out of SwitchSupplier.kt.
// Moved ids: 14, 6.
// Id 6 (later): the TNK ad SDK's own lambda (an obfuscated SDK class its stand-in does not rebuild); no file builds it either.
package app.ui.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.off.b0_2

            14 -> ProducerSequenceFactory.a(target as ProducerSequenceFactory)

            6 -> b0_2.a(target as TnkOffRepository)
