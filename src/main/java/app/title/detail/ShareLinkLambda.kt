/*
 * Shares the current title through a link item built from the sharing item's URL, the title name,
 * a default description string, the current tags and the cover image path. Each emitted share
 * state goes to ShareProgressCollector. share suspends until the share flow completes.
 */
package app.title.detail

import com.fenterio.common.model.NorlaRioLinkItem
import com.fenterio.title.ui.TitleDetailFragment
import app.title3.SharingItem
import com.fenterio.R

class ShareLinkLambda(
    private val fragment: TitleDetailFragment,
    private val item: SharingItem
) {
    suspend fun share() {
        fragment.preferenceViewModelLazy.value.run {
            // The cast expects SharingItem.ShareKakao; any other subtype throws ClassCastException
            // here.
            val sharingUrls = (item as SharingItem.ShareKakao).sharingUrls.url
            // Title and cover path stay null while the view model holds no title, and are passed
            // on as null.
            val title = fragment.viewModel.title?.title

            shareFlow(
                NorlaRioLinkItem(
                    sharingUrls,
                    title,
                    fragment.resources.getString(R.string.kakao_share_description_default),
                    fragment.viewModel.tags.flow.value,
                    fragment.viewModel.title?.coverImage?.path,
                ),
            ).collect(ShareProgressCollector(fragment))
        }
    }
}
