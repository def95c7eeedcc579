/*
 * Gives a Base2Fragment Hilt support. A lazily created, lock-guarded component manager supplies
 * the component. A fragment context wrapper is returned by getContext and used to clone the
 * inflater, and ViewModels are created through Hilt's factory. On the first attach callback, the
 * component, cast to ExploreFragmentComponent, injects this fragment as an ExploreFragment. Later
 * attach callbacks only make sure the wrapper exists.
 */
package com.fenterio.main.explore.ui;

import explore.ui.callbacks.ExploreFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ExploreFragment<VB extends ViewDataBinding> extends Base2Fragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile so the check in generatedComponent() outside the lock sees a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Created once when the fragment first attaches, then reused by getContext and the activity
   * check in onAttach(Activity).
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Hilt flag captured alongside the wrapper; true lets getContext return the wrapper when the
   * base context is null.
   */
  public boolean hasParentContext;

  /**
   * Set before injecting, so only one of the two attach callbacks injects.
   */
  public boolean injected = false;

  /**
   * Held only during manager creation.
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
    // Skips the lock once the manager exists; the inner test keeps two racing threads from both
    // constructing one.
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
    // Hilt's factory receives the base factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Null comes back only when there is no base context and the flag is false; otherwise the
    // wrapper is built if missing.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the fragment context wrapper.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // A component or subclass of the wrong type fails with ClassCastException before inject
      // runs.
      injected = true;
      ((ExploreFragmentComponent) generatedComponent()).inject((ExploreFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails only when an earlier wrapper points at an activity other than the one being attached.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ExploreFragmentComponent) generatedComponent()).inject((ExploreFragment) this);
    }
  }
}
