// Branches of SwitchActionProvider's id switch whose bodies are Fresco's ProducerSequenceFactory lambda: a served library's own lambdas, which no file of the
// tree builds SwitchActionProvider for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 12.
package app.callbacks

import com.facebook.imagepipeline.core.ProducerSequenceFactory

        12 -> ProducerSequenceFactory.j(target as ProducerSequenceFactory)
