// Branches of ChatBotActionFunction's id switch (kind) whose bodies are the TNK ad SDK's own lambdas (obfuscated SDK classes its stand-in does not rebuild): no file of this tree builds ChatBotActionFunction with these ids;
// the SDK is not rebuilt (stand-in). Moved verbatim out of ChatBotActionFunction.kt.
// Moved ids: 3.
package app.dispatch

import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo

            3 ->
                com.tnkfactory.ad.off.d_2.a(
                    target as AdEventListener,
                    arg as AdListVo,
                    p1 as Boolean,
                )
