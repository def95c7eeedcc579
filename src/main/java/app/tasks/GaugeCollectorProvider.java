/*
 * Provider that returns the result of GaugeManager.b on every get call.
 */
package app.tasks;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeCollectorProvider implements Provider {
    @Override
    public final Object get() {
        return GaugeManager.b();
    }
}
