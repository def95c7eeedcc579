// Branches of SwitchedTaskInvoker's id switch whose bodies are Fresco's BitmapAnimationBackend (9) and ProducerSequenceFactory (10) lambdas: a served library's own lambdas, which no file of the
// tree builds SwitchedTaskInvoker for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 9, 10.
package app.callbacks

import com.facebook.fresco.animation.bitmap.BitmapAnimationBackend
import com.facebook.imagepipeline.core.ProducerSequenceFactory

            9 -> BitmapAnimationBackend.a(delegate as BitmapAnimationBackend)
            10 -> ProducerSequenceFactory.k(delegate as ProducerSequenceFactory)
