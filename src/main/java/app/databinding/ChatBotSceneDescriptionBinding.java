/*
 * Binds a fourteen-slot view tree, including five included child bindings, to the StateFlows of an
 * IntroductionViewModel, tracking what needs refreshing in one long bitmask guarded by this
 * object's lock. Setters, flow emissions routed through onFieldChange, and invalidateAll only set
 * bits and request a rebind. executeBindings then takes and clears the mask, re-reads and
 * re-registers each flow whose own bit, the view-model bit 0x2000 or the full-refresh bit 0x4000
 * is set, and pushes the values into views and child bindings. The Scene from getSceneIdFlow fans
 * out to the count text, the scene detail, three explanation tabs and an image's visibility, while
 * each other flow drives one setting. Every child binding is invalidated, polled, given the
 * lifecycle owner and executed together with this binding.
 */
package app.databinding;

import com.fenterio.R;
import app.BR;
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

import app.chatbot.introduction.IntroductionViewModel;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

import com.fenterio.common.model.ToolbarType;
import status.ConsumptionType;
import com.fenterio.core.model.common.Scene;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.math.BigInteger;

/**
 * Binding for the scene-description pager screen; the views and child bindings it writes to are
 * fields inherited from PagerBinding, filled by the private constructor.
 */
public final class ChatBotSceneDescriptionBinding extends PagerBinding {

