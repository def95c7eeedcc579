/*
 * Binds paging state to a TopupFragmentBinding. The load state toggles the bottom bar, list and
 * icon row, while the item count toggles the empty header. Subclasses supply onRetry, which runs
 * from a debounced action button registered in a coroutine on the owner scope, and may override
 * getEmptyMessage.
 */
package app.chatbot.flow

import com.fenterio.R
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.LoadState
import app.databinding.TopupFragmentBinding
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import app.extension.setDebouncedClickListener
import kotlinx.coroutines.launch

abstract class LoadStateBinder(
    owner: LifecycleCoroutineScope,
    private val binding: TopupFragmentBinding,
    iconRes: Int = R.drawable.ic_history_24px,
) : ViewStateListener {

    private val fadeBackground = true

    init {
        owner.launch {
            setDebouncedClickListener(binding.listBinding.actionButton, null) { onRetry() }
        }

        // Set once at construction; the history icon is the default.
        binding.headerBinding.stateIcon.setImageResource(iconRes)
    }

    abstract fun onRetry()

    override fun onPositionChanged(count: Int?) {
        // Only a count of exactly 0 shows the empty header; null hides it.
        val isEmpty = count == 0
        val s = binding
        s.headerBinding.root.isVisible = isEmpty
        // The text is set even when the header is hidden and defaults to null.
        s.headerBinding.stateText.text = this.getEmptyMessage()

        // The background switches only when fadeBackground is false: an empty list gets
        // fingerprint_background and any other count gets transparent.
        if(!fadeBackground)
            s.headerBinding.root
                .setBackgroundColor(ContextCompat.getColor(
                    s.rootView.context,
                    if(isEmpty) R.color.fingerprint_background else android.R.color.transparent
                ))
    }

    override fun onStateChanged(state: LoadState) {
        val s = binding
        // Each view is toggled independently, so a state matching several checks shows several
        // views at once.
        s.bottomBarBinding.root.isVisible = state is LoadState.Loading
        s.listBinding.root.isVisible = state.isUnknownHostError()
        s.iconRowBinding.root.isVisible = state.isNetworkError()

    }

    protected open fun getEmptyMessage(): CharSequence? = null

}
