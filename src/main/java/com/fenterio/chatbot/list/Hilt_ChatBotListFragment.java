/*
 * Provides Hilt plumbing for a list fragment built on Base2Fragment: a fragment component created
 * on demand, a wrapped context, and a one-time attach step. Either onAttach overload caches the
 * wrapper through ensureFragmentContext and, guarded by injected, obtains ChatBotListComponent
 * from generatedComponent. getContext and onGetLayoutInflater return contexts wrapped around this
 * fragment. ViewModel creation is routed through Hilt's fragment factory layered over the default
 * factory.
 */
package com.fenterio.chatbot.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import chatlist.ChatBotListComponent;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatBotListFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Created once under componentLock using a second null check; the volatile field lets other
     * threads see the finished manager without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the attach step runs, so a repeated onAttach from either overload does not repeat
     * it.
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
     * Only the first call builds the wrapper and sets hasBaseContext; nothing here resets
     * contextWrapper, so it outlives a detach.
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
     * Returns null before attach, with the base context null and hasBaseContext false; after that
     * it returns the cached wrapper, built on first use.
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
            ChatBotListComponent fragmentComponent =
                    (ChatBotListComponent) generatedComponent();
            ChatBotListFragment fragment = (ChatBotListFragment) this;
            // getClass only dereferences the component, so a null component would throw
            // NullPointerException here.
            fragmentComponent.getClass();
        }
    }

    /**
     * Wraps the inflater anew on each call rather than reusing contextWrapper, then clones the
     * inflater into that wrapper.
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
        // Throws IllegalStateException if a wrapper already exists and its activity is not the one
        // attaching now; the first attach always passes.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            ChatBotListComponent fragmentComponent =
                    (ChatBotListComponent) generatedComponent();
            ChatBotListFragment fragment = (ChatBotListFragment) this;
            fragmentComponent.getClass();
        }
    }
}
