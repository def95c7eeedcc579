/*
 * Adds Hilt plumbing to a Base2Fragment: a FragmentComponentManager built on first use, a context
 * wrapper that getContext returns, an inflater cloned around a wrapper, and a ViewModel factory
 * routed through Hilt. Whichever onAttach runs first builds the wrapper and looks up the
 * component. It then casts the component to FollowFragmentComponent and this to FollowFragment,
 * but injects nothing. The base class attach always runs before any of this, so super.getContext()
 * is set when the wrapper is made.
 */
package com.fenterio.follow.ui;

import app.callbacks.FollowFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_FollowFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built on first attach and never cleared here, so getContext can still hand it out after the
     * base context is gone.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from a Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * stored wrapper even after super.getContext() turns null.
     */
    public boolean hasParentContext;
    /**
     * Lets only the first attach callback do the component lookup, since both callbacks share this
     * work.
     */
    public boolean injected = false;
    /**
     * Guards only the creation of componentManager, never reads of it.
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
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base class factory to Hilt as the delegate it wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, this returns null; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a fragment context wrapper rather than the plain
        // host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Nothing is injected into this fragment; only the types are checked.
            FollowFragmentComponent component = ((FollowFragmentComponent) generatedComponent());
            // Throws ClassCastException if the concrete subclass is not a FollowFragment.
            FollowFragment fragment = (FollowFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists whose activity differs from the one now passed,
        // meaning one instance was attached to a second activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Nothing is injected into this fragment; only the types are checked.
            FollowFragmentComponent component = ((FollowFragmentComponent) generatedComponent());
            FollowFragment fragment = (FollowFragment) this;
        }
    }
}
