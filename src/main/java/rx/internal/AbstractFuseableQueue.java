/*
 * Base for fusion queues that keep their state in the AtomicInteger they extend. offer is final
 * and always throws UnsupportedOperationException.
 */
package rx.internal;

import java.util.concurrent.atomic.AtomicInteger;

import fusion.FusionQueue;

public abstract class AbstractFuseableQueue<T> extends AtomicInteger implements FusionQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override // fusion.FusionQueue
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
