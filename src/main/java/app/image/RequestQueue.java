/*
 * A mutable holder of request and crop settings, and only two of its methods act on that state.
 * applyChanges notifies every listener, and setCropShape swaps the current ProcessCallback target.
 */
package app.image;

import com.fenterio.common.cropiwa.ConfigListener;
import cropratio.ImageRatio;
import cropshape.ProcessCallback;

import java.util.ArrayList;

public final class RequestQueue {
    public ArrayList listeners;
    public ProcessCallback currentTarget;
    public ArrayList pending;
    public int flags;
    public int count;
    public int limit;
    public int offset;
    public int mode;
    public ImageRatio aspectRatio;
    public float cropScale;
    public int size;
    public int code;
    public boolean isCancelled;
    public boolean isPaused;
    public int index;
    public int capacity;

    public final void applyChanges() {
        // Listeners are copied into pending and the loop iterates over the copy, so an update()
        // that changes listeners does not disturb the iteration. Each element must be a
        // ConfigListener, or the cast throws.
        this.pending.addAll(this.listeners);
        for (ConfigListener listener : (ArrayList<ConfigListener>) this.pending) {
            listener.update();
        }
        // Clearing pending means the next call starts from an empty list.
        this.pending.clear();
    }

    public final void setCropShape(ProcessCallback deleteReplyAction) {
        ProcessCallback previousTarget = currentTarget;
        if (previousTarget != null) {
            // The old target is removed from listeners, but the new target is not added here.
            listeners.remove(previousTarget);
        }
        currentTarget = deleteReplyAction;
    }
}
