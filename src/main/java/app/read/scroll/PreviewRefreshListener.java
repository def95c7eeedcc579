/*
 * Swipe-to-refresh listener for the preview screen. Each pull launches PreviousAction on the view
 * model's content sequencer, in that sequencer's own scope.
 */
package app.read.scroll;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.content2.ContentSequencer;
import app.content2.PreviousAction;
import app.databinding.ReadFragmentBinding;

import com.fenterio.read.ui.PreviewFragment;

import coroutines.CoroutineLauncher;

public final class PreviewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PreviewFragment fragment;
    public final ReadFragmentBinding binding;

    public PreviewRefreshListener(PreviewFragment previewFragment, ReadFragmentBinding readFragmentBinding) {
        this.fragment = previewFragment;
        this.binding = readFragmentBinding;
    }

    @Override
    public final void onRefresh() {
        ContentSequencer sequencer = this.fragment.getViewModel().getReaderState();
        sequencer.getClass();
        CoroutineLauncher.launch(sequencer.getScope(), null, null, new PreviousAction(sequencer), 3);
        // The indicator is turned off by this listener right after the launch call, not by the
        // action itself.
        this.binding.refreshLayout.setRefreshing(false);
    }
}
