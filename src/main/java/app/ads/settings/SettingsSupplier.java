/*
 * Shared function object whose invoke reads AppComponent.tags only for its side effect on class
 * initialization, then returns the shared VoidResult instance.
 */
package app.ads.settings;

import features.Feature;
import functions.NullaryFunction;
import results.VoidResult;

import java.util.Set;

public final class SettingsSupplier implements NullaryFunction{
    static final public SettingsSupplier instance = new SettingsSupplier();

    @Override
    public final java.lang.Object invoke() {
        // Reading the field makes sure AppComponent is initialized.
        Set<Feature.Type> tags = AppComponent.tags;
        return VoidResult.INSTANCE;
    }
}
