/*
 * Binds a detail screen's views and five included layouts to a ChatBotUniverseDetailViewModel
 * whose values are exposed as StateFlows. Each observed flow owns one local slot and one matching
 * bit in mDirtyFlags. When a flow emits, onFieldChange sets that bit and returns true, and the
 * library then schedules a rebind. executeBindings snapshots and clears the bits, re-reads only
 * the flows whose bits are set (or all of them when the model bit 0x20000 or the full-refresh bit
 * 0x40000 is set), writes the results into views and included bindings, and then runs the included
 * bindings' own passes. invalidateAll and setLifecycleOwner also forward to the five included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import chatbot.universe.detail.ChatBotUniverseDetailViewModel;
import status.ConsumptionType;

import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Universe;

import java.math.BigInteger;
import java.util.List;

public final class ChatBotUniverseBinding extends ChatBotBaseBinding  {

    /**
     * Tells mapBindings which included layouts sit under which views; its size of 15 matches the
     * 15-slot bindings array built in the public constructor.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        // In IncludedLayouts.setIncludes the arguments are the including view's slot, the included
        // layout names, the slots their bindings land in, and their layout ids; here the view in
        // slot 0 includes one layout, bound into slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_bot"},
            new int[] {7},
            new int[] {2131558995});
        // The view in slot 1 includes four layouts, bound into slots 8 to 11; the same template
        // name appears twice, so slots 9 and 10 are two separate bindings of one layout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_bot_universe_description", "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template", "layout_chat_bot_reviews"},
            new int[] {8, 9, 10, 11},
            new int[] {2131558781, 2131558762, 2131558762, 2131558775});
        // Maps each listed view id to its slot in the bindings array, here slots 12, 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362702, 12);
        sViewsWithIds.put(2131362712, 13);
        sViewsWithIds.put(2131362060, 14);
    }
    /**
     * Bits 0x1 to 0x10000 each belong to the observed slot of the same number (slot n is bit 1 <<
     * n), 0x20000 marks a new model and 0x40000 a full refresh; the starting value of all ones is
     * replaced by the constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills a 15-slot array using the two
     * tables above; the private constructor then unpacks that array.
     */
    public ChatBotUniverseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base class expects, in the order of its constructor; slots
     * 7 to 11 are the included bindings declared by the setIncludes calls.
     */
    private ChatBotUniverseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[14]
            , (HomeBinding) bindings[8]
            , (ViewPager2) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (ListStateBinding) bindings[11]
            , (ToolbarChatBotBinding) bindings[7]
            , (ChatbotTextBinding) bindings[10]
            , (ChatbotTextBinding) bindings[9]
            , (AppCompatImageView) bindings[5]
            );
        // mapBindings found these views by their tags, so each tag is reset to null once the views
        // are held in fields.
        this.badgeImage.setTag(null);
        this.bubbleCountText.setTag(null);
        // Registers each included binding as contained in this one, so a rebind it requests is
        // routed through this binding's requestRebind.
        setContainedBinding(this.header);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.actionImage.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.banner);
        setContainedBinding(this.leftPanel);
        setContainedBinding(this.rightPanel);
        this.worldBookImage.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // from the view.
        setRootTag(root);
        // Must run last, after the fields and children are set, because it touches every included
        // binding and sets 0x40000 so the first pass writes every view, including the fixed texts
        // that only that bit triggers.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40000L;
        }
        banner.invalidateAll();
        header.invalidateAll();
        rightPanel.invalidateAll();
        leftPanel.invalidateAll();
        footer.invalidateAll();
        // The children were invalidated above, so the executeBindingsOn calls at the end of
        // the next pass bring them up to date as well.
        requestRebind();
    }

    @Override
    public final void setModel(@Nullable ChatBotUniverseDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        rightPanel.setLifecycleOwner(lifecycleOwner);
        leftPanel.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel(fieldId);
            case 1 :
                return onChangeUniverseViewModel(fieldId);
            case 2 :
                return onChangeRelationshipsViewModel(fieldId);
            case 3 :
                return onChangeReviewsViewModel(fieldId);
            case 4 :
                return onChangeCreatorViewModel(fieldId);
            case 5 :
                return onChangeStatusViewModel(fieldId);
            case 6 :
                return onChangeBubblesViewModel(fieldId);
            case 7 :
                return onChangeCommonTemplateViewModel(fieldId);
            case 8 :
                return onChangeDescriptionViewModel(fieldId);
            case 9 :
                return onChangeNameViewModel(fieldId);
            case 10 :
                return onChangeOtherDetailsViewModel(fieldId);
            case 11 :
                return onChangeWorldBookViewModel(fieldId);
            case 12 :
                return onChangeHeaderViewModel(fieldId);
            case 13 :
                return onChangeRelationshipViewModel(fieldId);
            case 14 :
                return onChangeTitleViewModel(fieldId);
            case 15 :
                return onChangeSubtitleViewModel(fieldId);
            // Slot 16 is the model.getPersonaName() flow; it is handled inline with the same rule
            // and sets bit 0x10000.
            case 16 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * Every onChange helper follows one pattern: on fieldId 0 it ORs its slot's bit into
     * mDirtyFlags under the lock and returns true. Which flow a helper serves is fixed by its slot
     * number in the switch, not by its name.
     */
    public final boolean onChangeDescriptionViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeToolbarViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeUniverseViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeRelationshipsViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeReviewsViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeCreatorViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 5 is the model.getReviewsSource() flow; its bit 0x20 is part of the 0x60060 mask in
     * executeBindings.
     */
    public final boolean onChangeStatusViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 6 is the model.getReviews() flow; its bit 0x40 is also in the 0x60060 mask, so a change
     * there re-runs the reviews-source check.
     */
    public final boolean onChangeBubblesViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeCommonTemplateViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeNameViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeOtherDetailsViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeWorldBookViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeHeaderViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeRelationshipViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeTitleViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeSubtitleViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model may be null; every read below then falls back to null or false rather than
        // throwing.
        ChatBotUniverseDetailViewModel model = mModel;
        boolean adultOneStore;
        int worldBookMargin;
        BigInteger bubbleCount;
        boolean creatorNameNotEmpty;
        boolean searchQueryEmpty;
        String otherDetails;
        boolean reviewsSourceNotEmpty;
        boolean hasWorldBook;
        Universe universe;
        boolean showUniversePrivate;
        boolean relationshipNotEmpty;
        Boolean hideRelationships;
        boolean otherDetailsNotNullOrEmpty;
        BigInteger numBubbles;
        boolean bookmarked;
        String relationship;
        Integer persona;
        Boolean hideOtherDetails;
        String personaName;
        boolean loading;
        boolean expanded;
        boolean seeMoreOpen;

        // 0x79e77 is the union of every slot bit read below plus 0x20000 and 0x40000; when none of
        // them is set, the whole read section is skipped and the else branch assigns defaults.
        if ((dirtyFlags & 0x79e77L) != 0) {
                // Each block has one shape: its mask is its slot bit plus 0x20000 and 0x40000; it
                // fetches the flow from the model (null without one), re-registers it under the
                // same slot so later emissions reach onFieldChange, then unwraps the value. A null
                // query gives false, so only a real empty string counts as empty.
                if ((dirtyFlags & 0x60001L) != 0) {
                        // read model.searchQuery
                        kotlinx.coroutines.flow.StateFlow modelSearchQuery;
                        if (model != null) {
                            modelSearchQuery = model.getSearchQuery();
                        } else {
                            modelSearchQuery = null;
                        }
                        // Passing a null flow clears the slot's earlier registration; passing a
                        // different flow replaces it.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelSearchQuery);
                        String searchQuery;
                        if (modelSearchQuery != null) {
                            searchQuery = (String) modelSearchQuery.getValue();
                        } else {
                            searchQuery = null;
                        }
                        if (searchQuery != null) {
                            searchQueryEmpty = searchQuery.isEmpty();
                        } else {
                            searchQueryEmpty = false;
                        }
                } else {
                        searchQueryEmpty = false;
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                        // read model.isOpenSeeMore2
                        kotlinx.coroutines.flow.StateFlow modelIsOpenSeeMore2;
                        if (model != null) {
                            modelIsOpenSeeMore2 = model.isOpenSeeMore2();
                        } else {
                            modelIsOpenSeeMore2 = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelIsOpenSeeMore2);
                        // safeUnbox turns a null flow value into false.
                        seeMoreOpen = ViewDataBinding.safeUnbox(modelIsOpenSeeMore2 != null ? (Boolean) modelIsOpenSeeMore2.getValue() : null);
                } else {
                        seeMoreOpen = false;
                }
                long universeFlags = dirtyFlags & 0x60004L;
                if (universeFlags != 0) {
                        // read model.universe
                        kotlinx.coroutines.flow.StateFlow modelUniverse;
                        if (model != null) {
                            modelUniverse = model.getUniverse();
                        } else {
                            modelUniverse = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelUniverse);
                        if (modelUniverse != null) {
                            universe = (Universe) modelUniverse.getValue();
                        } else {
                            universe = null;
                        }
                        Boolean universeHasWorldBook;
                        // All universe-derived values come from one emitted Universe; without a
                        // universe every one of them falls back to null or false.
                        if (universe != null) {
                            numBubbles = universe.getNumBubbles();
                            creatorNameNotEmpty = universe.isCreatorNameNotEmpty();
                            otherDetails = universe.getOtherDetails();
                            otherDetailsNotNullOrEmpty = universe.isOtherDetailsNotNullOrEmpty();
                            hideRelationships = universe.isHideRelationships();
                            showUniversePrivate = universe.isShowUniversePrivate();
                            hideOtherDetails = universe.isHideOtherDetails();
                            universeHasWorldBook = universe.getHasWorldBook();
                            relationship = universe.getRelationship();
                            relationshipNotEmpty = universe.isRelationshipNotEmpty();
                        } else {
                            numBubbles = null;
                            creatorNameNotEmpty = false;
                            otherDetails = null;
                            otherDetailsNotNullOrEmpty = false;
                            hideRelationships = null;
                            showUniversePrivate = false;
                            hideOtherDetails = null;
                            universeHasWorldBook = null;
                            relationship = null;
                            relationshipNotEmpty = false;
                        }
                    // Bits from 0x200000 upward exist only in this local copy and record which way
                    // a condition went, so later lines read a value only when it is needed. For
                    // example, an empty creator name sets 0x200000 rather than 0x400000, so
                    // getCreatorName is skipped and the fallback name is used.
                    if (universeFlags != 0) {
                        if (creatorNameNotEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // 0x1000000 means other details are present; 0x800000 means they are absent,
                    // which later lets the boxed isHideOtherDetails value decide the panel's
                    // visibility.
                    if ((dirtyFlags & 0x60004L) != 0) {
                        if (otherDetailsNotNullOrEmpty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Same split for the relationship: 0x10000000 when present, 0x8000000 when
                    // absent, which later brings isHideRelationships into play.
                    if ((dirtyFlags & 0x60004L) != 0) {
                        if (relationshipNotEmpty) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // A null getHasWorldBook unboxes to false, so the world book image is hidden.
                    hasWorldBook = ViewDataBinding.safeUnbox(universeHasWorldBook);
                } else {
                        universe = null;
                        numBubbles = null;
                        creatorNameNotEmpty = false;
                        hasWorldBook = false;
                        otherDetails = null;
                        otherDetailsNotNullOrEmpty = false;
                        hideRelationships = null;
                        showUniversePrivate = false;
                        hideOtherDetails = null;
                        relationship = null;
                        relationshipNotEmpty = false;
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                        // read model.isExpandedFlow
                        kotlinx.coroutines.flow.StateFlow modelIsExpandedFlow;
                        if (model != null) {
                            modelIsExpandedFlow = model.isExpandedFlow;
                        } else {
                            modelIsExpandedFlow = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, modelIsExpandedFlow);
                        expanded = ViewDataBinding.safeUnbox(modelIsExpandedFlow != null ? (Boolean) modelIsExpandedFlow.getValue() : null);
                } else {
                        expanded = false;
                }
                // This mask covers slot 5 (reviews source) and slot 6 (reviews), so an emission
                // from either one repeats the empty check on the source.
                long reviewsSourceFlags = dirtyFlags & 0x60060L;
                if (reviewsSourceFlags != 0) {
                        // read model.reviewsSource
                        kotlinx.coroutines.flow.StateFlow modelReviewsSource;
                        if (model != null) {
                            modelReviewsSource = model.getReviewsSource();
                        } else {
                            modelReviewsSource = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, modelReviewsSource);
                        List reviewsSource;
                        if (modelReviewsSource != null) {
                            reviewsSource = (List) modelReviewsSource.getValue();
                        } else {
                            reviewsSource = null;
                        }
                        boolean reviewsSourceEmpty;
                        // A null list counts as not empty: reviewsSourceEmpty stays false, so
                        // reviewsSourceNotEmpty becomes true.
                        if (reviewsSource != null) {
                            reviewsSourceEmpty = reviewsSource.isEmpty();
                        } else {
                            reviewsSourceEmpty = false;
                        }
                        reviewsSourceNotEmpty = !reviewsSourceEmpty;
                    // 0x80000 (source empty) makes the pass read model.getReviews() further down;
                    // 0x100000 skips that read.
                    if (reviewsSourceFlags != 0) {
                        if (!reviewsSourceEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                } else {
                        reviewsSourceNotEmpty = false;
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                        // read model.isBookmarked
                        kotlinx.coroutines.flow.StateFlow modelIsBookmarked;
                        if (model != null) {
                            modelIsBookmarked = model.isBookmarked();
                        } else {
                            modelIsBookmarked = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, modelIsBookmarked);
                        bookmarked = ViewDataBinding.safeUnbox(modelIsBookmarked != null ? (Boolean) modelIsBookmarked.getValue() : null);
                } else {
                        bookmarked = false;
                }
                // The value stays a nullable BigInteger and goes unchanged to setShortenedNumber
                // on subtitleText.
                if ((dirtyFlags & 0x60400L) != 0) {
                        // read model.bubbleCountFlow
                        kotlinx.coroutines.flow.StateFlow modelBubbleCountFlow;
                        if (model != null) {
                            modelBubbleCountFlow = model.bubbleCountFlow;
                        } else {
                            modelBubbleCountFlow = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, modelBubbleCountFlow);
                        if (modelBubbleCountFlow != null) {
                            bubbleCount = (BigInteger) modelBubbleCountFlow.getValue();
                        } else {
                            bubbleCount = null;
                        }
                } else {
                        bubbleCount = null;
                }
                // The Integer is passed as is, null included, to footer.setCount.
                if ((dirtyFlags & 0x60800L) != 0) {
                        // read model.persona
                        kotlinx.coroutines.flow.StateFlow modelPersona;
                        if (model != null) {
                            modelPersona = model.getPersona();
                        } else {
                            modelPersona = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 11, modelPersona);
                        if (modelPersona != null) {
                            persona = (Integer) modelPersona.getValue();
                        } else {
                            persona = null;
                        }
                } else {
                        persona = null;
                }
                if ((dirtyFlags & 0x61000L) != 0) {
                        // read model.isLoadingFlow
                        kotlinx.coroutines.flow.StateFlow modelIsLoadingFlow;
                        if (model != null) {
                            modelIsLoadingFlow = model.isLoadingFlow();
                        } else {
                            modelIsLoadingFlow = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, modelIsLoadingFlow);
                        loading = ViewDataBinding.safeUnbox(modelIsLoadingFlow != null ? (Boolean) modelIsLoadingFlow.getValue() : null);
                } else {
                        loading = false;
                }
                // Gives a margin of 10 when the flag is true and 4 when it is false; the 0 in the
                // else branch is never applied, because setMargins runs under the same 0x68000
                // mask.
                long adultOneStoreFlags = dirtyFlags & 0x68000L;
                if (adultOneStoreFlags != 0) {
                        // read model.isAdultOneStore
                        kotlinx.coroutines.flow.StateFlow modelIsAdultOneStore;
                        if (model != null) {
                            modelIsAdultOneStore = model.isAdultOneStore();
                        } else {
                            modelIsAdultOneStore = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 15, modelIsAdultOneStore);
                        adultOneStore = ViewDataBinding.safeUnbox(modelIsAdultOneStore != null ? (Boolean) modelIsAdultOneStore.getValue() : null);
                    if (adultOneStoreFlags != 0) {
                        dirtyFlags |= adultOneStore ? 0x4000000L : 0x2000000L;
                    }
                        worldBookMargin = adultOneStore ? 10 : 4;
                } else {
                        adultOneStore = false;
                        worldBookMargin = 0;
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                        // read model.personaName
                        kotlinx.coroutines.flow.StateFlow modelPersonaName;
                        if (model != null) {
                            modelPersonaName = model.getPersonaName();
                        } else {
                            modelPersonaName = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 16, modelPersonaName);
                        if (modelPersonaName != null) {
                            personaName = (String) modelPersonaName.getValue();
                        } else {
                            personaName = null;
                        }
                } else {
                        personaName = null;
                }
        } else {
            // No relevant bit is set; these defaults only satisfy definite assignment, since every
            // write below is guarded by a mask that is also zero in this case.
            adultOneStore = false;
            loading = false;
            otherDetails = null;
            relationship = null;
            searchQueryEmpty = false;
            showUniversePrivate = false;
            bookmarked = false;
            seeMoreOpen = false;
            universe = null;
            creatorNameNotEmpty = false;
            hasWorldBook = false;
            expanded = false;
            reviewsSourceNotEmpty = false;
            numBubbles = null;
            otherDetailsNotNullOrEmpty = false;
            relationshipNotEmpty = false;
            worldBookMargin = 0;
            persona = null;
            hideRelationships = null;
            bubbleCount = null;
            hideOtherDetails = null;
            personaName = null;
        }
        boolean reviewsNotEmpty;
        // 0x80000 can only be set earlier in this same pass, when the reviews source turned out to
        // be empty; slot 6 is registered only then. A null reviews list again counts as not empty,
        // so reviewsNotEmpty becomes true.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read model.reviews
            kotlinx.coroutines.flow.StateFlow modelReviews;
            if (model != null) {
                modelReviews = model.getReviews();
            } else {
                modelReviews = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, modelReviews);
            List reviews;
            if (modelReviews != null) {
                reviews = (List) modelReviews.getValue();
            } else {
                reviews = null;
            }
            reviewsNotEmpty = !(reviews != null ? reviews.isEmpty() : false);
        } else {
            reviewsNotEmpty = false;
        }
        // getCreatorName is read only when 0x400000 says the name is not empty; otherwise the
        // fallback below replaces it.
        String creatorName = (dirtyFlags & 0x400000L) != 0 && universe != null ? universe.getCreatorName() : null;
        // The boxed hide values are unboxed only when their text is absent (0x8000000 or
        // 0x800000); otherwise they count as false, because a present text already makes its panel
        // visible.
        boolean hideRelationshipsValue = (dirtyFlags & 0x8000000L) != 0 ? ViewDataBinding.safeUnbox(hideRelationships) : false;
        boolean hideOtherDetailsValue = (dirtyFlags & 0x800000L) != 0 ? ViewDataBinding.safeUnbox(hideOtherDetails) : false;
        long reviewsFlags = dirtyFlags & 0x60060L;
        // Footer rule: a non-empty source wins outright; otherwise the result from
        // model.getReviews() stands. For example, a source of [] with reviews [x] gives true, and
        // [] with [] gives false.
        if (reviewsFlags != 0) {
            if (reviewsSourceNotEmpty) {
                reviewsNotEmpty = true;
            }
        } else {
            reviewsNotEmpty = false;
        }
        long universeFlags = dirtyFlags & 0x60004L;
        boolean otherDetailsVisible;
        boolean relationshipVisible;
        if (universeFlags != 0) {
            // without a creator name, fall back to "@" plus a default name
            if (!creatorNameNotEmpty) {
                creatorName = "@" + getRoot().getContext().getString(2131952760);
            }
            // A panel shows when its text is present; otherwise the unboxed hide value decides,
            // with null meaning hidden. For example, empty other details with isHideOtherDetails
            // true still shows the left panel.
            otherDetailsVisible = otherDetailsNotNullOrEmpty ? true : hideOtherDetailsValue;
            relationshipVisible = relationshipNotEmpty ? true : hideRelationshipsValue;
        } else {
            otherDetailsVisible = false;
            relationshipVisible = false;
            creatorName = null;
        }
        // Badge visibility and world book margin both come from the isAdultOneStore flow, so they
        // change together.
        if ((dirtyFlags & 0x68000L) != 0) {
            BindingAdapterCallsKt.setVisible(this.badgeImage, adultOneStore);
            BindingAdapterCallsKt.setMargins(this.worldBookImage, worldBookMargin, null, null, null, null, null);
        }
        // Every view fed from the universe snapshot is updated in this one block, under the same
        // mask that computed the values.
        if (universeFlags != 0) {
            BindingAdapterCallsKt.setShortenedNumber(this.bubbleCountText, numBubbles, null, null, null, null);
            this.header.setTitle(creatorName);
            this.header.setUniverse(universe);
            BindingAdapterCallsKt.setVisible(this.actionImage, showUniversePrivate);
            this.leftPanel.setSubtitleText(otherDetails);
            // The panel binding receives the boxed value, null included, while the panel root's
            // visibility uses the combined otherDetailsVisible computed above.
            this.leftPanel.setVisible(hideOtherDetails);
            BindingAdapterCallsKt.setVisible(this.leftPanel.getRoot(), otherDetailsVisible);
            this.rightPanel.setSubtitleText(relationship);
            this.rightPanel.setVisible(hideRelationships);
            BindingAdapterCallsKt.setVisible(this.rightPanel.getRoot(), relationshipVisible);
            BindingAdapterCallsKt.setVisible(this.worldBookImage, hasWorldBook);
        }
        // Fixed content is written only when invalidateAll has set 0x40000; setModel alone does
        // not rewrite it.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.header.setListener(ConsumptionType.CONSUMPTION);
            this.header.clearSelection();
            this.header.setChecked(Boolean.TRUE);
            this.banner.setLoadingFlag(Boolean.TRUE);
            this.banner.setTitleText(getRoot().getContext().getString(2131952436));
            this.banner.setToolbarType(ToolbarType.APPLY);
            this.leftPanel.setTitleText(getRoot().getContext().getString(2131952269));
            this.leftPanel.setHint(getRoot().getContext().getString(2131952268));
            this.rightPanel.setTitleText(getRoot().getContext().getString(2131952286));
            this.rightPanel.setHint(getRoot().getContext().getString(2131952324));
        }
        // Each remaining write uses the same mask as the block that computed its value, so a view
        // never receives a default that was not actually read.
        if ((dirtyFlags & 0x61000L) != 0) {
            this.header.setLoading(loading);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.header.setEmpty(searchQueryEmpty);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.header.setSelected(bookmarked);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.header.setExpanded(expanded);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            this.header.setSubtitle(personaName);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            BindingAdapterCallsKt.setShortenedNumber(this.subtitleText, bubbleCount, null, null, null, null);
        }
        // reviewsFlags is the 0x60060 mask, covering both review slots as well as model changes
        // and full refreshes.
        if (reviewsFlags != 0) {
            this.footer.setActive(reviewsNotEmpty);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.footer.setCount(persona);
        }
        // The included bindings run only after this pass has pushed its values into them, so their
        // own passes apply those values.
        executeBindingsOn(banner);
        executeBindingsOn(header);
        executeBindingsOn(rightPanel);
        executeBindingsOn(leftPanel);
        executeBindingsOn(footer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
