// Branches of DispatchingFunction0's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds DispatchingFunction0 for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 7.
package app.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory

    7 -> ProducerSequenceFactory.l(target as ProducerSequenceFactory)
