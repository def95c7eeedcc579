/*
 * Supplies a value on demand by kind: kind 0 yields Unit.INSTANCE, kind 1 the result of n_2.a(),
 * and any other kind the result of r_2.a(). Nothing is cached, so each invoke makes the call
 * again.
 */
package app.dialog;

import kotlin.Unit;

import com.tnkfactory.ad.basic.r_2;
import com.tnkfactory.ad.n_2;

import functions.NullaryFunction;

public final class LazyProvider implements NullaryFunction {
    public final int kind;

    public LazyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return n_2.a();
            default:
                return r_2.a();
        }
    }
}
