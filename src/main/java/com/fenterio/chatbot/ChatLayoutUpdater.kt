package com.fenterio.chatbot

import android.view.View
import app.extension.dpToPx
import app.extension.awaitStarted
import kotlinx.coroutines.delay
import androidx.core.view.updatePadding
import app.databinding.ChatBotFragmentBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Lays out the drag layout between the header and the input panel when `previous` and `current`
 * differ.
 */
class ChatLayoutUpdater(
    private val fragment: ChatBotFragment,
    private val previous: Int,
    private val current: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Waits 200 ms, then stops if the fragment never reaches started, so the view is not
        // touched.
        delay(200)
        if (!fragment.awaitStarted()) return
        if (previous != current && fragment.viewModel.canPositionDragLayout.value == true && fragment.viewModel.isDragLayoutPositionEnabled.value == true) {
            fragment.binding!!.run {
                val h = root.height
                val h2 = inputBar.inputPanel.measuredHeight
                val h3 = h - chatContent.header.measuredHeight - h2
                // A zero root height means no layout pass yet, so nothing moves and both flags
                // keep their values.
                if (h > 0) {
                    chatContent.dragLayout.run {
                        // Example: root 1000, header 100, input 200 gives h3 700 and off 708.
                        val off = h3 + 8f
                        targetRecyclerView?.let { target ->
                            val trackPx = target.height - target.paddingTop
                            // Keep at least the collapsed height of the drag layout visible; a shorter list gets no offset (a
                            // negative one padded its end, with its last rows, below its bottom edge, out of sight)
                            val offset =
                                if (trackPx - off > collapsedHeightPx) off else (trackPx - collapsedHeightPx).coerceAtLeast(0).toFloat()
                            translationY = offset
                            targetRecyclerView?.updatePadding(bottom = 33.dpToPx() + offset.toInt())
                            visibility = View.VISIBLE
                        }
                    }
                    fragment.viewModel.run {
                        // These flags are set even when targetRecyclerView is null.
                        isDragLayoutPositioned.value = true
                        isDragLayoutPending.value = false
                    }
                }
            }
        }
        // When positioning is off, the layout is shown without moving, whether or not `previous`
        // and `current` differ.
        if (fragment.viewModel.isDragLayoutPositionEnabled.value != true) {
            fragment.binding!!.chatContent.dragLayout.run {
                visibility = View.VISIBLE
            }
        }
    }
}

// The live binding's views in the roles the updater names: the input panel = chatInput's root,
// the header = the toolbar, the drag layout = belviVia's BelviViaDragFrameLayout.
private val ChatBotFragmentBinding.inputBar get() = this
private val ChatBotFragmentBinding.inputPanel get() = chatInput.root
private val ChatBotFragmentBinding.chatContent get() = this
private val ChatBotFragmentBinding.header get() = toolbar.root
private val ChatBotFragmentBinding.dragLayout get() = belviVia.dragLayout
private val com.fenterio.chatbot.common.widget.BelviViaDragFrameLayout.collapsedHeightPx get() = collapsedHeight
