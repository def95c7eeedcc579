/*
 * Injects this fragment through Hilt's fragment component and makes its context, inflater and
 * view-model factory go through Hilt. The first attach builds a context wrapper, then the
 * component's inject method is handed this fragment. A shared flag keeps that injection to a
 * single run whichever onAttach overload comes first. The component comes from a manager created
 * lazily under a lock.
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

import app.topup.flow.TopupPaidFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TopupPaidFragment<VB extends ViewDataBinding>
    extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * False until the first attach, which makes getContext return null before then.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the manager assigned inside the lock is fully visible to the unlocked check.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the inject call below so members are filled only once per instance, even if both
   * overloads run.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    // Only the first call builds the wrapper. Later attaches keep it.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: detached with the fix enabled gives null. With the fix disabled, the kept wrapper
    // is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew, so inflated views see the fragment's wrapped
    // context.
    return localInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is made before injection, so anything injected that reads getContext gets the
    // wrapper.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((TopupPaidFragmentInjector) generatedComponent()).injectTopupPaidFragment((TopupPaidFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach, so the check below is skipped.
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // A kept instance re-attached to another activity still has the old wrapper, so findActivity
    // differs and the check fails.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager
        .findActivity(wrappedActivity) == activity, "onAttach called multiple times with"
        + " different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((TopupPaidFragmentInjector) generatedComponent()).injectTopupPaidFragment((TopupPaidFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the lock is used only while the manager is null, and the inner
      // test stops a second one being made.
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
    // The superclass factory is given as the fallback for view models Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
