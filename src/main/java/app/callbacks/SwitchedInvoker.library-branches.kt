// Branches of SwitchedInvoker's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds SwitchedInvoker for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 10.
package app.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory

            10 -> {
                val m = ProducerSequenceFactory.b(delegate as ProducerSequenceFactory)
                m
            }
