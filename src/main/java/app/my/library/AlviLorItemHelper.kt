/*
 * Builds the persona grid's view holders: every view type gets a CoverImageViewHolder, and each
 * holder both shows its row and reads it back through its binding's persona variable.
 */
package app.my.library

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import adapter.BaseViewHolder
import com.fenterio.R
import app.databinding.CoverItemBinding
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem

/** Rows of the library's persona grid (view_chat_bot_my_user_persona_item); a tapped row hands its persona to [onClick]. */
class AlviLorItemHelper(private val onClick: (AlviLorItem.CoverImageState) -> Unit) : AdapterItem.Helper<AlviLorItem>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AlviLorItem> = CoverImageViewHolder(parent)

    private inner class CoverImageViewHolder(parent: ViewGroup) :
        BaseViewHolder<AlviLorItem>(parent.inflateView(R.layout.view_chat_bot_my_user_persona_item)) {

        val binding = DataBindingUtil.bind<CoverItemBinding>(itemView)!!

        init {
            // The persona is read from the binding at tap time, so a recycled holder hands over
            // the row it shows now.
            binding.root.setOnClickListener { onClick(binding.mCoverImage) }
        }

        override var item: AlviLorItem?
            get() = binding.mCoverImage
            set(item) {
                // CoverImageState is the sealed class's only row type, so items passed here fit
                // this cast.
                binding.setCoverImage(item as AlviLorItem.CoverImageState)
                binding.executePendingBindings()
            }
    }
}
