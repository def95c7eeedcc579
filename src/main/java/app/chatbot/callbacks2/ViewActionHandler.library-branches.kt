// Branches of ViewActionHandler's id switch (kind) whose bodies are the TNK ad SDK's own lambdas (obfuscated SDK classes its stand-in does not rebuild): no file of this tree builds ViewActionHandler with these ids;
// the SDK is not rebuilt (stand-in). Moved verbatim out of ViewActionHandler.kt.
// Moved ids: 1.
package app.chatbot.callbacks2

import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo

        1 -> {
            val shouldLoad = output as Boolean
            com.tnkfactory.ad.off.t_2.a(first as AdListVo, second as AdEventListener, shouldLoad)
        }
