/*
 * Observer for a single result. The success value goes to successHandler, while errorHandler is
 * fixed to the missing-handler default, so every error reaches RxJavaPlugins as an
 * UnhandledErrorException. Both terminal methods first store DisposableHelper.DISPOSED, replacing
 * the upstream Disposable held in the reference.
 */
package rx.internal;

import java.util.concurrent.atomic.AtomicReference;

import disposal.DisposableHelper;
import functions.Functions;
import loaders.DrawableLoader;
import plugins.RxJavaPlugins;
import lanvelin.ResultDispatcher;
import reactive.SuccessObserver;
import disposables.Disposable;
import exceptions.CompositeThrowable;
import exceptions.UnhandledErrorException;

public final class ConsumerSingleObserver<T> extends AtomicReference<Disposable> implements SuccessObserver<T>, Disposable {
    private static final long serialVersionUID = -7012088219455310787L;
    public final ResultDispatcher successHandler;
    public final Functions.ErrorConsumer errorHandler = Functions.ON_ERROR_MISSING;

    public ConsumerSingleObserver(ResultDispatcher resultDispatcher) {
        this.successHandler = resultDispatcher;
    }

    @Override // disposables.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // reactive.SuccessObserver
    public final void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.errorHandler.getClass();
            // A null error still gets a non-null cause: when th is null, the message ends in
            // "null" and the cause is a new NullPointerException.
            Throwable cause = th;
            if (th == null) {
                cause = new NullPointerException();
            }
            RxJavaPlugins.onError(new UnhandledErrorException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, cause));
        } catch (Throwable t) {
            DrawableLoader.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeThrowable(th, t));
        }
    }

    @Override // reactive.SuccessObserver
    public final void onSubscribe(Disposable disposable) {
        // The boolean from setOnce is ignored, so a second subscription gets no extra handling
        // here.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override // reactive.SuccessObserver
    public final void onSuccess(T t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.successHandler.handleResult(t);
        } catch (Throwable th) {
            // throwIfFatal rethrows fatal errors, and any other failure of the handler goes to the
            // plugin handler.
            DrawableLoader.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }
}
