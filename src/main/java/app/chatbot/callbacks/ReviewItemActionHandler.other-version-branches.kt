// Moved verbatim from ReviewItemActionHandler: branches no live row sends and that call
// members no file holds (a review pin toggle on ChatBotReplyViewModel: no row sends DoublePin, the
// pin icons send Pin; ReviewItem.ReplyItem has no reply_ flag). The live row helper (BrowseItemAdapterHelper)
// sends GoProfile and ShowPicker.
package app.chatbot.callbacks

            ItemAction.DoublePin -> {

                val viewModel = fragment.viewModel

                viewModel.viewModelScope.launch { viewModel.togglePin(item) }

            }

            // Sets reply_ on the matching reply and redraws only that row. If the item is not
            // found, nothing changes.
            ItemAction.Report -> {

                val adapter = fragment.reviewAdapter3

                // Position and item of this reply, if it is still in the list
                val pair = if (adapter.snapshot().items.isNotEmpty()) {
                    val found = if (adapter.snapshot().items.isNotEmpty()) {
                        // The !! throws if the snapshot holds a null placeholder.
                        adapter.snapshot().firstOrNull { it!!.id == item.id }
                    } else {
                        null
                    }
                    val index = adapter.indexOfItemInList(found)
                    if (index != -1) index to found else null
                } else {
                    null
                }

                if (pair != null) {

                    val replyItem = pair.second as? ReviewItem.ReplyItem

                    if (replyItem != null) {

                        replyItem.reply_ = true

                    }

                    // For an item that is not a ReplyItem, the row is still notified, with a null
                    // payload.
                    adapter.notifyItemChanged(pair.first, replyItem)

                }

            }

