/*
 * Routes this fragment's context, inflater and view models through Hilt's fragment component. The
 * first attach wraps the host context and records the flag from FragmentContextFix. Both onAttach
 * overloads share a one-shot flag, so the component is looked up once. A manager built under a
 * lock holds the component for the instance.
 */
package com.fenterio.topup.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.context.FragmentContextFix;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import topupinject.TopupFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TopupFragment<VB extends ViewDataBinding>
    extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Stays false until the first attach, so getContext returns null before then.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that the manager published inside the lock is seen whole by threads that never
   * take it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the lookup, so a repeated or nested onAttach call skips it.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    // Guarded so the wrapper is created once. A second attach does not rebuild it.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: once detached with the fix enabled, super.getContext() is null, so null is
    // returned. With the fix disabled, the stale wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a new wrapper made on each call around the original inflater's
    // context.
    return localInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Must come before generatedComponent so the wrapper exists while the component is looked up.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      TopupFragmentInjector injector = (TopupFragmentInjector) generatedComponent();
      TopupFragment fragment = (TopupFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before the wrapper is created, so the check below is skipped on the first attach.
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // If the fragment was kept and re-attached to a different activity, the old wrapper resolves
    // to the old activity and the check fails.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager
        .findActivity(wrappedActivity) == activity, "onAttach called multiple times with"
        + " different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      TopupFragmentInjector injector = (TopupFragmentInjector) generatedComponent();
      TopupFragment fragment = (TopupFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock is entered only while the manager is null. The inner test stops two racing
      // threads from each making one.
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
    // The superclass factory serves as the fallback for view models Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
