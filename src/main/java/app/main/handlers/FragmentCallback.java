/*
 * A callback that receives a NavigationFragment once that fragment is ready.
 */
package app.main.handlers;

import com.fenterio.main.ui.NavigationFragment;

public interface FragmentCallback {
    void onFragmentReady(NavigationFragment navigationFragment);
}
