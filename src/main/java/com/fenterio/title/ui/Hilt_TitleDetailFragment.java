/*
 * Attaches Hilt's fragment component to this data-binding fragment. The first attach stores a
 * context wrapper and reads the flag from FragmentContextFix. After that, getContext, the inflater
 * and the view-model factory all work through that wrapper and the component. A volatile manager
 * built under a lock gives the component, and the injected flag makes the lookup run once across
 * both onAttach overloads.
 */
package com.fenterio.title.ui;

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

import app.title.detail.TitleDetailFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TitleDetailFragment<VB extends ViewDataBinding>
    extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Taken from FragmentContextFix alongside the wrapper. False until the first attach.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that, once another thread publishes the manager, the unlocked null test sees the
   * finished object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true, neither onAttach overload repeats the component lookup for this instance.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    // Only the first call does work. The wrapper and flag are fixed from then on.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Until the first attach both conditions hold, so callers get null rather than a wrapper
    // around nothing.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds its own wrapper around the inflater's context, so views inflated here do
    // not get the plain host context.
    return localInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Creating the wrapper before the lookup means getContext already answers with it during the
    // lookup.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      TitleDetailFragmentInjector injector = (TitleDetailFragmentInjector) generatedComponent();
      TitleDetailFragment fragment = (TitleDetailFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach, so the check below passes without calling findActivity.
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // A retained instance re-attached to another activity keeps its old wrapper, findActivity
    // returns the old activity, and the check fails with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager
        .findActivity(wrappedActivity) == activity, "onAttach called multiple times with"
        + " different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // No members are injected; the casts only check the component and fragment types.
      TitleDetailFragmentInjector injector = (TitleDetailFragmentInjector) generatedComponent();
      TitleDetailFragment fragment = (TitleDetailFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Two null checks around the lock: the outer one avoids locking once the manager exists, the
      // inner one stops a second manager being made.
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
    // Hilt's fragment factory is given the superclass factory to fall back on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
