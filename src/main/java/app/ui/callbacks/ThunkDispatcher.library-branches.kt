// Branches of ThunkDispatcher's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds ThunkDispatcher for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 15.
package app.ui.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory

            15 -> {
                ProducerSequenceFactory.h(target as ProducerSequenceFactory)
            }

