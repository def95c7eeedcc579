/*
 * Launches a FragmentHeightSyncCoroutine in the scope that CommonHelpers.lifecycleScope returns
 * for the fragment, giving it the fragment and a supplier of two views. ContainerPairCoroutine
 * reads binding each time it is invoked, not when constructed, so binding must exist then.
 */
package explore.ui.callbacks

import android.view.View
import android.widget.FrameLayout
import app.chatbot.flow.FragmentHeightSyncCoroutine
import com.fenterio.main.explore.ui.ExploreFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lanvelin.CommonHelpers

class ExploreBindCoroutine(private val fragment: ExploreFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored; the work runs in the fragment-derived scope instead.
        CommonHelpers.lifecycleScope((fragment!!)).launch(
            block = FragmentHeightSyncCoroutine(
                fragment,
                ContainerPairCoroutine(fragment),
            )
        )
    }

    class ContainerPairCoroutine(private val fragment: ExploreFragment) :
        suspend () -> Pair<FrameLayout, View> {
        override suspend fun invoke(): Pair<FrameLayout, View> {
            // first is the included layout's root container, second is the fragment's whole root
            // view.
            return Pair(fragment!!.binding!!.includedBinding.root, fragment!!.binding!!.root)
        }
    }
}
