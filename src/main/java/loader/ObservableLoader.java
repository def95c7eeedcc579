/*
 * Runs RxJava pipelines that load data away from the main thread and hand the results to
 * MutableLiveData-backed consumers on the Android main thread. One process-wide instance is
 * reached through getInstance. Each subscription either method makes is added to the shared
 * CompositeDisposable, so disposing that container stops them together. subscribeObservable runs a
 * Single once, while subscribeLimited repeats a load on a timer. Both build the chain by
 * constructing RxJava's operator classes directly and repeat the null and positivity checks that
 * the public operator methods would make.
 */
package loader;

import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTake;

import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;

import androidx.lifecycle.MutableLiveData;

import app.callbacks4.DelegatingListener;
import app.callbacks4.JoinCallback;
import app.integration.SupportUtils;
import handlers.SingleHandler;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import lanvelin.ResultDispatcher;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCache;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleCache;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ObservableLoader {
    /**
     * volatile makes the fully constructed instance visible to other threads once getInstance
     * publishes it.
     */
    public static volatile ObservableLoader instance;
    /**
     * Holds the observers both methods subscribe, so they can be disposed as a group. Adding to a
     * CompositeDisposable that is already disposed disposes the new observer at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static ObservableLoader getInstance() {
        // The unlocked check avoids locking after the first creation. The second check inside the
        // lock stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (ObservableLoader.class) {
                if (instance == null) {
                    instance = new ObservableLoader();
                }
            }
        }
        return instance;
    }

    // Subscribes on the io scheduler and delivers the result on the main scheduler.
    public final void subscribeObservable(Single changeFeedLoadData, MutableLiveData lifecycleOwner) {
        Scheduler ioScheduler = Schedulers.io();
        java.util.Objects.requireNonNull(ioScheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(changeFeedLoadData, ioScheduler);
        // SingleCache subscribes upstream only once and replays that success or error to every
        // later subscriber.
        SingleCache wrapped = new SingleCache<>(subscribeOn);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // observeOn wraps the cache, so the result is delivered on the main thread wherever it was
        // produced.
        SingleObserveOn observeOn = new SingleObserveOn<>(wrapped, mainScheduler);
        SingleHandler handler = new SingleHandler();
        // SingleHandler sees an error on the main thread before the observer does; the error still
        // continues downstream afterward.
        Single single = new SingleDoOnError<>(observeOn, handler);
        ResultDispatcher resultDispatcher = new ResultDispatcher(lifecycleOwner, 1);
        // A success goes to ResultDispatcher.handleResult. With ON_ERROR_MISSING as the error
        // consumer, an error that reaches here is passed to RxJavaPlugins as
        // OnErrorNotImplementedException instead of being handled.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(resultDispatcher::handleResult, Functions.ON_ERROR_MISSING);
        single.subscribe(observer);
        // The observer is added once it is subscribed, so disposing the container later cancels a
        // load that is still pending.
        disposables.add(observer);
    }

    // Ticks immediately and then every 2 seconds, at most 3 times, loading the data on each tick.
    public final void subscribeLimited(Single specialApiFeedLoadData, MutableLiveData lifecycleOwner) throws Exception {
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler computationScheduler = Schedulers.computation();
        java.util.Objects.requireNonNull(unit, "unit is null");
        java.util.Objects.requireNonNull(computationScheduler, "scheduler is null");
        // An initial delay of 0 and a period of 2 seconds on the computation scheduler mean that
        // ticks 0, 1, 2 and so on arrive at 0s, 2s, 4s and onward.
        ObservableInterval interval = new ObservableInterval(Math.max(0L, 0L), Math.max(0L, 2), unit, computationScheduler);
        long j10 = (long) 3;
        if (j10 < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + j10);
        }
        // Taking 3 keeps ticks 0, 1 and 2 and then completes, so at most three loads start, at 0s,
        // 2s and 4s.
        ObservableTake limited = new ObservableTake<>(interval, j10);
        DelegatingListener delegatingListener = new DelegatingListener(specialApiFeedLoadData);
        int bufferSize = Observable.bufferSize();
        ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable mapped;
        // When limited is a ScalarSupplier, its value is read now. A null value selects the empty observable;
        // otherwise scalarXMap pairs it with the listener.
        if ((Object) limited instanceof ScalarSupplier) {
            Object value = ((ScalarSupplier) (Object) limited).get();
            if (value == null) {
                mapped = ObservableEmpty.INSTANCE;
            } else {
                mapped = ObservableScalarXMap.scalarXMap(value, t -> (ObservableSource) delegatingListener.resolve(t));
            }
        } else {
            // flatMap with unbounded concurrency subscribes each tick's source at once and merges
            // what they emit. A slow load can still be emitting when the next one starts, so
            // results may arrive out of tick order.
            mapped = new ObservableFlatMap<>(limited, t -> (ObservableSource) delegatingListener.resolve(t), false, Integer.MAX_VALUE, bufferSize);
        }
        Scheduler ioScheduler = Schedulers.io();
        java.util.Objects.requireNonNull(ioScheduler, "scheduler is null");
        ObservableSubscribeOn subscribeOn = new ObservableSubscribeOn<>(mapped, ioScheduler);
        ObjectHelper.verifyPositive(16, "initialCapacity");
        // The cache replays every emitted item to later subscribers; 16 is only the initial buffer
        // size, not a limit.
        ObservableCache cached = new ObservableCache<>(subscribeOn, 16);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // With delayError false, an error is delivered ahead of any items still queued for the
        // main thread.
        Observable observeOn = new ObservableObserveOn<>(cached, mainScheduler, false, bufferSize);
        JoinCallback joinCallback = new JoinCallback(lifecycleOwner);
        SupportUtils supportUtils = new SupportUtils();
        // Each item goes to JoinCallback and each error to SupportUtils.onJsError, while
        // completion and the subscription itself are ignored.
        LambdaObserver observer = new LambdaObserver<>(joinCallback, supportUtils::onJsError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observeOn.subscribe(observer);
        this.disposables.add(observer);
    }
}
