/*
 * Application base class that builds the app-wide dependency component lazily through Hilt's
 * component manager. It fetches that component once in onCreate, before the platform's own startup
 * runs. The concrete subclass must be App, because onCreate casts this to it.
 */
package app.di2;

import android.app.Application;

import application.ApplicationHolder;

import com.fenterio.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponentImpl(new ApplicationHolder(InjectableApplication.this));
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes a second onCreate call skip the component lookup.
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) this.componentManager.generatedComponent();
            App app = (App) this;
            component.getClass();
        }
        super.onCreate();
    }
}
