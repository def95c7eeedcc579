/*
 * Function whose four stored values mean different things per kind: kind 0 treats them as a
 * header, a view and two layouts and hands them with the integer argument to ITnkHeaderImpl.a,
 * while any other kind treats them as query values and writes them into the map passed to invoke.
 */
package app.dispatch2;

import android.view.View;
import android.widget.LinearLayout;

import com.tnkfactory.ad.basic.ITnkHeaderImpl;

import java.util.HashMap;

import functions.UnaryFunction;

import kotlin.Unit;

import sorting.SortOrder;

public final class ParamBinder implements UnaryFunction {

    public final int kind;

    public final Object sort;

    public final Object limit;

    public final Object languageCode;

    public final Object displayPlatforms;

    public ParamBinder(Object sort, Object limit, Object languageCode, Object displayPlatforms, int kind) {
        this.kind = kind;
        this.sort = sort;
        this.limit = limit;
        this.languageCode = languageCode;
        this.displayPlatforms = displayPlatforms;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return ITnkHeaderImpl.a((ITnkHeaderImpl) sort, (View) limit,
                        (LinearLayout) languageCode, (LinearLayout) displayPlatforms,
                        (Integer) arg);
            default:
                // Each put replaces an earlier value under the same key; for example a limit of 20
                // is stored as the string "20", and languageCode or displayPlatforms are added
                // only when non-null, so an absent one leaves the map without that key.
                HashMap sends = (HashMap) arg;
                sends.put("order", ((SortOrder) sort).value);
                sends.put("limit", String.valueOf((Integer) limit));
                if (languageCode != null) {
                    sends.put("languageCode", (String) languageCode);
                }
                if (displayPlatforms != null) {
                    sends.put("displayPlatforms", (String) displayPlatforms);
                }
                return Unit.INSTANCE;
        }
    }
}
