/*
 * Gives CharacterBlockListFragment, a data-binding fragment built on Base2Fragment, its Hilt
 * wiring. A single FragmentComponentManager is created on first demand, and the fragment's Context
 * and LayoutInflater are wrapped so that they point back to this fragment. Both attach overloads
 * are final here: each builds the context wrapper and then performs a one-time component lookup
 * shared through the injected flag.
 */
package com.fenterio.setting.block_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.blocklist.character.CharacterBlockListFragmentComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CharacterBlockListFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily by initContextWrapper from the host context; stays null until the first attach
     * or getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set only inside initContextWrapper, from FragmentContextFix.isFragmentContextFixDisabled
     * applied to the host context.
     */
    public boolean hasInjectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the second one skips the lookup.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call; the second, under componentManagerLock,
        // ensures only one manager is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is false, so null comes
        // back; once attached, the lazily built wrapper is returned.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory from super is wrapped, not replaced, so ViewModels still fall back on
        // it through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The host context must be set by super before initContextWrapper reads it.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component and the fragment are only cast.
            CharacterBlockListFragmentComponent component = (CharacterBlockListFragmentComponent) generatedComponent();
            // The cast throws ClassCastException if a subclass other than
            // CharacterBlockListFragment extends this base.
            CharacterBlockListFragment fragment = (CharacterBlockListFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The wrapper is rebuilt around the incoming inflater on each call; contextWrapper is left
        // untouched.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against a fragment instance being attached to a second activity: an existing
        // wrapper whose activity differs makes checkArgument fail.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component and the fragment are only cast.
            CharacterBlockListFragmentComponent component = (CharacterBlockListFragmentComponent) generatedComponent();
            CharacterBlockListFragment fragment = (CharacterBlockListFragment) this;
        }
    }
}
