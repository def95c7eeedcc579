package app.read.scroll;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.a_2;

import listeners.ContextAvailableListener;

import state.SavedStateHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that builds its component manager lazily and keeps a saved-state holder between
 * onCreate and onDestroy.
 */
public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked read in componentManager() sees a fully built instance.
     */
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    @Override
    public final Object component() {
        return componentManager().d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application does not implement ComponentProvider, setup is skipped and
        // savedStateComponent stays null.
        if (!(getApplication() instanceof ComponentProvider)) {
            return;
        }
        SavedStateHolder holder = componentManager().b();
        this.savedStateComponent = holder;
        if (holder.needsExtras()) {
            // The activity's creation extras are attached only when the holder asks for them.
            this.savedStateComponent.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.savedStateComponent;
        // The holder is null when onCreate returned early.
        if (holder != null) {
            // Clearing extras drops the holder's reference to this activity's creation extras.
            holder.extras = null;
        }
    }

    public SavedStateHolder savedStateComponent;

    // Lazily created under double-checked locking
    public final a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
