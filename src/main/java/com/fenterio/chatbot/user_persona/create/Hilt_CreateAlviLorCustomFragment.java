/*
 * Gives the custom alvi-lor creation fragment its Hilt setup by wrapping the fragment's context,
 * building a component manager lazily, and injecting once on attach. Both onAttach overloads are
 * final and run the same steps: create contextWrapper if it is missing, then inject if injected is
 * false. The Activity overload first checks that the activity matches the existing wrapper.
 * getContext and onGetLayoutInflater share the wrapper, and componentLock guards the first
 * creation of componentManager.
 */
package com.fenterio.chatbot.user_persona.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.persona.CreateAlviLorCustomFragmentInjector;

import com.fenterio.common.component.Base2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CreateAlviLorCustomFragment<VB extends ViewDataBinding> extends Base2Fragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Created once and reused; no code here clears it, so the first wrapper persists.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Taken from Hilt's get-context flag at wrapper creation; true lets getContext return the
    * wrapper even when the base context is null.
    */
   public boolean isHiltContext;
   /**
    * Volatile so a manager created under the lock is fully visible to threads that read it in generatedComponent()
    * without locking.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Keeps injection to a single run, whichever attach callback arrives first.
    */
   public boolean injected;

   public Hilt_CreateAlviLorCustomFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void initContextWrapper() {
      // The wrapper, and the activity it wraps, are fixed by the first call that finds it null.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // The first check avoids locking once a manager exists; the second, inside the lock, keeps
      // two simultaneous first calls from building two managers.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null comes back only when the base context is null and the flag is false; otherwise the
      // wrapper is returned, built if needed.
      if (super.getContext() == null && !this.isHiltContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         // The flag is raised before the lookup, so an exception in it is not retried on a later
         // attach.
         this.injected = true;
         CreateAlviLorCustomFragmentInjector injector = (CreateAlviLorCustomFragmentInjector) this.generatedComponent();
         // This cast throws ClassCastException if the instance is not a
         // CreateAlviLorCustomFragment.
         CreateAlviLorCustomFragment fragment = (CreateAlviLorCustomFragment) this;
         // getClass throws NullPointerException if the component is null.
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone's context wraps the inherited inflater, so inflated views resolve this
      // fragment's component.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Example: a fresh fragment has no wrapper and passes; one whose wrapper came from activity
      // A fails the match when activity B is passed.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails with the message when the activities differ, before initContextWrapper or injection.
      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         CreateAlviLorCustomFragmentInjector injector = (CreateAlviLorCustomFragmentInjector) this.generatedComponent();
         CreateAlviLorCustomFragment fragment = (CreateAlviLorCustomFragment) this;
         injector.getClass();
      }
   }
}
