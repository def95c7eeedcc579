/*
 * Binds a profile page's toolbar buttons, title text and an included toast binding to flows from
 * two sources: a MainViewModel set through setViewState and a MyViewModel set through
 * setViewModel. The toast and navigation-type flows come from the MainViewModel, and a one-store
 * Boolean flow comes from the view model's UserState. Flow emissions set bits through
 * onFieldChange. executeBindings clears the bits under the lock and re-reads only the groups they
 * select, with 64 from invalidateAll in every group. The navigation type decides which of the
 * close, share, search, settings and avatar views are shown, and the share button also needs a
 * valid current user id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.main.MainViewModel;
import app.di2.UserState;

import com.fenterio.common.component.BaseViewModel;
import com.fenterio.common.model.NavigationType;
import com.fenterio.common.model.ToastMessage;
import com.fenterio.main.my.MyViewModel;
import com.google.android.material.tabs.TabLayout;

public final class MyPageBinding2 extends MyFragmentBinding {
    /**
     * Declares layout_bonus_floating inside the root view at index 0 and stored at slot 7; 12 is
     * the total number of binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps four view ids to slots 8 to 11.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 toast, 2 navigation type, 4 field 2, 8 one-store, 16 setViewState, 32 setViewModel
     * and 64 invalidateAll; 128 and 256 are only set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[] {"layout_bonus_floating"}, new int[] {7}, new int[] {2131558751});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363011, 8);
        VIEW_IDS.put(2131363013, 9);
        VIEW_IDS.put(2131363006, 10);
        VIEW_IDS.put(2131363005, 11);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 64 is in masks 83, 81, 82 and 104, so a full invalidate re-reads every flow.
                dirtyFlags = 64L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // localFieldId is the field id given to updateStateFlowRegistration: 0 toast, 1 navigation type, 3
        // one-store flow. A fieldId other than 0 is ignored and no rebind happens.
        switch (localFieldId){
            case 0:{
                return onToastMessageChanged(fieldId);
            }
            case 1:{
                return onNavigationTypeChanged(fieldId);
            }
            case 2:{
                return onSettingsChanged(fieldId);
            }
            case 3:{
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final MyViewModel myViewModel) {
        this.viewModel = myViewModel;
        synchronized(this) {
            dirtyFlags |= 32;
        }
        // Bit 32 appears only in mask 104, so a new view model refreshes the one-store state and
        // nothing else.
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setViewState(final MainViewModel tabItems) {
        this.tabItems = tabItems;
        synchronized(this) {
            dirtyFlags |= 16;
        }
        // Bit 16 is in masks 81 and 82, so a new MainViewModel re-reads both the toast and the
        // navigation type; id 105 is the one that setVariable routes here.
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onNavigationTypeChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 2;
            return true;
        }
    }

    //msg
    public final boolean onToastMessageChanged(final int fieldId) {
        // Bit 1 is read by mask 81, which re-reads the toast flow and passes it to the toolbar
        // binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 1;
            return true;
        }
    }

    public final boolean onSettingsChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 4;
            return true;
        }
    }

    public MyPageBinding2(DataBindingComponent bindingComponent, View root, ToastBinding toolbar2, AppCompatImageView closeButton,
                           TabLayout tabIndicator, AppCompatImageView searchButton,
                           AppCompatImageView settingsButton,
                           AppCompatImageView shareButton,
                           AppCompatTextView toolbarTitle, ConstraintLayout rootLayout, AppCompatImageView avatarImage, ViewPager2 tabView
    ) {
        super(bindingComponent, root, toolbar2, closeButton, tabIndicator, searchButton, settingsButton, shareButton, toolbarTitle, rootLayout, avatarImage, tabView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            // Copying and clearing under the lock means an emission during this pass sets fresh
            // bits for a later pass.
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MainViewModel tabItems = this.tabItems;
        final BaseViewModel viewModel = this.viewModel;
        ToastMessage toastMessage = null;
        CharSequence charSequence = null;
        Boolean oneStoreVerified = null;
        boolean currentUserIdValid =  false;

        boolean visibleAdultSwitch = false;
        boolean visibleJalteZa = false;
        boolean visibleSearch = false;
        boolean visibleSetting = false;
        boolean visibleTopUp = false;

        // 83 is the union of 81 and 82, so both MainViewModel branches are skipped when neither
        // flow, setViewState nor invalidateAll is pending.
        if ((dirtyFlags1 & 83L) != 0x0L) {
            kotlinx.coroutines.flow.StateFlow toastMessageFlow = null;
            kotlinx.coroutines.flow.StateFlow navigationTypeFlow = null;
            if ((dirtyFlags1 & 81L) != 0x0L) {
                if (tabItems != null) {
                    toastMessageFlow = tabItems.getToastMessageFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, toastMessageFlow);
                ToastMessage value = null;
                if (toastMessageFlow != null) {
                    value = (ToastMessage) toastMessageFlow.getValue();
                }
                toastMessage = value;
            }
            if ((dirtyFlags1 & 82L) != 0x0L) {
                if (tabItems != null) {
                    navigationTypeFlow = tabItems.getNavigationType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, navigationTypeFlow);
                final NavigationType navigationType = (navigationTypeFlow == null) ? null : (NavigationType) navigationTypeFlow.getValue();

                // With no navigation type every visibility flag stays false and the title stays
                // null, which hides all five views and clears the title text.
                if (navigationType != null) {
                    visibleAdultSwitch = navigationType.getVisibleAdultSwitch();
                    visibleJalteZa = navigationType.getVisibleJalteZa();
                    visibleSearch = navigationType.getVisibleSearch();
                    visibleSetting = navigationType.getVisibleSetting();
                    visibleTopUp = navigationType.getVisibleTopUp();

                    charSequence = navigationType.title(getRoot().getContext());
                }
                // The adult-switch result is written into the local flag copy: 256 when it is
                // true, which enables the current-user check below, and 128 otherwise. For
                // example, a navigation emission with the switch on turns 0x2 into 0x102.
                if ((dirtyFlags1 & 82L) != 0x0L) {
                    if (visibleAdultSwitch) {
                        dirtyFlags1 |= 256L;
                    } else {
                        dirtyFlags1 |= 128L;
                    }
                }
            }
        }
        kotlinx.coroutines.flow.StateFlow oneStoreFlow = null;
        if ((dirtyFlags1 & 104L) != 0x0L) {
            UserState userState = null;
            if (viewModel != null) {
                userState = viewModel.getUserState();
            }
            if (userState != null) {
                oneStoreFlow = userState.getOneStoreFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, oneStoreFlow);
            if (oneStoreFlow != null) {
                Boolean value2 = (Boolean) oneStoreFlow.getValue();
                oneStoreVerified = value2;
            }
        }
        if ((dirtyFlags1 & 256L) != 0x0L) {
            if (tabItems != null) {
                // Read only in the 256 case; otherwise currentUserIdValid keeps false.
                currentUserIdValid = tabItems.isCurrentUserIdValid();
            }
        }
        boolean shareVisible = false;
        // Share is shown only when the adult switch is on and the current user id is valid. For
        // example, switch on with an invalid id gives false, and switch off gives false without
        // any check.
        if ((dirtyFlags1 & 82L) != 0x0L) {
            if (visibleAdultSwitch) {
                shareVisible = currentUserIdValid;
            }
        }
        if ((dirtyFlags1 & 81L) != 0x0L) {
            // The flow's value, possibly null, goes to the included toast binding.
            this.toolbar.setToastMessage(toastMessage);
        }

        if ((dirtyFlags1 & 82L) != 0x0L) {
            app.extension.ViewExtKt.setVisible(this.closeButton, visibleJalteZa);
            app.extension.ViewExtKt.setVisible(this.shareButton, shareVisible);
            app.extension.ViewExtKt.setVisible(this.searchButton, visibleSearch);
            app.extension.ViewExtKt.setVisible(this.settingsButton, visibleSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, charSequence);
            app.extension.ViewExtKt.setVisible(this.avatarImage, visibleTopUp);
        }
        if ((dirtyFlags1 & 104L) != 0x0L) {
            // The one-store value sets the share button's selection under mask 104, apart from the
            // navigation branch, so selection and visibility can change in separate passes.
            app.extension.ViewExtKt.setSelectedIfPresent(this.shareButton, oneStoreVerified);
        }
        // The included toolbar binding runs on every pass, after this class's views.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 67 routes to setViewModel and 105 to setViewState; each cast throws ClassCastException
        // if the value has another type.
        if (variableId == 67) {
            setViewModel((MyViewModel) variable);
        } else if (variableId == 105) {
            setViewState((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
