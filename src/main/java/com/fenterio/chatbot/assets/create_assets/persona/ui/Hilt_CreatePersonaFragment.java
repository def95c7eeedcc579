/*
 * Joins a data-binding fragment to a Hilt fragment component. On attach it wraps the host context
 * once and resolves CreatePersonaComponent once. That wrapper is returned by getContext and used
 * for inflated layouts. The component manager is created lazily under a lock, and the ViewModel
 * factory is Hilt-aware with the superclass factory as delegate.
 */
package com.fenterio.chatbot.assets.create_assets.persona.ui;

import ui.dialog.CreatePersonaComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CreatePersonaFragment<VB extends ViewDataBinding> extends Base2Fragment<VB>
        implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read when the wrapper is created; when true, getContext returns the wrapper even once the
     * fragment's own context is null.
     */
    public boolean disableContextFallback;
    /**
     * volatile so that threads reading outside the lock see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Lets only the first of the two onAttach overloads perform the component lookup.
     */
    public boolean injected = false;

    /**
     * Does nothing if a wrapper exists, so a repeated attach keeps the first one.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFallback = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableContextFallback) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Unlike the other overrides here this one is not final, so a subclass may override it; that
     * override must call super to keep the wrapper and the single component lookup.
     */
    @Override
    public void onAttach(Context context) {
        // For activity hosts this call invokes onAttach(Activity), so the host check runs before
        // the wrapper setup below.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the cast only checks the component type.
            CreatePersonaComponent injector = (CreatePersonaComponent) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Example: the wrapper was built under activity A and the fragment attaches to activity B,
        // so the flag turns false and checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the cast only checks the component type.
            CreatePersonaComponent injector = (CreatePersonaComponent) generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a new inflater whose context wraps the superclass inflater's, so views inflated
        // for this fragment see the wrapped context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
        // locked one stops two threads each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
