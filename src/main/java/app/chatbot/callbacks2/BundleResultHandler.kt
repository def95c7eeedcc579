package app.chatbot.callbacks2

import android.os.Bundle
import app.dialog.ScreenActionHandler
import app.purchased.SortOption
import app.sheet.showSortOptions
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.main.my.ui.MyPurchasedFragment
import kotlinx.coroutines.flow.asStateFlow

/**
 * Fragment result callback invoked with (String requestKey, Bundle bundle).
 *
 * kind 0: sends [BaseViewModel.Event.BackPressed] to the [ChatBotFragment] view model.
 * kind 1: reloads the [ChatBotUniverseDetailFragment] details when "KEY_REFRESH" is set.
 * other kinds: on [MyPurchasedFragment], shows the sort options for "my-purchased-sort"
 * or retries loading for "retry".
 */
class BundleResultHandler(
    private val fragment: Base2Fragment<*>,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * In every kind the casts throw ClassCastException when the arguments or the fragment do not
     * match.
     */
    override fun invoke(first: Any?, second: Any?): Unit = when (kind) {
        0 -> {
            val requestKey = first as String
            val bundle = second as Bundle
            val cbFrag = fragment as ChatBotFragment
            // The bundle content is ignored here; any result delivered to this callback triggers a
            // back press.
            cbFrag.viewModel.sendEvent(BaseViewModel.Event.BackPressed)
            Unit
        }
        1 -> {
            val requestKey = first as String
            val bundle = second as Bundle
            // getBoolean returns false for a missing key, so an empty bundle does not reload.
            val shouldRefresh = bundle.getBoolean("KEY_REFRESH")
            if (shouldRefresh) {
                (fragment as ChatBotUniverseDetailFragment).viewModel.loadDetails()
            }
            Unit
        }
        else -> {
            val requestKey = first as String
            val bundle = second as Bundle
            val frag = fragment as MyPurchasedFragment
            // "my-purchased-sort" is checked first. A bundle with both keys shows sort options and
            // skips the retry, and one with neither key does nothing.
            if (bundle.containsKey("my-purchased-sort")) {
                // One entry per sort type, marking the currently selected one
                val currentSortOrder = frag.viewModel.sortOrder.asStateFlow().value
                // With types A, B and C and B current, the flags come out false, true, false.
                val items = SortOption.Type.values().map { sortOrder ->
                    SortOption(sortOrder, sortOrder == currentSortOrder)
                }
                showSortOptions(frag, items, true, ScreenActionHandler(frag, 17))
            } else if (bundle.containsKey("retry")) {
                frag.adapter10.retry()
            }
            Unit
        }
    }
}
