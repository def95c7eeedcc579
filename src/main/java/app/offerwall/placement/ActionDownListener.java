/*
 * Forwards each touch on a view to an optional handler as a flag saying whether the event is a
 * press, leaving the event for other listeners.
 */
package app.offerwall.placement;

import app.chatbot.callbacks2.UiClickHandler;

import android.view.MotionEvent;
import android.view.View;

public final class ActionDownListener implements View.OnTouchListener {
    public final UiClickHandler callback;

    public ActionDownListener(UiClickHandler callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN; the touch is never consumed
        Boolean isDown = motionEvent.getAction() == 0;
        // A null handler is allowed; the touch is then passed on without any notification.
        if (callback != null) {
            callback.invoke(isDown);
        }
        return false;
    }
}
