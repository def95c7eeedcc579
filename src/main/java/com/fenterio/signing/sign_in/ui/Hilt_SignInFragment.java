/*
 * Gives a Base2Fragment subclass a Hilt context wrapper, a fragment component built on first use,
 * Hilt's default ViewModel factory and a wrapped layout inflater. The first getContext or onAttach
 * call creates the wrapper and reads the disableGetContextFix flag; later calls reuse both. On the
 * first attach, through either onAttach overload, the component is fetched and cast, and the
 * injected flag keeps that from repeating.
 */
package com.fenterio.signing.sign_in.ui;

import signininjection.SignInFragment_GeneratedInjector;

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

public abstract class Hilt_SignInFragment<VB extends ViewDataBinding>
        extends Base2Fragment<VB>
        implements GeneratedComponentManager {
    /**
     * Holds the wrapper from the first initializeComponentContext call; it is never cleared, so
     * getContext can keep returning it after detach when disableGetContextFix is true.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Decided once from the base context; while false, getContext mirrors a null base context by
     * returning null.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call does work, so the wrapper stays tied to the base context present at
        // that moment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** This is Hilt-synthesized. */
    @Override
    public final Object generatedComponent() {
        // Lazily builds one manager; the lock plus the volatile field keep concurrent first calls
        // from ending with two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the casts only check the component and fragment types.
            SignInFragment_GeneratedInjector injector = (SignInFragment_GeneratedInjector) generatedComponent();
            SignInFragment fragment = (SignInFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made per call around the inflater, so inflated views see Hilt's
        // context without touching componentContext.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapperToCheck = componentContext;
        // Passes when no wrapper exists yet or the wrapper leads to this same activity; a fragment
        // re-attached to another activity fails here with the message below.
        Preconditions.checkState(wrapperToCheck == null || FragmentComponentManager.findActivity(wrapperToCheck) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the casts only check the component and fragment types.
            SignInFragment_GeneratedInjector injector = (SignInFragment_GeneratedInjector) generatedComponent();
            SignInFragment fragment = (SignInFragment) this;
        }
    }
}
