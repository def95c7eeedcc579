/*
 * Connects MyAssetsFragment, built on Base2Fragment, to Dagger Hilt. The first attach wraps the
 * host context, lazily creates a FragmentComponentManager and casts its component to
 * MyAssetsInjector. Later getContext calls return the wrapper, inflaters are cloned around a fresh
 * wrapper, and ViewModel creation goes through Hilt's factory. The two attach overloads share the
 * injected and contextWrapper fields, so setup runs once per instance and a reattach to another
 * activity fails.
 */
package com.fenterio.main.my.ui;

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
import app.my.flow.MyAssetsInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_MyAssetsFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Null until generatedComponent first runs; once set, it is never replaced.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean usesHiltContext;

  /**
   * Starts false for each instance; once true, neither attach overload touches the component
   * again.
   */
  public boolean injected = false;

  public final void initContext() {
    if (contextWrapper == null) {
      // The wrapper is only ever built from a non-null base context, since usesHiltContext can be
      // true only after the wrapper exists.
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Example: after detach the base context is null; if usesHiltContext is true, the wrapper
    // cached at attach is still returned.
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
        if (componentManagerInstance == null) {
          componentManagerInstance = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance.generatedComponent();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    // Not final here, so a subclass override must call super to keep the wrapper and injection
    // steps.
    super.onAttach(context);
    initContext();
    if (!injected) {

      injected = true;

      // The component has no members to inject into this fragment.
      MyAssetsInjector injector = (MyAssetsInjector) generatedComponent();
      // Throws ClassCastException if a class other than MyAssetsFragment extends this one.
      MyAssetsFragment fragment = (MyAssetsFragment) this;


    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper tied to this fragment, so inflated views resolve their context
    // through it.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Holds when this is the first attach, or when the wrapper's activity is the same instance
    // being attached now.
    Preconditions.checkState(wrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    if (!injected) {

      injected = true;

      // The component has no members to inject into this fragment.
      MyAssetsInjector injector = (MyAssetsInjector) generatedComponent();
      MyAssetsFragment fragment = (MyAssetsFragment) this;


    }
  }
}
