/*
 * Binds a chat bot view model to a frame that holds three image buttons (previous, pin, next) and
 * an included top bar. Seven view-model flows feed button visibility, selected state and the top
 * bar's grabber. Each flow is registered under its own local field id, and each id has its own
 * dirty bit. A change to a flow calls onFieldChange, which sets only that flow's bit.
 * executeBindings then takes all pending bits at once and re-reads only the flows whose bits are
 * set. It touches only the views those flows drive, then runs the included bar's bindings.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import observable.ObservableValue2;
import observable.StateFlowHolder;
import view.ViewBindingAdapters;
import viewmodel.ChatBotViewModel;

public class LayoutChatBotRecyclerBindingImpl extends ChatBotRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the flags with 512.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to the eight binding slots mapBindings fills. Slot 1, the wrapper container, pulls
        // in the top bar layout, whose binding lands in slot 5.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_top_radius_bar"}, new int[]{5}, new int[]{2131558920});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views have ids but no bound expressions and take slots 6 and 7. The constructor's
        // casts expect the drag frame layout in 6 and the recycler view in 7.
        sparseIntArray.put(2131362464, 6);
        sparseIntArray.put(2131363222, 7);
    }

    public LayoutChatBotRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view and fills an eight-entry array according to the two static tables.
        // The private constructor then hands each entry to the superclass by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutChatBotRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot holds which view type. Any change to the static tables must
        // keep these positions in step, or a cast fails at inflation.
        super(bindingComponent, root, 8, (com.fenterio.chatbot.common.widget.BelviViaDragFrameLayout) bindings[6], (android.widget.FrameLayout) bindings[0], (com.fenterio.databinding.LayoutTopRadiusBarBinding) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.fenterio.chatbot.common.widget.BelviViaRecyclerView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.draggableParentLayout.setTag(null);
        // Registers the included top bar as a child binding, so changes to it reach onFieldChange
        // as case 5.
        setContainedBinding(this.handle);
        this.nextImageButton.setTag(null);
        this.pin.setTag(null);
        this.preImageButton.setTag(null);
        this.wrapperContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every view and child binding is assigned, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Every mask tested in executeBindings contains 512, so
            // all seven views get updated on the next pass.
            this.mDirtyFlags = 512;
        }
        // The top bar keeps its own dirty flags, so it has to be invalidated separately.
        this.handle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so pending work can only come from the included top bar.
        return this.handle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 107, the view model, is known. A false return tells the caller this
        // binding does not accept the variable.
        if (107 != variableId) {
            return false;
        }
        setVm((ChatBotViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable ChatBotViewModel Vm) {
        // Assigned before the dirty bit is set and the rebind is requested, so the pass that
        // follows reads the new model. Bit 256 lies in every flow mask, so all seven flows get
        // re-read and re-registered against it.
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the top bar's own observers follow the same lifecycle as this binding.
        this.handle.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeVmIsVisiblePreButton(ObservableValue2<Integer> ObservableValue2, int fieldId) {
        // Only field id 0 marks the flow dirty. For any other id the method returns false, and no
        // rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmIsVisiblePinButton(ObservableValue2<Boolean> ObservableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmIsPreButtonEnabled(ObservableValue2<Boolean> ObservableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmIsVisibleNextButton(ObservableValue2<Integer> ObservableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmIsNextButtonEnabled(ObservableValue2<Boolean> ObservableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeHandle(LayoutTopRadiusBarBinding layoutTopRadiusBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeVmIsShowGrabber(ObservableValue2<Boolean> ObservableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The grabber flow uses bit 128 and local id 7. The selected-pin flow below uses bit
            // 64 and local id 6. These pairings match the masks 896 and 832 in executeBindings.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeVmIsSelectedPin(ObservableValue2<Boolean> ObservableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local id that executeBindings passes to
        // updateStateFlowRegistration. A true return from the handler is what makes the binding
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsVisiblePreButton((ObservableValue2) object, fieldId);
            case 1:
                return onChangeVmIsVisiblePinButton((ObservableValue2) object, fieldId);
            case 2:
                return onChangeVmIsPreButtonEnabled((ObservableValue2) object, fieldId);
            case 3:
                return onChangeVmIsVisibleNextButton((ObservableValue2) object, fieldId);
            case 4:
                return onChangeVmIsNextButtonEnabled((ObservableValue2) object, fieldId);
            case 5:
                return onChangeHandle((LayoutTopRadiusBarBinding) object, fieldId);
            case 6:
                return onChangeVmIsSelectedPin((ObservableValue2<Boolean>) object, fieldId);
            case 7:
                return onChangeVmIsShowGrabber((ObservableValue2<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A flow that changes while the views
            // are being updated sets its bit again, and the next pass picks it up.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int preButtonVisibility;
        boolean pinButtonVisible;
        Boolean preButtonEnabled;
        int nextButtonVisibility;
        Boolean nextButtonEnabled;
        Boolean selectedPin;
        Boolean showGrabber;
        ChatBotViewModel chatBotViewModel = this.mVm;
        // Bits 0x1-0x80 track the observed fields, 0x100 the view model, 0x200 a full rebind.
        if ((991 & dirtyFlags) != 0) {
            // For example, a change to isVisiblePreButton arrives as case 0 and sets bit 1. Then
            // 769 & 1 is nonzero, so this one flow is re-read while the other six are left alone.
            if ((dirtyFlags & 769) != 0) {
                StateFlowHolder visiblePreButtonFlow;
                if (chatBotViewModel != null) {
                    visiblePreButtonFlow = chatBotViewModel.isVisiblePreButton;
                } else {
                    visiblePreButtonFlow = null;
                }
                // Registration runs again on every pass, so the listener always follows the
                // current view model's flow. A null flow clears slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, visiblePreButtonFlow);
                Integer preButtonVisibilityValue;
                if (visiblePreButtonFlow != null) {
                    preButtonVisibilityValue = (Integer) visiblePreButtonFlow.state.getValue();
                } else {
                    preButtonVisibilityValue = null;
                }
                // safeUnbox turns null into 0, which is View.VISIBLE. With no view model the
                // previous button is therefore shown.
                preButtonVisibility = safeUnbox(preButtonVisibilityValue);
            } else {
                preButtonVisibility = 0;
            }
            if ((dirtyFlags & 770) != 0) {
                StateFlowHolder visiblePinButtonFlow;
                if (chatBotViewModel != null) {
                    visiblePinButtonFlow = chatBotViewModel.isVisiblePinButton;
                } else {
                    visiblePinButtonFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, visiblePinButtonFlow);
                Boolean pinButtonVisibleValue;
                if (visiblePinButtonFlow != null) {
                    pinButtonVisibleValue = (Boolean) visiblePinButtonFlow.state.getValue();
                } else {
                    pinButtonVisibleValue = null;
                }
                // A null value unboxes to false, so the pin is hidden when there is no view model
                // or no value yet.
                pinButtonVisible = safeUnbox(pinButtonVisibleValue);
            } else {
                pinButtonVisible = false;
            }
            if ((dirtyFlags & 772) != 0) {
                StateFlowHolder preButtonEnabledFlow;
                if (chatBotViewModel != null) {
                    preButtonEnabledFlow = chatBotViewModel.isPreButtonEnabled;
                } else {
                    preButtonEnabledFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, preButtonEnabledFlow);
                // Kept as a boxed Boolean and passed to setSelectedState as it is, including null.
                if (preButtonEnabledFlow != null) {
                    preButtonEnabled = (Boolean) preButtonEnabledFlow.state.getValue();
                } else {
                    preButtonEnabled = null;
                }
            } else {
                preButtonEnabled = null;
            }
            if ((dirtyFlags & 776) != 0) {
                StateFlowHolder visibleNextButtonFlow;
                if (chatBotViewModel != null) {
                    visibleNextButtonFlow = chatBotViewModel.isVisibleNextButton;
                } else {
                    visibleNextButtonFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, visibleNextButtonFlow);
                Integer nextButtonVisibilityValue;
                if (visibleNextButtonFlow != null) {
                    nextButtonVisibilityValue = (Integer) visibleNextButtonFlow.state.getValue();
                } else {
                    nextButtonVisibilityValue = null;
                }
                nextButtonVisibility = safeUnbox(nextButtonVisibilityValue);
            } else {
                nextButtonVisibility = 0;
            }
            if ((784 & dirtyFlags) != 0) {
                StateFlowHolder nextButtonEnabledFlow;
                if (chatBotViewModel != null) {
                    nextButtonEnabledFlow = chatBotViewModel.isNextButtonEnabled;
                } else {
                    nextButtonEnabledFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, nextButtonEnabledFlow);
                if (nextButtonEnabledFlow != null) {
                    nextButtonEnabled = (Boolean) nextButtonEnabledFlow.state.getValue();
                } else {
                    nextButtonEnabled = null;
                }
            } else {
                nextButtonEnabled = null;
            }
            if ((832 & dirtyFlags) != 0) {
                StateFlowHolder selectedPinFlow;
                if (chatBotViewModel != null) {
                    selectedPinFlow = chatBotViewModel.isSelectedPin;
                } else {
                    selectedPinFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, selectedPinFlow);
                if (selectedPinFlow != null) {
                    selectedPin = (Boolean) selectedPinFlow.state.getValue();
                } else {
                    selectedPin = null;
                }
            } else {
                selectedPin = null;
            }
            if ((896 & dirtyFlags) != 0) {
                StateFlowHolder showGrabberFlow;
                if (chatBotViewModel != null) {
                    showGrabberFlow = chatBotViewModel.isShowGrabber;
                } else {
                    showGrabberFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, showGrabberFlow);
                if (showGrabberFlow != null) {
                    showGrabber = (Boolean) showGrabberFlow.state.getValue();
                } else {
                    showGrabber = null;
                }
            } else {
                showGrabber = null;
            }
        } else {
            preButtonEnabled = null;
            showGrabber = null;
            nextButtonVisibility = 0;
            pinButtonVisible = false;
            nextButtonEnabled = null;
            preButtonVisibility = 0;
            selectedPin = null;
        }
        // Each setter runs under the same mask that chose whether its value was read above. A view
        // is updated only with a freshly read value, or with the null-model default.
        if ((896 & dirtyFlags) != 0) {
            this.handle.setIsGrabberVisible(showGrabber);
        }
        if ((776 & dirtyFlags) != 0) {
            this.nextImageButton.setVisibility(nextButtonVisibility);
        }
        if ((784 & dirtyFlags) != 0) {
            // The next button's enabled flow drives the button's selected state, not
            // View.setEnabled. The previous button below works the same way.
            ViewBindingAdapters.setSelectedState(this.nextImageButton, nextButtonEnabled);
        }
        if ((832 & dirtyFlags) != 0) {
            ViewBindingAdapters.setSelectedState(this.pin, selectedPin);
        }
        if ((770 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisible(this.pin, pinButtonVisible);
        }
        if ((769 & dirtyFlags) != 0) {
            this.preImageButton.setVisibility(preButtonVisibility);
        }
        if ((772 & dirtyFlags) != 0) {
            ViewBindingAdapters.setSelectedState(this.preImageButton, preButtonEnabled);
        }
        // Runs the top bar's pending bindings on every pass, including passes where only bit 32
        // was set.
        ViewDataBinding.executeBindingsOn(this.handle);
    }
}
