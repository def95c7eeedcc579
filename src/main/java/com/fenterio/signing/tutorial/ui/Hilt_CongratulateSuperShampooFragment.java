/*
 * Makes this fragment's context, inflater and view-model factory go through Hilt. The first attach
 * stores a context wrapper and reads the context-fix flag. Both onAttach overloads then share one
 * flag so the component lookup happens once. The component comes from a manager created lazily
 * under a lock and kept for the instance's lifetime.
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

import tutorialinject.CongratulateSuperShampooFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CongratulateSuperShampooFragment<VB extends ViewDataBinding>
    extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Null until ensureComponentContext first runs. After that it is never replaced, even across
   * later attaches.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Defaults to false, so until the first attach getContext treats a missing host context as
   * "return null".
   */
  public boolean contextFixDisabled;

  /**
   * Volatile pairs with the double-checked lock below, so an unlocked reader never sees a
   * half-constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so whichever runs first does the lookup and the other skips
   * it.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Wraps the context the superclass currently holds, so this must run only once the fragment
      // has a host context.
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: a detached fragment with the fix enabled gets null here. With the fix disabled, it
    // falls through and returns the wrapper kept from its last attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning keeps the superclass inflater's settings but swaps in a wrapper whose inner context
    // is that inflater's context.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before generatedComponent, so getContext already returns the wrapped
    // context when the lookup runs.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      CongratulateSuperShampooFragmentInjector injector =
          (CongratulateSuperShampooFragmentInjector) generatedComponent();
      CongratulateSuperShampooFragment fragment = (CongratulateSuperShampooFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentContext, so a first attach sees null and the activity check is
    // skipped.
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // Example: attached to activity A, detached, then attached to activity B. The kept wrapper
    // resolves to A, A is not B, and the check fails rather than silently mixing two hosts.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager
        .findActivity(wrappedActivity) == activity, "onAttach called multiple times with"
        + " different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      CongratulateSuperShampooFragmentInjector injector =
          (CongratulateSuperShampooFragmentInjector) generatedComponent();
      CongratulateSuperShampooFragment fragment = (CongratulateSuperShampooFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock is only entered on the rare path where the manager is still null. The second null
      // test inside covers a thread that lost the race.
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
    // Wraps the superclass default factory so unsupported view models are still created by it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
