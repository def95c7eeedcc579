// Branches of SwitchSupplier's id switch (kind) whose bodies are Fresco's own lambdas (a served library's internals): no file of this tree builds SwitchSupplier with these ids;
// the library runs its own copy. Moved verbatim out of SwitchSupplier.kt.
// Moved ids: 14.
package app.ui.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory

            14 -> ProducerSequenceFactory.a(target as ProducerSequenceFactory)
