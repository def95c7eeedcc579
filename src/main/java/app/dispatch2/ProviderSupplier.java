/*
 * Returns an object from one of three static factories, chosen by kind. Kind 0 and kind 1 each use
 * their own factory, and any other kind falls back to ITnkOffAdItem$onItemClick$2.a().
 */
package app.dispatch2;

import com.tnkfactory.ad.basic.AdListDetailView$adEventListener$1;
import com.tnkfactory.ad.style.ITnkOffAdItem$onItemClick$2;

import functions.NullaryFunction;

// Supplies a value chosen by kind.
public final class ProviderSupplier implements NullaryFunction {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdListDetailView$adEventListener$1.a();
            case 1:
                return com.tnkfactory.ad.off.h_2.a();
            default:
                return ITnkOffAdItem$onItemClick$2.a();
        }
    }
}
