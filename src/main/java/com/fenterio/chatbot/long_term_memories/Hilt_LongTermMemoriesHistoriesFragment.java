/*
 * Wires Hilt into a long-term memories history fragment built on Base2Fragment. It provides a
 * per-instance component created lazily, a fragment context wrapper, and an attach step that runs
 * once. Either onAttach overload caches the wrapper through ensureFragmentContext, then, under the
 * injected guard, obtains LongTermMemoriesHistoriesComponent from generatedComponent. getContext
 * and onGetLayoutInflater return contexts wrapped around this fragment, and ViewModels come from
 * Hilt's fragment factory.
 */
package com.fenterio.chatbot.long_term_memories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import memories.LongTermMemoriesHistoriesComponent;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_LongTermMemoriesHistoriesFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Double-checked locking on componentLock makes exactly one manager per fragment; volatile
     * publishes it safely to threads reading without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the attach step runs, so repeated attaches, from either overload, perform it only
     * the first time.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean hasBaseContext;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Only builds when contextWrapper is null, so the first attach decides both the wrapper and
     * hasBaseContext for this object's lifetime.
     */
    public final void ensureFragmentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null before attach, since the base context is null and hasBaseContext is false;
     * otherwise it returns the cached wrapper, which survives detach when hasBaseContext was true.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureFragmentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            LongTermMemoriesHistoriesComponent fragmentComponent =
                    (LongTermMemoriesHistoriesComponent) generatedComponent();
            LongTermMemoriesHistoriesFragment fragment = (LongTermMemoriesHistoriesFragment) this;
            // getClass dereferences the component, so a null from generatedComponent would throw
            // NullPointerException at this point.
            fragmentComponent.getClass();
        }
    }

    /**
     * Builds a fresh wrapper per call around the inflater and clones the inflater into it,
     * independent of contextWrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterClone =
                super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterClone.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterClone, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper's activity is not the activity now
        // being attached; with no wrapper yet, the check passes.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            LongTermMemoriesHistoriesComponent fragmentComponent =
                    (LongTermMemoriesHistoriesComponent) generatedComponent();
            LongTermMemoriesHistoriesFragment fragment = (LongTermMemoriesHistoriesFragment) this;
            fragmentComponent.getClass();
        }
    }
}
