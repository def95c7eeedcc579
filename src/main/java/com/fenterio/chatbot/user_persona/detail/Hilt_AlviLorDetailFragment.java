/*
 * Supplies the injection plumbing that AlviLorDetailFragment inherits: a lazily built
 * FragmentComponentManager, a context wrapper handed out by getContext, a wrapped layout inflater,
 * and a view-model factory layered on the framework default. onAttach builds the wrapper and, on
 * whichever attach overload runs first, looks up the component. The injected flag, contextWrapper
 * and componentLock are the state those steps share, so the work is not repeated when both
 * overloads run for one attach.
 */
package com.fenterio.chatbot.user_persona.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import detailinjection.AlviLorDetailInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for AlviLorDetailFragment. The casts in onAttach require the concrete subclass to
 * be AlviLorDetailFragment and the component to implement AlviLorDetailInjector.
 */
public abstract class Hilt_AlviLorDetailFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until generatedComponent first runs; it is volatile so the unlocked null check
     * there sees a manager another thread has fully built.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach overload to run, so the component lookup happens once per
     * instance.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Assigned only in initContextWrapper, so it reads false until the wrapper exists; getContext
     * uses it to decide what a detached fragment returns.
     */
    public boolean isContextSafe;

    
    /**
     * Builds the wrapper from the framework context (super.getContext, not the override below)
     * only while contextWrapper is null, so a later attach keeps the first wrapper.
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
        // Example: before the first attach the framework context is null and isContextSafe is
        // still false, so null is returned; after a detach with the flag true, the earlier wrapper
        // is returned instead.
        if (super.getContext() == null && !isContextSafe) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to DefaultViewModelFactories and returns the
        // factory it builds for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater frameworkInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper built around it, so views inflated for this
        // fragment get a FragmentContextWrapper as their context.
        return frameworkInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(frameworkInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Not final, so a subclass that overrides this must call it to keep the wrapper setup and
        // the one-time component lookup.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Only the casts remain; nothing is injected into this fragment.
            AlviLorDetailInjector injector = ((AlviLorDetailInjector) generatedComponent());
            AlviLorDetailFragment alviLorDetailFragment = (AlviLorDetailFragment) this;
        }
    }

    @Override
    
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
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
        // Passes on a first attach, when no wrapper exists yet; otherwise the wrapper's activity
        // must be this same activity or the check fails.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        // The flag is shared with onAttach(Context), so whichever overload runs first performs the
        // lookup and the other skips it.
        if (!injected) {
            injected = true;
            // Only the casts remain; nothing is injected into this fragment.
            AlviLorDetailInjector injector = ((AlviLorDetailInjector) generatedComponent());
            AlviLorDetailFragment alviLorDetailFragment = (AlviLorDetailFragment) this;
        }
    }
}
