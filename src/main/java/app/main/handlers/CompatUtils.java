/*
 * Static helpers that cast an object to OnBackInvokedCallback and read typed values from a Bundle,
 * using the getSerializable and getParcelable overloads that take an expected class.
 */
package app.main.handlers;

import android.os.Bundle;
import android.window.OnBackInvokedCallback;

import app.explore.ExploreSetting;

import com.fenterio.core.model.common.AlviLor;

import java.io.Serializable;

public final class CompatUtils {

    public static OnBackInvokedCallback toBackCallback(Object object) {
        return (OnBackInvokedCallback) object;
    }

    public static Serializable getAlviLor(Bundle bundle) {
        return bundle.getSerializable("AlviLor", AlviLor.class);
    }

    /**
     * The key comes from the caller, but the expected class is always ExploreSetting.
     */
    public static Object getParcelableArg(Bundle bundle, String key) {
        return bundle.getParcelable(key, ExploreSetting.class);
    }
}
