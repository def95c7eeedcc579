/*
 * Result listener whose onResult ignores the value it gets. It only reads ReadFragment's static
 * property array and returns.
 */
package app.read.scroll;

import animation.ResultListener;

import com.fenterio.read.ui.ReadFragment;

import reflect.KProperty;

public final class ErrorResultCallback implements ResultListener {
    @Override
    public final void onResult(Object result) {
        KProperty<Object>[] properties = ReadFragment.propertyDelegates;
    }
}
