/*
 * Base for a custom chat room fragment that takes its dependencies from a Hilt fragment component
 * and supplies that component through its context, inflater and view-model factory. On attach,
 * either overload builds the context wrapper once and then runs a one-time step, guarded by the
 * injected flag, that casts the component to CustomChatRoomEntryPoint and this object to
 * CustomChatRoomFragment without injecting fields. generatedComponent creates its
 * FragmentComponentManager lazily under a lock and reuses it afterwards.
 */
package com.fenterio.chatbot.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import compat.CustomChatRoomEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CustomChatRoomFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Fragment-bound wrapper around the host context; null until createContextWrapper first runs,
     * then reused for every getContext call that returns a context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stores the FragmentContextFix result from the moment the wrapper was built; when true,
     * getContext still hands back the wrapper after the host context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so the manager assigned under componentLock is seen by readers that never enter the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marks that the one-time component step has run, so it runs at most once across both onAttach
     * overloads.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper and records the flag only when no wrapper exists yet; a changed
     * super.getContext() afterwards does not replace either.
     */
    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and the flag is false; in every other
        // case the wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Inflaters are cloned around a wrapper bound to this fragment so inflated views can look up
     * the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Hilt's fragment factory wraps the parent factory so Hilt view models are created from the
     * component and other view models still use the parent factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Not final, so a subclass override has to call super to keep the wrapper and the one-time
     * step.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        if (!this.injected) {
            // Setting the flag first means a cast that throws is not retried on a later attach.
            this.injected = true;
            // Nothing is injected here; the component is only checked.
            CustomChatRoomEntryPoint entryPoint = (CustomChatRoomEntryPoint) generatedComponent();
            // A ClassCastException here means this object is not a CustomChatRoomFragment.
            CustomChatRoomFragment fragment = (CustomChatRoomFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Activity-based attach path; before building the wrapper it checks that an existing wrapper
     * still points at this activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Passes when no wrapper exists yet; throws IllegalStateException when the fragment is
        // attached to a second, different activity while keeping its first wrapper.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; the component is only checked.
            CustomChatRoomEntryPoint entryPoint = (CustomChatRoomEntryPoint) generatedComponent();
            CustomChatRoomFragment fragment = (CustomChatRoomFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * The outer null test avoids the lock once the manager is set, and the inner test inside
     * componentLock makes sure only one manager is created when several threads race.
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
