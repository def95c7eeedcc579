/*
 * Binds a ChatBotUniverseIntroductionViewModel's StateFlow-backed values to the universe
 * introduction screen: two counters, two badges, a toolbar and three included sub-layouts. One
 * 64-bit dirty mask, guarded by the instance lock, records what needs rebinding. setVm,
 * invalidateAll and the onChange handlers only set bits in that mask and ask for a rebind.
 * executeBindings then takes a snapshot of the mask and clears it, re-registers and reads only the
 * flows whose bits are set, and pushes the results into views and included bindings. It ends by
 * running each include's own bindings, so the parent must set the include variables before that
 * final step.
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

import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Universe;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import model.InputType;
import observable.StateFlowHolder;
import observable.StateFlowSource;
import view.TextBindingAdapters;
import view.ViewBindingAdapters;
import viewmodel.ChatBotUniverseIntroductionViewModel;

import java.math.BigInteger;

/**
 * Each include is held as a child binding, and the views that need no logic are only found by id.
 * The parent's dirty mask also covers changes reported by the includes, since ids 6, 8, 9 and 11
 * route into the same onFieldChange switch.
 */
public class FragmentChatBotUniverseIntroductionBindingImpl extends FragmentChatBotUniverseIntroductionBinding  {

    /**
     * Tells mapBindings where the included layouts sit. Row 0 (the root) holds one include at slot
     * 6. Row 1 (the inner ConstraintLayout) holds three includes at slots 7, 8 and 9, and the last
     * two reuse the same template layout. The third array gives the layout to inflate for each
     * include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 10, 11 and 12, so mapBindings can place views that carry an
     * id but no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 13 matches the length of the bindings array that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_bot"},
            new int[] {6},
            new int[] {2131559042});
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_bot_universe_description", "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template"},
            new int[] {7, 8, 9},
            new int[] {2131558843,
                2131558824,
                2131558824});
        // Three entries, one each for the pager, the dots indicator and the plain View passed to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362677, 10);
        sViewsWithIds.put(2131362689, 11);
        sViewsWithIds.put(2131362066, 12);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The inner container that the three content includes are attached under, kept so its binding
     * tag can be cleared.
     */
    private final ConstraintLayout mboundView1;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 13-slot array using the
     * include table and the id table, then hands it to the private constructor.
     */
    public FragmentChatBotUniverseIntroductionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array by slot. Slots 2 to 5 are tagged text and image views, 6 to 9 are
     * included bindings, and 10 to 12 are id-only views.
     */
    private FragmentChatBotUniverseIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of local observable field ids, which matches switch
        // cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , (AppCompatTextView) bindings[2]
            , (View) bindings[12]
            , (LayoutChatBotUniverseDescriptionBinding) bindings[7]
            , (ViewPager2) bindings[10]
            , (DotsIndicator) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ToolbarChatBotBinding) bindings[6]
            , (LayoutChatBotCommonExplanationTemplateBinding) bindings[9]
            , (LayoutChatBotCommonExplanationTemplateBinding) bindings[8]
            , (AppCompatImageView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are no
        // longer read as binding markers.
        this.chatCount.setTag(null);
        // Links each included binding to this one as its container. The same call repeats below
        // for the toolbar and both template includes.
        setContainedBinding(this.description);
        this.likeCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.privateBadge.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.universeAdditionalExplanation);
        setContainedBinding(this.universeCharacterAndUserRelationship);
        this.worldBooksBadge.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4000 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any finer-grained bits already pending are dropped,
                // because 0x4000 already covers them.
                mDirtyFlags = 16384L;
        }
        // The includes are invalidated as well, because their own dirty state is separate from
        // this mask.
        toolbar.invalidateAll();
        description.invalidateAll();
        universeCharacterAndUserRelationship.invalidateAll();
        universeAdditionalExplanation.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the mask read is locked. The includes are asked outside the lock because they guard
        // their own state.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Defaults to true and is cleared for any id this layout does not declare, so unknown
        // variables are reported as not set rather than ignored without notice.
        boolean variableSet = true;
        // 107: the "vm" binding variable
        if (107 == variableId) {
            setVm((ChatBotUniverseIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ChatBotUniverseIntroductionViewModel Vm) {
        this.mVm = Vm;
        // The field assignment above happens outside the lock. Only the mask update is
        // synchronized, matching how executeBindings reads the mask.
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 107 changed, then requests a rebind.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.description.setLifecycleOwner(lifecycleOwner);
        this.universeCharacterAndUserRelationship.setLifecycleOwner(lifecycleOwner);
        this.universeAdditionalExplanation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNumLikes((StateFlowSource<BigInteger>) object, fieldId);
            case 1 :
                return onChangeVmIsApplyVisible((StateFlowSource<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsVisibleSeeMore((StateFlowSource<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUniverse((StateFlowSource<Universe>) object, fieldId);
            case 4 :
                return onChangeVmIsBookmark((StateFlowSource<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmInputType((StateFlowSource<InputType>) object, fieldId);
            case 6 :
                return onChangeUniverseAdditionalExplanation((LayoutChatBotCommonExplanationTemplateBinding) object, fieldId);
            case 7 :
                return onChangeVmLike((StateFlowSource<Boolean>) object, fieldId);
            case 8 :
                return onChangeToolbar((ToolbarChatBotBinding) object, fieldId);
            case 9 :
                return onChangeUniverseCharacterAndUserRelationship((LayoutChatBotCommonExplanationTemplateBinding) object, fieldId);
            case 10 :
                return onChangeVmIsVisibleSettingButtons((StateFlowSource<Boolean>) object, fieldId);
            case 11 :
                return onChangeDescription((LayoutChatBotUniverseDescriptionBinding) object, fieldId);
            case 12 :
                return onChangeVmIsOpenSeeMore((StateFlowSource<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, this reacts only to field id 0 and ORs in one bit. Any other field
     * id returns false and marks nothing. Bit 0x1 drives the likeCount text.
     */
    private boolean onChangeVmNumLikes(StateFlowSource<BigInteger> VmNumLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the toolbar's apply-button visibility.
     */
    private boolean onChangeVmIsApplyVisible(StateFlowSource<Boolean> VmIsApplyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the description's see-more visibility.
     */
    private boolean onChangeVmIsVisibleSeeMore(StateFlowSource<Boolean> VmIsVisibleSeeMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers the largest branch: every universe-derived value, both counters' sources,
     * both badges and the two template includes.
     */
    private boolean onChangeVmUniverse(StateFlowSource<Universe> VmUniverse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the description's bookmark state.
     */
    private boolean onChangeVmIsBookmark(StateFlowSource<Boolean> VmIsBookmark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the description's input type.
     */
    private boolean onChangeVmInputType(StateFlowSource<InputType> VmInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40. No mask in executeBindings isolates that bit, but the include is still refreshed
     * through executeBindingsOn at the end.
     */
    private boolean onChangeUniverseAdditionalExplanation(LayoutChatBotCommonExplanationTemplateBinding UniverseAdditionalExplanation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the description's like state.
     */
    private boolean onChangeVmLike(StateFlowSource<Boolean> VmLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100 when the toolbar binding reports a change. The toolbar is refreshed through
     * executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarChatBotBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200 for the relationship template include, which executeBindingsOn refreshes at the
     * end of each pass.
     */
    private boolean onChangeUniverseCharacterAndUserRelationship(LayoutChatBotCommonExplanationTemplateBinding UniverseCharacterAndUserRelationship, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the description's setting-buttons visibility.
     */
    private boolean onChangeVmIsVisibleSettingButtons(StateFlowSource<Boolean> VmIsVisibleSettingButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800 for the description include. Its variables are written by the parent, and it
     * refreshes in executeBindingsOn.
     */
    private boolean onChangeDescription(LayoutChatBotUniverseDescriptionBinding Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the visibility of the whole description include.
     */
    private boolean onChangeVmIsOpenSeeMore(StateFlowSource<Boolean> VmIsOpenSeeMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the mask and zeroes it under the lock. A change that arrives while
        // binding then sets fresh bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setVm cannot mix two view models within one
        // pass.
        ChatBotUniverseIntroductionViewModel vm = mVm;
        // These defaults (null, or false for unboxed values) are what the views receive when vm, a
        // flow holder or the universe is null.
        StateFlowHolder vmNumLikes = null;
        BigInteger vmNumLikesGetValue = null;
        StateFlowHolder vmIsApplyVisible = null;
        Boolean vmIsApplyVisibleGetValue = null;
        StateFlowHolder vmIsVisibleSeeMore = null;
        Boolean vmIsVisibleSeeMoreGetValue = null;
        boolean safeUnboxVmIsVisibleSeeMoreGetValue = false;
        StateFlowHolder vmUniverse = null;
        Universe vmUniverseGetValue = null;
        BigInteger universeNumBubbles = null;
        boolean universeIsCreatorNameNotEmpty = false;
        String universeOtherDetails = null;
        boolean universeIsOtherDetailsNotNullOrEmpty = false;
        Boolean universeIsHideRelationships = null;
        boolean universeIsShowUniversePrivate = false;
        Boolean universeIsHideOtherDetails = null;
        Boolean universeHasWorldBook = null;
        String universeRelationship = null;
        boolean universeIsRelationshipNotEmpty = false;
        boolean safeUnboxUniverseHasWorldBook = false;
        StateFlowHolder vmIsBookmark = null;
        Boolean vmIsBookmarkGetValue = null;
        boolean safeUnboxVmIsBookmarkGetValue = false;
        StateFlowHolder vmInputType = null;
        InputType vmInputTypeGetValue = null;
        StateFlowHolder vmLike = null;
        Boolean vmLikeGetValue = null;
        boolean safeUnboxVmLikeGetValue = false;
        StateFlowHolder vmIsVisibleSettingButtons = null;
        Boolean vmIsVisibleSettingButtonsGetValue = null;
        boolean safeUnboxVmIsVisibleSettingButtonsGetValue = false;
        StateFlowHolder vmIsOpenSeeMore = null;
        Boolean vmIsOpenSeeMoreGetValue = null;

        // 0x74bf is the union of every bit that requires reading view model flows: bits 0 to 5, 7,
        // 10, 12, 13 and 14. Changes from includes alone (0x40, 0x100, 0x200, 0x800) skip all
        // reads.
        if ((dirtyFlags & 0x74bfL) != 0) {
            // Each branch tests its own bit together with 0x6000 (vm replaced, or full
            // invalidation), so a new vm re-reads every flow.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // read vm.numLikes
                    vmNumLikes = (vm != null) ? vm.numLikes : null;
                    // Ties local field id 0 to the current holder, so its emissions come back
                    // through onFieldChange case 0. This runs before the read, so the observed
                    // holder and the displayed value come from the same vm.
                    ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        0,
                        vmNumLikes
                    );
                if (vmNumLikes != null) {
                        // read vm.numLikes.getValue()
                        vmNumLikesGetValue = (BigInteger) vmNumLikes.flow.getValue();
                }
            }
            // Same pattern for isApplyVisible under local id 1. The value stays boxed because the
            // toolbar setter takes a Boolean.
            if ((dirtyFlags & 0x6002L) != 0) {

                    // read vm.isApplyVisible
                    vmIsApplyVisible = (vm != null) ? vm.isApplyVisible : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        1,
                        vmIsApplyVisible
                    );
                if (vmIsApplyVisible != null) {
                        // read vm.isApplyVisible.getValue()
                        vmIsApplyVisibleGetValue = (Boolean) vmIsApplyVisible.flow.getValue();
                }
            }
            // isVisibleSeeMore, local id 2.
            if ((dirtyFlags & 0x6004L) != 0) {

                    // read vm.isVisibleSeeMore
                    vmIsVisibleSeeMore = (vm != null) ? vm.isVisibleSeeMore : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        2,
                        vmIsVisibleSeeMore
                    );
                if (vmIsVisibleSeeMore != null) {
                        // read vm.isVisibleSeeMore.getValue()
                        vmIsVisibleSeeMoreGetValue = (Boolean) vmIsVisibleSeeMore.flow.getValue();
                }


                    // safeUnbox turns a null Boolean into false, so a missing vm or flow hides the
                    // see-more control.
                    safeUnboxVmIsVisibleSeeMoreGetValue = ViewDataBinding.safeUnbox(vmIsVisibleSeeMoreGetValue);
            }
            // universe, local id 3. All derived fields are read in one go, so they stay consistent
            // with each other.
            if ((dirtyFlags & 0x6008L) != 0) {

                    // read vm.universe
                    vmUniverse = (vm != null) ? vm.universe : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        3,
                        vmUniverse
                    );
                if (vmUniverse != null) {
                        // read vm.universe.getValue()
                        vmUniverseGetValue = (Universe) vmUniverse.flow.getValue();
                }
                // With a null universe, every derived local keeps its default: null strings and
                // Booleans, and false for the plain flags.
                if (vmUniverseGetValue != null) {
                    universeNumBubbles = vmUniverseGetValue.getNumBubbles();
                    universeIsCreatorNameNotEmpty = vmUniverseGetValue.isCreatorNameNotEmpty();
                    universeOtherDetails = vmUniverseGetValue.getOtherDetails();
                    universeIsOtherDetailsNotNullOrEmpty = vmUniverseGetValue.isOtherDetailsNotNullOrEmpty();
                    universeIsHideRelationships = vmUniverseGetValue.isHideRelationships();
                    universeIsShowUniversePrivate = vmUniverseGetValue.isShowUniversePrivate();
                    universeIsHideOtherDetails = vmUniverseGetValue.isHideOtherDetails();
                    universeHasWorldBook = vmUniverseGetValue.getHasWorldBook();
                    universeRelationship = vmUniverseGetValue.getRelationship();
                    universeIsRelationshipNotEmpty = vmUniverseGetValue.isRelationshipNotEmpty();
                }
                // Records which branch each empty-or-not check takes as extra bits above 0x4000.
                // Those bits let the code below fetch only the value that branch needs. Example: a
                // non-empty creator name sets 0x10000, which later triggers getCreatorName.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(universeIsCreatorNameNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Other details: non-empty sets 0x40000, empty sets 0x20000. Only 0x20000 is
                // consumed later, to unbox the hide flag.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(universeIsOtherDetailsNotNullOrEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Relationship: non-empty sets 0x100000, empty sets 0x80000. Only 0x80000 is
                // consumed later, to unbox the hide flag.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(universeIsRelationshipNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // A null hasWorldBook becomes false, so the world-books badge is hidden.
                    safeUnboxUniverseHasWorldBook = ViewDataBinding.safeUnbox(universeHasWorldBook);
            }
            // isBookmark, local id 4, unboxed with null read as false.
            if ((dirtyFlags & 0x6010L) != 0) {

                    // read vm.isBookmark
                    vmIsBookmark = (vm != null) ? vm.isBookmark : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        4,
                        vmIsBookmark
                    );
                if (vmIsBookmark != null) {
                        // read vm.isBookmark.getValue()
                        vmIsBookmarkGetValue = (Boolean) vmIsBookmark.flow.getValue();
                }


                    safeUnboxVmIsBookmarkGetValue = ViewDataBinding.safeUnbox(vmIsBookmarkGetValue);
            }
            // inputType, local id 5. It is passed through as-is and may be null.
            if ((dirtyFlags & 0x6020L) != 0) {

                    // read vm.inputType
                    vmInputType = (vm != null) ? vm.inputType : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        5,
                        vmInputType
                    );
                if (vmInputType != null) {
                        // read vm.inputType.getValue()
                        vmInputTypeGetValue = (InputType) vmInputType.flow.getValue();
                }
            }
            // like, local id 7. Id 6 is skipped because it belongs to an include.
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read vm.like
                    vmLike = (vm != null) ? vm.like : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        7,
                        vmLike
                    );
                if (vmLike != null) {
                        // read vm.like.getValue()
                        vmLikeGetValue = (Boolean) vmLike.flow.getValue();
                }


                    safeUnboxVmLikeGetValue = ViewDataBinding.safeUnbox(vmLikeGetValue);
            }
            // isVisibleSettingButtons, local id 10.
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read vm.isVisibleSettingButtons
                    vmIsVisibleSettingButtons = (vm != null) ? vm.isVisibleSettingButtons : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        10,
                        vmIsVisibleSettingButtons
                    );
                if (vmIsVisibleSettingButtons != null) {
                        // read vm.isVisibleSettingButtons.getValue()
                        vmIsVisibleSettingButtonsGetValue = (Boolean) vmIsVisibleSettingButtons.flow.getValue();
                }


                    safeUnboxVmIsVisibleSettingButtonsGetValue = ViewDataBinding.safeUnbox(vmIsVisibleSettingButtonsGetValue);
            }
            // isOpenSeeMore, local id 12. Its mask 0x7000 is bit 0x1000 plus the vm and
            // invalidation bits. The value is kept boxed and may be null.
            if ((dirtyFlags & 0x7000L) != 0) {

                    // read vm.isOpenSeeMore
                    vmIsOpenSeeMore = (vm != null) ? vm.isOpenSeeMore : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(
                        this,
                        12,
                        vmIsOpenSeeMore
                    );
                if (vmIsOpenSeeMore != null) {
                        // read vm.isOpenSeeMore.getValue()
                        vmIsOpenSeeMoreGetValue = (Boolean) vmIsOpenSeeMore.flow.getValue();
                }
            }
        }
        String universeCreatorName = null;
        boolean safeUnboxUniverseIsHideRelationships = false;
        boolean safeUnboxUniverseIsHideOtherDetails = false;
        String creatorNameText = null;
        boolean relationshipVisible = false;
        boolean otherDetailsVisible = false;
        // The creator name is fetched only when it is known to be non-empty. Otherwise the
        // fallback string below is used instead.
        if (((dirtyFlags & 0x10000L) != 0) && vmUniverseGetValue != null) {
            universeCreatorName = vmUniverseGetValue.getCreatorName();
        }
        // The hide flag matters only when the relationship is empty. When the relationship has
        // text, the section is visible no matter what the flag says.
        if ((dirtyFlags & 0x80000L) != 0) {
            safeUnboxUniverseIsHideRelationships = ViewDataBinding.safeUnbox(universeIsHideRelationships);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            safeUnboxUniverseIsHideOtherDetails = ViewDataBinding.safeUnbox(universeIsHideOtherDetails);
        }
        // Requires bit 0x8 or 0x6000, the same condition under which the universe branch above ran
        // and computed these inputs.
        if ((dirtyFlags & 0x6008L) != 0) {
            if(universeIsCreatorNameNotEmpty) {
                    creatorNameText = universeCreatorName;
            }
            else {
                    // fallback text shown when the creator name is empty
                    creatorNameText = "@" + getRoot().getContext().getString(2131952654);
            }
            // Shows the section if it has text or if it is hidden. Example: an empty relationship
            // with isHideRelationships true gives true. Empty and false (or null) gives false, and
            // any non-empty text gives true.
            relationshipVisible = universeIsRelationshipNotEmpty ? true : safeUnboxUniverseIsHideRelationships;
            // Same rule for other details. Text present, or isHideOtherDetails true, makes the
            // section visible.
            otherDetailsVisible = universeIsOtherDetailsNotNullOrEmpty ? true : safeUnboxUniverseIsHideOtherDetails;
        }
        // Writes all universe-derived values. The include setters only record values here, and the
        // include views update when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x6008L) != 0) {
            TextBindingAdapters.setNumberText(this.chatCount, universeNumBubbles, null, null, null, null);
            this.description.setCreatorName(creatorNameText);
            this.description.setUniverse(vmUniverseGetValue);
            ViewBindingAdapters.setVisible(this.privateBadge, universeIsShowUniversePrivate);
            this.universeAdditionalExplanation.setDescription(universeOtherDetails);
            // The boxed flag is passed unchanged, so a null universe gives null rather than false.
            this.universeAdditionalExplanation.setPrivateVisible(universeIsHideOtherDetails);
            // Visibility is set on the include's root, which hides its title and text together.
            ViewBindingAdapters.setVisible(this.universeAdditionalExplanation.getRoot(), otherDetailsVisible);
            this.universeCharacterAndUserRelationship.setDescription(universeRelationship);
            this.universeCharacterAndUserRelationship.setPrivateVisible(universeIsHideRelationships);
            ViewBindingAdapters.setVisible(this.universeCharacterAndUserRelationship.getRoot(), relationshipVisible);
            ViewBindingAdapters.setVisible(this.worldBooksBadge, safeUnboxUniverseHasWorldBook);
        }
        // Each remaining block is guarded by its own bit plus 0x6000, so one flow change touches
        // just one setter.
        if ((dirtyFlags & 0x6020L) != 0) {
            description.setInputType(vmInputTypeGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            description.setIsBookmark(safeUnboxVmIsBookmarkGetValue);
        }
        // Fires only for 0x4000, set by invalidateAll. These are fixed values and string resources
        // resolved from the root's context, so a new vm does not rewrite them.
        if ((dirtyFlags & 0x4000L) != 0) {
            description.setIsInteractionVisible(true);
            description.setIsVisibleAlviLor(Boolean.FALSE);
            toolbar.setIsMoreVisible(Boolean.TRUE);
            toolbar.setTitle(getRoot().getContext().getString(2131952394));
            toolbar.setToolbarType(ToolbarType.APPLY);
            universeAdditionalExplanation.setPrivateText(getRoot().getContext().getString(2131952239));
            universeAdditionalExplanation.setTitle(getRoot().getContext().getString(2131952238));
            universeCharacterAndUserRelationship.setPrivateText(getRoot().getContext().getString(2131952255));
            universeCharacterAndUserRelationship.setTitle(getRoot().getContext().getString(2131952293));
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            description.setIsVisibleSeeMore(safeUnboxVmIsVisibleSeeMoreGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            description.setIsVisibleSettingButtons(safeUnboxVmIsVisibleSettingButtonsGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            description.setLike(safeUnboxVmLikeGetValue);
        }
        // Toggles the entire description include. The possibly-null Boolean is passed directly,
        // not through safeUnbox.
        if ((dirtyFlags & 0x7000L) != 0) {
            ViewBindingAdapters.setVisibility(description.getRoot(), vmIsOpenSeeMoreGetValue);
        }
        // Guarded by the numLikes bit, while chatCount above is refreshed with the universe.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextBindingAdapters.setNumberText(this.likeCount, vmNumLikesGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            toolbar.setIsApplyVisible(vmIsApplyVisibleGetValue);
        }
        // Runs last so each include sees the variables the parent just set. The includes run in a
        // fixed order: toolbar, description, relationship, additional explanation.
        executeBindingsOn(toolbar);
        executeBindingsOn(description);
        executeBindingsOn(universeCharacterAndUserRelationship);
        executeBindingsOn(universeAdditionalExplanation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.numLikes
        flag 1 (0x2L): vm.isApplyVisible
        flag 2 (0x4L): vm.isVisibleSeeMore
        flag 3 (0x8L): vm.universe
        flag 4 (0x10L): vm.isBookmark
        flag 5 (0x20L): vm.inputType
        flag 6 (0x40L): universeAdditionalExplanation
        flag 7 (0x80L): vm.like
        flag 8 (0x100L): toolbar
        flag 9 (0x200L): universeCharacterAndUserRelationship
        flag 10 (0x400L): vm.isVisibleSettingButtons
        flag 11 (0x800L): description
        flag 12 (0x1000L): vm.isOpenSeeMore
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
    flag mapping end*/
}
