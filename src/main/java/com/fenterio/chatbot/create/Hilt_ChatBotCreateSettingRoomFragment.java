/*
 * Base for a fragment that gets its dependencies from a Hilt fragment component and exposes that
 * component through its context, layout inflater and view-model factory. Both onAttach overloads
 * wrap the host context once through createContextWrapper and then run a one-time component step
 * guarded by the injected flag. The component manager behind generatedComponent is created lazily
 * on first use and kept for the life of the fragment. Here the one-time step casts the component
 * to CreateSettingRoomEntryPoint and this object to ChatBotCreateSettingRoomFragment, and injects
 * no fields.
 */
package com.fenterio.chatbot.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.FragmentContextFix;
import chatbot.createroom.CreateSettingRoomEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatBotCreateSettingRoomFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Context that wraps the host context for this fragment; built once by createContextWrapper
     * and then returned from every non-null getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of the FragmentContextFix check, taken only when the wrapper is first built; when
     * true, getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so a manager assigned inside componentLock is visible to threads that read it
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the one-time step runs, so a later attach through either overload skips it.
     */
    public boolean injected = false;

    /**
     * Only the first call does any work; later calls keep the existing wrapper and flag even if
     * super.getContext() now returns a different context.
     */
    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the flag is false, there is nothing to wrap, so
        // null is returned just as a plain fragment would.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Clones the parent inflater around a wrapper tied to this fragment, so views it inflates can
     * reach the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Wraps the parent's factory so view models that Hilt knows about are built through the
     * component; the parent factory is passed in for the rest.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Declared final here, so subclasses cannot override this overload.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        if (!this.injected) {
            // The flag is set before the casts, so if a cast throws, a later attach does not try
            // the step again.
            this.injected = true;
            // Nothing is injected here; the component is only checked.
            CreateSettingRoomEntryPoint entryPoint = (CreateSettingRoomEntryPoint) generatedComponent();
            // Throws ClassCastException if this object is not a ChatBotCreateSettingRoomFragment.
            ChatBotCreateSettingRoomFragment fragment = (ChatBotCreateSettingRoomFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Attach path that receives the Activity; it first checks that any wrapper left from an
     * earlier attach belongs to this same activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // With no wrapper yet the check passes; otherwise it throws IllegalStateException when the
        // wrapper resolves to a different activity, for example when a kept fragment is attached
        // again after its activity was recreated.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; the component is only checked.
            CreateSettingRoomEntryPoint entryPoint = (CreateSettingRoomEntryPoint) generatedComponent();
            ChatBotCreateSettingRoomFragment fragment = (ChatBotCreateSettingRoomFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Double-checked locking: the outer null test skips componentLock once the manager exists, and
     * the inner test stops two threads that both saw null from each building a manager.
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
