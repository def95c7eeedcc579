/*
 * Gives a fragment base a Hilt-backed context, component and view model factory. Each onAttach
 * overload calls the superclass first, then wraps the host context once through
 * ensureContextWrapper and fetches the component once, guarded by injected. getContext and
 * onGetLayoutInflater hand out that wrapped context rather than the raw host. The component
 * manager is built lazily under componentLock and never reset here.
 */
package com.fenterio.chatbot.assets.update_assets.scene;

import app.chatbot.ui.UpdateSceneFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Base class that gives the fragment a Hilt context and component. */
public abstract class Hilt_UpdateSceneFragment<VB extends ViewDataBinding> extends Base2Fragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Built at most once per instance by ensureContextWrapper; onAttach(Activity) checks its
   * activity against a new host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the FragmentContextFix result taken when the wrapper is built, so it can only be true
   * once contextWrapper exists.
   */
  public boolean hasBaseContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Works only on the first call and reads super.getContext(), so both onAttach overloads call it
   * after super.onAttach.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context _context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(_context, this);
      hasBaseContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the fragment's component, creating its manager on first use. The same manager
   * serves all later calls.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked: the outer test skips the lock once set, the inner one stops two racing
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, with hasBaseContext false, this returns null; if hasBaseContext is true the
    // wrapper already exists and is returned again.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /** Returns the default view model factory wrapped for this fragment. */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Whichever overload runs first fetches the component; the flag stops a second fetch.
    if (!injected) {
      injected = true;
      // The component is only cast to its injector type; no members are injected here.
      UpdateSceneFragmentInjector injector = (UpdateSceneFragmentInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the wrapped Hilt context instead of the plain one.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes because contextWrapper is null; attaching to a different activity
    // later throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component is only cast to its injector type; no members are injected here.
      UpdateSceneFragmentInjector injector = (UpdateSceneFragmentInjector) generatedComponent();
    }
  }

  public boolean injected = false;
}
