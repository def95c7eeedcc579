/*
 * Acts as an injectable executor source: type 0 builds a new single-thread scheduled executor on
 * every get call, while any other type returns whatever ExecutorsRegistrar.b gives.
 */
package app.tasks;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;

public final class ExecutorProvider implements Provider {
    public final int type;

    public ExecutorProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch(this.type) {
            case 0:
                return Executors.newSingleThreadScheduledExecutor();
            default:
                return ExecutorsRegistrar.b();
        }
    }
}
