/*
 * Touch listener that consumes every event by returning true, so touches on its view go no
 * further.
 */
package app.ui.sheet;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
