// Moved verbatim from BelviViaFragment: the other version's imports, click handler, events and
// wrappers, which name classes or members no file holds (ItemClick/ClickHandler, HomeItem, DetailArgs/DetailTarget and
// the detail/web/chat launchers, ChatRoomInput, the VM's Event.OpenContent/OpenChat/StartAutoSlide/Idle/MoveToChatTab,
// showDialogWithAction with a plain action, ChatBotDetailCommonFragment.Type). The banner roll runs on the tree's
// ShowPage event instead of StartAutoSlide; the wrapped actions run directly.

import chat.ChatRoomInput
import click.ItemClick
import component.BannerListAdapter
import component.DetailArgs
import detail.DetailTarget
import handler.ClickHandler
import home.HomeItem
import ranksets.OpenRankSetsAdapter
import util.updateValue
import web.WebViewInput
    /**
     * Every item click goes straight to mainViewModel.onItemClick; the handler keeps no state of
     * its own.
     */
    private val itemClickHandler = ClickHandler<ItemClick> {
        mainViewModel.onItemClick(it)
    }


// ---- body parts ----
                is BelviViaViewModel.Event.OpenContent -> {
                    val content = event.item
                    // Only banner content opens something here; any other item in the event is
                    // ignored.
                    if (content is HomeItem.Banner) {
                        val linkType = content.linkType
                        val link = content.link
                        // A banner without a link type opens like a character
                        when (linkType) {
                            HomeItem.LinkType.PERSONA -> {
                                val targetId = content.targetId
                                // With no targetId the args are null, so the launcher receives
                                // null instead of a target. The nine trailing nulls leave the
                                // other DetailArgs fields empty.
                                val args = if (targetId != null) {
                                    DetailArgs(
                                        targetId, content.imageUrl, content.title,
                                        null, null, null, null, null, null, null, null, null
                                    )
                                } else {
                                    null
                                }
                                // This branch builds the same args as the character branch below
                                // and differs only in the DetailTarget it wraps them in.
                                detailLauncher.launch(args?.let { DetailTarget.Persona(it) })
                            }
                            null, HomeItem.LinkType.CHARACTER -> {
                                val targetId = content.targetId
                                val args = if (targetId != null) {
                                    DetailArgs(
                                        targetId, content.imageUrl, content.title,
                                        null, null, null, null, null, null, null, null, null
                                    )
                                } else {
                                    null
                                }
                                detailLauncher.launch(args?.let { DetailTarget.Character(it) })
                            }
                            HomeItem.LinkType.DEEPLINK -> {
                                // A deep-link banner with no link does nothing, as does a URL
                                // banner without one.
                                if (link != null) {
                                    detailViewModel.handleDeepLink(link)
                                }
                            }
                            HomeItem.LinkType.URL -> {
                                if (link != null) {
                                    webLauncher.launch(WebViewInput(link))
                                }
                            }
                            else -> Unit
                        }
                    }
                }
                is BelviViaViewModel.Event.OpenChat -> {
                    val input = ChatRoomInput(event.chatId)
                    // Opens the chat screen for the event's chat id alone, with activityOptions()
                    // passed to the launch.
                    chatLauncher.launch(input, activityOptions())
                }

                is BelviViaViewModel.Event.StartAutoSlide -> {
                    val position = event.position
                    // Cancelling first means a newer slide request replaces an older one that has
                    // not run yet.
                    autoSlideJob?.cancel()
                    autoSlideJob = lifecycleScope.launch {
                        // The safe calls skip the slide when the view binding or its pager is
                        // gone, for example after the view is destroyed.
                        binding?.appBar?.pager?.setCurrentItem(position, true)
                    }
                }
                is BelviViaViewModel.Event.Idle -> Unit
                is BelviViaViewModel.Event.MoveToChatTab -> {
                    // This fragment does not switch tabs itself; it forwards MainViewModel's
                    // MoveToChatTab event through detailViewModel.
                    detailViewModel.sendEvent(MainViewModel.Event.MoveToChatTab)
                }

        showDialogWithAction {
            // After the dialog, the recent chats are fetched again.
            belviViaViewModel.findRecentMyChats()
        }

        showDialogWithAction {
            // Confirming this dialog sets up the banner pager again, with true passed in.
            setupBannerPager(true)
        }

        /**
         * The LIKE type is picked once and kept in a local for the code that follows.
         */
        val likeType = ChatBotDetailCommonFragment.Type.LIKE

