/*
 * Gives a Base2Fragment Hilt's per-fragment setup: a component manager created lazily under a
 * lock, a context wrapper returned from getContext and used for inflation, and a Hilt ViewModel
 * factory. On the first of the two onAttach callbacks, the wrapper is built and the component is
 * fetched. The component is then cast to ForgotPasswordFragmentComponent and this is cast to
 * ForgotPasswordFragment, but no fields are injected. Each attach callback runs the base class
 * attach first, so the base context exists before it is wrapped.
 */
package com.fenterio.forgot_password.ui;

import app.callbacks2.ForgotPasswordFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ForgotPasswordFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once by initContextWrapper and kept for the fragment's life in this class; getContext
     * and the attach check both read it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from a Hilt flag at wrapper creation; true means getContext returns the old wrapper
     * even once the fragment has no base context.
     */
    public boolean hasParentContext;
    /**
     * Set before the lookup, so whichever attach callback runs second skips it.
     */
    public boolean injected = false;
    /**
     * Lock object held only while the manager is being created.
     */
    public final Object componentLock = new Object();

    // Called by both onAttach(Context) and onAttach(Activity), which override different methods in
    // the super class.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test makes the common path lock-free, and the second test inside the lock
        // ensures a single manager even if two threads race past the first.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component comes from the manager, which is created once per fragment.
        return componentManager.generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class factory is handed to Hilt, which wraps it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false; for example,
        // after detach with the flag true, the stored wrapper is still returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment context wrapper, not the host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Nothing is injected into this fragment; only the types are checked.
            ForgotPasswordFragmentComponent component = ((ForgotPasswordFragmentComponent) generatedComponent());
            // A subclass other than ForgotPasswordFragment fails here with ClassCastException.
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a wrapper from an earlier attach belongs to another activity; on a first
        // attach the wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Nothing is injected into this fragment; only the types are checked.
            ForgotPasswordFragmentComponent component = ((ForgotPasswordFragmentComponent) generatedComponent());
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
        }
    }
}
