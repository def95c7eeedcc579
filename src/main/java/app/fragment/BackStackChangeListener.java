/*
 * Back-stack listener whose callback is empty, so registering it has no effect when fragments
 * change.
 */
package app.fragment;

import androidx.fragment.app.FragmentManager;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public BackStackChangeListener() {
    }

    @Override
    public final void onBackStackChanged() {
    }
}
