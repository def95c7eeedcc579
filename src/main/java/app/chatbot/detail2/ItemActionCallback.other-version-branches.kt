// Branch of ItemActionCallback for another version's character detail screen: only app/chatbot/callbacks/DeferredAction (kind 9),
// which no file constructs, builds ItemActionCallback with kind 0, and it calls members no file holds (the detail fragment's
// cyreRelAdapter, the view model's coverImage, the binding's coverLayout). Moved verbatim out of ItemActionCallback.kt.
// Moved ids: 0.
package app.chatbot.detail2

import android.widget.ImageView
import app.chat.message.AvatarItem
import app.databinding.MainContentBinding
import app.extension.indexOfItemInList
import app.cyrerel.CyreRelItem
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment

            0 -> {
                object1 as CyreRelItem
                object2 as String
                // object3 sets the cover scaling: 0 gives CENTER_CROP and any other value gives
                // FIT_CENTER.
                val i = object3 as Int
                val chatBotCharacterDetailFragment = fragment as ChatBotCharacterDetailFragment
                when (object1) {
                    is CyreRelItem.CommonItem -> {
                        // The currently selected entry is the one whose id equals the id of the
                        // view model's cover image. With no cover image, avatar?.id is null, so
                        // only an entry with a null id would match.
                        val item = chatBotCharacterDetailFragment.cyreRelAdapter.f().c.firstOrNull { cyreRelItem ->
                            val avatar = chatBotCharacterDetailFragment.viewModel.coverImage.value as AvatarItem.Image?
                            cyreRelItem.id == avatar?.id
                        }
                        // Clear the selection of the currently chosen image
                        val adapter1 = chatBotCharacterDetailFragment.cyreRelAdapter
                        // The entry to unselect is looked up in the adapter by item's id, and
                        // indexOfItemInList gives its row. An index of -1 means not found and
                        // yields no pair. The inner isNotEmpty check repeats the outer one.
                        val unselectPair = if (adapter1.f().c.isNotEmpty()) {
                            val found = if (adapter1.f().c.isNotEmpty()) {
                                adapter1.f().firstOrNull { it!!.id == item?.id }
                            } else {
                                null
                            }
                            val index = adapter1.indexOfItemInList(found)
                            if (index != -1) index to found else null
                        } else {
                            null
                        }
                        if (unselectPair != null) {
                            // The payload is the previously selected item with isSelected cleared
                            // in place. If item is not a CommonItem, the payload is null and the
                            // row is notified without one.
                            val payload = (item as? CyreRelItem.CommonItem)?.also { it.isSelected = false }
                            adapter1.notifyItemChanged(unselectPair.first, payload)
                        }
                        // Mark the clicked image as selected
                        val adapter2 = chatBotCharacterDetailFragment.cyreRelAdapter
                        // The clicked item is found the same way and its row is notified with
                        // isSelected set. If the clicked item was already the selected one, both
                        // notifications hit the same row and it ends up selected.
                        val selectPair = if (adapter2.f().c.isNotEmpty()) {
                            val found = if (adapter2.f().c.isNotEmpty()) {
                                adapter2.f().firstOrNull { it!!.id == object1.id }
                            } else {
                                null
                            }
                            val index = adapter2.indexOfItemInList(found)
                            if (index != -1) index to found else null
                        } else {
                            null
                        }
                        if (selectPair != null) {
                            val payload = (selectPair.second as? CyreRelItem.CommonItem)?.also { it.isSelected = true }
                            adapter2.notifyItemChanged(selectPair.first, payload)
                        }
                        // binding is force-unwrapped, so this throws if the fragment's binding is
                        // null.
                        val charDetailBinding = chatBotCharacterDetailFragment.binding!! as MainContentBinding
                        val imageView = charDetailBinding.coverLayout.coverImageView
                        if (i == 0) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                        }
                        // The clicked item is mapped to an AvatarItem.Image and published on
                        // coverImageFlow. The branch then returns false.
                        val avatar = AvatarItem.Image.Mapper.from(object1)
                        chatBotCharacterDetailFragment.viewModel.coverImageFlow.value = avatar
                        false
                    }
                }
            }
