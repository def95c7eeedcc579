// Branches of ChatBotDeferredAction's id switch (kind) whose bodies are Fresco's own lambdas (a served library's internals): no file of this tree builds ChatBotDeferredAction with these ids;
// the library runs its own copy. Moved verbatim out of ChatBotDeferredAction.kt.
// Moved ids: else.
package app.chatbot.callbacks2

import com.facebook.imagepipeline.core.DiskCachesStoreFactory

            else ->  `DiskCachesStoreFactory$diskCachesStore$2$1`.c(
                first as `DiskCachesStoreFactory$diskCachesStore$2$1`,
                second as DiskCachesStoreFactory
            )
