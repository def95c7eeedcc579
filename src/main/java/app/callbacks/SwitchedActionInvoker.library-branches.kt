// Branches of SwitchedActionInvoker's id switch whose bodies are Fresco's BitmapAnimationBackend (7) and ProducerSequenceFactory (8) lambdas: a served library's own lambdas, which no file of the
// tree builds SwitchedActionInvoker for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 7, 8.
package app.callbacks

import com.facebook.fresco.animation.bitmap.BitmapAnimationBackend
import com.facebook.imagepipeline.core.ProducerSequenceFactory

            7 -> BitmapAnimationBackend.b(delegate as BitmapAnimationBackend)
            8 -> ProducerSequenceFactory.f(delegate as ProducerSequenceFactory)
