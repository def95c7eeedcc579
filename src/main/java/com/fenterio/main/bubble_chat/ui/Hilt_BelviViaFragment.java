/*
 * Connects a Base2Fragment to Hilt. A FragmentComponentManager is created once under a lock,
 * getContext and the layout inflater are backed by a fragment context wrapper, and ViewModels come
 * from Hilt's factory. The first attach callback to run builds the wrapper. It then casts the
 * component to BelviViaFragmentComponent and asks it to inject this fragment as a
 * BelviViaFragment. The injected flag limits this to one injection per instance.
 */
package com.fenterio.main.bubble_chat.ui;

import chat.bubble.BelviViaFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Concrete subclasses must be BelviViaFragment, the type passed to inject.
 */
public abstract class Hilt_BelviViaFragment<VB extends ViewDataBinding> extends Base2Fragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile for the unlocked first read in generatedComponent().
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Built by the first attach and reused by getContext, the inflater path, and the activity check.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Hilt flag value saved with the wrapper; when true, getContext keeps returning the wrapper
   * after detach.
   */
  public boolean hasParentContext;

  /**
   * Set before inject runs, so a second attach callback cannot inject again.
   */
  public boolean injected = false;

  /**
   * Used only by generatedComponent while it creates the manager.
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
    // The first null test avoids the lock on later calls; the second, under the lock, keeps a
    // racing thread from replacing a manager that was just built.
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
        // Hilt's factory wraps the base class factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
  public final Context getContext() {
    // Returns null with no base context unless the flag is set, in which case the existing wrapper
    // is returned.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a fragment context wrapper instead of the host context.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // Throws ClassCastException if the component or the concrete class does not match the
      // expected type, so nothing is injected.
      injected = true;
      ((BelviViaFragmentComponent) generatedComponent()).inject((BelviViaFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper's activity is this one; any other activity
    // fails the check.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BelviViaFragmentComponent) generatedComponent()).inject((BelviViaFragment) this);
    }
  }
}
