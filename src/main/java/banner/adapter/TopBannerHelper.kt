/*
 * Builds view holders for top banner rows. Each holder inflates view_top_banner, binds it through
 * ProfileHeaderBinding and registers the constructor's onItem on the whole row via throttleClick.
 * The bound item lives only in the binding's viewModel.
 */
package banner.adapter

import android.view.ViewGroup
import com.fenterio.R
import com.fenterio.common.model.AdapterItem
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ProfileHeaderBinding
import app.extension.inflateView
import adapter.BaseViewHolder

internal class TopBannerHelper(
    private val onItem: ConditionEvaluator<TopBannerItem>
) : AdapterItem.Helper<TopBannerItem>() {
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TopBannerItem> =
        TopBannerViewHolder(parent)

    /**
     * Declared inner so that its init can reach the helper's onItem.
     */
    inner class TopBannerViewHolder(parent: ViewGroup) : BaseViewHolder<TopBannerItem>(
        itemView = parent.inflateView(R.layout.view_top_banner)
    ) {
        private val binding = ProfileHeaderBinding.bind(itemView)

        init {
            itemView.throttleClick(onItem)
        }

        // The binding's viewModel is the item's only storage, so get returns whatever the last set
        // bound.
        override var item: TopBannerItem?
            get() = binding.viewModel

            set(item) = binding.setViewModel(item)
    }
}
