package callbacks;

import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickSplashActivity;
import logging.Logger2;

public final class SplashWaitThread extends Thread {
    public final PointClickSplashActivity activity;

    public SplashWaitThread(PointClickSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = 0;
        // Wait up to 1.5 seconds or until the splash is asked to close
        try {
            // Polls every 100 ms, so there are at most 15 checks (1500 ms) before the splash
            // closes by itself.
            while (i < 1500 && !this.activity.closeRequested) {
                Thread.sleep(100L);
                i += 100;
            }
            this.activity.finish();
        } catch (InterruptedException e) {
            Logger2.info("Splash Screen closed.");
        } finally {
            PointClickSplashActivity splashActivity = this.activity;
            // This thread has no looper, so the animator is ended on the UI thread.
            splashActivity.runOnUiThread(() -> {
                if (splashActivity.rewardAnimator.isRunning()) {
                    splashActivity.rewardAnimator.end();
                }
            });
            splashActivity.finish();
        }
    }
}
