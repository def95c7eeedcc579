/*
 * A base activity that wires in Hilt. It lazily creates a single ActivityComponentManager, exposes
 * that manager's generated component, and routes ViewModel creation through Hilt's activity
 * factory. The constructor registers ActivityInjectionListener, so injection runs once the context
 * becomes available. onCreate takes the SavedStateHandleHolder from the manager and seeds it with
 * the default creation extras when it reports itself invalid. onDestroy clears that same holder.
 */
package app.main.handlers;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.common.component.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectedActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    /**
     * Kept so that onDestroy clears the same holder that onCreate obtained. It stays null when the
     * Application is not a GeneratedComponentManager.
     */
    public SavedStateHandleHolder creationExtras;

    public InjectedActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory that super returns.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // The holder is fetched only when the Application is a Hilt GeneratedComponentManager.
        if (app instanceof GeneratedComponentManager) {
            SavedStateHandleHolder builder = componentManager().getSavedStateHandleHolder();
            creationExtras = builder;
            if (builder.isInvalid()) {
                builder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder builder = creationExtras;
        if (builder != null) {
            builder.clear();
        }
    }

    /**
     * Uses double-checked locking. The volatile field lets the fast path skip the lock once the
     * manager is set, and the second check under componentLock stops two threads from each
     * creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
