// Branches of ActionHandler's id switch (kind) whose bodies are the TNK ad SDK's own lambdas (obfuscated SDK classes its stand-in does not rebuild): no file of this tree builds ActionHandler with these ids;
// the SDK is not rebuilt (stand-in). Moved verbatim out of ActionHandler.kt.
// Moved ids: 2.
package app.ui.handlers

import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.off.data.AdListVo

            2 -> com.tnkfactory.ad.basic.k_2.a(target as AdPlacementView, arg as AdListVo)
