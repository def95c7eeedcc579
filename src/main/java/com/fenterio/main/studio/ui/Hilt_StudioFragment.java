/*
 * Connects a data-binding fragment to its Hilt fragment component and supplies contexts and
 * inflaters bound to that component. The first onAttach builds a FragmentContextWrapper around the
 * host context and looks up the component once, with injected preventing a repeat. getContext and
 * onGetLayoutInflater serve wrapped contexts, and the default ViewModel factory is passed through
 * Hilt's DefaultViewModelFactories. generatedComponent creates the FragmentComponentManager lazily
 * with double-checked locking.
 */
package com.fenterio.main.studio.ui;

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
import studio.StudioFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_StudioFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the first, unlocked null check in generatedComponent reads a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from the Hilt get-context-fix flag at wrapper creation; it decides whether getContext
     * may return null.
     */
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Re-attaching is accepted only to the same activity; a wrapper already bound to another
        // activity fails this check.
        Preconditions.checkState(wrapper == null ||  FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Because androidx's super.onAttach(context) can run this Activity overload first, the
        // flag limits the component lookup to one per instance.
        if (!injected) {
            injected = true;
            // Component lookup only; no members are injected here
            StudioFragmentComponent component = (StudioFragmentComponent) generatedComponent();
            // The cast throws ClassCastException unless this instance is a StudioFragment.
            StudioFragment fragment = (StudioFragment) this;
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
            StudioFragmentComponent component = (StudioFragmentComponent) generatedComponent();
            StudioFragment fragment = (StudioFragment) this;
            component.getClass();
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is created only once; the flag is read at that moment and not re-evaluated.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false, as before the
        // first attach; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextAvailable) {return null;}
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is created on every call, so views from the cloned
        // inflater get a context tied to this fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check prevents two managers from being created.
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
