/*
 * Binds a data-binding fragment to Hilt and reports the attached fragment to the generated
 * component. On the first attach, the code builds a FragmentContextWrapper around the host
 * context, casts the component to FragmentCallback, and passes this fragment to onFragmentReady,
 * once per instance. getContext and onGetLayoutInflater return contexts wrapped for this fragment,
 * and ViewModel creation goes through Hilt's default factories. generatedComponent lazily creates
 * the FragmentComponentManager under a lock.
 */
package com.fenterio.main.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.main.handlers.FragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_NavigationFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in generatedComponent sees a manager fully constructed by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured from the Hilt get-context-fix flag when the wrapper is created; getContext uses it
     * to decide whether to return null.
     */
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // An existing wrapper must already belong to this activity, otherwise the check fails.
        Preconditions.checkState(wrapper == null ||  FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag makes onFragmentReady fire once per instance even if both overloads run;
        // androidx's super.onAttach(context) can call this one first. The cast fails unless this
        // is a NavigationFragment.
        if (!injected) {
            injected = true;
            ((FragmentCallback) generatedComponent()).onFragmentReady((NavigationFragment) this);
        }
    }

    /**
     * Unlike the Activity overload, this one is not final, so a subclass override that skips
     * super.onAttach(context) also skips the wrapper setup and the onFragmentReady call.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentCallback) generatedComponent()).onFragmentReady((NavigationFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Only the first call creates the wrapper and reads the flag.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, as before the first attach, this returns null;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextAvailable) {return null;}
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is created per call, separate from contextWrapper, so views inflated by
        // the clone see a context tied to this fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check avoids locking once the manager exists; the inner one prevents
        // duplicate managers from being created concurrently.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
