/*
 * Supplier that maps kinds 0, 1 and 2 to static accessors on three library classes; any other kind
 * returns Unit.INSTANCE rather than null or an exception.
 */
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.off.AdEventHandler;
import com.tnkfactory.ad.rwd.TnkCore;

import functions.NullaryFunction;

import kotlin.Unit;

public final class ServiceSupplier implements NullaryFunction {

    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return TnkAdMyMenu.a();
            case 1:
                return AdEventHandler.a();
            case 2:
                return TnkCore.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
