/*
 * Binds TitleChapter rows to the stats layout and sends throttled taps on the whole row to
 * clickListener. Full binds go through the base helper. Partial binds with TitleChapter payloads
 * rewrite the row and slot bindings and show the slot only for owned chapters.
 */
package app.title3

import adapter.BaseViewHolder
import android.view.ViewGroup
import app.databinding.StatsBinding
import app.extension.inflateView
import app.extension.setVisible
import app.listener.ViewClickListener
import com.fenterio.common.model.AdapterItem
import com.fenterio.R

class TitleChapterHelper(
    val clickListener: ViewClickListener<TitleChapter>
) : AdapterItem.Helper<TitleChapter>() {

    override fun bindByItem(holder: BaseViewHolder<TitleChapter>, item: TitleChapter?, payloads: List<Any?>) {
        // With no payloads, the row is fully rebound. Otherwise, payloads that are not
        // TitleChapter are skipped, and when there are several, the last one applied stays.
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
        } else {
            // Partial update: rebind the chapter and its slot view only
            for (payload in payloads) {
                if (payload is TitleChapter) {
                    // The cast holds because viewHolder returns a TitleChapterViewHolder for every
                    // view type.
                    with((holder as TitleChapterViewHolder).binding) {
                        this.item = payload
                        with(slot) {
                            this.item = payload
                            root.setVisible(payload.isOwned)
                        }
                    }
                }
            }
        }
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TitleChapter> = TitleChapterViewHolder(parent)

    inner class TitleChapterViewHolder(parent: ViewGroup) : BaseViewHolder<TitleChapter>(parent.inflateView(R.layout.stats)) {

        val binding = StatsBinding.bind(itemView)

        init {
            itemView.throttleClick(clickListener, null, 1000L)
        }

        override var item: TitleChapter?
            get() = binding.item
            set(value) {
                binding.item = value
            }
    }
}
