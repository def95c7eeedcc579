/*
 * Connects a data-binding fragment to Hilt through a lazily created FragmentComponentManager. The
 * first onAttach builds a FragmentContextWrapper around the host context and looks up the
 * component once, guarded by injected. contextAvailable comes from FragmentContextFix and decides
 * whether getContext returns null or the wrapper. onGetLayoutInflater clones the inflater onto a
 * fresh wrapper, and the default ViewModel factory is routed through Hilt's
 * DefaultViewModelFactories.
 */
package com.fenterio.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.profile.bind.ProfileFragmentComponent;
import dagger.hilt.internal.Preconditions;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ProfileFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the value returned by FragmentContextFix.isFragmentContextFixDisabled when the wrapper
     * was first created.
     */
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A repeat attach must target the same activity the existing wrapper belongs to, otherwise
        // the check fails.
        Preconditions.checkState(wrapper == null ||  FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // androidx's super.onAttach(context) can invoke onAttach(Activity), so this flag keeps the
        // lookup to a single run per instance.
        if (!injected) {
            injected = true;
            // Component lookup only; no members are injected here
            ProfileFragmentComponent component = (ProfileFragmentComponent) generatedComponent();
            // The cast throws ClassCastException if this instance is not a ProfileFragment.
            ProfileFragment fragment = (ProfileFragment) this;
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
            ProfileFragmentComponent component = (ProfileFragmentComponent) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            component.getClass();
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are set only on the first call; later host contexts are
        // ignored.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and the flag is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextAvailable) {return null;}
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new wrapper, so views inflated by the clone get a
        // context tied to this fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps one manager per fragment while skipping the lock once the
        // manager is set.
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
