/*
 * Turns a list of ContentItem values into rows of three card types, picking the row type from each
 * item's viewType. viewHolder maps the numbers 1, 2 and 3 to the character, universe and scene
 * holders, and any other number to emptyViewHolder. Each holder inflates its own layout and binds
 * it once. It passes its row to throttleClick along with the shared itemClickListener, and its
 * item property reads and writes the bound model.
 */
package app.catalog.items

import com.fenterio.R
import adapter.BaseViewHolder
import app.databinding.ProfileCardBinding9 as ProfileCardBinding
import app.databinding.ProfileHeaderBinding4 as ProfileHeaderBinding
import app.databinding.ProfileCardBinding10 as SceneCardBinding
import app.extension.inflateView
import app.chatbot.flow.ConditionEvaluator as ItemClickListener
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenterio.common.model.AdapterItem

class ContentAdapter(private val itemClickListener: ItemClickListener<ContentItem>) :
    AdapterItem.Helper<ContentItem>() {

    /**
     * These numbers must match ContentItem.viewType: a Universe item reports 2 and so gets a
     * UniverseViewHolder.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ContentItem> =
        when (viewType) {
            1 -> CharacterViewHolder(parent)
            2 -> UniverseViewHolder(parent)
            3 -> SceneViewHolder(parent)
            else -> emptyViewHolder(parent)
        }

    inner class CharacterViewHolder(parent: ViewGroup) :
        BaseViewHolder<ContentItem>(parent.inflateView(R.layout.view_chat_bot_search_character_item)) {

        /**
         * The binding is made once per holder in this initializer, so showing a new item in a
         * reused row only swaps the model through item.
         */
        private val binding = DataBindingUtil.bind<ProfileCardBinding>(itemView)!!

        init {
            itemView.throttleClick(itemClickListener)
        }

        override var item: ContentItem?
            get() = binding.profileItem

            set(item) {
            // The safe cast stores null when the item is not a Character, so the getter then
            // returns null instead of the item that was passed in.
            binding.setProfileItem(item as? ContentItem.Character)
        }
    }

    inner class UniverseViewHolder(parent: ViewGroup) :
        BaseViewHolder<ContentItem>(parent.inflateView(R.layout.view_chat_bot_search_universe_item)) {

        private val binding = DataBindingUtil.bind<ProfileHeaderBinding>(itemView)!!

        init {
            itemView.throttleClick(itemClickListener)
        }

        override var item: ContentItem?
            set(item) {
            binding.setViewModel(item as? ContentItem.Universe)
        }

            get() {
            return binding.viewModel
        }
    }

    inner class SceneViewHolder(parent: ViewGroup) :
        BaseViewHolder<ContentItem>(parent.inflateView(R.layout.view_chat_bot_search_scene_item)) {

        private val binding = DataBindingUtil.bind<SceneCardBinding>(itemView)!!

        init {
            itemView.throttleClick(itemClickListener)
        }

        override var item: ContentItem?
            get() {
            return binding.model
        }

            set(item) {
            binding.setModel(item as? ContentItem.Scene)
        }


    }
}
