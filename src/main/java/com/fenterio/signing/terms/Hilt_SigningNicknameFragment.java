/*
 * Prepares a Base2Fragment subclass for Hilt by wrapping its context, lazily creating a fragment
 * component and routing ViewModel creation and layout inflation through Hilt helpers. getContext
 * first checks the raw base context and the stored disableGetContextFix flag, then hands back the
 * wrapper that initializeComponentContext creates on the first call. Attach fetches and casts the
 * component once, whichever onAttach overload runs first, and refuses a second attach to a
 * different activity.
 */
package com.fenterio.signing.terms;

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
import nicknameinjection.SigningNicknameFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_SigningNicknameFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager {
    /**
     * Stays null until the first getContext or onAttach call, then holds that wrapper for good.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Written only inside the lock; volatile lets the unlocked null check see a finished manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Stored when the wrapper is created; before that it is false, so an early getContext with no
     * base context returns null.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // Read once so the null test and the flag test use the same base context value.
        Context baseContext = super.getContext();
        if ((baseContext == null) && (!disableGetContextFix)) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Guards the whole block, so the flag is also computed only once.
        if ((componentContext == null)) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base default factory is handed to DefaultViewModelFactories together with this
        // fragment, and the wrapped result replaces it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This is Hilt-synthesized.
     */
    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so concurrent first calls create one
        // manager.
        if ((componentManager == null)) {
            synchronized(componentManagerLock) {
                if ((componentManager == null)) {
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
        if ((!injected)) {
            injected = true;
            // Nothing is injected into this fragment; the casts only check the component and fragment types.
            SigningNicknameFragment_GeneratedInjector injector = (SigningNicknameFragment_GeneratedInjector) generatedComponent();
            SigningNicknameFragment fragment = (SigningNicknameFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's settings but gives inflated views the Hilt wrapper
        // as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapperToCheck = componentContext;
        // Example: attached first to activity A, then to B; the wrapper still leads to A, so the
        // check fails with this message.
        Preconditions.checkState((wrapperToCheck == null) || (FragmentComponentManager.findActivity(wrapperToCheck) == activity), "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if ((!injected)) {
            injected = true;
            // Nothing is injected into this fragment; the casts only check the component and fragment types.
            SigningNicknameFragment_GeneratedInjector injector = (SigningNicknameFragment_GeneratedInjector) generatedComponent();
            SigningNicknameFragment fragment = (SigningNicknameFragment) this;
        }
    }
}
