/*
 * Attaches Hilt machinery to a fragment for deleting long-term memory histories, built on
 * Base2Fragment. It keeps a fragment component created on demand, a cached context wrapper, and a
 * one-time attach step. Each onAttach overload first runs ensureFragmentContext. Then, if injected
 * is still false, it obtains LongTermMemoriesHistoriesDeleteComponent through generatedComponent.
 * getContext and onGetLayoutInflater give out wrapped contexts, and ViewModel creation passes
 * through Hilt's fragment factory.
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
import memories.LongTermMemoriesHistoriesDeleteComponent;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_LongTermMemoriesHistoriesDeleteFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Assigned once inside a synchronized block after rechecking for null; volatile lets threads
     * that skip the lock read the completed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Becomes true before the attach step, so later onAttach calls through either overload do not
     * rerun it.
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
     * The first call fixes the wrapper and hasBaseContext; since nothing here clears
     * contextWrapper, a re-attach keeps the original wrapper.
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
     * Returns null before attach, when the base context is null and hasBaseContext is false; once
     * the wrapper exists, every call returns that same object.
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
            LongTermMemoriesHistoriesDeleteComponent fragmentComponent =
                    (LongTermMemoriesHistoriesDeleteComponent) generatedComponent();
            LongTermMemoriesHistoriesDeleteFragment fragment = (LongTermMemoriesHistoriesDeleteFragment) this;
            // getClass forces a dereference, so a null component fails here with
            // NullPointerException instead of later.
            fragmentComponent.getClass();
        }
    }

    /**
     * Does not reuse contextWrapper; a new wrapper is built around the inflater each time before
     * cloning.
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
        // Throws IllegalStateException if the cached wrapper's activity differs from the newly
        // attaching activity; a missing wrapper satisfies the check.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            LongTermMemoriesHistoriesDeleteComponent fragmentComponent =
                    (LongTermMemoriesHistoriesDeleteComponent) generatedComponent();
            LongTermMemoriesHistoriesDeleteFragment fragment = (LongTermMemoriesHistoriesDeleteFragment) this;
            fragmentComponent.getClass();
        }
    }
}
