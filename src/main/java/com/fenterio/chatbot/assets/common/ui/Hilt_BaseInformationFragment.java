/*
 * Attaches a data-binding fragment to a Hilt fragment component. The first attach builds a context
 * wrapper and resolves BaseInformationComponent once. getContext then hands out that wrapper, and
 * inflated layouts use a wrapper of their own. The component manager is made lazily behind a lock,
 * and ViewModels use a Hilt-aware factory with the superclass factory as delegate.
 */
package com.fenterio.chatbot.assets.common.ui;

import chatbot.ui.handlers.BaseInformationComponent;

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

public abstract class Hilt_BaseInformationFragment<VB extends ViewDataBinding> extends Base2Fragment<VB>
        implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; when true, a wrapper already built is still returned
     * after the fragment's own context goes null.
     */
    public boolean disableContextFallback;
    /**
     * volatile so a manager published inside the lock is seen complete by threads taking the
     * unlocked path.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the lookup so that the two onAttach overloads, which both reach this code,
     * resolve the component only once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFallback = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no fragment context and fallback allowed, this returns null, as a detached fragment
        // would.
        if (super.getContext() == null && !this.disableContextFallback) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass call reaches onAttach(Activity) when the host is an activity, so the host
        // check there runs before the lines below.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the cast only checks the component type.
            BaseInformationComponent injector = (BaseInformationComponent) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Example: the wrapper was built under activity A and the fragment is now attached to B,
        // so the flag is false and checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the cast only checks the component type.
            BaseInformationComponent injector = (BaseInformationComponent) generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives a new inflater wrapping the superclass one's context, so layouts
        // inflated here see the fragment wrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check keeps concurrent
        // first callers from creating two managers.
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
