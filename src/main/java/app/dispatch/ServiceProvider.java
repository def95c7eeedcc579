/*
 * Supplies one value per kind on each invoke: the ad list model, the session, the assert helper,
 * the Firebase Auth instance, an optional top-up item, or a Gson.
 */
package app.dispatch;

import com.fenterio.topup.main.TopupFragment;
import com.google.firebase.auth.AuthKt;
import com.google.firebase.Firebase;
import com.google.gson.Gson;
import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.tnkassert.TnkAssert;

import app.bundle2.StoreType;
import items.TopupItemsKt;
import products.Product;
import reflection.KProperty;
import util.ExceptionUtils;

import functions.NullaryFunction;

public final class ServiceProvider implements NullaryFunction {
    public final int kind;

    public ServiceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TnkAdListModel.b();
            case 1:
                return TnkSession.a();
            case 2:
                return TnkAssert.b();
            case 3:
                return AuthKt.getAuth(Firebase.INSTANCE);
            case 4:
                KProperty<Object>[] propertyRefs = TopupFragment.propertyRefs;
                StoreType.Companion companion = StoreType.Companion;
                StoreType storeType = ExceptionUtils.getStoreType();
                companion.getClass();
                // Kind 4 yields the free-tier top-up item only when the store type is OneStore;
                // every other store gives null, so callers must handle a missing item.
                return storeType == StoreType.OneStore ? TopupItemsKt.createItem(Product.Tier.FREE) : null;
            default:
                // Every other kind builds a new Gson on each call.
                return new Gson();
        }
    }
}
