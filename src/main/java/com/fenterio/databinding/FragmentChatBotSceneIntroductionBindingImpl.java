/*
 * Keeps a scene introduction screen in step with a SceneIntroductionViewModel and five included
 * bindings: toolbar, description, time, place and additional explanation. A call to setVm, an
 * emission from one of the view model's observable states, or a change in an included binding each
 * ORs one bit into mDirtyFlags and leads to a rebind request. executeBindings then takes and
 * clears those bits under the lock and re-reads only the states whose bits are set. It writes the
 * values into its own views and the included bindings, then runs each included binding's own pass.
 * mDirtyFlags is the state shared between those callers and the pass, so each access to it
 * synchronizes on this.
 */
package com.fenterio.databinding;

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

import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Scene;
import com.fenterio.mybubble.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import flow.ObservableState;
import flow.ReadonlyState;
import input.InputType;
import scene.SceneIntroductionViewModel;

import java.math.BigInteger;

/**
 * Layout of mDirtyFlags: bit n (0x1 to 0x800) belongs to case n of onFieldChange, 0x1000 is set by
 * setVm and 0x2000 by invalidateAll. executeBindings also sets 0x4000 to 0x20000, but only on its
 * local copy, to record which creator-name and other-details branch it chose.
 */
public class FragmentChatBotSceneIntroductionBindingImpl extends SceneIntroductionBindingBase {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot; filled by the static
     * block at the end of the class.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots of views that no expression binds (10 to 12); filled by the
     * static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 in the constructor until invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Image whose visibility follows the scene's showScenePrivate flag in executeBindings.
     */
    private final AppCompatImageView mboundView4;

    public FragmentChatBotSceneIntroductionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 13 slots, the same count as
        // IncludedLayouts(13) in the static block; the slot numbers used by the casts come from
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotSceneIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observed local field slots, matching cases 0 to 11
        // of onFieldChange. Slots 5 to 9 are included bindings, 10 to 12 are views found by id,
        // and 2 and 3 are the two count text views.
        super(bindingComponent, root, 12, (AppCompatTextView) bindings[2], (View) bindings[12], (SceneDescriptionBinding) bindings[6], (ViewPager2) bindings[10], (DotsIndicator) bindings[11], (AppCompatTextView) bindings[3], (ExplanationTemplateBinding) bindings[8], (ExplanationTemplateBinding) bindings[9], (ExplanationTemplateBinding) bindings[7], (ToolbarChatBotBinding) bindings[5]);
        this.mDirtyFlags = -1L;
        // Clears the tag the layout used so that mapBindings could find this view.
        this.chatCount.setTag(null);
        // Links the included binding to this one so that its rebind requests are served by this
        // binding's pass.
        setContainedBinding(this.description);
        this.likeCount.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout2;
        constraintLayout2.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        this.mboundView4 = appCompatImageView;
        appCompatImageView.setTag(null);
        setContainedBinding(this.place);
        setContainedBinding(this.sceneAdditionalExplanation);
        setContainedBinding(this.time);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value, including the constant
        // titles guarded by 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 alone is enough, because every mask in
            // executeBindings that reads a view model state also includes 0x2000.
            this.mDirtyFlags = 8192L;
        }
        // Each included binding is invalidated as well, so its own next pass rewrites all of its
        // views.
        this.toolbar.invalidateAll();
        this.description.invalidateAll();
        this.time.invalidateAll();
        this.place.invalidateAll();
        this.sceneAdditionalExplanation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock; the included bindings are asked
        // afterwards, so the result is true if any level still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings() || this.description.hasPendingBindings() || this.time.hasPendingBindings() || this.place.hasPendingBindings() || this.sceneAdditionalExplanation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 107 is recognised and routed to setVm; any other id returns false to
        // tell the caller the variable was not set here.
        if (107 != variableId) {
            return false;
        }
        setVm((SceneIntroductionViewModel) value);
        return true;
    }

    @Override
    public void setVm(SceneIntroductionViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x1000 is in every mask that reads a view model state, so a new view model makes
            // each state be re-read and its observer re-registered against the new instance.
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe their states with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.description.setLifecycleOwner(lifecycleOwner);
        this.time.setLifecycleOwner(lifecycleOwner);
        this.place.setLifecycleOwner(lifecycleOwner);
        this.sceneAdditionalExplanation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration or to an included binding,
        // and each case ORs bit 1 << localFieldId; for example, an emission from the like state in
        // slot 6 ORs 64.
        switch (localFieldId) {
            case 0:
                return onChangeSceneAdditionalExplanation((ExplanationTemplateBinding) object, fieldId);
            case 1:
                return onChangeVmNumLikes((ObservableState) object, fieldId);
            case 2:
                return onChangeVmIsApplyVisible((ObservableState) object, fieldId);
            case 3:
                return onChangeVmIsBookmark((ObservableState) object, fieldId);
            case 4:
                return onChangeVmScene((ObservableState) object, fieldId);
            case 5:
                return onChangeVmInputType((ObservableState) object, fieldId);
            case 6:
                return onChangeVmLike((ObservableState) object, fieldId);
            case 7:
                return onChangeToolbar((ToolbarChatBotBinding) object, fieldId);
            case 8:
                return onChangeVmIsVisibleSettingButtons((ObservableState) object, fieldId);
            case 9:
                return onChangeDescription((SceneDescriptionBinding) object, fieldId);
            case 10:
                return onChangePlace((ExplanationTemplateBinding) object, fieldId);
            case 11:
                return onChangeTime((ExplanationTemplateBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the other handlers, this reacts only to fieldId 0 and returns true so the base class
     * schedules a rebind. No mask in executeBindings tests this bit, nor the toolbar, description,
     * place or time bits, so they serve only to start a pass that ends by running the included
     * bindings.
     */
    private boolean onChangeSceneAdditionalExplanation(ExplanationTemplateBinding viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeVmNumLikes(ObservableState<BigInteger> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeVmIsApplyVisible(ObservableState<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeVmIsBookmark(ObservableState<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeVmScene(ObservableState<Scene> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeVmInputType(ObservableState<InputType> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeVmLike(ObservableState<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarChatBotBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeVmIsVisibleSettingButtons(ObservableState<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeDescription(SceneDescriptionBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangePlace(ExplanationTemplateBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangeTime(ExplanationTemplateBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SceneIntroductionViewModel vm = this.mVm;
        boolean isBookmark;
        Scene scene;
        String scenePlace;
        boolean creatorNameNotEmpty;
        InputType inputType;
        Boolean isApplyVisible;
        boolean showScenePrivate;
        Boolean hideOtherDetails;
        String timeFrame;
        BigInteger numBubbles;
        boolean otherDetailsNotNullOrEmpty;
        boolean like;
        String otherDetails;
        BigInteger numLikes;
        boolean placeNotNullOrEmpty;
        boolean timeFrameNotNullOrEmpty;
        boolean isVisibleSettingButtons;
        // 0x317e covers setVm, invalidateAll and the seven view model state bits; when none is
        // set, every value keeps its default and only the included bindings' passes run.
        if ((dirtyFlags & 0x317eL) != 0L) {
            // Each block re-points its slot at the current view model's state. For example, after
            // setVm, 0x1000 & 0x3002 is non-zero, so numLikes is read again. A null view model
            // registers null and yields a null value.
            if ((dirtyFlags & 0x3002L) != 0L) {
                ReadonlyState vmNumLikes = vm != null ? vm.numLikes : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmNumLikes);
                numLikes = vmNumLikes != null ? (BigInteger) vmNumLikes.state.getValue() : null;
            } else {
                numLikes = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ReadonlyState vmIsApplyVisible = vm != null ? vm.isApplyVisible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsApplyVisible);
                isApplyVisible = vmIsApplyVisible != null ? (Boolean) vmIsApplyVisible.state.getValue() : null;
            } else {
                isApplyVisible = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ReadonlyState vmIsBookmark = vm != null ? vm.isBookmark : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsBookmark);
                // safeUnbox turns a null Boolean into false, so a missing view model or state
                // reads as not bookmarked.
                isBookmark = ViewDataBinding.safeUnbox(vmIsBookmark != null ? (Boolean) vmIsBookmark.state.getValue() : null);
            } else {
                isBookmark = false;
            }
            long sceneDirty = dirtyFlags & 0x3010L;
            if (sceneDirty != 0L) {
                ReadonlyState vmScene = vm != null ? vm.scene : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmScene);
                scene = vmScene != null ? (Scene) vmScene.state.getValue() : null;
                // A null scene leaves every string null and every flag false, which hides the
                // place, time and private image below.
                if (scene != null) {
                    scenePlace = scene.getPlace();
                    placeNotNullOrEmpty = scene.isPlaceNotNullOrEmpty();
                    numBubbles = scene.getNumBubbles();
                    showScenePrivate = scene.isShowScenePrivate();
                    hideOtherDetails = scene.isHideOtherDetails();
                    timeFrameNotNullOrEmpty = scene.isTimeFrameNotNullOrEmpty();
                    creatorNameNotEmpty = scene.isCreatorNameNotEmpty();
                    timeFrame = scene.getTimeFrame();
                    otherDetails = scene.getOtherDetails();
                    otherDetailsNotNullOrEmpty = scene.isOtherDetailsNotNullOrEmpty();
                } else {
                    scenePlace = null;
                    numBubbles = null;
                    hideOtherDetails = null;
                    timeFrame = null;
                    otherDetails = null;
                    placeNotNullOrEmpty = false;
                    showScenePrivate = false;
                    timeFrameNotNullOrEmpty = false;
                    creatorNameNotEmpty = false;
                    otherDetailsNotNullOrEmpty = false;
                }
                if (sceneDirty != 0L) {
                    // Records the branch in the local flags: 0x8000 means the creator name can be
                    // read from the scene further down, 0x4000 means it cannot.
                    if (creatorNameNotEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3010L) != 0L) {
                    // 0x10000 marks empty other details, the only case in which hideOtherDetails
                    // is unboxed below; 0x20000 marks non-empty ones.
                    if (otherDetailsNotNullOrEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                scene = null;
                scenePlace = null;
                numBubbles = null;
                hideOtherDetails = null;
                timeFrame = null;
                otherDetails = null;
                placeNotNullOrEmpty = false;
                showScenePrivate = false;
                timeFrameNotNullOrEmpty = false;
                creatorNameNotEmpty = false;
                otherDetailsNotNullOrEmpty = false;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ReadonlyState vmInputType = vm != null ? vm.inputType : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmInputType);
                inputType = vmInputType != null ? (InputType) vmInputType.state.getValue() : null;
            } else {
                inputType = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ReadonlyState vmLike = vm != null ? vm.like : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmLike);
                like = ViewDataBinding.safeUnbox(vmLike != null ? (Boolean) vmLike.state.getValue() : null);
            } else {
                like = false;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ReadonlyState vmIsVisibleSettingButtons = vm != null ? vm.isVisibleSettingButtons : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmIsVisibleSettingButtons);
                isVisibleSettingButtons = ViewDataBinding.safeUnbox(vmIsVisibleSettingButtons != null ? (Boolean) vmIsVisibleSettingButtons.state.getValue() : null);
            } else {
                isVisibleSettingButtons = false;
            }
        } else {
            timeFrame = null;
            inputType = null;
            scene = null;
            scenePlace = null;
            otherDetails = null;
            hideOtherDetails = null;
            isApplyVisible = null;
            numBubbles = null;
            numLikes = null;
            isVisibleSettingButtons = false;
            placeNotNullOrEmpty = false;
            isBookmark = false;
            timeFrameNotNullOrEmpty = false;
            showScenePrivate = false;
            otherDetailsNotNullOrEmpty = false;
            creatorNameNotEmpty = false;
            like = false;
        }
        // A null hideOtherDetails unboxes to false.
        boolean hideOtherDetailsValue = (dirtyFlags & 0x10000L) != 0L ? ViewDataBinding.safeUnbox(hideOtherDetails) : false;
        // getCreatorName is called only when the non-empty branch was chosen; otherwise the value
        // stays null until the fallback below.
        String creatorName = (dirtyFlags & 0x8000L) != 0L && scene != null ? scene.getCreatorName() : null;
        long sceneChanged = dirtyFlags & 0x3010L;
        boolean additionalExplanationVisible;
        if (sceneChanged != 0L) {
            // Scenes without a creator name show a placeholder handle instead.
            if (!creatorNameNotEmpty) {
                // The fallback is "@" followed by a string resource from the root view's context.
                creatorName = "@" + getRoot().getContext().getString(2131952654);
            }
            // Worked cases: with non-empty other details the section is visible; with empty ones
            // and hideOtherDetails TRUE it is visible through 0x10000; with empty ones and
            // hideOtherDetails null it is hidden.
            additionalExplanationVisible = otherDetailsNotNullOrEmpty ? true : hideOtherDetailsValue;
        } else {
            // When the scene bits are clear, nothing scene-related is written below, so these
            // defaults are never used.
            creatorName = null;
            additionalExplanationVisible = false;
        }
        if (sceneChanged != 0L) {
            // All scene-derived values are written together whenever the scene, view model or
            // invalidate bit is set; setCount receives numBubbles with its remaining arguments
            // null.
            TextBindingAdapters.setCount(this.chatCount, numBubbles, null, null, null, null);
            this.description.setCreatorName(creatorName);
            this.description.setScene(scene);
            ViewBindingAdapters.setVisible(this.mboundView4, showScenePrivate);
            this.place.setDescription(scenePlace);
            ViewBindingAdapters.setVisible(this.place.getRoot(), placeNotNullOrEmpty);
            this.sceneAdditionalExplanation.setDescription(otherDetails);
            this.sceneAdditionalExplanation.setPrivateVisible(hideOtherDetails);
            ViewBindingAdapters.setVisible(this.sceneAdditionalExplanation.getRoot(), additionalExplanationVisible);
            this.time.setDescription(timeFrame);
            ViewBindingAdapters.setVisible(this.time.getRoot(), timeFrameNotNullOrEmpty);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.description.setInputType(inputType);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.description.setIsBookmark(isBookmark);
        }
        // 0x2000 comes only from invalidateAll, so the constant titles and toolbar setup are
        // written on the first pass and after each full invalidation, never on a state emission.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.description.setIsInteractionVisible(true);
            this.description.setIsVisibleAlviLor(Boolean.FALSE);
            this.place.setTitle(getRoot().getContext().getString(2131952286));
            this.sceneAdditionalExplanation.setPrivateText(getRoot().getContext().getString(2131952239));
            this.sceneAdditionalExplanation.setTitle(getRoot().getContext().getString(2131952238));
            this.time.setTitle(getRoot().getContext().getString(2131952287));
            this.toolbar.setIsMoreVisible(Boolean.TRUE);
            this.toolbar.setTitle(getRoot().getContext().getString(2131952393));
            this.toolbar.setToolbarType(ToolbarType.APPLY);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.description.setIsVisibleSettingButtons(isVisibleSettingButtons);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.description.setLike(like);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextBindingAdapters.setCount(this.likeCount, numLikes, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.toolbar.setIsApplyVisible(isApplyVisible);
        }
        // The included bindings run after their variables were set, so they show the new values
        // within this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.description);
        ViewDataBinding.executeBindingsOn(this.time);
        ViewDataBinding.executeBindingsOn(this.place);
        ViewDataBinding.executeBindingsOn(this.sceneAdditionalExplanation);
    }

    static {
        // Thirteen slots, matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includes;
        // The root, slot 0, includes toolbar_chat_bot as slot 5, which the constructor casts to
        // ToolbarChatBotBinding.
        includes.setIncludes(0, new String[]{"toolbar_chat_bot"}, new int[]{5}, new int[]{R.layout.toolbar_chat_bot});
        // Slot 1 includes the scene description as slot 6 and three instances of the same
        // explanation template as slots 7 to 9; only the slot number tells them apart.
        sIncludes.setIncludes(1, new String[]{"layout_chat_bot_scene_description", "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template"}, new int[]{6, 7, 8, 9}, new int[]{R.layout.layout_chat_bot_scene_description, R.layout.layout_chat_bot_common_explanation_template, R.layout.layout_chat_bot_common_explanation_template, R.layout.layout_chat_bot_common_explanation_template});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These ids give slots 10, 11 and 12, which the constructor casts to ViewPager2,
        // DotsIndicator and View.
        viewsWithIds.put(R.id.item_intro, 10);
        viewsWithIds.put(2131362689, 11);
        viewsWithIds.put(2131362066, 12);
    }
}
