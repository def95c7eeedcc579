/*
 * Keeps the chat bot scene screen's own views and six of its included layouts in step with a
 * ChatBotSceneDetailViewModel. setViewModel() and each StateFlow or include change only set bits
 * in dirtyFlags under a lock and ask for a rebind. executeBindings() later takes and clears those
 * bits and re-registers each StateFlow it reads from the view model. It then derives display
 * values, such as visibilities, margins and fallback text, and writes them to views and to the
 * includes' variables. Values that depend on no variable, such as titles, the scene type and the
 * toolbar type, are written only when the full-refresh bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.extension.TextViewExtensionsKt;
import chatbot.scene.detail.ChatBotSceneDetailViewModel;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Scene;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import status.ConsumptionType;

import java.math.BigInteger;
import java.util.List;

/**
 * Binds the chat bot scene layout. dirtyFlags is a bit set. Bits 0 to 15 follow localFieldId 0 to
 * 15 from onFieldChange(). Bit 16 means a new view model and bit 17 a full refresh from invalidateAll(). Bits 18 to 25 are
 * branch bits that executeBindings() sets only on its local copy.
 */
public final class ChatBotSceneBinding extends MainPagerBinding {

    /**
     * Registers one include at slot 6 under the root view in slot 0, and five includes at slots 7
     * to 11 under the view in slot 1; 15 is the size of the slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final AppCompatImageView privateSceneImage;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_chat_bot"}, new int[]{6}, new int[]{2131558995});
        includedLayouts.setIncludes(1, new String[]{"layout_chat_bot_scene_description", "layout_chat_bot_common_explanation_template",
                "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template",
                "layout_chat_bot_reviews"}, new int[]{7, 8, 9, 10, 11},
                new int[]{2131558777, 2131558762, 2131558762, 2131558762, 2131558775});
        // Maps three plain view ids to slots 12 to 14 so that mapBindings can place those views in
        // the same array.
        viewIds = new SparseIntArray();
        viewIds.put(2131362702, 12);
        viewIds.put(2131362712, 13);
        viewIds.put(2131362060, 14);
    }

    public ChatBotSceneBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns the filled 15-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewIds));
    }

    private ChatBotSceneBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each index must match the slots declared in the static block; for example slot 6 is the
        // toolbar include and slots 7 to 11 are the five body includes, in the order of their
        // layout names.
        super(bindingComponent, view, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[14], (ToolbarChatBotBinding) bindings[6], (ViewPager2) bindings[12], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (ChatbotTextBinding) bindings[8], (SceneDetailBinding) bindings[7], (ChatbotTextBinding) bindings[9], (ChatbotTextBinding) bindings[10], (ListStateBinding) bindings[11]);
        DotsIndicator indicator = (DotsIndicator) bindings[13];
        // This sets all bits, but invalidateAll() at the end replaces the value with bit 17 alone.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        ViewDataBinding sceneDetail = this.nearbyLayout;
        if (sceneDetail != null) {
            // Registers the include as a child of this binding; the null check skips any include
            // slot that was left empty.
            setContainedBinding(sceneDetail);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // privateSceneImage is the one view this class declares itself; executeBindings() sets its
        // visibility and its margin.
        this.privateSceneImage = (AppCompatImageView) bindings[5];
        this.privateSceneImage.setTag(null);
        ViewDataBinding thirdItem = this.thirdItem;
        if (thirdItem != null) {
            setContainedBinding(thirdItem);
        }
        ViewDataBinding sixthItem = this.sixthItem;
        if (sixthItem != null) {
            setContainedBinding(sixthItem);
        }
        ViewDataBinding fourthItem = this.fourthItem;
        if (fourthItem != null) {
            setContainedBinding(fourthItem);
        }
        ViewDataBinding firstItem = this.firstItem;
        if (firstItem != null) {
            setContainedBinding(firstItem);
        }
        ViewDataBinding footer = this.footer;
        if (footer != null) {
            setContainedBinding(footer);
        }
        // Ties the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(view);
        // invalidateAll() runs last, so every field it touches is already assigned. Bit 17 is in every mask
        // executeBindings() tests, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock because onFieldChange() and setViewModel() may
            // write them from another thread.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the six includes also counts, so a caller sees pending bindings
        // even when only a child is dirty.
        return this.footer.hasPendingBindings() || this.nearbyLayout.hasPendingBindings() || this.firstItem.hasPendingBindings() || this.thirdItem.hasPendingBindings() || this.fourthItem.hasPendingBindings() || this.sixthItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so older bits are dropped; for example pending flags 0x6
            // become 0x20000, and the balance block still reruns because its mask 0x30004 contains
            // bit 17.
            this.dirtyFlags = 131072L;
        }
        // Each include is fully invalidated as well, so the executeBindingsOn() calls at the end
        // of the next pass redo all of their bindings.
        this.footer.invalidateAll();
        this.nearbyLayout.invalidateAll();
        this.firstItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.sixthItem.invalidateAll();
        // Only schedules a pass; no view is touched until executeBindings() runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the source was registered: the StateFlow ids are the
        // ones passed to updateStateFlowRegistration() in executeBindings(), and ids 0, 9, 10, 11,
        // 13 and 15 belong to include bindings. The return value tells the caller whether a rebind
        // is needed.
        switch (localFieldId) {
            case 0: {
                ChatbotTextBinding binding = (ChatbotTextBinding) object;
                return onChangeFirstText(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeInputText(fieldId);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeBalance(fieldId);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeReviewCount(fieldId);
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeLiked(fieldId);
            }
            case 5: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeScene(fieldId);
            }
            case 6: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeSaved(fieldId);
            }
            case 7: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeReviews(fieldId);
            }
            case 8: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeOtherReviews(fieldId);
            }
            case 9: {
                ToolbarChatBotBinding binding = (ToolbarChatBotBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 10: {
                ListStateBinding binding = (ListStateBinding) object;
                return onChangeReviewList(fieldId);
            }
            case 11: {
                SceneDetailBinding binding = (SceneDetailBinding) object;
                return onChangeSceneDetail(fieldId);
            }
            case 12: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeShowBackButton(fieldId);
            }
            case 13: {
                ChatbotTextBinding binding = (ChatbotTextBinding) object;
                return onChangeSecondText(fieldId);
            }
            case 14: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeCreatorAvatar(fieldId);
            }
            case 15: {
                ChatbotTextBinding binding = (ChatbotTextBinding) object;
                boolean changed = false;
                // Same rule as the onChange methods, written inline: only fieldId 0 sets bit 15
                // (32768), and any other id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Every onChange method follows one pattern: fieldId 0 ORs one bit into dirtyFlags under the
     * lock and returns true; here the bit is bit 0 (value 1). Any other fieldId returns false and
     * leaves the flags unchanged.
     */
    public final boolean onChangeFirstText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeInputText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 (4) is tested by mask 0x30004 in executeBindings(), which rereads the counter flow and
     * rewrites subtitleText.
     */
    public final boolean onChangeBalance(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeReviewCount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeLiked(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 5 (32) reruns the whole scene block, which also recomputes the creator-name and
     * other-details branch bits.
     */
    public final boolean onChangeScene(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeSaved(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 7 (128) and bit 8 (256, set by onChangeOtherReviews) share mask 0x30180, so a change to
     * either list rereads the reviews flow and recomputes anyReviews.
     */
    public final boolean onChangeReviews(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeOtherReviews(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * The include bits 0, 9, 10, 11, 13 and 15 appear in no mask that executeBindings() tests, so
     * a pass they trigger only runs the includes' own bindings through executeBindingsOn().
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeReviewList(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeSceneDetail(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onChangeShowBackButton(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    public final boolean onChangeSecondText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    public final boolean onChangeCreatorAvatar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to each of the six includes, so they use it as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.nearbyLayout.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.sixthItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ChatBotSceneDetailViewModel chatBotSceneDetailViewModel) {
        // The view model is kept in the inherited adapter field, which executeBindings() reads.
        this.adapter = chatBotSceneDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        // 105 is the same variable id that setVariable() accepts for the view model.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes the flags and clears them in one locked step, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // model is read once per pass; when it is null every flow below is null and every derived
        // value falls back to false or null.
        ChatBotSceneDetailViewModel model = adapter;
        String creatorText = null;
        Scene scene;
        String place;
        boolean placeNotNullOrEmpty;
        boolean creatorNameNotEmpty;
        boolean showBackButton;
        Integer reviewCount;
        boolean hasReviews;
        boolean showScenePrivate;
        boolean timeFrameNotNullOrEmpty;
        BigInteger bubbles;
        boolean otherDetailsNotNullOrEmpty;
        BigInteger balance;
        int margin;
        String otherDetails;
        Boolean hideOtherDetails;
        String creatorAvatar;
        boolean saved;
        String timeFrame;
        boolean inputEmpty;
        boolean liked;
        // Mask 0x351fe holds bits 1 to 8, 12, 14, 16 and 17, that is, every source derived from
        // the view model; include-only changes skip this whole block.
        if ((0x351feL & flags) != 0L) {
            if ((flags & 0x30002L) != 0L) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (model != null) {
                    flow = null; // model.inputText: see ChatBotSceneBinding.other-version-members.java
                } else {
                    flow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
                String text;
                if (flow != null) {
                    text = (String) flow.getValue();
                } else {
                    text = null;
                }
                if (text != null) {
                    inputEmpty = text.isEmpty();
                } else {
                    inputEmpty = false;
                }
            } else {
                inputEmpty = false;
            }
            if ((flags & 0x30004L) != 0L) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (model != null) {
                    flow = model.getCounterFlow();
                } else {
                    flow = null;
                }
                // Re-registers field id 2 on the flow just fetched, so that a new view model's
                // flow replaces the old one; a null flow clears the registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow);
                if (flow != null) {
                    balance = (BigInteger) flow.getValue();
                } else {
                    balance = null;
                }
            } else {
                balance = null;
            }
            if ((flags & 0x30008L) != 0L) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (model != null) {
                    flow = null; // model.reviewCount: see ChatBotSceneBinding.other-version-members.java
                } else {
                    flow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow);
                if (flow != null) {
                    reviewCount = (Integer) flow.getValue();
                } else {
                    reviewCount = null;
                }
            } else {
                reviewCount = null;
            }
            if ((flags & 0x30010L) != 0L) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (model != null) {
                    // liked holds the value of the view model's isLoadingFlow(); safeUnbox turns a
                    // null Boolean into false.
                    flow = model.isLoadingFlow();
                } else {
                    flow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow);
                liked = ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                liked = false;
            }
            long sceneMask = flags & 0x30020L;
            if (sceneMask != 0L) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (model != null) {
                    flow = model.getSceneState();
                } else {
                    flow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow);
                if (flow != null) {
                    scene = (Scene) flow.getValue();
                } else {
                    scene = null;
                }
                // With a null scene every flag is false and every text null, so the scene block
                // below hides the time, place, other-details and private views.
                if (scene != null) {
                    place = scene.getPlace();
                    placeNotNullOrEmpty = scene.isPlaceNotNullOrEmpty();
                    bubbles = scene.getNumBubbles();
                    showScenePrivate = scene.isShowScenePrivate();
                    hideOtherDetails = scene.isHideOtherDetails();
                    timeFrameNotNullOrEmpty = scene.isTimeFrameNotNullOrEmpty();
                    creatorNameNotEmpty = scene.isCreatorNameNotEmpty();
                    timeFrame = scene.getTimeFrame();
                    otherDetails = scene.getOtherDetails();
                    otherDetailsNotNullOrEmpty = scene.isOtherDetailsNotNullOrEmpty();
                } else {
                    placeNotNullOrEmpty = false;
                    showScenePrivate = false;
                    timeFrameNotNullOrEmpty = false;
                    creatorNameNotEmpty = false;
                    otherDetailsNotNullOrEmpty = false;
                    place = null;
                    bubbles = null;
                    hideOtherDetails = null;
                    timeFrame = null;
                    otherDetails = null;
                }
                if (sceneMask != 0L) {
                    // Stores the creator-name branch on the local flags only: bit 23 lets
                    // creatorName be read from the scene further down, and bit 22 leads to the
                    // fallback text.
                    if (creatorNameNotEmpty) {
                        flags |= 0x800000L;
                    } else {
                        flags |= 0x400000L;
                    }
                }
                if ((flags & 0x30020L) != 0L) {
                    // Bit 25 means other details are present; bit 24 means they are absent, and
                    // only then is hideOtherDetails unboxed into hideDetails.
                    if (otherDetailsNotNullOrEmpty) {
                        flags |= 0x2000000L;
                    } else {
                        flags |= 0x1000000L;
                    }
                }
            } else {
                placeNotNullOrEmpty = false;
                showScenePrivate = false;
                timeFrameNotNullOrEmpty = false;
                creatorNameNotEmpty = false;
                otherDetailsNotNullOrEmpty = false;
                scene = null;
                place = null;
                bubbles = null;
                hideOtherDetails = null;
                timeFrame = null;
                otherDetails = null;
            }
            if ((flags & 0x30040L) != 0L) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (model != null) {
                    // saved holds the value of the view model's isOpenSeeMoreFlow(), with null
                    // unboxed to false.
                    flow = model.isOpenSeeMoreFlow();
                } else {
                    flow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow);
                saved = ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                saved = false;
            }
            long reviewsMask = flags & 0x30180L;
            if (reviewsMask != 0L) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (model != null) {
                    flow = model.getReviews();
                } else {
                    flow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, flow);
                List reviews;
                if (flow != null) {
                    reviews = (List) flow.getValue();
                } else {
                    reviews = null;
                }
                boolean reviewsEmpty;
                // A null list counts as not empty, so hasReviews is true and branch bit 21 is set.
                if (reviews != null) {
                    reviewsEmpty = reviews.isEmpty();
                } else {
                    reviewsEmpty = false;
                }
                hasReviews = !reviewsEmpty;
                if (reviewsMask != 0L) {
                    // Bit 21 means reviews are present; bit 20 means the list is empty, and only
                    // then is the otherReviews flow read below.
                    if (!reviewsEmpty) {
                        flags |= 0x200000L;
                    } else {
                        flags |= 0x100000L;
                    }
                }
            } else {
                hasReviews = false;
            }
            long backMask = flags & 0x31000L;
            if (backMask != 0L) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (model != null) {
                    flow = null; // model.showBackButton: see ChatBotSceneBinding.other-version-members.java
                } else {
                    flow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, flow);
                showBackButton = ViewDataBinding.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
                if (backMask != 0L) {
                    // Branch bit 19 or 18 records the back-button case; margin is then 10 when the
                    // back button shows and 4 when it does not.
                    flags |= showBackButton ? 524288L : 262144L;
                }
                if (showBackButton) {
                    margin = 10;
                } else {
                    margin = 4;
                }
            } else {
                margin = 0;
                showBackButton = false;
            }
            if ((flags & 0x34000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (model != null) {
                    flow = null; // model.creatorAvatar: see ChatBotSceneBinding.other-version-members.java
                } else {
                    flow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, flow);
                if (flow != null) {
                    creatorAvatar = (String) flow.getValue();
                } else {
                    creatorAvatar = null;
                }
            } else {
                creatorAvatar = null;
            }
        } else {
            // These defaults never reach any view, because each write below is guarded by the same
            // mask bits, which are all clear in this case.
            margin = 0;
            inputEmpty = false;
            liked = false;
            timeFrameNotNullOrEmpty = false;
            showBackButton = false;
            placeNotNullOrEmpty = false;
            showScenePrivate = false;
            hasReviews = false;
            otherDetailsNotNullOrEmpty = false;
            creatorNameNotEmpty = false;
            saved = false;
            timeFrame = null;
            otherDetails = null;
            scene = null;
            place = null;
            reviewCount = null;
            bubbles = null;
            hideOtherDetails = null;
            balance = null;
            creatorAvatar = null;
        }
        // hideDetails is only taken from the scene when branch bit 24 is set, that is, when there
        // are no other details; otherwise it stays false.
        boolean hideDetails = (flags & 0x1000000L) != 0L ? ViewDataBinding.safeUnbox(hideOtherDetails) : false;
        boolean anyReviews;
        // otherReviews is only read on branch bit 20, so with a non-empty reviews list its flow is
        // neither fetched nor re-registered in this pass.
        if ((flags & 0x100000L) != 0L) {
            kotlinx.coroutines.flow.StateFlow flow;
            if (model != null) {
                flow = null; // model.otherReviews: see ChatBotSceneBinding.other-version-members.java
            } else {
                flow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, flow);
            List otherReviews;
            if (flow != null) {
                otherReviews = (List) flow.getValue();
            } else {
                otherReviews = null;
            }
            anyReviews = !(otherReviews != null ? otherReviews.isEmpty() : false);
        } else {
            anyReviews = false;
        }
        // creatorName is read only on branch bit 23, so it stays null whenever the scene has no
        // creator name.
        String creatorName = (flags & 0x800000L) != 0L && scene != null ? scene.getCreatorName() : null;
        long reviewsFlags = flags & 0x30180L;
        // Combines the two lists: reviews [a] gives hasReviews true and anyReviews true; reviews
        // [] with otherReviews [x] gives anyReviews true through the bit-20 branch; both empty
        // gives false.
        if (reviewsFlags != 0L) {
            if (hasReviews) {
                anyReviews = true;
            }
        } else {
            anyReviews = false;
        }
        long sceneFlags = flags & 0x30020L;
        boolean showOtherDetails;
        if (sceneFlags != 0L) {
            if (creatorNameNotEmpty) {
                creatorText = creatorName;
            } else {
                // Without a creator name, the scene text becomes "@" followed by a string resource
                // instead of null.
                creatorText = "@" + getRoot().getContext().getString(2131952760);
            }
            // Example: otherDetails "" with hideOtherDetails TRUE gives showOtherDetails true
            // through hideDetails; with hideOtherDetails null it unboxes to false and the fourth
            // item is hidden.
            showOtherDetails = otherDetailsNotNullOrEmpty ? true : hideDetails;
        } else {
            showOtherDetails = false;
        }
        if ((flags & 0x31000L) != 0L) {
            app.extension.ViewExtKt.setVisible(backButton, showBackButton);
            // The margin is passed as the first argument of setMargins and all others as null, so
            // it is written only when the back-button mask is set.
            app.extension.ViewExtKt.setMargins(privateSceneImage, margin, null, null, null, null, null);
        }
        if (sceneFlags != 0L) {
            // titleText shows the scene's bubble count through setShortenedNumber.
            TextViewExtensionsKt.setShortenedNumber(titleText, bubbles, null, null, null, null);
            // The scene text and the scene object go to the scene detail include, which binds them
            // in its own executeBindingsOn() pass.
            this.nearbyLayout.setSceneText(creatorText);
                        this.nearbyLayout.setScene(scene);
            app.extension.ViewExtKt.setVisible(privateSceneImage, showScenePrivate);
            thirdItem.setSubtitleText(place);
            app.extension.ViewExtKt.setVisible(thirdItem.getRoot(), placeNotNullOrEmpty);
            fourthItem.setSubtitleText(otherDetails);
            fourthItem.setVisible(hideOtherDetails);
            app.extension.ViewExtKt.setVisible(fourthItem.getRoot(), showOtherDetails);
            firstItem.setSubtitleText(timeFrame);
            app.extension.ViewExtKt.setVisible(firstItem.getRoot(), timeFrameNotNullOrEmpty);
        }
        // Bit 17 alone guards these writes, so they run on the first pass and after
        // invalidateAll(), but not after setViewModel(), which sets only bit 16.
        if ((0x20000L & flags) != 0L) {
            this.nearbyLayout.setSceneType(ConsumptionType.CONSUMPTION);
            this.nearbyLayout.clearSelection();
            SceneDetailBinding sceneDetail = this.nearbyLayout;
            Boolean trueValue = Boolean.TRUE;
            sceneDetail.setFlagValue(trueValue);
            thirdItem.setTitleText(getRoot().getContext().getString(2131952317));
            fourthItem.setHint(getRoot().getContext().getString(2131952269));
            fourthItem.setTitleText(getRoot().getContext().getString(2131952268));
            firstItem.setTitleText(getRoot().getContext().getString(2131952318));
            footer.setLoadingFlag(trueValue);
            footer.setTitleText(getRoot().getContext().getString(2131952435));
            footer.setToolbarType(ToolbarType.APPLY);
        }
        if ((flags & 0x30010L) != 0L) {
            // The value read from isLoadingFlow() drives the scene detail include's visible
            // variable.
            this.nearbyLayout.setVisible(liked);
        }
        if ((flags & 0x30002L) != 0L) {
            // setInputEmpty: moved aside
        }
        if ((flags & 0x30040L) != 0L) {
            // The value read from isOpenSeeMoreFlow() drives the scene detail include's enabled
            // variable.
            this.nearbyLayout.setEnabled(saved);
        }
        if ((0x34000L & flags) != 0L) {
            // setCreatorAvatar: moved aside
        }
        if ((flags & 0x30004L) != 0L) {
            // subtitleText shows the counter flow's BigInteger through setShortenedNumber; a null
            // balance is passed on unchanged.
            TextViewExtensionsKt.setShortenedNumber(subtitleText, balance, null, null, null, null);
        }
        if (reviewsFlags != 0L) {
            // sixthItem's active state follows anyReviews whenever either review list or the view
            // model changed.
            sixthItem.setActive(anyReviews);
        }
        if ((flags & 0x30008L) != 0L) {
            sixthItem.setCount(reviewCount);
        }
        // Each include's executeBindingsOn() is called only after every setter on it above.
        executeBindingsOn(footer);
        executeBindingsOn(this.nearbyLayout);
        executeBindingsOn(firstItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(sixthItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105 is accepted; any other id returns false, and a variable of the
        // wrong type throws ClassCastException on the cast.
        if (variableId == 105) {
            setViewModel((ChatBotSceneDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
