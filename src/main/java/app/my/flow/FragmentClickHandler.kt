package app.my.flow

import android.widget.ImageView
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.my.ui.MyAssetsFragment
import app.chat.message.BrowseItem
import entity.TriggerImage
import app.cyrerel.CyreRelItem
import util.pagingItemPosition

/**
 * One click callback shared by three screens. section selects the branch: 0 expects
 * MyAssetsFragment, 1 expects ChatBotCharacterIntroductionFragment, and any other value expects
 * LongTermMemoriesHistoriesDeleteFragment. A mismatched fragment or item type throws
 * ClassCastException.
 */
class FragmentClickHandler(
    private val fragment: Base2Fragment<*>,
    private val section: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The arguments are untyped: position must be a String and propertyName an Int. The bare casts
     * throw on other types even where the value goes unused.
     */
    override fun invoke(item: Any?, position: Any?, propertyName: Any?): Any? {
        when (section) {
            1 -> {
                val property = item as CyreRelItem
                val index = position as String
                val number = propertyName as Int
                val other = fragment as ChatBotCharacterIntroductionFragment
                when (property) {
                    is CyreRelItem.CommonItem -> {
                        // Null when nothing is selected or the selected image is not in the loaded
                        // snapshot.
                        val selectedItem = other.imagesAdapter.snapshot().items.firstOrNull {
                            it.id == other.viewModel.selectedImage.value?.id
                        }

                        // Deselect the previously selected image
                        val previousAdapter = other.imagesAdapter
                        val previous = if (previousAdapter.snapshot().items.isNotEmpty()) {
                            val found = if (previousAdapter.snapshot().items.isNotEmpty()) {
                                // Assumes the snapshot holds no null placeholders; !! throws on
                                // one.
                                previousAdapter.snapshot().firstOrNull { it!!.id == selectedItem?.id }
                            } else {
                                null
                            }
                            // A result of -1 means the item is not in the adapter, and the row is
                            // then left untouched.
                            val foundPosition = pagingItemPosition(previousAdapter, found)
                            if (foundPosition != -1) foundPosition to found else null
                        } else {
                            null
                        }
                        if (previous != null) {
                            // The flag is cleared on the item itself and also sent as the payload,
                            // so the row can rebind partially.
                            val payload = (selectedItem as? CyreRelItem.CommonItem)?.apply { isSelected = false }
                            previousAdapter.notifyItemChanged(previous.first, payload)
                        }

                        // Select the clicked image
                        val currentAdapter = other.imagesAdapter
                        val current = if (currentAdapter.snapshot().items.isNotEmpty()) {
                            val found = if (currentAdapter.snapshot().items.isNotEmpty()) {
                                currentAdapter.snapshot().firstOrNull { it!!.id == property.id }
                            } else {
                                null
                            }
                            val foundPosition = pagingItemPosition(currentAdapter, found)
                            if (foundPosition != -1) foundPosition to found else null
                        } else {
                            null
                        }
                        if (current != null) {
                            val payload = (current.second as? CyreRelItem.CommonItem)?.apply { isSelected = true }
                            currentAdapter.notifyItemChanged(current.first, payload)
                        }

                        // Throws if the fragment's view has already been destroyed.
                        val binding = other.binding!!
                        // propertyName 0 crops to fill the preview; any other value fits the whole
                        // image.
                        binding.layoutImage.ivImage.scaleType = if (number == 0) {
                            ImageView.ScaleType.CENTER_CROP
                        } else {
                            ImageView.ScaleType.FIT_CENTER
                        }

                        // The selection is stored only after both rows are notified. The next
                        // click reads it to find the row to deselect.
                        val updated = TriggerImage.Common.Mapper.from(property)
                        other.viewModel.mutableSelectedImage.value = updated
                    }
                }
                return false
            }
            else -> error("no branch for section $section in this version")
        }
    }
}
