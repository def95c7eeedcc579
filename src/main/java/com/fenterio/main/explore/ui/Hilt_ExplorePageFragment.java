/*
 * Adds Hilt wiring to a Base2Fragment: a component manager built once behind a lock, a fragment
 * context wrapper served by getContext and used for inflation, and a Hilt ViewModel factory. When
 * the first attach callback runs, the wrapper is built. The component is then cast to
 * ExplorePageFragmentComponent and injects this fragment as an ExplorePageFragment. Both attach
 * callbacks run the base class attach before touching the wrapper, so a base context is available
 * to wrap.
 */
package com.fenterio.main.explore.ui;

import explore.ui.callbacks.ExplorePageFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ExplorePageFragment<VB extends ViewDataBinding> extends Base2Fragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked read in generatedComponent() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Built lazily from the base context and retained; null means the fragment has not attached yet.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Saved from a Hilt flag when the wrapper is created; when true, getContext keeps serving the
   * wrapper after the base context is gone.
   */
  public boolean hasParentContext;

  /**
   * Set before inject, so later attach callbacks skip injection.
   */
  public boolean injected = false;

  /**
   * Lock for the one-time manager creation.
   */
  public final Object componentLock = new Object();

  // Called by both onAttach(Context) and onAttach(Activity), which override different methods in
  // the super class.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The outer test avoids locking on every call, and the inner test prevents a second manager
    // when two threads race.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class factory is wrapped by Hilt's.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false this returns null; in every other case it returns
    // the wrapper, creating it first if needed.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a fragment context wrapper gives inflated views that wrapper as
    // their context.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // If the component or this class is the wrong type, a ClassCastException stops injection.
      injected = true;
      ((ExplorePageFragmentComponent) generatedComponent()).inject((ExplorePageFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a first attach (wrapper null) or a repeat attach to the same activity, and fails for
    // any other activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ExplorePageFragmentComponent) generatedComponent()).inject((ExplorePageFragment) this);
    }
  }
}
