/*
 * Binds a scene-detail layout to a view model whose values arrive as value flows: the scene, like
 * state and count, review lists, chat id, bookmark flag and alviLorName. The layout is a root
 * holding an included toolbar and a container with five more included layouts. Each flow and each
 * included binding owns one local field id, and a change reported through onFieldChange sets the
 * matching bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits
 * under the lock, recomputes only the values they reach, writes them to views and included
 * bindings, and then runs the included bindings' own passes. The constructor ends by invalidating
 * everything, so the first pass writes every value, fixed titles and toolbar settings included.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Scene;

import java.math.BigInteger;
import java.util.List;

/**
 * Holds the bit bookkeeping and binding logic, while the view and included-binding fields it fills
 * are declared by the superclass and set through its constructor.
 */
public class FragmentChatBotSceneDetailBindingImpl extends FragmentChatBotSceneDetailBinding  {

    /**
     * Include table for mapBindings. Slot 1, the inner constraint container kept as mboundView1,
     * hosts the description, three explanation-template layouts and the reviews layout at slots 6
     * to 10. Slot 0, the outer layout, hosts the toolbar at slot 5, and 14 is the total slot
     * count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each mapped to one of slots 11 to
     * 13 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_bot_scene_description", "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template", "layout_chat_bot_reviews"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.fenterio.R.layout.layout_chat_bot_scene_description, com.fenterio.R.layout.layout_chat_bot_common_explanation_template, com.fenterio.R.layout.layout_chat_bot_common_explanation_template, com.fenterio.R.layout.layout_chat_bot_common_explanation_template, com.fenterio.R.layout.layout_chat_bot_reviews});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_bot"},
            new int[] {5},
            new int[] {com.fenterio.R.layout.toolbar_chat_bot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenterio.R.id.review_create_bg, 11);
        sViewsWithIds.put(com.fenterio.R.id.review_dots_indicator, 12);
        sViewsWithIds.put(com.fenterio.R.id.chat_bot_review_item_container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Image view at slot 4, shown or hidden from the scene's isShowScenePrivate value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // dirty flag: each bit marks an observed value or included binding that must be rebound
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and fills a 14-entry array with views and included
     * bindings, in the slot order set up in the static block.
     */
    public FragmentChatBotSceneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to its field type, so these indexes must agree with the slot numbers
     * in sIncludes and sViewsWithIds, or a cast fails or the wrong view gets bound.
     */
    private FragmentChatBotSceneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the count of local field ids, 0 to 14, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[13]
            , (com.fenterio.databinding.ChatBotSceneDescriptionBinding) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.fenterio.databinding.LayoutChatBotCommonExplanationTemplateBinding) bindings[8]
            , (com.fenterio.databinding.ChatBotReviewsBinding) bindings[10]
            , (com.fenterio.databinding.LayoutChatBotCommonExplanationTemplateBinding) bindings[9]
            , (com.fenterio.databinding.LayoutChatBotCommonExplanationTemplateBinding) bindings[7]
            , (com.fenterio.databinding.ToolbarChatBotBinding) bindings[5]
            );
        // mapBindings found these views through their tags; the tag is cleared once the view is
        // held in a field.
        this.chatCount.setTag(null);
        // Registering each included binding as contained lets its changes come back through
        // onFieldChange, where each include has its own dirty bit.
        setContainedBinding(this.description);
        this.layout.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.place);
        setContainedBinding(this.review);
        setContainedBinding(this.sceneAdditionalExplanation);
        setContainedBinding(this.time);
        setContainedBinding(this.toolbar);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Starts with everything due, so the first executeBindings writes every view and every
        // included binding.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10000, which is part of every test mask in executeBindings, so this one bit
     * forces a full recompute. Each included binding is invalidated too, so its own views are
     * rewritten on its next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        toolbar.invalidateAll();
        description.invalidateAll();
        time.invalidateAll();
        place.invalidateAll();
        sceneAdditionalExplanation.invalidateAll();
        review.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included one still has work. Own bits are checked under the
     * lock, then the includes in order, stopping at the first that reports pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (time.hasPendingBindings()) {
            return true;
        }
        if (place.hasPendingBindings()) {
            return true;
        }
        if (sceneAdditionalExplanation.hasPendingBindings()) {
            return true;
        }
        if (review.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the id that setVm also passes to notifyPropertyChanged is accepted; any other id
     * returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((chatbot.ChatBotSceneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8000 is in the mask of every view-model block in executeBindings, so a new view model
     * makes each flow be re-read and re-registered on the next pass. A null view model leaves
     * every flow-derived value at its default.
     */
    @Override
    public void setVm(@Nullable chatbot.ChatBotSceneDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * Passes the same owner down so the included bindings run under this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        time.setLifecycleOwner(lifecycleOwner);
        place.setLifecycleOwner(lifecycleOwner);
        sceneAdditionalExplanation.setLifecycleOwner(lifecycleOwner);
        review.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Case n always marks bit 1 << n; for example id 5, the scene flow, sets 0x20, and id 13 sets
     * 0x2000. Returning true reports that the change was taken and a rebind is needed, while an
     * unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneAdditionalExplanation((com.fenterio.databinding.LayoutChatBotCommonExplanationTemplateBinding) object, fieldId);
            case 1 :
                return onChangeVmChatId((state.ValueFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNumLikes((state.ValueFlow<java.math.BigInteger>) object, fieldId);
            case 3 :
                return onChangeVmReviewAmount((state.ValueFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsBookmark((state.ValueFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmScene((state.ValueFlow<com.fenterio.core.model.common.Scene>) object, fieldId);
            case 6 :
                return onChangeVmLike((state.ValueFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmReview((state.ValueFlow<java.util.List<reviews.ChatReview>>) object, fieldId);
            case 8 :
                return onChangeVmPinnedReview((state.ValueFlow<java.util.List<reviews.ChatReview>>) object, fieldId);
            case 9 :
                return onChangeToolbar((com.fenterio.databinding.ToolbarChatBotBinding) object, fieldId);
            case 10 :
                return onChangeReview((com.fenterio.databinding.ChatBotReviewsBinding) object, fieldId);
            case 11 :
                return onChangeDescription((com.fenterio.databinding.ChatBotSceneDescriptionBinding) object, fieldId);
            case 12 :
                return onChangePlace((com.fenterio.databinding.LayoutChatBotCommonExplanationTemplateBinding) object, fieldId);
            case 13 :
                return onChangeVmAlviLorName((state.ValueFlow<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeTime((com.fenterio.databinding.LayoutChatBotCommonExplanationTemplateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; any other field id is ignored and returns false. Every
     * onChange method below follows the same rule with its own bit.
     */
    private boolean onChangeSceneAdditionalExplanation(com.fenterio.databinding.LayoutChatBotCommonExplanationTemplateBinding SceneAdditionalExplanation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChatId(state.ValueFlow<java.lang.String> VmChatId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumLikes(state.ValueFlow<java.math.BigInteger> VmNumLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReviewAmount(state.ValueFlow<java.lang.Integer> VmReviewAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBookmark(state.ValueFlow<java.lang.Boolean> VmIsBookmark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScene(state.ValueFlow<com.fenterio.core.model.common.Scene> VmScene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLike(state.ValueFlow<java.lang.Boolean> VmLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReview(state.ValueFlow<java.util.List<reviews.ChatReview>> VmReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies inside the review mask 0x18180, so a pinned-list change recomputes review
     * visibility even though the pinned list has no block of its own.
     */
    private boolean onChangeVmPinnedReview(state.ValueFlow<java.util.List<reviews.ChatReview>> VmPinnedReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1, 0x200, 0x400, 0x800, 0x1000 and 0x4000, the included-binding bits, appear in no
     * test mask of executeBindings. A change in an include therefore only schedules a pass, and
     * the include still refreshes through executeBindingsOn at the end.
     */
    private boolean onChangeToolbar(com.fenterio.databinding.ToolbarChatBotBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReview(com.fenterio.databinding.ChatBotReviewsBinding Review, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(com.fenterio.databinding.ChatBotSceneDescriptionBinding Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlace(com.fenterio.databinding.LayoutChatBotCommonExplanationTemplateBinding Place, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is tested only together with 0x8000 and 0x10000, so this name is re-read without
     * touching the scene or review values.
     */
    private boolean onChangeVmAlviLorName(state.ValueFlow<java.lang.String> VmAlviLorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(com.fenterio.databinding.LayoutChatBotCommonExplanationTemplateBinding Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value into locals first, guarded by bit masks, and only then writes views.
     * This way, values that depend on several flows, such as review visibility, are settled before
     * any setter runs.
     */
    @Override
    public void executeBindings() {
        // Taking and zeroing the bits under one lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost. Bits added later in this method
        // go only to the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chatbot.ChatBotSceneDetailViewModel vm = mVm;
        boolean vmChatIdGetIsEmpty = false;
        BigInteger vmNumLikesGet = null;
        java.lang.Integer vmReviewAmountGet = null;
        boolean vmIsBookmarkGet = false;
        Scene vmSceneGet = null;
        java.lang.String vmSceneGetPlace = null;
        boolean vmSceneIsPlaceNotNullOrEmpty = false;
        BigInteger vmSceneGetNumBubbles = null;
        boolean vmSceneIsShowScenePrivate = false;
        java.lang.Boolean vmSceneIsHideOtherDetails = null;
        boolean vmSceneIsTimeFrameNotNullOrEmpty = false;
        boolean vmSceneIsCreatorNameNotEmpty = false;
        java.lang.String vmSceneGetTimeFrame = null;
        java.lang.String vmSceneGetOtherDetails = null;
        boolean vmSceneIsOtherDetailsNotNullOrEmpty = false;
        boolean vmLikeGet = false;
        boolean vmReviewNotEmpty = false;
        java.lang.String vmAlviLorNameGet = null;
        java.lang.String vmSceneCreatorNameOrHandle = null;
        boolean vmSceneOtherDetailsVisible = false;

        // 0x1a1fe covers every view-model flow bit plus 0x8000 and 0x10000; when none is set, all
        // flow reads are skipped.
        if ((dirtyFlags & 0x1a1feL) != 0) {

            // 0x18002 is full invalidation, a new view model, or a chatId change.
            if ((dirtyFlags & 0x18002L) != 0) {
                state.ReadOnlyValueFlow vmChatId = null;
                java.lang.String vmChatIdGet = null;
                if (vm != null) {
                    // read vm.chatId
                    vmChatId = vm.chatId;
                }
                // Re-registering on each pass keeps local field 1 watching the current view
                // model's flow; with no view model a null flow is passed, clearing the watch.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmChatId);
                if (vmChatId != null) {
                    // read vm.chatId.getValue()
                    vmChatIdGet = (java.lang.String) vmChatId.source.getValue();
                }
                // The flag becomes true only for a non-null empty string: "" gives true, while
                // null keeps the default false.
                if (vmChatIdGet != null) {
                    // read vm.chatId.getValue().isEmpty()
                    vmChatIdGetIsEmpty = vmChatIdGet.isEmpty();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                state.ReadOnlyValueFlow vmNumLikes = null;
                if (vm != null) {
                    // read vm.numLikes
                    vmNumLikes = vm.numLikes;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmNumLikes);
                if (vmNumLikes != null) {
                    // read vm.numLikes.getValue()
                    vmNumLikesGet = (BigInteger) vmNumLikes.source.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                state.ReadOnlyValueFlow vmReviewAmount = null;
                if (vm != null) {
                    // read vm.reviewAmount
                    vmReviewAmount = vm.reviewAmount;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmReviewAmount);
                if (vmReviewAmount != null) {
                    // read vm.reviewAmount.getValue()
                    vmReviewAmountGet = (java.lang.Integer) vmReviewAmount.source.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                state.ReadOnlyValueFlow vmIsBookmark = null;
                if (vm != null) {
                    // read vm.isBookmark
                    vmIsBookmark = vm.isBookmark;
                }
                // safeUnbox turns a missing flow or a null value into false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmIsBookmark);
                // read vm.isBookmark.getValue()
                vmIsBookmarkGet = ViewDataBinding.safeUnbox(vmIsBookmark != null ? (java.lang.Boolean) vmIsBookmark.source.getValue() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                state.ReadOnlyValueFlow vmScene = null;
                if (vm != null) {
                    // read vm.scene
                    vmScene = vm.scene;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmScene);
                if (vmScene != null) {
                    // read vm.scene.getValue()
                    vmSceneGet = (Scene) vmScene.source.getValue();
                }
                // With no scene every derived string stays null and every flag false, so the
                // sections below end up hidden.
                if (vmSceneGet != null) {
                    vmSceneGetPlace = vmSceneGet.getPlace();
                    vmSceneIsPlaceNotNullOrEmpty = vmSceneGet.isPlaceNotNullOrEmpty();
                    vmSceneGetNumBubbles = vmSceneGet.getNumBubbles();
                    vmSceneIsShowScenePrivate = vmSceneGet.isShowScenePrivate();
                    vmSceneIsHideOtherDetails = vmSceneGet.isHideOtherDetails();
                    vmSceneIsTimeFrameNotNullOrEmpty = vmSceneGet.isTimeFrameNotNullOrEmpty();
                    vmSceneIsCreatorNameNotEmpty = vmSceneGet.isCreatorNameNotEmpty();
                    vmSceneGetTimeFrame = vmSceneGet.getTimeFrame();
                    vmSceneGetOtherDetails = vmSceneGet.getOtherDetails();
                    vmSceneIsOtherDetailsNotNullOrEmpty = vmSceneGet.isOtherDetailsNotNullOrEmpty();
                }
                // Bits above 0x10000 live only in this local copy. 0x100000 or 0x80000 records
                // whether the creator name is non-empty, so the name is fetched later only when it
                // will be shown; 0x400000 or 0x200000 does the same for other details.
                if (vmSceneIsCreatorNameNotEmpty) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                if (vmSceneIsOtherDetailsNotNullOrEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                state.ReadOnlyValueFlow vmLike = null;
                if (vm != null) {
                    // read vm.like
                    vmLike = vm.like;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmLike);
                // read vm.like.getValue()
                vmLikeGet = ViewDataBinding.safeUnbox(vmLike != null ? (java.lang.Boolean) vmLike.source.getValue() : null);
            }
            // The mask includes pinned-list bit 0x100, so a pinned-list change also re-reads the
            // regular list to decide visibility.
            if ((dirtyFlags & 0x18180L) != 0) {
                state.ReadOnlyValueFlow vmReview = null;
                List vmReviewGet = null;
                boolean vmReviewGetIsEmpty = false;
                if (vm != null) {
                    // read vm.review
                    vmReview = vm.review;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmReview);
                if (vmReview != null) {
                    // read vm.review.getValue()
                    vmReviewGet = (List) vmReview.source.getValue();
                }
                if (vmReviewGet != null) {
                    // read vm.review.getValue().isEmpty()
                    vmReviewGetIsEmpty = vmReviewGet.isEmpty();
                }
                // 0x40000 or 0x20000 records the outcome; only 0x20000, an empty regular list,
                // leads on to the pinned-list read.
                vmReviewNotEmpty = !vmReviewGetIsEmpty;
                if (vmReviewNotEmpty) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                state.ReadOnlyValueFlow vmAlviLorName = null;
                if (vm != null) {
                    // read vm.alviLorName
                    vmAlviLorName = vm.alviLorName;
                }
                // Registers local field 13, the id whose bit 0x2000 feeds this block's mask.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, vmAlviLorName);
                if (vmAlviLorName != null) {
                    // read vm.alviLorName.getValue()
                    vmAlviLorNameGet = (java.lang.String) vmAlviLorName.source.getValue();
                }
            }
        }

        boolean vmSceneIsHideOtherDetailsUnboxed = false;
        // Unboxed only when other details are empty, the one case where the visibility choice
        // below reads it; the boxed value itself still goes to setPrivateVisible.
        if ((dirtyFlags & 0x200000L) != 0) {
            vmSceneIsHideOtherDetailsUnboxed = ViewDataBinding.safeUnbox(vmSceneIsHideOtherDetails);
        }

        // the pinned reviews are only read when the regular review list is empty
        boolean vmPinnedReviewNotEmpty = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            state.ReadOnlyValueFlow vmPinnedReview = null;
            List vmPinnedReviewGet = null;
            if (vm != null) {
                // read vm.pinnedReview
                vmPinnedReview = vm.pinnedReview;
            }
            // Local field 8's registration is refreshed only on this path, after the regular list
            // was found empty.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmPinnedReview);
            if (vmPinnedReview != null) {
                // read vm.pinnedReview.getValue()
                vmPinnedReviewGet = (List) vmPinnedReview.source.getValue();
            }
            vmPinnedReviewNotEmpty = !(vmPinnedReviewGet != null ? vmPinnedReviewGet.isEmpty() : false);
        }

        java.lang.String vmSceneGetCreatorName = null;
        // 0x100000 was set only when the creator name is non-empty, so the name is read only when
        // it will be displayed.
        if ((dirtyFlags & 0x100000L) != 0 && vmSceneGet != null) {
            // read vm.scene.creatorName
            vmSceneGetCreatorName = vmSceneGet.getCreatorName();
        }

        // Regular list [a] gives true whatever the pinned list holds; regular [] with pinned [p]
        // gives true; both empty gives false.
        boolean vmReviewVisible = false;
        if ((dirtyFlags & 0x18180L) != 0) {
            vmReviewVisible = vmReviewNotEmpty ? true : vmPinnedReviewNotEmpty;
        }

        if ((dirtyFlags & 0x18020L) != 0) {
            // without a creator name the generic handle is shown instead
            vmSceneCreatorNameOrHandle = vmSceneIsCreatorNameNotEmpty ? vmSceneGetCreatorName : ("@" + getRoot().getContext().getString(com.fenterio.R.string.characters_handle));
            // Other details "x" make the section visible. Empty details with hideOtherDetails true
            // still show it, and that same flag is passed to setPrivateVisible below. Empty
            // details with the flag false hide it.
            vmSceneOtherDetailsVisible = vmSceneIsOtherDetailsNotNullOrEmpty ? true : vmSceneIsHideOtherDetailsUnboxed;
        }

        // Every scene-derived value is written in one group, so a single scene emission updates
        // the bubble count, description, private icon and the place, time and other-details
        // sections together.
        if ((dirtyFlags & 0x18020L) != 0) {
            bindingadapters.TextBindingAdapters.formatNumberFull(this.chatCount, vmSceneGetNumBubbles, null, null, null, null);
            this.description.setCreatorName(vmSceneCreatorNameOrHandle);
            this.description.setScene(vmSceneGet);
            bindingadapters.ViewBindingAdapters.handleVisibility(this.mboundView4, vmSceneIsShowScenePrivate);
            this.place.setDescription(vmSceneGetPlace);
            // The whole included section root is hidden, not just its text; for example, an empty
            // place hides the place title as well.
            bindingadapters.ViewBindingAdapters.handleVisibility(this.place.getRoot(), vmSceneIsPlaceNotNullOrEmpty);
            this.sceneAdditionalExplanation.setDescription(vmSceneGetOtherDetails);
            this.sceneAdditionalExplanation.setPrivateVisible(vmSceneIsHideOtherDetails);
            bindingadapters.ViewBindingAdapters.handleVisibility(this.sceneAdditionalExplanation.getRoot(), vmSceneOtherDetailsVisible);
            this.time.setDescription(vmSceneGetTimeFrame);
            bindingadapters.ViewBindingAdapters.handleVisibility(this.time.getRoot(), vmSceneIsTimeFrameNotNullOrEmpty);
        }
        // Fixed titles, toolbar settings and description modes depend only on 0x10000, so they are
        // written after invalidateAll, never on a view-model or flow change alone.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.description.setInputType(inputmode.InputType.CONSUMPTION);
            this.description.setIsInteractionVisible(true);
            this.description.setIsVisibleAlviLor(true);
            this.place.setTitle(getRoot().getContext().getString(com.fenterio.R.string.modify_scene_location));
            this.sceneAdditionalExplanation.setPrivateText(getRoot().getContext().getString(com.fenterio.R.string.characters_post_set_privacy));
            this.sceneAdditionalExplanation.setTitle(getRoot().getContext().getString(com.fenterio.R.string.post_set_privacy_title));
            this.time.setTitle(getRoot().getContext().getString(com.fenterio.R.string.modify_scene_time_frame));
            this.toolbar.setIsMoreVisible(true);
            this.toolbar.setTitle(getRoot().getContext().getString(com.fenterio.R.string.modify_scene_title));
            this.toolbar.setToolbarType(com.fenterio.common.model.ToolbarType.APPLY);
        }
        // Each remaining value is written only when its own flow bit, 0x8000 or 0x10000 is set, so
        // one flow's emission leaves the other views untouched.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.description.setIsBookmark(vmIsBookmarkGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.description.setIsChatIdEmpty(vmChatIdGetIsEmpty);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.description.setLike(vmLikeGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.description.setAlviLorName(vmAlviLorNameGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The like count uses the same number adapter as the bubble count, with nulls for the
            // adapter's remaining parameters.
            bindingadapters.TextBindingAdapters.formatNumberFull(this.likeCount, vmNumLikesGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x18180L) != 0) {
            this.review.setIsVisible(vmReviewVisible);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.review.setReviewAmount(vmReviewAmountGet);
        }
        // Included bindings run last, after their variables were set above, so they render the
        // values from this same pass rather than waiting for their own scheduled pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(description);
        executeBindingsOn(time);
        executeBindingsOn(place);
        executeBindingsOn(sceneAdditionalExplanation);
        executeBindingsOn(review);
    }
}
