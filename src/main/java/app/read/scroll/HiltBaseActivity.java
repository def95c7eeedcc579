/*
 * Base activity that holds this screen's Hilt component and its saved-state holder. The component
 * manager is built on first use and shared by generatedComponent and onCreate. onCreate gets the
 * holder only when the application is a GeneratedComponentManager. onDestroy clears whatever
 * holder was stored.
 */
package app.read.scroll;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listeners.ContextAvailableListener;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the null check outside the lock in componentManager sees a fully published
     * instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it, so Hilt view model creation falls
        // back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            // Without a generated application component there is no holder to fetch, and
            // savedStateComponent stays null, which onDestroy allows for.
            return;
        }
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateComponent = holder;
        // Extras are set only while the holder reports itself invalid.
        if (holder.isInvalid()) {
            this.savedStateComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateComponent;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Null until onCreate stores a holder; onDestroy clears it only when set.
     */
    public SavedStateHandleHolder savedStateComponent;

    // Lazily created under double-checked locking
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
