/*
 * Puts Hilt's fragment component and context plumbing under a recycler fragment bound to
 * JalteZaPageViewModel. onAttach wraps the host context once. Afterwards getContext and
 * onGetLayoutInflater return that wrapper or wrappers like it, and generatedComponent lazily
 * creates the one component manager. The page view model is expected to come through the wrapped
 * factory, so it can only be created after attach has set up the context.
 */
package com.fenterio.creator_statistics.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import app.jalteza.JalteZaPageViewModel;
import com.fenterio.chatbot.aiRefModel.BaseRecyclerFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for JalteZaPageFragment (@AndroidEntryPoint): the fragment-scoped component, the wrapping context and the
 * Hilt view-model factory its page view model comes from, as its parent's Hilt base gives the parent.
 */
public abstract class Hilt_JalteZaPageFragment<VB extends ViewDataBinding> extends BaseRecyclerFragment<VB, JalteZaPageViewModel> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasInjectedContext;
    /**
     * Volatile so that a thread that skips the lock sees a fully built manager, not a half-written
     * one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call; the check inside the lock keeps a second
        // thread from replacing a manager another thread just created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // With no host context yet and the flag false, there is nothing to wrap, so null is
        // returned as a plain fragment would.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory, so view models the wrapper does not handle
        // still come from the usual factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the unwrapped context at the moment the wrapper is first built, and never
            // updated afterwards.
            this.hasInjectedContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject: the fragment has no injected members.
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater itself and then clones it, so the layout inflated for the list sees
        // this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to another activity fails here, because the wrapper kept from the first
        // attach would still point at the old one.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject: the fragment has no injected members.
        }
    }
}
