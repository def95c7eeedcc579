/*
 * Base for a gallery image fragment that takes its dependencies from a Hilt fragment component and
 * makes that component reachable through its context, layout inflater and view-model factory.
 * Either onAttach overload builds the context wrapper once and then, guarded by the injected flag,
 * casts the component to GalleryImageEntryPoint and this object to GalleryImageFragment without
 * injecting fields. The component manager is made lazily in generatedComponent and shared by every
 * later call.
 */
package com.fenterio.chatbot.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import app.chatbot.purchase.GalleryImageEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_GalleryImageFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper pairing the host context with this fragment; made by the first createContextWrapper
     * call and reused afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured from FragmentContextFix when the wrapper is created; if true, getContext returns
     * the wrapper even with no host context.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so that readers outside componentLock see the manager once it has been assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the one-time component step from running twice when both onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * After the first call the wrapper and flag stay as they are; a new host context is not picked
     * up.
     */
    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The parent inflater is cloned with a wrapper tied to this fragment so inflated views can
     * reach the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Wraps the parent factory so Hilt view models are built from the component while others use
     * the parent factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Can be overridden; an override should call super so the wrapper is built and the one-time
     * step runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        if (!this.injected) {
            // Set ahead of the casts, so a cast failure is not repeated on a later attach.
            this.injected = true;
            // Nothing is injected here; the component is only checked.
            GalleryImageEntryPoint entryPoint = (GalleryImageEntryPoint) generatedComponent();
            // ClassCastException here means this object is not a GalleryImageFragment.
            GalleryImageFragment fragment = (GalleryImageFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Activity-based attach path; it compares any earlier wrapper's activity with this one before
     * continuing.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity, and passes when no wrapper exists yet.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; the component is only checked.
            GalleryImageEntryPoint entryPoint = (GalleryImageEntryPoint) generatedComponent();
            GalleryImageFragment fragment = (GalleryImageFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * The outer check skips componentLock once the manager is set; the inner check under the lock
     * lets only one thread create it.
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
