// Members of FragmentAction whose bodies are Fresco ImagePipelineExperiments' WebP factory lambda: a served library's own lambdas, which no file of the tree
// builds or calls. Moved verbatim; the library runs its own copy. Moved: WebpBitmapFactoryAction.
package app.chatbot.callbacks2

import com.facebook.common.webp.WebpBitmapFactory
import com.facebook.imagepipeline.core.ImagePipelineExperiments

    class WebpBitmapFactoryAction(
        val builder: ImagePipelineExperiments.Builder,
        val factory: WebpBitmapFactory,
    ) : () -> Any? {
        override operator fun invoke(): Any? =
            ImagePipelineExperiments.Builder.G(builder, factory)
    }

