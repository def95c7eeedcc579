package callbacks;

import java.util.Timer;
import java.util.TimerTask;

import kr.co.cyvevia.sdk.offerwall.ui.activities.FloatingCpcActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * One-shot task that moves the sliding panel to ANCHORED.
 */
public final class AnchorPanelTask extends TimerTask {
    public final FloatingCpcActivity activity;
    public final Timer timer;

    public AnchorPanelTask(FloatingCpcActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // The timer runs this on its own thread, so the panel is moved on the UI thread.
        this.activity.runOnUiThread(() -> this.activity.slidingPanel.setPanelState(PanelState.ANCHORED));
        // Cancelling the owning timer from inside the task stops any later runs, so the panel
        // changes only once.
        this.timer.cancel();
    }
}
