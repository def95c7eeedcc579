/*
 * Base for a message-editing fragment that takes its dependencies from a Hilt fragment component
 * and passes that component on through its context, layout inflater and view-model factory. On
 * attach, either overload builds the context wrapper once and then runs a one-time step, guarded
 * by the injected flag, that casts the component to EditMessagesEntryPoint and this object to
 * ChatBotEditMessagesFragment without injecting fields. generatedComponent builds its
 * FragmentComponentManager on first call under componentLock and returns its component afterwards.
 */
package com.fenterio.chatbot.edit_messages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import app.chatbot.edit_messages.EditMessagesEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatBotEditMessagesFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Host context wrapped together with this fragment; null before the first createContextWrapper
     * call and fixed after it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * FragmentContextFix result captured alongside the wrapper; when true, getContext keeps
     * returning the wrapper after the host context turns null.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so the manager written inside the lock is visible to lock-free readers in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the one-time component step runs once, whichever onAttach overload reaches it first.
     */
    public boolean injected = false;

    /**
     * The null check makes this idempotent: only the first call reads super.getContext(), and
     * later calls leave the wrapper and flag as they are.
     */
    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach the host context is null and the flag is still false, so null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Returns a clone of the parent inflater whose context is a wrapper bound to this fragment,
     * letting inflated views find the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Hilt view models go through the component; the parent factory passed in covers every other
     * view model.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Not final; a subclass override must call super to keep the wrapper and the one-time step.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        if (!this.injected) {
            // Because the flag is set before the casts, a failing cast is not retried on later
            // attaches.
            this.injected = true;
            // Nothing is injected here; the component is only checked.
            EditMessagesEntryPoint entryPoint = (EditMessagesEntryPoint) generatedComponent();
            // Throws ClassCastException unless this object is a ChatBotEditMessagesFragment.
            ChatBotEditMessagesFragment fragment = (ChatBotEditMessagesFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Activity-based attach path; it verifies that a wrapper from an earlier attach points at this
     * same activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // No wrapper yet means the check passes; a wrapper that resolves to another activity makes
        // it throw IllegalStateException with the message shown.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; the component is only checked.
            EditMessagesEntryPoint entryPoint = (EditMessagesEntryPoint) generatedComponent();
            ChatBotEditMessagesFragment fragment = (ChatBotEditMessagesFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Two null checks: the outer one avoids locking once the manager exists, and the inner one
     * under componentLock stops racing threads from each creating a manager.
     */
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
}
