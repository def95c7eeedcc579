/*
 * Supplies Hilt support to a long-term memories fragment on Base2Fragment: a lazily built fragment
 * component, a wrapped context, and a one-time attach step. On either onAttach overload,
 * ensureFragmentContext caches the wrapper. Then, only while injected is false, the fragment
 * obtains LongTermMemoriesComponent from generatedComponent. Contexts from getContext and
 * onGetLayoutInflater are wrapped around this fragment, and ViewModels use Hilt's fragment
 * factory.
 */
package com.fenterio.chatbot.long_term_memories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import memories.LongTermMemoriesComponent;
import app.context.FragmentContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_LongTermMemoriesFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Double-checked locking with componentLock yields a single manager per instance; volatile
     * ensures readers outside the lock see it fully built.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set first, so the attach step below runs once no matter how many times, or through which
     * overload, onAttach is called.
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
     * Idempotent: once contextWrapper is non-null, later calls neither rebuild it nor recompute
     * hasBaseContext.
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
     * Returns null while super.getContext() is null and hasBaseContext is false, as before attach;
     * otherwise it returns the same cached wrapper on every call.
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
            // Nothing to inject; the casts only check the component and fragment types.
            LongTermMemoriesComponent fragmentComponent =
                    (LongTermMemoriesComponent) generatedComponent();
            LongTermMemoriesFragment fragment = (LongTermMemoriesFragment) this;
            // Calling getClass dereferences the component, so a null result from
            // generatedComponent would surface here as NullPointerException.
            fragmentComponent.getClass();
        }
    }

    /**
     * Each call creates a new fragment wrapper around the inflater, so inflated views see this
     * fragment's context.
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
        // Throws IllegalStateException when the existing wrapper belongs to a different activity
        // than the one passed in; it passes when no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            LongTermMemoriesComponent fragmentComponent =
                    (LongTermMemoriesComponent) generatedComponent();
            LongTermMemoriesFragment fragment = (LongTermMemoriesFragment) this;
            fragmentComponent.getClass();
        }
    }
}
