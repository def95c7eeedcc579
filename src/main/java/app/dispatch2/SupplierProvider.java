/*
 * Supplier that returns TnkAdListCpsBasic$onClickFavors$2.a() for kind 0 and TnkCore.f() for every
 * other kind, so an unknown code silently yields the TnkCore value.
 */
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkAdListCpsBasic$onClickFavors$2;
import com.tnkfactory.ad.rwd.TnkCore;

import functions.NullaryFunction;

public final class SupplierProvider implements NullaryFunction {

    public final int kind;

    public SupplierProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return TnkAdListCpsBasic$onClickFavors$2.a();
            default:
                return TnkCore.f();
        }
    }
}
