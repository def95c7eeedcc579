/*
 * Gives the purchase sheet its Hilt component and a context wrapped around it. The wrapper is made
 * once, on attach or on the first context request, and both getContext and the layout inflater
 * hand it out, so views the sheet inflates resolve through the fragment component. The component
 * itself is created lazily on first request, under a lock.
 */
package app.chatbot.purchase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.chatbot.flow.BaseBottomSheetDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the @AndroidEntryPoint ImagePurchaseBottomSheet, in the shape of the tree's other Hilt_ bases (as the
 * shampoo purchase sheet's) over the sheet's base BaseBottomSheetDialog (its layout through the constructor): it has no
 * @Inject fields; its view model (ImagePurchaseViewModel, with its SavedStateHandle) comes from Hilt's factory.
 */
public abstract class Hilt_ImagePurchaseBottomSheet<VB extends ViewBinding> extends BaseBottomSheetDialog<VB>
    implements GeneratedComponentManager<Object> {

  public Hilt_ImagePurchaseBottomSheet(int layoutId) {
    super(layoutId);
  }

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager another thread
   * has finished building.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True when the flag reports the getContext fix disabled; then getContext keeps returning the
   * wrapper even once the base context is null, as after detach.
   */
  public boolean hasParentContext;

  public final Object componentLock = new Object();

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // Hilt's factory builds the view models it knows and falls back to the fragment's own default
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto the wrapper makes views inflated by this sheet see the Hilt
    // context rather than the activity's.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the activity the wrapper was built for; a sheet kept across
    // activity recreation fails this check.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }
}
