/*
 * Gives a search page fragment a lazily made Hilt component, a fragment-bound context wrapper and
 * a Hilt view model factory. onAttach builds the wrapper and then resolves the component once;
 * getContext hands out that wrapper afterwards, while inflation wraps each inflater separately.
 * Both onAttach overloads are final, so subclasses cannot bypass this setup.
 */
package com.fenterio.chatbot.search.ui;

import app.search.inject.ChatBotSearchPageFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatBotSearchPageFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until generatedComponent is first called, which the attach callbacks do.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * False until initContextWrapper runs, which is why getContext returns null before the first
     * attach.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which builds and holds the component; this class caches only
        // the manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; if the flag call returned true the
        // cached wrapper is still returned, otherwise null.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // The flag is set before the component call, so if a cast below throws, the step is
            // not retried on the next attach.
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            ChatBotSearchPageFragmentComponent component = (ChatBotSearchPageFragmentComponent) generatedComponent();
            ChatBotSearchPageFragment fragment = (ChatBotSearchPageFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check compares activity identity, so reattaching to a recreated activity throws
        // here.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            ChatBotSearchPageFragmentComponent component = (ChatBotSearchPageFragmentComponent) generatedComponent();
            ChatBotSearchPageFragment fragment = (ChatBotSearchPageFragment) this;
            component.getClass();
        }
    }
}
