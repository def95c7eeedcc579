package app.read.scroll;

import androidx.fragment.app.FragmentManager;

import com.fenterio.read.ui.ReadActivity;

/**
 * Each back stack change refreshes the status bar.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final ReadActivity activity;

    public BackStackListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onBackStackChanged() {
        ReadActivity readActivity = this.activity;
        readActivity.getClass();
        // Runs at once on the main thread (setStatusBarCoroutine is a plain function).
        SetStatusBarCoroutineKt.setStatusBarCoroutine(readActivity);
    }
}
