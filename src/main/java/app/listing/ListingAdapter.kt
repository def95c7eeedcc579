package app.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import app.databinding.LottieAnimationBinding2
import app.databinding.LottieItemBinding
import com.fenterio.R
import com.fenterio.common.model.AdapterItem

/**
 * The rows of the sound-effect lists: a category (view_sound_effect_category_item), a sound
 * (view_sound_effect_item) or a favourite sound (view_sound_effect_favorite_item), each bound to
 * its ListItem. [listener] gets the row's item, and true when a sound's favourite icon was tapped
 * rather than the row itself.
 */
class ListingAdapter(val listener: (ListItem, Boolean) -> Unit) :
    PagingDataAdapter<ListItem, ListingAdapter.ItemViewHolder>(AdapterItem.diffCallback()) {

    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layout = when (viewType) {
            1 -> R.layout.view_sound_effect_category_item
            6 -> R.layout.view_sound_effect_favorite_item
            else -> R.layout.view_sound_effect_item
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (val binding = holder.binding) {
            is ImageTextItemBinding -> binding.setItem(item as ListItem.Category)
            is LottieItemBinding -> {
                binding.setItem(item as ListItem.Item)
                binding.arrow.setOnClickListener { listener(item, true) }
            }
            is LottieAnimationBinding2 -> binding.setItem(item as ListItem.Favorite)
        }
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener(item, false) }
    }
}
