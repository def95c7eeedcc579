/*
 * The panel's state callback closes the floating CPC activity. Slide offsets are ignored, and only
 * the HIDDEN state acts.
 */
package callbacks;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import kr.co.cyvevia.sdk.offerwall.ui.activities.FloatingCpcActivity;

/**
 * The floating CPC panel's state: sliding it out of sight (HIDDEN) closes the screen.
 */
public final class FloatingPanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final FloatingCpcActivity activity;

    public FloatingPanelSlideListener(FloatingCpcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public final void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        // Other states, such as COLLAPSED, leave the screen open. previousState is not consulted,
        // so hiding the panel from any state closes it.
        if (newState == PanelState.HIDDEN) {
            activity.finish();
        }
    }
}
