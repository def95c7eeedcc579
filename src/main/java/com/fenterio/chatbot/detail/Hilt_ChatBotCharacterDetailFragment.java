/*
 * Base for a character detail fragment that has its fields injected from a Hilt fragment
 * component, and that exposes the component through its context, layout inflater and view-model
 * factory. Either onAttach overload builds the context wrapper once, then casts the component to
 * CharacterDetailInjector and injects this ChatBotCharacterDetailFragment, at most once as the
 * injected flag allows. The component comes from a FragmentComponentManager that
 * generatedComponent creates lazily and keeps.
 */
package com.fenterio.chatbot.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.chatbot.detail2.CharacterDetailInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatBotCharacterDetailFragment<VB extends ViewDataBinding> extends ChatBotDetailCommonFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper over the host context that carries this fragment; created on the first
     * createContextWrapper call and kept from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Flag from FragmentContextFix, read once when the wrapper is made; if true, getContext
     * returns the wrapper even when the host context is null.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so threads that skip componentLock still see a fully assigned manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so fields are filled only once even though both onAttach overloads try.
     */
    public boolean injected = false;

    /**
     * No-op after the first call: neither the wrapper nor the flag is rebuilt when the host
     * context changes.
     */
    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false there is nothing to return, so null comes back
        // as from an unattached fragment.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The cloned inflater uses a wrapper bound to this fragment so inflated views can reach its
     * component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Routes Hilt view models through the component and leaves all others to the parent factory it
     * wraps.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable; an override must call super or the wrapper and injection are skipped on this
     * path.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        if (!this.injected) {
            // The flag is set before inject runs, so an injection that throws is not retried on a
            // later attach; inject fills this fragment's fields from the component.
            this.injected = true;
            ((CharacterDetailInjector) generatedComponent()).inject((ChatBotCharacterDetailFragment) this);
        }
    }

    /**
     * Activity-based attach path; it checks any existing wrapper against this activity before
     * building or injecting.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Throws IllegalStateException when an earlier wrapper resolves to a different activity,
        // which happens when one fragment instance is attached to two activities in turn.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CharacterDetailInjector) generatedComponent()).inject((ChatBotCharacterDetailFragment) this);
        }
    }

    /**
     * Double-checked locking: the manager is created once inside componentLock, and later calls
     * read the volatile field without locking.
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
