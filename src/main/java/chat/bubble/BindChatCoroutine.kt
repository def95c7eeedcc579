/*
 * Refreshes the main view model's rank sets for the main_nation string resource and the user's
 * NSFW setting, then sets up the banner pager with that setting.
 */
package chat.bubble

import com.fenterio.R
import app.extension.isTrue as orFalse
import com.fenterio.main.bubble_chat.ui.BelviViaFragment

suspend fun BelviViaFragment.bindChatCoroutine(
) {
    val nsfwEnabled = this.belviViaViewModel.findMyNsfwEnabled().orFalse()
    mainViewModel.refreshOpenRankSets(
        resources.getString(R.string.main_nation), belviViaViewModel.findMyNsfwEnabled().orFalse()
    )
    setupBannerPager(
        nsfwEnabled
    )
}
