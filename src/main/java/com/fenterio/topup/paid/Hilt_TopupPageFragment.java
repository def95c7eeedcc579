/*
 * Connects this data-binding fragment to Hilt. It keeps one context wrapper made on the first
 * attach and one lazily built component manager. getContext and the layout inflater hand out
 * wrapped contexts. Both onAttach overloads share a flag that limits the component lookup to once
 * per instance, and the view-model factory is routed through Hilt's default fragment factory.
 */
package com.fenterio.topup.paid;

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

import app.topup.flow.TopupPageFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TopupPageFragment<VB extends ViewDataBinding>
    extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Read from FragmentContextFix together with the wrapper. Its default of false makes getContext
   * return null before the first attach.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the double-checked lock publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so that only the first one looks up the component.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    // Creates the wrapper once. Later calls leave the wrapper and the flag untouched.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before any attach, and after detach while the fix is enabled, this returns null. With the
    // fix disabled, a detached fragment still gets its old wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per call means views inflated through this inflater see the fragment's wrapped
    // context.
    return localInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs first so the wrapper already exists when the component lookup happens.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      TopupPageFragmentInjector injector = (TopupPageFragmentInjector) generatedComponent();
      TopupPageFragment fragment = (TopupPageFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach, so findActivity is not reached.
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // Example: first attached to activity A, later to activity B. The wrapper still resolves to A,
    // so the check fails with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager
        .findActivity(wrappedActivity) == activity, "onAttach called multiple times with"
        + " different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      TopupPageFragmentInjector injector = (TopupPageFragmentInjector) generatedComponent();
      TopupPageFragment fragment = (TopupPageFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The outer test skips the lock once the manager exists. The inner test prevents a duplicate
      // when two threads both saw null.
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
    // The superclass factory is handed over as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
