package app.di2;

import android.app.Application;

import com.fenterio.App;

public abstract class InjectableApplication extends Application implements Vb.b {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new Object() {});
    public boolean injected = false;

    @Override
    public final Object d() {
        return this.componentManager.d();
    }

    @Override
    public void onCreate() {
        // The flag limits the component lookup to one run even if onCreate is called again.
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) this.componentManager.d();
            // Throws ClassCastException unless the runtime class is App or a subclass.
            App app = (App) this;
            component.getClass();
        }
        super.onCreate();
    }
}
