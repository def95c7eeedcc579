/*
 * The class gives a data-binding fragment built on Base2Fragment its Hilt context and ViewModel
 * factory. A FragmentComponentManager, created once under a lock, supplies the component, and
 * JalvoMexFragmentInjector.injectJalvoMexFragment fills the fragment's members. The context
 * wrapper is always built before injection runs, so injected code that reads getContext sees the
 * wrapped Context.
 */
package com.fenterio.setting.jalvoMex.ui;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import app.ui.callbacks2.JalvoMexFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for JalvoMexFragment that injects it from a fragment-scoped component on first
 * attach. An override of onAttach(Context) must call super, or injection never happens.
 */
public abstract class Hilt_JalvoMexFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created once; later calls to initContextWrapper leave it as is.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasInjectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so injectJalvoMexFragment runs a single time per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Volatile read plus a recheck under componentManagerLock: concurrent first callers end up
        // with the same manager.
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
        // Returns null only when there is no host context and no wrapper has been made yet;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps super's default factory so Hilt can supply ViewModels while keeping super's
        // factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, from the context the wrapper was made on.
            this.hasInjectedContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // The flag is set before the inject call, so a second attach never injects again, even
            // if that call threw.
            this.injected = true;
            ((JalvoMexFragmentInjector) generatedComponent()).injectJalvoMexFragment((JalvoMexFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater, so inflated views reach this fragment
        // through their Context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because there is no wrapper yet; a re-attach to a different
        // activity fails in checkArgument.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((JalvoMexFragmentInjector) generatedComponent()).injectJalvoMexFragment((JalvoMexFragment) this);
        }
    }
}
