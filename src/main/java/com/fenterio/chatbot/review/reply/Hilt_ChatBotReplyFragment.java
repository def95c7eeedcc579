/*
 * Supplies the injection plumbing a reply fragment inherits: a lazily built per-fragment
 * component, a context wrapper that getContext hands out, a wrapped inflater for layouts and a
 * view model factory routed through Hilt. Both attach callbacks create the wrapper first and then
 * run the component step, which the injected flag limits to once per instance. The wrapper and
 * component manager are cached on the instance, so later attaches reuse them, and a reattach to a
 * different activity fails the state check.
 */
package com.fenterio.chatbot.review.reply;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.chatbot.callbacks.ChatBotReplyFragmentComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatBotReplyFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully built manager
     * from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Set by whichever onAttach overload runs first, so the component step runs once even if the
     * framework calls both overloads.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only once and keeps it even if the base context changes later;
     * hasBaseContext records the flag result at that same moment.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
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
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach hasBaseContext is still false, so a null base context yields
        // null; once the flag call has returned true, the cached wrapper is returned even after
        // detach.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            ChatBotReplyFragmentComponent component = (ChatBotReplyFragmentComponent) generatedComponent();
            ChatBotReplyFragment fragment = (ChatBotReplyFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made on each call, and views inflated through the cloned inflater see a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The wrapper is read before initContextWrapper runs, so the first attach always passes;
        // any later attach must be to the same activity the wrapper was built on.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            ChatBotReplyFragmentComponent component = (ChatBotReplyFragmentComponent) generatedComponent();
            ChatBotReplyFragment fragment = (ChatBotReplyFragment) this;
            component.getClass();
        }
    }
}
