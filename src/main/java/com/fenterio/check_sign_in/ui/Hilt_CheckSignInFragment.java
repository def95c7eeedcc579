/*
 * Wires CheckSignInFragment into dependency injection: on the first attach overload that runs, it
 * fetches the component from a lazily created FragmentComponentManager, casts it to
 * CheckSignInInjector and injects the fragment. getContext and onGetLayoutInflater hand out
 * FragmentContextWrapper contexts built at attach, and the view-model factory is wrapped through
 * DefaultViewModelFactories. Both onAttach overloads are final here, so subclasses cannot bypass
 * this sequence.
 */
package com.fenterio.check_sign_in.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import signininjection.CheckSignInInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CheckSignInFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call; volatile so the unlocked read sees a fully
     * constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so a failed injection is not retried on a later attach.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Only set alongside the wrapper; false means getContext returns null while the framework
     * context is null.
     */
    public boolean isContextSafe;

    
    /**
     * Runs from both onAttach overloads and from getContext, but builds at most one wrapper per
     * instance.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context frameworkContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(frameworkContext, this);
            isContextSafe = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext()
    {
        // Example: called before attach, the framework context is null and the flag is false, so
        // the result is null rather than a wrapper around nothing.
        if (super.getContext() == null && !isContextSafe) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested here are built by the factory
        // DefaultViewModelFactories returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater frameworkInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a fragment wrapper as their context.
        return frameworkInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(frameworkInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Throws ClassCastException if the component is not a CheckSignInInjector or this instance
        // is not a CheckSignInFragment.
        if (!injected) {
            injected = true;
            ((CheckSignInInjector) generatedComponent()).inject((CheckSignInFragment) this);
        }
    }

    @Override
    
    public final Object generatedComponent() {
        // Double-checked locking on componentLock keeps this to one manager even if two threads
        // race on first use.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Stops the same instance from being attached to a second activity while keeping its first
        // wrapper.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CheckSignInInjector) generatedComponent()).inject((CheckSignInFragment) this);
        }
    }
}
