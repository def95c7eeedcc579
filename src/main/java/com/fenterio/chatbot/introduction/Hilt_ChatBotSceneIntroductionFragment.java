/*
 * Gives a chat-bot detail fragment Hilt support: a lazily created fragment component, a context
 * wrapper, and injection of ChatBotSceneIntroductionFragment members. On attach,
 * ensureFragmentContext caches the wrapper first. Then, guarded by the injected flag, the code
 * casts generatedComponent to SceneIntroductionComponent and injects this instance. Contexts
 * handed out by getContext and onGetLayoutInflater are wrapped around this fragment, and the
 * default ViewModel factory is passed through Hilt's fragment factory.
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
import introduction.SceneIntroductionComponent;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatBotSceneIntroductionFragment<VB extends ViewDataBinding> extends ChatBotDetailCommonFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Double-checked locking on componentLock creates one manager per fragment; the volatile write
     * publishes it to threads that read it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the inject call, so a second onAttach, from either overload, never
     * injects the same instance twice.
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
     * Runs its body only while contextWrapper is null, so the wrapper and hasBaseContext are fixed
     * by the first attach for the life of this object.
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
     * Before attach this yields null, because the base context is null and hasBaseContext is
     * false. After attach it always yields the same cached wrapper, and if hasBaseContext was set
     * true it keeps doing so after detach.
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
            SceneIntroductionComponent fragmentComponent =
                    ((SceneIntroductionComponent) generatedComponent());
            // Throws ClassCastException unless this object is a ChatBotSceneIntroductionFragment,
            // so this base class only fits that subclass.
            ChatBotSceneIntroductionFragment fragment = (ChatBotSceneIntroductionFragment) this;
            fragmentComponent.injectChatBotSceneIntroductionFragment(fragment);
        }
    }

    /**
     * Wraps the inflater on every call instead of reusing contextWrapper, and returns a clone
     * bound to that new wrapper.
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
        // Fails with IllegalStateException if the cached wrapper points to a different activity
        // than the one passed in, as when the same instance is attached a second time elsewhere.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            SceneIntroductionComponent fragmentComponent =
                    ((SceneIntroductionComponent) generatedComponent());
            ChatBotSceneIntroductionFragment fragment = (ChatBotSceneIntroductionFragment) this;
            fragmentComponent.injectChatBotSceneIntroductionFragment(fragment);
        }
    }
}
