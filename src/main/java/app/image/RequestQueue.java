package app.image;

import app.actions.DeleteReplyAction;
import app.cache.CacheEntry;

import java.util.ArrayList;

public final class RequestQueue {
    public ArrayList listeners;
    public DeleteReplyAction currentTarget;
    public ArrayList pending;
    public int flags;
    public int count;
    public int limit;
    public int offset;
    public int mode;
    public CacheEntry cacheEntry;
    public float progress;
    public int size;
    public int code;
    public boolean isCancelled;
    public boolean isPaused;
    public int index;
    public int capacity;

    public final void flushPending() {
        // Current listeners are copied into pending and notified from there, together with
        // anything already queued in pending.
        this.pending.addAll(this.listeners);
        for (EditAlviLorViewModel listener : (ArrayList<EditAlviLorViewModel>) this.pending) {
            listener.update();
        }
        // Pending is emptied after notifying, so each queued entry is updated once; listeners
        // itself is kept for later flushes.
        this.pending.clear();
    }

    public final void setTarget(DeleteReplyAction deleteReplyAction) {
        DeleteReplyAction previousTarget = currentTarget;
        if (previousTarget != null) {
            listeners.remove(previousTarget);
        }
        currentTarget = deleteReplyAction;
    }
}
