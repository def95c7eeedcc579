package app.read.scroll;

import androidx.fragment.app.FragmentManager;

import com.fenterio.read.ui.ReadActivity;

import coroutines.CoroutineLauncher;

import lanvelin.CommonHelpers;

/**
 * Each back stack change refreshes the status bar in a coroutine.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final ReadActivity activity;

    public BackStackListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onBackStackChanged() {
        ReadActivity readActivity = this.activity;
        int noFlags = ReadActivity.NO_FLAGS;
        readActivity.getClass();
        // Runs in the activity's lifecycle scope, so the work is tied to this activity.
        CoroutineLauncher.launch(CommonHelpers.lifecycleScope(readActivity), null, null, new SetStatusBarCoroutine(readActivity, null), 3);
    }
}
