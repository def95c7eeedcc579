/*
 * Gives LanguageContentFragment, a data-binding fragment built on StatusBarStateFragment, its Hilt
 * wiring. generatedComponent creates the FragmentComponentManager once and returns its component.
 * On the first attach, by either overload, that component is cast to
 * LanguageContentFragmentInjector and injects the fragment. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and getDefaultViewModelProviderFactory routes ViewModel creation
 * through Hilt.
 */
package com.fenterio.setting.language.ui;

import language.diff.LanguageContentFragmentInjector;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.StatusBarStateFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_LanguageContentFragment<VB extends ViewDataBinding> extends StatusBarStateFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Wraps the host context for this fragment; null before the first initContextWrapper call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasInjectedContext;
    /**
     * volatile so that a manager assigned inside the lock is fully visible to the unlocked null
     * check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Because the flag and the wrapper are set together, a true flag means a wrapper exists
        // and can be returned even without a host context.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the one from super as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same host context as the wrapper and never recomputed.
            this.hasInjectedContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // Calling super first gives initContextWrapper a non-null host context to wrap.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Marked before injecting; the other onAttach overload checks the same flag.
            this.injected = true;
            ((LanguageContentFragmentInjector) generatedComponent()).injectLanguageContentFragment((LanguageContentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper per call is put around the inflater, and the clone inflates views
        // against it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper tied to another activity means this instance was attached twice to
        // different hosts, and checkArgument fails.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LanguageContentFragmentInjector) generatedComponent()).injectLanguageContentFragment((LanguageContentFragment) this);
        }
    }
}
