/*
 * Wires a shampoo product fragment into Hilt by caching a per-fragment component manager, a
 * context wrapper and a view model factory on top of the shared base fragment. Attaching builds
 * the wrapper, then touches the component once under the injected flag; getContext returns that
 * wrapper afterwards. Inflation builds its own wrapper on each call from the inflater.
 */
package com.fenterio.chatbot.shampoo_product;

import app.shampoo.inject.ChatBotShampooProductFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatBotShampooProductFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentLock and read without it elsewhere, which volatile keeps
     * consistent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created from the base context on first need and kept for the life of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed from the same base context the wrapper was made from, and never
            // recalculated afterwards.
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
        // Wraps the base class default, so a view model created through the default provider goes
        // through Hilt's fragment factory first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Both conditions must hold to return null; when a base context is present, the wrapper is
        // created here if attach has not already done so.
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
            ChatBotShampooProductFragmentComponent component = (ChatBotShampooProductFragmentComponent) generatedComponent();
            ChatBotShampooProductFragment fragment = (ChatBotShampooProductFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater, not the original, is returned, so layouts inflated for this
        // fragment carry the wrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContextWrapper so the check sees whether a wrapper already existed
        // from an earlier attach.
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            ChatBotShampooProductFragmentComponent component = (ChatBotShampooProductFragmentComponent) generatedComponent();
            ChatBotShampooProductFragment fragment = (ChatBotShampooProductFragment) this;
            component.getClass();
        }
    }
}
