/*
 * Provides the injection setup that EditAlviLorFragment inherits, centred on one
 * FragmentComponentManager created on first use and one context wrapper created at attach.
 * getContext returns that wrapper, onGetLayoutInflater clones the framework inflater onto a
 * wrapper of its own, and the default view-model factory is wrapped through
 * DefaultViewModelFactories. Both onAttach overloads build the wrapper and share the injected
 * flag, so the component lookup runs once however many times attach is reported.
 */
package com.fenterio.chatbot.user_persona.edit;

import app.alvilor.listeners.EditAlviLorInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for EditAlviLorFragment. The casts in onAttach require the concrete subclass to be
 * EditAlviLorFragment and the component to implement EditAlviLorInjector.
 */
public abstract class Hilt_EditAlviLorFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Written only inside the synchronized block in generatedComponent; volatile makes the fast
     * unlocked read there safe.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the lookup in both onAttach overloads; once true it is never reset, so a reattached
     * instance does not look the component up again.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Created once and reused for the fragment's lifetime; onAttach(Activity) compares its
     * activity with the new one.
     */
    public boolean isContextSafe;

    
    /**
     * No-op after the first successful build; the flag is read from the framework context at the
     * same moment, so the two never disagree about which attach they came from.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context frameworkContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(frameworkContext, this);
            isContextSafe = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext()
    {
        // Returning null here matches a plain detached fragment; only when isContextSafe is true
        // does a detached fragment still get the stored wrapper.
        if (super.getContext() == null && !isContextSafe) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback passed to DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater frameworkInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the framework inflater's settings while swapping its context for the
        // fragment wrapper.
        return frameworkInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(frameworkInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Overridable here, unlike the Activity overload, so subclasses may add attach logic but
        // must call this.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Only the casts remain; nothing is injected into this fragment.
            EditAlviLorInjector injector = ((EditAlviLorInjector) generatedComponent());
            EditAlviLorFragment editAlviLorFragment = (EditAlviLorFragment) this;
        }
    }

    @Override
    
    public final Object generatedComponent() {
        // Once created, the manager is returned without locking; the second null check under
        // componentLock keeps it to one instance per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Example: a fragment first attached to activity A and later to activity B finds a wrapper
        // whose activity is A, so the check fails.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        // Shares the injected flag with onAttach(Context), so the lookup runs only once.
        if (!injected) {
            injected = true;
            // Only the casts remain; nothing is injected into this fragment.
            EditAlviLorInjector injector = ((EditAlviLorInjector) generatedComponent());
            EditAlviLorFragment editAlviLorFragment = (EditAlviLorFragment) this;
        }
    }
}
