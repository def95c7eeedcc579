/*
 * Binds a data-binding fragment to a Hilt fragment component. When attached, it builds one context
 * wrapper and resolves ConversationEnvComponent once. The wrapper is what getContext returns, and
 * layout inflation runs through a wrapped inflater. The component manager is created lazily under
 * a lock, and the ViewModel factory is Hilt-aware, delegating to the superclass factory.
 */
package com.fenterio.chatbot.assets.common.ui;

import chatbot.ui.handlers.ConversationEnvComponent;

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

public abstract class Hilt_ConversationEnvFragment<VB extends ViewDataBinding> extends Base2Fragment<VB>
        implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the context once, when the wrapper is first built; when true, getContext returns
     * the wrapper even without a fragment context.
     */
    public boolean disableContextFallback;
    /**
     * volatile so that readers outside the lock see a manager only after it is fully constructed.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component lookup to a single run although both onAttach overloads reach it.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only when none exists, so repeated attach calls keep the original
     * wrapper.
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
        // When the host is an activity, Fragment.onAttach(Context) calls onAttach(Activity), so
        // the host check runs during this call.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the cast only checks the component type.
            ConversationEnvComponent injector = (ConversationEnvComponent) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Example: the wrapper came from activity A; attaching to activity B makes the flag false,
        // and checkState then throws with the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the cast only checks the component type.
            ConversationEnvComponent injector = (ConversationEnvComponent) generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test is the fast path, and the locked test keeps
        // two threads from both creating a manager.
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
