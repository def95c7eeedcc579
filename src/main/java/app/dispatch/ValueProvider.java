/*
 * Returns one of three values per kind on each invoke, fetched fresh from the ad list model, the
 * reward core or BytesRange; every kind above 1 takes the BytesRange branch.
 */
package app.dispatch;

import com.facebook.imagepipeline.common.BytesRange;
import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.rwd.TnkCore;

import functions.NullaryFunction;

public final class ValueProvider implements NullaryFunction {
    public final int kind;

    public ValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TnkAdListModel.a();
            case 1:
                return TnkCore.e();
            default:
                return BytesRange.a();
        }
    }
}
