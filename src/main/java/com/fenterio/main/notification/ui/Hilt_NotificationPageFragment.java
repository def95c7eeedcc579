/*
 * Attaches a Hilt fragment component to a data-binding fragment and exposes it through wrapped
 * contexts. Both onAttach overloads build one FragmentContextWrapper around the host context and
 * perform a single component lookup, guarded by the injected flag. getContext returns that
 * wrapper, while onGetLayoutInflater clones the inflater onto a fresh wrapper. The default
 * ViewModel factory is delegated to Hilt, and generatedComponent lazily creates a single
 * FragmentComponentManager under componentLock.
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
import notification.NotificationPageFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_NotificationPageFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Read outside the lock in generatedComponent; volatile makes the manager written inside the
     * lock visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, captured when the
     * wrapper is first created.
     */
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // When a wrapper already exists, its activity must equal the new one, or the check fails;
        // this keeps a wrapper from pointing at a previous activity.
        Preconditions.checkState(wrapper == null ||  FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // androidx's super.onAttach(context) may call onAttach(Activity) first, so this flag
        // ensures only one overload performs the lookup per instance.
        if (!injected) {
            injected = true;
            // Component lookup only; no members are injected here
            NotificationPageFragmentComponent component = (NotificationPageFragmentComponent) generatedComponent();
            NotificationPageFragment fragment = (NotificationPageFragment) this;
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
            NotificationPageFragmentComponent component = (NotificationPageFragmentComponent) generatedComponent();
            // The cast throws ClassCastException if this instance is not a
            // NotificationPageFragment.
            NotificationPageFragment fragment = (NotificationPageFragment) this;
            component.getClass();
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are fixed on first creation; later calls leave both unchanged.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only while the host context is null and the flag is false, such as
        // before the first attach; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextAvailable) {return null;}
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around this inflater each call, separate from the contextWrapper
        // field, so inflated views get a context tied to this fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Locking happens only while the manager is null; the second check inside the lock keeps
        // one manager per fragment under concurrent first calls.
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
