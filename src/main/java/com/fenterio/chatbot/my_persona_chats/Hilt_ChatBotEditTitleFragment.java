/*
 * Gives a Base2Fragment subclass its Hilt fragment component, a Hilt context wrapper and a Hilt
 * view-model factory. Attaching calls the superclass first, then ensureContextWrapper builds the
 * wrapper that getContext and onGetLayoutInflater both hand out. generatedComponent creates one
 * FragmentComponentManager per instance on first use, guarded by lock. The injected flag keeps the
 * injector step to a single run even when both onAttach overloads fire for one attach.
 */
package com.fenterio.chatbot.my_persona_chats;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.context.FragmentContextFix;
import dagger.hilt.internal.Preconditions;
import chatbot.mypersonachats.EditTitleFragmentInjector;
import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChatBotEditTitleFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and never cleared here, so after detach getContext may
     * still return it when contextValid is true.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextValid;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext, since calling the overridden getContext from here would loop
            // back into this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: once detached, the base context is null; with contextValid false this returns
        // null, with it true it returns the wrapper kept from the earlier attach, because
        // contextValid is only set beside contextWrapper.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(@NonNull Context context) {
        // The superclass attach must run first so super.getContext is set before
        // ensureContextWrapper reads it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; the casts only check the types.
            EditTitleFragmentInjector injector = (EditTitleFragmentInjector) generatedComponent();
            ChatBotEditTitleFragment fragment = (ChatBotEditTitleFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    @NonNull
    @CallSuper
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper around the parent inflater's context, so
        // views inflated through this fragment see that wrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Checks the wrapper from any earlier attach before ensureContextWrapper runs; attaching
        // again to a different activity fails with IllegalStateException and this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; the casts only check the types.
            EditTitleFragmentInjector injector = (EditTitleFragmentInjector) generatedComponent();
            ChatBotEditTitleFragment fragment = (ChatBotEditTitleFragment) this;
            injector.getClass();
        }
    }
}
