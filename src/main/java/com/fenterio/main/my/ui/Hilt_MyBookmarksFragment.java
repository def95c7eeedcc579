/*
 * Sets MyBookmarksFragment up for Dagger Hilt on top of Base2Fragment. Attaching wraps the host
 * context once, builds the component manager on first demand, and casts the component to
 * MyBookmarksInjector and this instance to MyBookmarksFragment. Context lookups, layout inflation
 * and default ViewModel creation use Hilt's wrappers and factory. The injected flag is shared by
 * both attach overloads, so whichever runs first does the work.
 */
package com.fenterio.main.my.ui;

import app.my.flow.MyBookmarksInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.context.FragmentContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_MyBookmarksFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, paired with componentLock, so the manager created in generatedComponent is published
   * to all threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  /**
   * Stays the same object for the fragment's life; onAttach(Activity) compares its activity with
   * each new attach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean usesHiltContext;

  public boolean injected = false;

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed from the same base context the wrapper was built from, and only once, together
      // with the wrapper.
      usesHiltContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and usesHiltContext is false; otherwise it
    // makes sure the wrapper exists and returns it.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager and returns its generated component.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // Inner check needed because a second thread may have waited on the lock while the first
        // created the manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance.generatedComponent();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    // If the component cast below throws, injected is already true, so no later attach repeats the
    // attempt.
    if (!injected) {

      injected = true;

      // The component has no members to inject into this fragment.
      MyBookmarksInjector injector = (MyBookmarksInjector) generatedComponent();
      MyBookmarksFragment fragment = (MyBookmarksFragment) this;


    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made per call around the inflater passed in, separate from the cached
    // contextWrapper.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException when the fragment was attached to one activity and is now
    // attached to another.
    Preconditions.checkState(wrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    if (!injected) {

      injected = true;

      // The component has no members to inject into this fragment.
      MyBookmarksInjector injector = (MyBookmarksInjector) generatedComponent();
      // The cast fails with ClassCastException unless the concrete subclass is
      // MyBookmarksFragment.
      MyBookmarksFragment fragment = (MyBookmarksFragment) this;


    }
  }
}
