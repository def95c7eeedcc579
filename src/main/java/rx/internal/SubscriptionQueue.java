/*
 * Single-item queue whose AtomicInteger state controls access. requestFusion sets the state to 8
 * and returns 2. An item can be taken only while the state is 16, and poll or clear move the state
 * to 32 and drop the item.
 */
package rx.internal;

import reactive.Observer;

public class SubscriptionQueue<T> extends AbstractFuseableQueue<T> {
    private static final long serialVersionUID = -5502432239815349361L;
    public T item;
    public final Observer<? super T> subscriber;

    public SubscriptionQueue(Observer<? super T> observer) {
        this.subscriber = observer;
    }

    @Override // fusion.FusionQueue
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

    @Override // fusion.FusionQueue
    public final boolean isEmpty() {
        // The queue counts as empty in every state except 16.
        return get() != 16;
    }

    @Override // fusion.FusionQueue
    public final T poll() throws Exception {
        if (get() != 16) {
            return null;
        }
        T t = this.item;
        this.item = null;
        lazySet(32);
        return t;
    }

    @Override // fusion.FusionQueue
    public final int requestFusion() {
        lazySet(8);
        return 2;
    }
}