    /**
     * Shared, immutable-after-init layout metadata passed to mapBindings; sIncludes says which
     * include tags sit inside which container, and sViewsWithIds lists views found by id rather
     * than by tag.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 14 to match the binding slot count; the include inside slot 0 lands in slot 6,
        // and the four includes inside slot 1 land in slots 7 to 10, three of them reusing the
        // same explanation template layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_bot"},
            new int[] {6},
            new int[] {R.layout.toolbar_chat_bot});
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_bot_scene_description", "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.layout_chat_bot_scene_description,
                R.layout.layout_chat_bot_common_explanation_template,
                R.layout.layout_chat_bot_common_explanation_template,
                R.layout.layout_chat_bot_common_explanation_template});
        // Each entry maps a view id to its slot, here slots 11, 12 and 13, so mapBindings can
        // place views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362702, 11);
        sViewsWithIds.put(2131362712, 12);
        sViewsWithIds.put(2131362060, 13);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * Public entry point: mapBindings walks the root's view tree once and returns all 14 slots,
     * which the private constructor then casts into typed fields.
     */
    public ChatBotSceneDescriptionBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order is fixed by the include and id tables above, so a slot index here must change
     * together with those tables.
     */
    private ChatBotSceneDescriptionBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[13]
            , (SceneDetailBinding) bindings[7]
            , (ViewPager2) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (ChatbotTextBinding) bindings[9]
            , (ChatbotTextBinding) bindings[10]
            , (ChatbotTextBinding) bindings[8]
            , (ToolbarChatBotBinding) bindings[6]
            );
        // Slot 12 is cast here only as a local, so it is not kept as a field of this binding.
        DotsIndicator pagerIndicator = (DotsIndicator) bindings[12];
        // mapBindings finds views through their tags, so each bound view's tag is cleared once the
        // view has been captured.
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        // Registers each included binding as a child of this one, so child changes can propagate
        // to the parent binding.
        setContainedBinding(this.tabLayout);
        this.pageCounter.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 5 is the only view this class stores itself; executeBindings sets its margin from
        // the back-button state and its visibility from the scene's private flag.
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.firstTab);
        setContainedBinding(this.thirdTab);
        setContainedBinding(this.secondTab);
        setContainedBinding(this.footer);
        // Tags the root with this binding so the binding can later be looked up from its view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and all five children before one rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 is included in every mask executeBindings
                // checks, so this bit alone makes every section run, including the one-time
                // constant setup.
                mDirtyFlags = 0x4000L;
        }
        footer.invalidateAll();
        tabLayout.invalidateAll();
        secondTab.invalidateAll();
        firstTab.invalidateAll();
        thirdTab.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own mask first under the lock, then each child in turn, returning true at the
     * first pending one.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        if (secondTab.hasPendingBindings()) {
            return true;
        }
        if (firstTab.hasPendingBindings()) {
            return true;
        }
        if (thirdTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the view model without reading it; bit 0x2000 is in every flow mask, so the next pass
     * re-reads every flow and moves every flow registration to the new view model, or drops them
     * when it is null.
     */
    @Override
    public final void setViewModel(@androidx.annotation.Nullable IntroductionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Property listeners are told before the rebind is requested; the rebind itself runs
        // later, not inside this call.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Flow registrations collect through the lifecycle owner, so it is handed down to every child
     * as well as kept here.
     */
    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
        secondTab.setLifecycleOwner(lifecycleOwner);
        firstTab.setLifecycleOwner(lifecycleOwner);
        thirdTab.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the ids given to updateStateFlowRegistration in executeBindings (1 to
     * 6, 8, 10); 0, 7, 9 and 11 belong to child bindings. A true return means a dirty bit was set
     * and a rebind is wanted.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThirdTab(fieldId);
            case 1 :
                return onChangeViewModelCounterFlow(fieldId);
            case 2 :
                return onChangeViewModelSearchInputTypeFlow(fieldId);
            case 3 :
                return onChangeViewModelIsEnabledFlow(fieldId);
            case 4 :
                return onChangeViewModelSceneIdFlow(fieldId);
            case 5 :
                return onChangeViewModelInputTypeFlow(fieldId);
            case 6 :
                return onChangeViewModelIsLoadingFlow(fieldId);
            case 7 :
                return onChangeToolbar(fieldId);
            case 8 :
                return onChangeViewModelSceneCreatorFlow(fieldId);
            case 9 :
                return onChangeTabLayout(fieldId);
            case 10 :
                return onChangeViewModelSceneFlow(fieldId);
            case 11 :
                return onChangeSecondTab(fieldId);
            case 12 :
                // Id 12 only marks bit 0x1000; no mask in executeBindings tests that bit.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            default :
                return false;
        }
    }

    /**
     * Like every handler below, it reacts only to a whole-object change (BR._all) and ignores
     * field-level ids, returning false so no rebind is triggered for them.
     */
    public final boolean onChangeTabLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x800; no mask in executeBindings includes it, and the child's own pass runs
     * through executeBindingsOn regardless.
     */
    public final boolean onChangeSecondTab(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Child handler for local id 0, using the lowest bit, 0x1.
     */
    public final boolean onChangeThirdTab(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x80 for local id 7; like the other child bits, it is not part of any mask tested
     * in executeBindings.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads the input type flow and refreshes only the scene type in the scene detail
     * binding.
     */
    public final boolean onChangeViewModelInputTypeFlow(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 drives the back button's visibility and the image's margin.
     */
    public final boolean onChangeViewModelSceneFlow(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes only the footer's enabled flag.
     */
    public final boolean onChangeViewModelSearchInputTypeFlow(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only the scene detail's enabled state.
     */
    public final boolean onChangeViewModelIsEnabledFlow(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes only the scene detail's checked state.
     */
    public final boolean onChangeViewModelSceneCreatorFlow(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes only the scene detail's visibility, fed from the loading flow.
     */
    public final boolean onChangeViewModelIsLoadingFlow(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes only the page counter text.
     */
    public final boolean onChangeViewModelCounterFlow(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is the widest: it re-reads the whole Scene and refreshes the title count, the scene
     * detail and all three tabs.
     */
    public final boolean onChangeViewModelSceneIdFlow(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: reads the dirty sections' values into locals first, then writes them to
     * views, then runs the children so they apply what was just pushed into them.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section of this pass uses the same view model, even if
        // setViewModel runs concurrently.
        IntroductionViewModel viewModel = this.viewModel;
        java.lang.String viewModelPlace;
        java.math.BigInteger viewModelNumBubbles;
        boolean viewModelCreatorNameNotEmpty;
        ConsumptionType viewModelInputTypeGetValue;
        int separatorMargin;
        boolean viewModelSceneFlowGetValue;
        boolean viewModelIsLoadingFlowGetValue;
        Scene viewModelSceneIdFlowGetValue;
        boolean viewModelShowScenePrivate;
        boolean viewModelTimeFrameNotEmpty;
        java.lang.String viewModelOtherDetails;
        java.lang.Boolean viewModelSearchInputTypeFlowGetValue;
        boolean viewModelPlaceNotEmpty;
        boolean viewModelOtherDetailsNotEmpty;
        java.math.BigInteger viewModelCounterFlowGetValue;
        java.lang.String viewModelTimeFrame;
        java.lang.Boolean viewModelHideOtherDetails;
        boolean viewModelIsEnabledGetValue;
        boolean viewModelSceneCreatorGetValue;

        // 0x657e is the union of every flow bit with 0x2000 and 0x4000; when none is set, the else
        // branch gives every value its neutral default.
        if ((dirtyFlags & 0x657eL) != 0) {

            // Each flow section follows the same pattern: fetch the flow from the view model, move
            // the listener for its local id onto it, then read its current value, or null when
            // there is no view model.
            if ((dirtyFlags & 0x6002L) != 0) {
                kotlinx.coroutines.flow.StateFlow counterFlow;
                if (viewModel != null) {
                    counterFlow = viewModel.getCounterFlow();
                } else {
                    counterFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, counterFlow);
                if (counterFlow != null) {
                    viewModelCounterFlowGetValue = (BigInteger) counterFlow.getValue();
                } else {
                    viewModelCounterFlowGetValue = null;
                }
            } else {
                viewModelCounterFlowGetValue = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                kotlinx.coroutines.flow.StateFlow searchInputTypeFlow;
                if (viewModel != null) {
                    searchInputTypeFlow = viewModel.getSearchInputTypeFlow();
                } else {
                    searchInputTypeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, searchInputTypeFlow);
                if (searchInputTypeFlow != null) {
                    viewModelSearchInputTypeFlowGetValue = (Boolean) searchInputTypeFlow.getValue();
                } else {
                    viewModelSearchInputTypeFlowGetValue = null;
                }
            } else {
                viewModelSearchInputTypeFlowGetValue = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                kotlinx.coroutines.flow.StateFlow isEnabledFlow;
                if (viewModel != null) {
                    isEnabledFlow = viewModel.getCreatorEnabledStateFlow();
                } else {
                    isEnabledFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isEnabledFlow);
                // safeUnbox turns a null Boolean into false, so a missing view model or an empty
                // flow value disables rather than throws.
                viewModelIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEnabledFlow != null ? (Boolean) isEnabledFlow.getValue() : null);
            } else {
                viewModelIsEnabledGetValue = false;
            }
            // Kept in a local because the same mask is tested again below and once more in the
            // write phase.
            long sceneIdDirty = dirtyFlags & 0x6010L;
            if (sceneIdDirty != 0) {
                kotlinx.coroutines.flow.StateFlow sceneIdFlow;
                if (viewModel != null) {
                    sceneIdFlow = viewModel.getSceneIdFlow();
                } else {
                    sceneIdFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, sceneIdFlow);
                if (sceneIdFlow != null) {
                    viewModelSceneIdFlowGetValue = (Scene) sceneIdFlow.getValue();
                } else {
                    viewModelSceneIdFlowGetValue = null;
                }
                // All ten scene-derived values come from one Scene read, so the views fed from
                // them stay consistent with each other within a pass.
                if (viewModelSceneIdFlowGetValue != null) {
                    viewModelPlace = viewModelSceneIdFlowGetValue.getPlace();
                    viewModelPlaceNotEmpty = viewModelSceneIdFlowGetValue.isPlaceNotNullOrEmpty();
                    viewModelNumBubbles = viewModelSceneIdFlowGetValue.getNumBubbles();
                    viewModelShowScenePrivate = viewModelSceneIdFlowGetValue.isShowScenePrivate();
                    viewModelHideOtherDetails = viewModelSceneIdFlowGetValue.isHideOtherDetails();
                    viewModelTimeFrameNotEmpty = viewModelSceneIdFlowGetValue.isTimeFrameNotNullOrEmpty();
                    viewModelCreatorNameNotEmpty = viewModelSceneIdFlowGetValue.isCreatorNameNotEmpty();
                    viewModelTimeFrame = viewModelSceneIdFlowGetValue.getTimeFrame();
                    viewModelOtherDetails = viewModelSceneIdFlowGetValue.getOtherDetails();
                    viewModelOtherDetailsNotEmpty = viewModelSceneIdFlowGetValue.isOtherDetailsNotNullOrEmpty();
                } else {
                    viewModelPlace = null;
                    viewModelNumBubbles = null;
                    viewModelHideOtherDetails = null;
                    viewModelTimeFrame = null;
                    viewModelOtherDetails = null;
                    viewModelPlaceNotEmpty = false;
                    viewModelShowScenePrivate = false;
                    viewModelTimeFrameNotEmpty = false;
                    viewModelCreatorNameNotEmpty = false;
                    viewModelOtherDetailsNotEmpty = false;
                }
                if (sceneIdDirty != 0) {
                    // Adds branch bits to the local mask only: 0x40000 means the creator name is
                    // present and is read below, while 0x20000 means the fallback label will be
                    // used.
                    if (viewModelCreatorNameNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    // 0x100000 marks other details as present; 0x80000 marks them as empty, which
                    // is the only case where the hide-other-details value is unboxed below.
                    if (viewModelOtherDetailsNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelSceneIdFlowGetValue = null;
                viewModelPlace = null;
                viewModelNumBubbles = null;
                viewModelHideOtherDetails = null;
                viewModelTimeFrame = null;
                viewModelOtherDetails = null;
                viewModelPlaceNotEmpty = false;
                viewModelShowScenePrivate = false;
                viewModelTimeFrameNotEmpty = false;
                viewModelCreatorNameNotEmpty = false;
                viewModelOtherDetailsNotEmpty = false;
            }
            // Input type is passed through as read, null included.
            if ((dirtyFlags & 0x6020L) != 0) {
                kotlinx.coroutines.flow.StateFlow inputTypeFlow;
                if (viewModel != null) {
                    inputTypeFlow = viewModel.getInputTypeFlow();
                } else {
                    inputTypeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, inputTypeFlow);
                if (inputTypeFlow != null) {
                    viewModelInputTypeGetValue = (ConsumptionType) inputTypeFlow.getValue();
                } else {
                    viewModelInputTypeGetValue = null;
                }
            } else {
                viewModelInputTypeGetValue = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                kotlinx.coroutines.flow.StateFlow isLoadingFlow;
                if (viewModel != null) {
                    isLoadingFlow = viewModel.isLoadingFlow();
                } else {
                    isLoadingFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, isLoadingFlow);
                viewModelIsLoadingFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingFlow != null ? (Boolean) isLoadingFlow.getValue() : null);
            } else {
                viewModelIsLoadingFlowGetValue = false;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                kotlinx.coroutines.flow.StateFlow sceneCreatorFlow;
                if (viewModel != null) {
                    sceneCreatorFlow = viewModel.getSceneCreatorFlow();
                } else {
                    sceneCreatorFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, sceneCreatorFlow);
                viewModelSceneCreatorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sceneCreatorFlow != null ? (Boolean) sceneCreatorFlow.getValue() : null);
            } else {
                viewModelSceneCreatorGetValue = false;
            }
            // Here the flow's Boolean sets both the back button's visibility and the image margin.
            long sceneFlowDirty = dirtyFlags & 0x6400L;
            if (sceneFlowDirty != 0) {
                kotlinx.coroutines.flow.StateFlow sceneFlow;
                if (viewModel != null) {
                    sceneFlow = viewModel.getSceneFlow();
                } else {
                    sceneFlow = null;
                }
                // Margin is 10 when the flow holds true, 4 when it holds false or null (safeUnbox
                // gives false), and 0 only when this section did not run, in which case the margin
                // is not written at all.
                separatorMargin = 10;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, sceneFlow);
                viewModelSceneFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sceneFlow != null ? (Boolean) sceneFlow.getValue() : null);
                if (sceneFlowDirty != 0) {
                    // 0x10000 and 0x8000 record which branch was taken in the local mask only;
                    // nothing below tests them.
                    dirtyFlags |= viewModelSceneFlowGetValue ? 0x10000L : 0x8000L;
                }
                if (!viewModelSceneFlowGetValue) {
                    separatorMargin = 4;
                }
            } else {
                viewModelSceneFlowGetValue = false;
                separatorMargin = 0;
            }
        } else {
            viewModelSceneIdFlowGetValue = null;
            viewModelTimeFrame = null;
            viewModelInputTypeGetValue = null;
            viewModelOtherDetails = null;
            viewModelPlace = null;
            viewModelNumBubbles = null;
            viewModelHideOtherDetails = null;
            viewModelSearchInputTypeFlowGetValue = null;
            viewModelCounterFlowGetValue = null;
            viewModelSceneFlowGetValue = false;
            separatorMargin = 0;
            viewModelPlaceNotEmpty = false;
            viewModelIsEnabledGetValue = false;
            viewModelTimeFrameNotEmpty = false;
            viewModelSceneCreatorGetValue = false;
            viewModelShowScenePrivate = false;
            viewModelOtherDetailsNotEmpty = false;
            viewModelCreatorNameNotEmpty = false;
            viewModelIsLoadingFlowGetValue = false;
        }
        boolean viewModelHideOther;
        // Unboxed only when other details are empty; otherwise it stays false because the
        // visibility rule below does not use it.
        if ((dirtyFlags & 0x80000L) != 0) {
            viewModelHideOther = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideOtherDetails);
        } else {
            viewModelHideOther = false;
        }
        // The real creator name is read only on the present branch; on the absent branch the
        // fallback below replaces it.
        java.lang.String viewModelCreatorNameValue = (dirtyFlags & 0x40000L) != 0 && viewModelSceneIdFlowGetValue != null ? viewModelSceneIdFlowGetValue.getCreatorName() : null;
        long sceneDirty = dirtyFlags & 0x6010L;
        boolean viewModelOtherDetailsVisible;
        if (sceneDirty != 0) {
            // fall back to "@" plus a string resource when the scene has no creator name
            if (!viewModelCreatorNameNotEmpty) {
                viewModelCreatorNameValue = "@" + getRoot().getContext().getString(2131952760);
            }
            // Third tab is shown when other details exist; otherwise it follows the
            // hide-other-details flag. For example, empty details with the flag true gives
            // visible, while empty details with the flag null gives false.
            viewModelOtherDetailsVisible = viewModelOtherDetailsNotEmpty ? true : viewModelHideOther;
        } else {
            viewModelCreatorNameValue = null;
            viewModelOtherDetailsVisible = false;
        }
        // Writes happen only for sections whose bits were set, so views untouched by this pass
        // keep their previous values.
        if ((dirtyFlags & 0x6400L) != 0) {
            ViewExtKt.setVisible(this.backButton, viewModelSceneFlowGetValue);
            ViewExtKt.setMargins(this.mboundView5, separatorMargin, null, null, null, null, null);
        }
        if (sceneDirty != 0) {
            // The bubble count goes through the shortened-number formatter with every optional
            // argument left null.
            TextViewExtensionsKt.setShortenedNumber(this.titleText, viewModelNumBubbles, null, null, null, null);
            this.tabLayout.setLabel(viewModelCreatorNameValue);
            this.tabLayout.setScene(viewModelSceneIdFlowGetValue);
            ViewExtKt.setVisible(this.mboundView5, viewModelShowScenePrivate);
            this.firstTab.setTitleText(viewModelPlace);
            ViewExtKt.setVisible(this.firstTab.getRoot(), viewModelPlaceNotEmpty);
            this.thirdTab.setTitleText(viewModelOtherDetails);
            // Null stays null, while true and false are inverted, so the third tab's own
            // visibility flag is the opposite of the hide flag.
            this.thirdTab.setVisible(viewModelHideOtherDetails == null ? null : !viewModelHideOtherDetails);
            ViewExtKt.setVisible(this.thirdTab.getRoot(), viewModelOtherDetailsVisible);
            this.secondTab.setTitleText(viewModelTimeFrame);
            ViewExtKt.setVisible(this.secondTab.getRoot(), viewModelTimeFrameNotEmpty);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.tabLayout.setSceneType(viewModelInputTypeGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.tabLayout.setEnabled(viewModelIsEnabledGetValue);
        }
        // Bit 0x4000 is only set by invalidateAll, so hints, subtitles, the footer title and the
        // toolbar type are written on full refreshes and not on ordinary flow changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            // Selection is cleared and the flag reset on each full refresh, which discards any
            // choice made in the scene detail since the last one.
            this.tabLayout.clearSelection();
            this.tabLayout.setFlagValue(Boolean.FALSE);
            this.firstTab.setHint(getRoot().getContext().getString(2131952317));
            this.thirdTab.setSubtitleText(getRoot().getContext().getString(2131952269));
            this.thirdTab.setHint(getRoot().getContext().getString(2131952268));
            this.secondTab.setHint(getRoot().getContext().getString(2131952318));
            // Footer loading is fixed to true here; no flow in this binding changes it afterwards.
            this.footer.setLoadingFlag(Boolean.TRUE);
            this.footer.setTitleText(getRoot().getContext().getString(2131952435));
            this.footer.setToolbarType(ToolbarType.APPLY);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.tabLayout.setChecked(viewModelSceneCreatorGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.tabLayout.setVisible(viewModelIsLoadingFlowGetValue);
        }
        // The counter's BigInteger is formatted the same way as the title count, null included
        // when there is no view model.
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewExtensionsKt.setShortenedNumber(this.pageCounter, viewModelCounterFlowGetValue, null, null, null, null);
        }
        // This passes the boxed value as it is, so a null from searchInputTypeFlow reaches the
        // footer unchanged.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.footer.setEnabledFlag(viewModelSearchInputTypeFlowGetValue);
        }
        // Children run after this binding has pushed its values into them, and each one runs its
        // own dirty check, so a child with nothing pending does no work.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.tabLayout);
        executeBindingsOn(this.secondTab);
        executeBindingsOn(this.firstTab);
        executeBindingsOn(this.thirdTab);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every variable id is reported as unknown, so the view model can only be attached through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
