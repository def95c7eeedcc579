/*
 * Gives a data-binding fragment a Hilt fragment component and a context that carries it. On
 * attach, the context wrapper is built once, and the component is looked up once under the
 * injected flag. getContext and onGetLayoutInflater then hand out wrapped contexts tied to this
 * fragment, and getDefaultViewModelProviderFactory routes ViewModel creation through Hilt.
 * generatedComponent creates its FragmentComponentManager lazily under a lock, so whichever call
 * needs the component first creates it.
 */
package com.fenterio.main.notification.ui;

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
import notification.NotificationFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_NotificationFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the Hilt get-context-fix flag when the wrapper is first built; getContext reads it
     * to decide whether to return null.
     */
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A repeat attach is allowed only to the same activity, because the existing wrapper and
        // its component stay bound to the activity they were built for.
        Preconditions.checkState(wrapper == null ||  FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // In androidx, super.onAttach(context) can itself call this Activity overload, so the flag
        // keeps the lookup to once per instance whichever overload runs first.
        if (!injected) {
            injected = true;
            // Component lookup only; no members are injected here
            NotificationFragmentComponent component = (NotificationFragmentComponent) generatedComponent();
            // The cast fails with ClassCastException unless this instance is a
            // NotificationFragment.
            NotificationFragment fragment = (NotificationFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Component lookup only; no members are injected here
            NotificationFragmentComponent component = (NotificationFragmentComponent) generatedComponent();
            NotificationFragment fragment = (NotificationFragment) this;
            component.getClass();
        }
    }

    /**
     * Only the first call builds the wrapper and reads the flag, so a later host context is not
     * picked up.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, with no host context and the flag still false, this returns
        // null like a plain fragment; once the flag is true, the existing wrapper is returned even
        // without a host context.
        if (super.getContext() == null && !contextAvailable) {return null;}
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew instead of reusing contextWrapper, so views inflated
        // by the clone see a context tied to this fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating a manager.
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
