// Branches of SwitchSupplier's id switch (tag) whose bodies are Fresco's own lambdas (a served library's internals): no file of this tree builds SwitchSupplier with these ids;
// the library runs its own copy. Moved verbatim out of SwitchSupplier.kt.
// Moved ids: 11.
package app.dispatch

import com.facebook.imagepipeline.core.ProducerSequenceFactory

      11 -> ProducerSequenceFactory.c(receiver as ProducerSequenceFactory)
