/*
 * Connects a Base2Fragment subclass to Hilt: a context wrapper cached on first use, a fragment
 * component built under a lock, Hilt's ViewModel factory and an inflater bound to a wrapper.
 * Attach runs its steps in a fixed order: platform attach, wrapper setup, then a one-time
 * component lookup guarded by the injected flag. getContext shares the same cached wrapper, so
 * callers see it rather than the raw host context.
 */
package com.fenterio.signing.sign_in.ui;

import signininjection.SignInPasswordFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_SignInPasswordFragment<VB extends ViewDataBinding>
        extends
            Base2Fragment<VB>
        implements
            GeneratedComponentManager
{
    /**
     * Null until initializeComponentContext first runs, from getContext or either onAttach
     * overload.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * True after the first attach, so a second overload or a re-attach skips the component lookup.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // With disableGetContextFix false, a missing base context yields null instead of the
        // cached wrapper; with it true the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated once, right after the wrapper is made; later changes to the base context
            // do not update it.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel lookups go through the factory returned by DefaultViewModelFactories,
        // with the base factory passed in as the fallback argument.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** This is Hilt-synthesized. */
    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the manager exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the single manager, so all callers go through the same manager instance.
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Overridable: a subclass that overrides this must call super or the wrapper setup and
        // component lookup are skipped.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the casts only check the component and fragment types.
            SignInPasswordFragment_GeneratedInjector injector = (SignInPasswordFragment_GeneratedInjector) generatedComponent();
            SignInPasswordFragment fragment = (SignInPasswordFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is made from the inflater and not stored, so each inflater clone gets its
        // own.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, which would otherwise build the wrapper from
        // this attach and leave nothing earlier to compare.
        ViewComponentManager.FragmentContextWrapper wrapperToCheck = componentContext;
        Preconditions.checkState(wrapperToCheck == null || FragmentComponentManager.findActivity(wrapperToCheck) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the casts only check the component and fragment types.
            SignInPasswordFragment_GeneratedInjector injector = (SignInPasswordFragment_GeneratedInjector) generatedComponent();
            SignInPasswordFragment fragment = (SignInPasswordFragment) this;
        }
    }
}
