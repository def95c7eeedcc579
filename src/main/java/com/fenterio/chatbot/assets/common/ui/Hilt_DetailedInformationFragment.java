/*
 * Links a data-binding fragment to a Hilt fragment component. Attaching wraps the host context
 * once and resolves DetailedInformationComponent once. getContext returns that wrapper, and
 * inflated layouts get a wrapper built around the inflater's context. The component manager is
 * created lazily behind a lock, and ViewModels come from a Hilt-aware factory backed by the
 * superclass factory.
 */
package com.fenterio.chatbot.assets.common.ui;

import chatbot.ui.handlers.DetailedInformationComponent;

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

public abstract class Hilt_DetailedInformationFragment<VB extends ViewDataBinding> extends Base2Fragment<VB>
        implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the context when the wrapper is built; when true, getContext keeps returning the
     * wrapper after the fragment's own context is gone.
     */
    public boolean disableContextFallback;
    /**
     * volatile so that the unlocked read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads check this flag, so the component lookup happens once per instance.
     */
    public boolean injected = false;

    /**
     * Leaves an existing wrapper untouched, so the wrapper always reflects the first attach.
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

    @Override
    public final void onAttach(Context context) {
        // This superclass call invokes onAttach(Activity) for activity hosts, so the host check
        // runs before wrapper setup continues here.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the cast only checks the component type.
            DetailedInformationComponent injector = (DetailedInformationComponent) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Example: the wrapper was made under activity A and this attach is for activity B; the
        // flag becomes false and checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the cast only checks the component type.
            DetailedInformationComponent injector = (DetailedInformationComponent) generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone leaves the superclass inflater as it was; the returned inflater's context
        // wraps it, so views inflated here see the fragment wrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Outer check skips locking after creation; inner check, under the lock, stops a second
        // manager being built by a racing thread.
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
