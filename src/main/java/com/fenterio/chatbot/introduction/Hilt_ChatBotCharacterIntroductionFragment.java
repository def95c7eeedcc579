/*
 * Wires Hilt into a chat-bot detail fragment through a per-instance component built on demand, a
 * fragment context wrapper, and member injection into ChatBotCharacterIntroductionFragment. Either
 * onAttach overload first caches the wrapper through ensureFragmentContext. Then, once only, it
 * casts generatedComponent to CharacterIntroductionComponent and injects this instance. getContext
 * and onGetLayoutInflater expose wrapped contexts, and ViewModel creation goes through Hilt's
 * fragment factory.
 */
package com.fenterio.chatbot.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import introduction.CharacterIntroductionComponent;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatBotCharacterIntroductionFragment<VB extends ViewDataBinding> extends ChatBotDetailCommonFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Assigned at most once, under componentLock, with a second null check inside the lock;
     * volatile lets threads that skip the lock see the finished manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs first injects and any later call
     * on this instance, including the other overload, skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean hasBaseContext;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Builds the wrapper only on the first call and nothing here clears it, so a later attach
     * keeps the first wrapper; onAttach(Activity) checks that wrapper's activity for this reason.
     */
    public final void ensureFragmentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null before attach, while the base context is null and hasBaseContext is still
     * false. Once the wrapper exists and hasBaseContext came back true, the cached wrapper is
     * returned even after the base context goes null.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureFragmentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            CharacterIntroductionComponent fragmentComponent =
                    ((CharacterIntroductionComponent) generatedComponent());
            ChatBotCharacterIntroductionFragment fragment = (ChatBotCharacterIntroductionFragment) this;
            fragmentComponent.injectChatBotCharacterIntroductionFragment(fragment);
        }
    }

    /**
     * Unlike getContext, this builds a fresh wrapper around the inflater on each call, so views
     * inflated by this fragment get a context tied to it.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterClone =
                super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterClone.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterClone, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and its activity differs from
        // the one now attaching, for example a kept fragment attached to a recreated activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            CharacterIntroductionComponent fragmentComponent =
                    ((CharacterIntroductionComponent) generatedComponent());
            ChatBotCharacterIntroductionFragment fragment = (ChatBotCharacterIntroductionFragment) this;
            fragmentComponent.injectChatBotCharacterIntroductionFragment(fragment);
        }
    }
}
