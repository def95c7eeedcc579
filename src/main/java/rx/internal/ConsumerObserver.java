/*
 * Adapts callback objects to the Observer contract: items go to nextHandler and errors to
 * errorHandler, while the complete and subscribe handlers are fixed empty defaults. The
 * AtomicReference holds the upstream Disposable. Storing DisposableHelper.DISPOSED marks the
 * observer terminated, after which items are ignored and late errors go to RxJavaPlugins.
 */
package rx.internal;

import java.util.concurrent.atomic.AtomicReference;

import disposal.DisposableHelper;
import functions.Functions;
import loaders.DrawableLoader;
import plugins.RxJavaPlugins;
import app.callbacks4.JoinCallback;
import app.integration.SupportUtils;
import reactive.Observer;
import disposables.Disposable;
import exceptions.CompositeThrowable;

public final class ConsumerObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final JoinCallback nextHandler;
    public final SupportUtils errorHandler;
    public final Functions.Action completeHandler = Functions.EMPTY_ACTION;
    public final Functions.Consumer subscribeHandler = Functions.EMPTY_CONSUMER;

    public ConsumerObserver(JoinCallback joinCallback, SupportUtils supportUtils) {
        this.nextHandler = joinCallback;
        this.errorHandler = supportUtils;
    }

    @Override // disposables.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // reactive.Observer
    public final void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            // The observer is marked disposed before the handler runs, so a later terminal call
            // finds DISPOSED and is dropped.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.completeHandler.getClass();
            } catch (Throwable th) {
                DrawableLoader.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }
    }

    @Override // reactive.Observer
    public final void onError(Throwable th) {
        if (get() == DisposableHelper.DISPOSED) {
            // A second error, or an error after completion or disposal, has no handler left, so it
            // goes to the global plugin handler instead of being lost.
            RxJavaPlugins.onError(th);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.errorHandler.accept(th);
        } catch (Throwable th2) {
            DrawableLoader.throwIfFatal(th2);
            // Wrapping keeps both the original error and the handler's own failure.
            RxJavaPlugins.onError(new CompositeThrowable(th, th2));
        }
    }

    @Override // reactive.Observer
    public final void onNext(T t) {
        if (get() != DisposableHelper.DISPOSED) {
            try {
                this.nextHandler.accept(t);
            } catch (Throwable th) {
                DrawableLoader.throwIfFatal(th);
                get().dispose();
                onError(th);
            }
        }
    }

    @Override // reactive.Observer
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.subscribeHandler.getClass();
            } catch (Throwable th) {
                DrawableLoader.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }
}
