package loader;

import Fc.j;
import Fc.m_2;
import Fc.n_2;

import Gc.d_2;

import androidx.lifecycle.C_2;

import app.callbacks4.DelegatingListener;
import app.callbacks4.JoinCallback;
import app.integration.SupportUtils;
import handlers.SingleHandler;
import i9.b;
import lanvelin.ResultDispatcher;

import java.util.concurrent.TimeUnit;

import wc.g_2;
import wc.h_2;

public final class ObservableLoader {
    /**
     * The volatile field lets other threads see a fully built instance after the unlocked null
     * check.
     */
    public static volatile ObservableLoader instance;
    /**
     * Every subscription made here is registered in this one container.
     */
    public final yc.a_2 disposables = new yc.a_2();

    public static ObservableLoader getInstance() {
        if (instance == null) {
            // The second check inside the lock keeps two racing threads from each creating an
            // instance.
            synchronized (ObservableLoader.class) {
                if (instance == null) {
                    instance = new ObservableLoader();
                }
            }
        }
        return instance;
    }

    // Subscribes on the io scheduler and delivers the result on the main scheduler.
    public final void subscribeObservable(h_2 changeFeedLoadData, C_2 lifecycleOwner) {
        g_2 ioScheduler = Lc.a_2.b;
        b.n(ioScheduler, "scheduler is null");
        d_2 subscribeOn = new d_2<>(changeFeedLoadData, ioScheduler);
        Gc.a_2 wrapped = new Gc.a_2<>(subscribeOn);
        xc.b mainScheduler = xc.a_2.a;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Gc.b observeOn = new Gc.b<>(wrapped, mainScheduler);
        SingleHandler handler = new SingleHandler();
        h_2 single = new Gc.c_2<>(observeOn, handler);
        // Results are handed to a ResultDispatcher bound to the given lifecycle owner.
        ResultDispatcher resultDispatcher = new ResultDispatcher(lifecycleOwner, 1);
        Dc.b observer = new Dc.b<>(resultDispatcher);
        single.b(observer);
        // The observer is kept with the other subscriptions in disposables.
        disposables.d(observer);
    }

    // Ticks immediately and then every 2 seconds, at most 3 times, loading the data on each tick.
    public final void subscribeLimited(h_2 specialApiFeedLoadData, C_2 lifecycleOwner) throws Exception {
        TimeUnit unit = TimeUnit.SECONDS;
        g_2 computationScheduler = Lc.a_2.a;
        b.n(unit, "unit is null");
        b.n(computationScheduler, "scheduler is null");
        // The initial delay is 0 and the period is 2, in seconds. Math.max clamps either to 0 if
        // it were negative.
        Fc.g_2 interval = new Fc.g_2(Math.max(0L, 0L), Math.max(0L, 2), unit, computationScheduler);
        // With a count of 3 the interval stops after three ticks. A negative count would be
        // rejected below.
        long j10 = (long) 3;
        if (j10 < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + j10);
        }
        n_2 limited = new n_2<>(interval, j10);
        DelegatingListener delegatingListener = new DelegatingListener(specialApiFeedLoadData);
        int bufferSize = wc.b.a;
        b.s(Integer.MAX_VALUE, "maxConcurrency");
        b.s(bufferSize, "bufferSize");
        wc.d_2 mapped;
        // When limited is a Cc.c_2, its value is read now. A null value selects Fc.c_2.a;
        // otherwise j pairs it with the listener.
        if ((Object) limited instanceof Cc.c_2) {
            Object value = ((Cc.c_2) (Object) limited).call();
            if (value == null) {
                mapped = Fc.c_2.a;
            } else {
                mapped = new j<>(value, delegatingListener);
            }
        } else {
            mapped = new Fc.d_2<>(limited, delegatingListener, bufferSize);
        }
        g_2 ioScheduler = Lc.a_2.b;
        b.n(ioScheduler, "scheduler is null");
        m_2 subscribeOn = new m_2<>(mapped, ioScheduler);
        b.s(16, "initialCapacity");
        // The 16 checked above is the initial capacity of this cached stage.
        Fc.b cached = new Fc.b<>(subscribeOn);
        xc.b mainScheduler = xc.a_2.a;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        b.s(bufferSize, "bufferSize");
        // The same bufferSize validated earlier bounds the hand-off to the main scheduler.
        wc.d_2 observeOn = new Fc.h_2<>(cached, mainScheduler, bufferSize);
        JoinCallback joinCallback = new JoinCallback(lifecycleOwner);
        SupportUtils supportUtils = new SupportUtils();
        Dc.d_2 observer = new Dc.d_2<>(joinCallback, supportUtils);
        observeOn.b(observer);
        // Registered like the other subscription so both share one container.
        this.disposables.d(observer);
    }
}
