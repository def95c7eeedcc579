// Branches of ChatBotActionFunction's id switch (kind) whose bodies are the TNK ad SDK's own lambdas (obfuscated SDK classes its stand-in does not rebuild): no file of this tree builds ChatBotActionFunction with these ids;
// the SDK is not rebuilt (stand-in). Moved verbatim out of ChatBotActionFunction.kt.
// Moved ids: 3. Also moved (below): 0, 1, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.dispatch

import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import androidx.lifecycle.LifecycleOwner as B_2
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.basic.ITnkHeaderImpl

private fun dispatchMovedKind(kind: Int, target: Any?, arg: Any?, p1: Any?): Any? =
        when (kind) {
            3 ->
                com.tnkfactory.ad.off.d_2.a(
                    target as AdEventListener,
                    arg as AdListVo,
                    p1 as Boolean,
                )

            // Kind 0 returns whatever TnkAdListModel.a returns, so the caller gets that value
            // instead of Unit.
            0 ->
                TnkAdListModel.a(
                    target as TnkAdListModel,
                    arg as B_2,
                    p1 as ArrayList<*>,
                )
            1 ->
                ITnkHeaderImpl.a(
                    target as ITnkHeaderImpl,
                    arg as TnkRwdFilter,
                    p1 as Int,
                )
            else -> Unit
        }
