/*
 * Connects a data-binding fragment to Hilt's fragment component. On attach it wraps the host
 * context once and looks up the component. From then on, getContext and the layout inflater hand
 * out that wrapper instead of the bare host context. A lock-guarded manager builds the component
 * lazily, and a one-shot flag shared by both onAttach overloads keeps the lookup from repeating.
 * View models are routed through Hilt's default fragment factory.
 */
package com.fenterio.signing.tutorial.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.fenterio.common.component.Base2Fragment;

import tutorialinject.ChatBotTutorialFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChatBotTutorialFragment<VB extends ViewDataBinding>
    extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Read once, at the same moment as the wrapper. It stays false until the first attach, which is
   * why getContext returns null before then.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that a thread skipping the lock in generatedComponent still sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component lookup, so a second onAttach call on the same instance does nothing
   * more.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    // The wrapper is built only once per instance, so later attaches keep the wrapper around the
    // first host context.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so null
    // comes back. If the fix is disabled, a detached fragment gets the old wrapper instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made on each call, so views inflated with this inflater see the
    // fragment's wrapped context rather than the host context.
    return localInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      ChatBotTutorialFragmentInjector injector =
          (ChatBotTutorialFragmentInjector) generatedComponent();
      ChatBotTutorialFragment fragment = (ChatBotTutorialFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureComponentContext runs, so it is null on the first attach and the check
    // passes.
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // On a later attach to a different activity, the wrapper still points at the first activity,
    // findActivity differs, and the state check fails with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager
        .findActivity(wrappedActivity) == activity, "onAttach called multiple times with"
        + " different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      ChatBotTutorialFragmentInjector injector =
          (ChatBotTutorialFragmentInjector) generatedComponent();
      ChatBotTutorialFragment fragment = (ChatBotTutorialFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only while the manager is missing, and the inner
      // test stops two threads from each creating one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along as the fallback for view models Hilt does not supply
    // itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
