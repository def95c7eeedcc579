// Branches of ActionDispatcher's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds ActionDispatcher for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 17.
package app.dispatch2

import com.facebook.imagepipeline.core.ProducerSequenceFactory

        17 -> ProducerSequenceFactory.i(target as ProducerSequenceFactory)
