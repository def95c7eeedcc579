/*
 * Starts the blocked-character list by building a stream around a new BlockedCharacterPager over
 * the fragment's view model, then handing each emitted PagingData to the fragment's adapter.
 */
package app.blocklist.character

import com.fenterio.setting.block_list.CharacterBlockListFragment
import flows.collectFlow
import kotlinx.coroutines.CoroutineScope
import pager.execute

class BlockedCharactersLoader(private val fragment: CharacterBlockListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.execute {
            BlockedCharacterPager(viewModel)
        }.collectFlow { data ->
            fragment.adapter.submitData(data)
        }
    }
}
