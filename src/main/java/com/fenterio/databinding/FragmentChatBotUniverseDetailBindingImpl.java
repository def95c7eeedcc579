/*
 * Binds a detail screen's layout to a view model whose observable values each own one bit of
 * mDirtyFlags. A change to a value reaches onFieldChange, which sets that value's bit.
 * executeBindings later copies and clears the flags, reads only the values whose bits are set, and
 * pushes the results into views and included bindings. The view-model bit and the initial-bindings
 * bit are part of every per-value test, so setVm and invalidateAll both cause a full re-read. Only
 * invalidateAll sets the initial bit, which is what applies the fixed titles and modes. Each pass
 * ends by running the five included bindings, which also receive this binding's lifecycle owner.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Universe;

import java.math.BigInteger;
import java.util.List;

import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;
import chat.ChatReview;
import flow.ReadonlyStateValue;
import flow.StateValue;
import input.InputType;
import viewmodel.ChatBotUniverseDetailViewModel;

/**
 * Extends the declared binding type with the dirty-flag bookkeeping and binding logic; view
 * references come from the superclass constructor, apart from the inner container mboundView1.
 */
public class FragmentChatBotUniverseDetailBindingImpl extends FragmentChatBotUniverseDetailBinding  {

    /**
     * Describes which layouts are included and where: slot 0 (the root) includes the toolbar into
     * slot 6, and slot 1 includes four layouts into slots 7 to 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 11, 12 and 13, so mapBindings
     * can still fill those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 binding slots that the public constructor also passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_chat_bot"}, new int[] {6}, new int[] {2131559042});
        // The same explanation template layout is included twice, into slots 8 and 9, which become
        // two separate bindings (universeCharacterAndUserRelationship and
        // universeAdditionalExplanation).
        sIncludes.setIncludes(
            1, new String[] {"layout_chat_bot_universe_description", "layout_chat_bot_common_explanation_template",
                "layout_chat_bot_common_explanation_template", "layout_chat_bot_reviews"},
            new int[] {7, 8, 9, 10},
            new int[] {2131558843, 2131558824,
                2131558824, 2131558837});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362677, 11);
        sViewsWithIds.put(2131362689, 12);
        sViewsWithIds.put(2131362066, 13);
    }

    /**
     * Bits 0 to 17 follow the flag mapping at the end of the class; bits 18 to 25 are only ever
     * set on the local copy inside executeBindings. The initial -1 is replaced by invalidateAll
     * before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inner container from slot 1 that holds the four included sections; it has no field in the
     * superclass, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Inflation-side entry point: mapBindings walks the view tree once and returns the 14-slot
     * array that the private constructor casts into fields.
     */
    public FragmentChatBotUniverseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotUniverseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable local field slots, matching the cases 0 to 15 handled
        // by onFieldChange; each following cast reads one slot from the bindings array.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[13]
            , (com.fenterio.databinding.LayoutChatBotUniverseDescriptionBinding) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.fenterio.databinding.ChatBotReviewsBinding) bindings[10]
            , (com.fenterio.databinding.ToolbarChatBotBinding) bindings[6]
            , (com.fenterio.databinding.ExplanationTemplateBinding) bindings[9]
            , (com.fenterio.databinding.ExplanationTemplateBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Tags are cleared on bound views so that later lookups of the binding from a view are not
        // confused by the layout's own tag markers.
        this.chatCount.setTag(null);
        // Registering included bindings as contained lets them take part in this binding's change
        // tracking (local ids 7 and 11 to 14).
        this.setContainedBinding(this.description);
        this.layout.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.privateBadge.setTag(null);
        this.setContainedBinding(this.review);
        this.setContainedBinding(this.toolbar);
        this.setContainedBinding(this.universeAdditionalExplanation);
        this.setContainedBinding(this.universeCharacterAndUserRelationship);
        this.worldBooksBadge.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it no value would reach the views until the view
        // model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are shared with onFieldChange and setVm, which may run while a rebind is
        // pending, so every access takes this lock.
        synchronized(this) {
                // Plain assignment rather than OR is enough because the initial bit (0x20000) is
                // part of every mask tested in executeBindings.
                mDirtyFlags = 0x20000L;
        }
        // Included bindings are invalidated too, so their own static values are reapplied in the
        // same pass.
        toolbar.invalidateAll();
        description.invalidateAll();
        universeCharacterAndUserRelationship.invalidateAll();
        universeAdditionalExplanation.invalidateAll();
        review.invalidateAll();
        // Only schedules a pass; the actual work happens in executeBindings.
        requestRebind();
    }

    /**
     * Returns true while any own dirty bit remains or any included binding still has work, so
     * callers waiting on this see the whole tree.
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
        if (universeCharacterAndUserRelationship.hasPendingBindings()) {
            return true;
        }
        if (universeAdditionalExplanation.hasPendingBindings()) {
            return true;
        }
        if (review.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a change notification by local field id to the matching handler; a true return
     * tells the base class to request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChatId((StateValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsOpenSeeMore((StateValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNumLikes((StateValue<java.math.BigInteger>) object, fieldId);
            case 3 :
                return onChangeVmReviewAmount((StateValue<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsVisibleSeeMore((StateValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmUniverse((StateValue<com.fenterio.core.model.common.Universe>) object, fieldId);
            case 6 :
                return onChangeVmIsBookmark((StateValue<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeUniverseAdditionalExplanation((com.fenterio.databinding.ExplanationTemplateBinding) object, fieldId);
            case 8 :
                return onChangeVmLike((StateValue<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmReview((StateValue<java.util.List<ChatReview>>) object, fieldId);
            case 10 :
                return onChangeVmPinnedReview((StateValue<java.util.List<ChatReview>>) object, fieldId);
            case 11 :
                return onChangeToolbar((com.fenterio.databinding.ToolbarChatBotBinding) object, fieldId);
            case 12 :
                return onChangeUniverseCharacterAndUserRelationship((com.fenterio.databinding.ExplanationTemplateBinding) object, fieldId);
            case 13 :
                return onChangeReview((com.fenterio.databinding.ChatBotReviewsBinding) object, fieldId);
            case 14 :
                return onChangeDescription((com.fenterio.databinding.LayoutChatBotUniverseDescriptionBinding) object, fieldId);
            case 15 :
                return onChangeVmAlviLorName((StateValue<java.lang.String>) object, fieldId);
        }
        // Ids with no case fall through to false, so no bit is set and no rebind is requested.
        return false;
    }
    /**
     * Only field id 0 (a change to the whole value) marks bit 0x1; any other id returns false and
     * leaves the flags unchanged. The handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeVmChatId(StateValue<java.lang.String> VMChatId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOpenSeeMore(StateValue<java.lang.Boolean> VMIsOpenSeeMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumLikes(StateValue<java.math.BigInteger> VMNumLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReviewAmount(StateValue<java.lang.Integer> VMReviewAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleSeeMore(StateValue<java.lang.Boolean> VMIsVisibleSeeMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUniverse(StateValue<com.fenterio.core.model.common.Universe> VMUniverse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBookmark(StateValue<java.lang.Boolean> VMIsBookmark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits set by included-binding changes (0x80, 0x800, 0x1000, 0x2000, 0x4000) are absent from
     * every mask in executeBindings, so they keep hasPendingBindings true but recompute nothing
     * here.
     */
    private boolean onChangeUniverseAdditionalExplanation(com.fenterio.databinding.ExplanationTemplateBinding UniverseAdditionalExplanation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLike(StateValue<java.lang.Boolean> VMLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReview(StateValue<java.util.List<ChatReview>> VMReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPinnedReview(StateValue<java.util.List<ChatReview>> VMPinnedReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenterio.databinding.ToolbarChatBotBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUniverseCharacterAndUserRelationship(com.fenterio.databinding.ExplanationTemplateBinding UniverseCharacterAndUserRelationship, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReview(com.fenterio.databinding.ChatBotReviewsBinding Review, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(com.fenterio.databinding.LayoutChatBotUniverseDescriptionBinding Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000, which only the 0x38000 mask reads, so only setAlviLorName on description is
     * refreshed.
     */
    private boolean onChangeVmAlviLorName(StateValue<java.lang.String> VMAlviLorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes and pushes only the values whose bits are set, then flushes the included
     * bindings. It must run on the thread that owns the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so every value in this pass comes from the
        // same instance even if setVm runs meanwhile.
        ChatBotUniverseDetailViewModel vM = this.mVm;
        Universe vMUniverseValue;
        boolean vMUniverseIsOtherDetailsNotNullOrEmpty;
        Boolean vMUniverseIsHideRelationships;
        Boolean vMUniverseIsHideOtherDetails;
        boolean vMUniverseIsRelationshipNotEmpty;
        boolean vMUniverseHasWorldBookBoolean;
        BigInteger vMUniverseNumBubbles;
        boolean vMUniverseIsCreatorNameNotEmpty;
        String vMUniverseOtherDetails;
        boolean vMIsVisibleSeeMoreValue;
        boolean privateUniversePrivateVisibility;
        BigInteger vMNumLikesValue;
        boolean vMIsOpenSeeMoreValue;
        boolean vMChatIdIsEmptyValue;
        boolean getReviewValueIsNotEmpty;
        String vMUniverseRelationship;
        String vMAlviLorNameValue;
        boolean vMIsBookmarkValue;
        boolean vMLikeValue;
        Integer vMReviewAmountValue;

        // 0x3877f combines every value bit (0x1 to 0x40, 0x100 to 0x400, 0x8000) with the
        // view-model and initial bits; if none are set, every value is skipped.
        if ((dirtyFlags & 0x3877fL) != 0) {
            // Example: a null chat id gives isChatIdEmpty false and an empty string gives true,
            // because only a non-null string is tested.
            if ((dirtyFlags & 0x30001L) != 0) {
                // read VM.chatId
                ReadonlyStateValue vMChatId = vM != null ? vM.chatId : null;
                // Re-registering on each read makes the listener follow the current view model's
                // value; the id 0 passed here is what routes later changes back to onFieldChange
                // case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vMChatId);
                // read VM.chatId.value
                String vMChatIdValue = vMChatId != null ? (String) vMChatId.state.getValue() : null;
                // read VM.chatId.value.isEmpty()
                vMChatIdIsEmptyValue = vMChatIdValue != null ? vMChatIdValue.isEmpty() : false;
            } else {
                vMChatIdIsEmptyValue = false;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // read VM.isOpenSeeMore
                ReadonlyStateValue vMIsOpenSeeMore = vM != null ? vM.isOpenSeeMore : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vMIsOpenSeeMore);
                // safeUnbox turns a null Boolean into false, so a missing state value hides rather
                // than shows.
                vMIsOpenSeeMoreValue = ViewDataBinding.safeUnbox(vMIsOpenSeeMore != null ? (Boolean) vMIsOpenSeeMore.state.getValue() : null);
            } else {
                vMIsOpenSeeMoreValue = false;
            }
            // Like counts stay as BigInteger and are passed unchanged to the number formatter;
            // null is passed through when the value is missing.
            if ((dirtyFlags & 0x30004L) != 0) {
                // read VM.numLikes
                ReadonlyStateValue vMNumLikes = vM != null ? vM.numLikes : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vMNumLikes);
                vMNumLikesValue = vMNumLikes != null ? (BigInteger) vMNumLikes.state.getValue() : null;
            } else {
                vMNumLikesValue = null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                // read VM.reviewAmount
                ReadonlyStateValue vMReviewAmount = vM != null ? vM.reviewAmount : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vMReviewAmount);
                vMReviewAmountValue = vMReviewAmount != null ? (Integer) vMReviewAmount.state.getValue() : null;
            } else {
                vMReviewAmountValue = null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                // read VM.isVisibleSeeMore
                ReadonlyStateValue vMIsVisibleSeeMore = vM != null ? vM.isVisibleSeeMore : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vMIsVisibleSeeMore);
                vMIsVisibleSeeMoreValue = ViewDataBinding.safeUnbox(vMIsVisibleSeeMore != null ? (Boolean) vMIsVisibleSeeMore.state.getValue() : null);
            } else {
                vMIsVisibleSeeMoreValue = false;
            }
            // Kept in a local so the three branch-bit decisions below and the later universe
            // section test the same bits.
            long universeDirtyFlags = dirtyFlags & 0x30020L;
            if (universeDirtyFlags != 0) {
                // read VM.universe
                ReadonlyStateValue vMUniverse = vM != null ? vM.universe : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vMUniverse);
                vMUniverseValue = vMUniverse != null ? (Universe) vMUniverse.state.getValue() : null;
                Boolean vMUniverseHasWorldBook;
                // With no universe, every derived value falls back to null or false, which later
                // selects the creator-name fallback and hides the badges.
                if (vMUniverseValue != null) {
                    vMUniverseNumBubbles = vMUniverseValue.getNumBubbles();
                    vMUniverseIsCreatorNameNotEmpty = vMUniverseValue.isCreatorNameNotEmpty();
                    vMUniverseOtherDetails = vMUniverseValue.getOtherDetails();
                    vMUniverseIsOtherDetailsNotNullOrEmpty = vMUniverseValue.isOtherDetailsNotNullOrEmpty();
                    vMUniverseIsHideRelationships = vMUniverseValue.isHideRelationships();
                    privateUniversePrivateVisibility = vMUniverseValue.isShowUniversePrivate();
                    vMUniverseIsHideOtherDetails = vMUniverseValue.isHideOtherDetails();
                    vMUniverseHasWorldBook = vMUniverseValue.getHasWorldBook();
                    vMUniverseRelationship = vMUniverseValue.getRelationship();
                    vMUniverseIsRelationshipNotEmpty = vMUniverseValue.isRelationshipNotEmpty();
                } else {
                    vMUniverseNumBubbles = null;
                    vMUniverseIsCreatorNameNotEmpty = false;
                    vMUniverseOtherDetails = null;
                    vMUniverseIsOtherDetailsNotNullOrEmpty = false;
                    vMUniverseIsHideRelationships = null;
                    privateUniversePrivateVisibility = false;
                    vMUniverseIsHideOtherDetails = null;
                    vMUniverseHasWorldBook = null;
                    vMUniverseRelationship = null;
                    vMUniverseIsRelationshipNotEmpty = false;
                }
                // Picks exactly one of two branch bits from the creator-name check: 0x200000 lets
                // the real creator name be read, while 0x100000 leads to the fallback text.
                if (universeDirtyFlags != 0) {
                    if (vMUniverseIsCreatorNameNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Branch bit 0x400000 (details empty) is the only case in which the
                // hide-other-details flag is unboxed later.
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (vMUniverseIsOtherDetailsNotNullOrEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Branch bit 0x1000000 (relationship empty) is the only case in which the
                // hide-relationships flag is unboxed later.
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (vMUniverseIsRelationshipNotEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // A null hasWorldBook becomes false, so the world-books badge is hidden.
                vMUniverseHasWorldBookBoolean = ViewDataBinding.safeUnbox(vMUniverseHasWorldBook);
            } else {
                vMUniverseHasWorldBookBoolean = false;
                vMUniverseValue = null;
                vMUniverseNumBubbles = null;
                vMUniverseIsCreatorNameNotEmpty = false;
                vMUniverseOtherDetails = null;
                vMUniverseIsOtherDetailsNotNullOrEmpty = false;
                vMUniverseIsHideRelationships = null;
                privateUniversePrivateVisibility = false;
                vMUniverseIsHideOtherDetails = null;
                vMUniverseRelationship = null;
                vMUniverseIsRelationshipNotEmpty = false;
            }
            // Reads the bookmark state, registered at local id 6 so that changes come back as bit
            // 0x40.
            if ((dirtyFlags & 0x30040L) != 0) {
                // read VM.isBookmark
                ReadonlyStateValue vMIsBookmark = vM != null ? vM.isBookmark : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vMIsBookmark);
                vMIsBookmarkValue = ViewDataBinding.safeUnbox(vMIsBookmark != null ? (Boolean) vMIsBookmark.state.getValue() : null);
            } else {
                vMIsBookmarkValue = false;
            }
            // Registered at local id 8, matching bit 0x100; local id 7 belongs to an included
            // binding instead.
            if ((dirtyFlags & 0x30100L) != 0) {
                // read VM.like
                ReadonlyStateValue vMLike = vM != null ? vM.like : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vMLike);
                vMLikeValue = ViewDataBinding.safeUnbox(vMLike != null ? (Boolean) vMLike.state.getValue() : null);
            } else {
                vMLikeValue = false;
            }
            // 0x30600 covers both the review list (0x200) and the pinned list (0x400), so a
            // pinned-list change also re-runs this review check.
            long reviewDirtyFlags = dirtyFlags & 0x30600L;
            if (reviewDirtyFlags != 0) {
                // read VM.review
                ReadonlyStateValue vMReview = vM != null ? vM.review : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vMReview);
                // Example: a null list makes getReviewValueIsEmpty false, so it counts as
                // non-empty and sets 0x80000, which later makes the review section visible.
                List getVMReview = vMReview != null ? (List) vMReview.state.getValue() : null;
                // read VM.review.value.isEmpty()
                boolean getReviewValueIsEmpty = getVMReview != null ? getVMReview.isEmpty() : false;
                getReviewValueIsNotEmpty = !getReviewValueIsEmpty;
                // Only an empty list sets 0x40000, which is the bit that causes the pinned list to
                // be read below.
                if (reviewDirtyFlags != 0) {
                    if (!getReviewValueIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                getReviewValueIsNotEmpty = false;
            }
            // Mask 0x38000 is bit 0x8000 plus the view-model and initial bits.
            if ((dirtyFlags & 0x38000L) != 0) {
                // read VM.alviLorName
                ReadonlyStateValue vMAlviLorName = vM != null ? vM.alviLorName : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, vMAlviLorName);
                vMAlviLorNameValue = vMAlviLorName != null ? (String) vMAlviLorName.state.getValue() : null;
            } else {
                vMAlviLorNameValue = null;
            }
        } else {
            // Nothing observable is dirty, so every local takes a default; each write below is
            // guarded by the same bits, so none of these defaults reach a view.
            vMIsBookmarkValue = false;
            vMUniverseRelationship = null;
            getReviewValueIsNotEmpty = false;
            vMLikeValue = false;
            vMChatIdIsEmptyValue = false;
            vMIsOpenSeeMoreValue = false;
            vMIsVisibleSeeMoreValue = false;
            privateUniversePrivateVisibility = false;
            vMUniverseHasWorldBookBoolean = false;
            vMUniverseValue = null;
            vMUniverseIsCreatorNameNotEmpty = false;
            vMUniverseOtherDetails = null;
            vMReviewAmountValue = null;
            vMUniverseIsOtherDetailsNotNullOrEmpty = false;
            vMUniverseIsHideRelationships = null;
            vMNumLikesValue = null;
            vMUniverseIsHideOtherDetails = null;
            vMAlviLorNameValue = null;
            vMUniverseIsRelationshipNotEmpty = false;
            vMUniverseNumBubbles = null;
        }

        // The creator name is read only under 0x200000, which is set only when the universe
        // reports a non-empty creator name.
        String descriptionGetCreatorName = (dirtyFlags & 0x200000L) != 0 && vMUniverseValue != null ? vMUniverseValue.getCreatorName() : null;
        boolean reviewIsVisible;
        if ((dirtyFlags & 0x40000L) != 0) {
            // the pinned reviews are only read when the regular review list is empty
            ReadonlyStateValue vMPinnedReview = vM != null ? vM.pinnedReview : null;
            // Registering here, rather than earlier, means the pinned list is observed only while
            // the review list is empty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vMPinnedReview);
            List realGetPinnedReviewValue = vMPinnedReview != null ? (List) vMPinnedReview.state.getValue() : null;
            // Example: review empty and pinned holding two items gives visible; pinned empty gives
            // hidden; pinned null counts as not empty and gives visible.
            reviewIsVisible = !(realGetPinnedReviewValue != null ? realGetPinnedReviewValue.isEmpty() : false);
        } else {
            reviewIsVisible = false;
        }
        boolean hideRelationshipsBoolean;
        // Example: with the relationship empty and the hide flag TRUE this yields true; with the
        // flag null, safeUnbox yields false.
        if ((dirtyFlags & 0x1000000L) != 0) {
            hideRelationshipsBoolean = ViewDataBinding.safeUnbox(vMUniverseIsHideRelationships);
        } else {
            hideRelationshipsBoolean = false;
        }
        // Same rule for other details: the hide flag is unboxed only under branch bit 0x400000,
        // and a null flag becomes false.
        boolean hideOtherDetailsBoolean = (dirtyFlags & 0x400000L) != 0 ? ViewDataBinding.safeUnbox(vMUniverseIsHideOtherDetails) : false;
        long reviewFlags = dirtyFlags & 0x30600L;
        // A non-empty or null review list forces visibility to true; when the list is empty, the
        // pinned-list result from above stands.
        if (reviewFlags != 0) {
            if (getReviewValueIsNotEmpty) {
                reviewIsVisible = true;
            }
        } else {
            // Without review bits nothing is pushed to the review section, so this value is unused
            // in that case.
            reviewIsVisible = false;
        }
        long universeFlags = dirtyFlags & 0x30020L;
        boolean additionalExplanationVisible;
        boolean relationshipVisible;
        if (universeFlags != 0) {
            if (!vMUniverseIsCreatorNameNotEmpty) {
                // An empty or missing creator name is replaced by "@" followed by a string
                // resource; this also covers a null universe, since its check defaults to false.
                descriptionGetCreatorName = "@" + getRoot().getContext().getString(2131952654);
            }
            // Example: details present gives visible; details empty with the hide flag true gives
            // visible; details empty with the hide flag false or null gives hidden.
            additionalExplanationVisible = vMUniverseIsOtherDetailsNotNullOrEmpty ? true : hideOtherDetailsBoolean;
            relationshipVisible = vMUniverseIsRelationshipNotEmpty ? true : hideRelationshipsBoolean;
        } else {
            additionalExplanationVisible = false;
            relationshipVisible = false;
            descriptionGetCreatorName = null;
        }

        // Every universe-derived value is pushed together whenever any universe, view-model or
        // initial bit is set, including the null and false defaults used when there is no
        // universe.
        if (universeFlags != 0) {
            // A null bubble count is passed straight to the formatter, which decides what
            // chatCount shows.
            TextBindingAdapters.separatedNumberFormat(this.chatCount, vMUniverseNumBubbles, null, null, null, null);
            this.description.setCreatorName(descriptionGetCreatorName);
            this.description.setUniverse(vMUniverseValue);
            ViewBindingAdapters.privateVisible(this.privateBadge, privateUniversePrivateVisibility);
            this.universeAdditionalExplanation.setDescription(vMUniverseOtherDetails);
            // The section receives the raw Boolean hide flag, which may be null, while its root
            // visibility uses the combined value computed above.
            this.universeAdditionalExplanation.setPrivateVisible(vMUniverseIsHideOtherDetails);
            ViewBindingAdapters.privateVisible(this.universeAdditionalExplanation.getRoot(), additionalExplanationVisible);
            this.universeCharacterAndUserRelationship.setDescription(vMUniverseRelationship);
            this.universeCharacterAndUserRelationship.setPrivateVisible(vMUniverseIsHideRelationships);
            // Same layout as the additional explanation: the section's own flag comes from
            // hideRelationships, and its root visibility from relationshipVisible.
            ViewBindingAdapters.privateVisible(this.universeCharacterAndUserRelationship.getRoot(), relationshipVisible);
            ViewBindingAdapters.privateVisible(this.worldBooksBadge, vMUniverseHasWorldBookBoolean);
        }
        // Fixed values are applied only under the initial bit, which only invalidateAll sets;
        // setVm alone does not reapply them.
        if ((0x20000L & dirtyFlags) != 0) {
            this.description.setInputType(InputType.CONSUMPTION);
            this.description.setIsInteractionVisible(true);
            this.description.setIsVisibleAlviLor(true);
            this.toolbar.setIsMoreVisible(true);
            this.toolbar.setTitle(getRoot().getContext().getString(2131952394));
            this.toolbar.setToolbarType(ToolbarType.APPLY);
            this.universeAdditionalExplanation.setPrivateText(getRoot().getContext().getString(2131952239));
            this.universeAdditionalExplanation.setTitle(getRoot().getContext().getString(2131952238));
            this.universeCharacterAndUserRelationship.setPrivateText(getRoot().getContext().getString(2131952255));
            this.universeCharacterAndUserRelationship.setTitle(getRoot().getContext().getString(2131952293));
        }
        // Each of these per-value blocks tests the same mask that guarded the read, so a view is
        // only written when its value was recomputed in this pass.
        if ((dirtyFlags & 0x30040L) != 0) {
            this.description.setIsBookmark(vMIsBookmarkValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.description.setIsChatIdEmpty(vMChatIdIsEmptyValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.description.setIsOpenSeeMore(vMIsOpenSeeMoreValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.description.setIsVisibleSeeMore(vMIsVisibleSeeMoreValue);
        }
        // 0x30100 pairs the like bit with the view-model and initial bits.
        if ((0x30100L & dirtyFlags) != 0) {
            this.description.setLike(vMLikeValue);
        }
        if ((0x38000L & dirtyFlags) != 0) {
            this.description.setAlviLorName(vMAlviLorNameValue);
        }
        // likeCount uses the same formatter as chatCount, with a BigInteger that may be null.
        if ((dirtyFlags & 0x30004L) != 0) {
            TextBindingAdapters.separatedNumberFormat(this.likeCount, vMNumLikesValue, null, null, null, null);
        }
        // reviewFlags is computed earlier from 0x30600, so visibility is pushed whenever either
        // review list, the view model or the initial state changed.
        if (reviewFlags != 0) {
            this.review.setIsVisible(reviewIsVisible);
        }
        // The review amount may be null and is passed unchanged.
        if ((dirtyFlags & 0x30008L) != 0) {
            this.review.setReviewAmount(vMReviewAmountValue);
        }

        // Included bindings run last, so they bind with the values set on them earlier in this
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(description);
        androidx.databinding.ViewDataBinding.executeBindingsOn(universeCharacterAndUserRelationship);
        androidx.databinding.ViewDataBinding.executeBindingsOn(universeAdditionalExplanation);
        androidx.databinding.ViewDataBinding.executeBindingsOn(review);
    }

    /**
     * The lifecycle owner is forwarded to every included binding, so their observed values and
     * this binding's flow registrations all use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.description.setLifecycleOwner(lifecycleOwner);
        this.universeCharacterAndUserRelationship.setLifecycleOwner(lifecycleOwner);
        this.universeAdditionalExplanation.setLifecycleOwner(lifecycleOwner);
        this.review.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only one variable id is recognised; any other id returns false so the caller knows the
     * variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((ChatBotUniverseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x10000, which is part of every per-value mask, so the
     * next pass re-reads every value and re-registers each observer against the new model.
     */
    @Override
    public void setVm(@Nullable ChatBotUniverseDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Updated under the same lock as executeBindings, so the bit cannot be lost between
            // its copy and its clear.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies any observers of this binding that the variable changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(107);
        // Schedules the pass but does not flush included bindings directly; they are flushed at
        // the end of executeBindings.
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): vm.chatId
        flag 1 (0x2L): vm.isOpenSeeMore
        flag 2 (0x4L): vm.numLikes
        flag 3 (0x8L): vm.reviewAmount
        flag 4 (0x10L): vm.isVisibleSeeMore
        flag 5 (0x20L): vm.universe
        flag 6 (0x40L): vm.isBookmark
        flag 7 (0x80L): universeAdditionalExplanation
        flag 8 (0x100L): vm.like
        flag 9 (0x200L): vm.review
        flag 10 (0x400L): vm.pinnedReview
        flag 11 (0x800L): toolbar
        flag 12 (0x1000L): universeCharacterAndUserRelationship
        flag 13 (0x2000L): review
        flag 14 (0x4000L): description
        flag 15 (0x8000L): vm.alviLorName
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): initial bindings
        flag 18 (0x40000L): vm.review.value.isEmpty() is true
        flag 19 (0x80000L): vm.review.value.isEmpty() is false
        flag 20 (0x100000L): vm.universe.value.isCreatorNameNotEmpty() is false
        flag 21 (0x200000L): vm.universe.value.isCreatorNameNotEmpty() is true
        flag 22 (0x400000L): vm.universe.value.isOtherDetailsNotNullOrEmpty() is false
        flag 23 (0x800000L): vm.universe.value.isOtherDetailsNotNullOrEmpty() is true
        flag 24 (0x1000000L): vm.universe.value.isRelationshipNotEmpty() is false
        flag 25 (0x2000000L): vm.universe.value.isRelationshipNotEmpty() is true
    flag mapping end*/
}
