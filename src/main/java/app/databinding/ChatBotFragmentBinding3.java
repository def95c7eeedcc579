/*
 * Binds a character-introduction view model's StateFlows to a screen built from one toolbar
 * include, six content includes, a recycler view and two layout views. When a flow emits,
 * onFieldChange receives the registration id that executeBindings() assigned to that flow and sets
 * one bit in mDirtyFlags. requestRebind() later runs executeBindings(), which snapshots and clears
 * the flags, re-reads only the flows whose bits are set, and pushes their values into the included
 * bindings. setViewModel() and invalidateAll() set the wider bits that make every flow be re-read
 * and re-registered. Each pass ends by running the seven included bindings, so their pending
 * changes apply in the same pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Persona;
import com.fenterio.core.model.common.Scene;
import com.fenterio.core.model.common.Statistics;
import com.fenterio.core.model.common.Universe;

import com.fenterio.R;
import app.chat.message.AvatarItem;
import app.chatbot.introduction.ChatBotCharacterIntroductionViewModel;
import app.extension.ViewExtKt;
import status.ConsumptionType;

import java.math.BigInteger;

/**
 * Binds ChatBotCharacterIntroductionViewModel state to this screen and its seven included
 * bindings. Each observed field owns one bit of mDirtyFlags. Bit 25 (0x2000000) marks a new view
 * model and bit 26 (0x4000000) marks a full rebind. Every field mask tested in executeBindings() contains both
 * bits, so either one re-reads every bound field.
 */
public final class ChatBotFragmentBinding3 extends ChatBotFragmentBinding8  {

    /**
     * Describes which layouts are inflated as included bindings under each parent view index; the
     * base binding uses it to create the child bindings at construction time.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that have no binding expression to their binding index, so the base class can
     * still hand them out as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all: index 0 and 1 are parent views, 2 to 8 are the seven
        // includes, and 9 to 11 are the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root view (index 0) holds exactly one include, the chat bot toolbar, stored at
        // binding index 2.
        sIncludes.setIncludes(
                0,
                new String[] {"toolbar_chat_bot"},
                new int[] {2},
                new int[] {R.layout.toolbar_chat_bot});
        // The view at index 1 holds six includes, stored at indices 3 to 8 in the same order as
        // the layout names.
        sIncludes.setIncludes(
                1,
                new String[] {"layout_chat_bot_character_image", "layout_chat_bot_character_description", "layout_chat_bot_character_introduction_detail", "layout_chat_bot_first_message", "layout_chat_bot_universe", "layout_chat_bot_scene"},
                new int[] {3, 4, 5, 6, 7, 8},
                new int[] {R.layout.layout_chat_bot_character_image, R.layout.layout_chat_bot_character_description, R.layout.layout_chat_bot_character_introduction_detail, R.layout.layout_chat_bot_first_message, R.layout.layout_chat_bot_universe, R.layout.layout_chat_bot_scene});
        // The last three slots, 9, 10 and 11, go to the recycler view, the guideline and the
        // constraint layout, which are looked up by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
    }

    // One bit per observed field; 0x4000000 requests a full rebind
    public long mDirtyFlags;

    /**
     * The owner is forwarded to all seven included bindings so that they observe their own
     * lifecycle-aware sources with the same owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Reports pending work if this binding has any dirty bit or if any of the seven included
     * bindings does; the first hit returns true without checking the rest.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked outside the lock, so holding this binding's monitor never waits on a
        // child's.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The flags are replaced rather than ORed. The full-rebind bit is in every mask executeBindings() tests, so
     * any earlier bits would add nothing. All children are reset before requestRebind() is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Every child is invalidated too, so the next pass redraws the whole screen and not only
        // the values this binding pushes into them.
        toolbarBinding.invalidateAll();
        emptyBinding.invalidateAll();
        headerBinding.invalidateAll();
        statusBinding.invalidateAll();
        footerBinding.invalidateAll();
        contentBinding.invalidateAll();
        searchBinding.invalidateAll();
        // requestRebind() schedules executeBindings() and does not run it inline.
        requestRebind();
    }
    /**
     * localFieldId is the id a flow was registered under in executeBindings(), and fieldId 0 means
     * the whole value changed. For example, an emission of the persona flow (registered as 4)
     * lands in case 4 and sets 0x10. A true return tells the base class to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField0(fieldId);
            case 1 :
                return onChangeViewModelField1(fieldId);
            case 2 :
                return onChangeViewModelField2(fieldId);
            case 3 :
                return onChangeViewModelField3(fieldId);
            case 4 :
                return onChangeViewModelField4(fieldId);
            case 5 :
                return onChangeViewModelField5(fieldId);
            case 6 :
                return onChangeViewModelField6(fieldId);
            case 7 :
                return onChangeViewModelField7(fieldId);
            case 8 :
                return onChangeViewModelField8(fieldId);
            case 9 :
                return onChangeViewModelField9(fieldId);
            case 10 :
                return onChangeViewModelField10(fieldId);
            case 11 :
                return onChangeViewModelField11(fieldId);
            case 12 :
                return onChangeViewModelField12(fieldId);
            case 13 :
                return onChangeViewModelField13(fieldId);
            case 14 :
                return onChangeViewModelField14(fieldId);
            case 15 :
                return onChangeViewModelField15(fieldId);
            case 16 :
                return onChangeViewModelField16(fieldId);
            case 17 :
                return onChangeViewModelField17(fieldId);
            case 18 :
                return onChangeViewModelField18(fieldId);
            case 19 :
                return onChangeViewModelField19(fieldId);
            case 20 :
                return onChangeViewModelField20(fieldId);
            case 21 :
                return onChangeViewModelField21(fieldId);
            case 22 :
                return onChangeViewModelField22(fieldId);
            case 23 :
                return onChangeViewModelField23(fieldId);
            // Id 24 is the statistics flow; its bit 0x1000000 is set here directly and tested with
            // mask 0x7000000 in executeBindings().
            case 24 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
        }
        // Ids this binding never registered leave the flags untouched and request no rebind.
        return false;
    }
    /**
     * Local field 0 is the toolbar visibility flow. Each handler sets bit n, that is 1L << n, for
     * local field n, and ignores any fieldId other than 0.
     */
    public final boolean onChangeViewModelField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is the toolbar type flow and sets 0x2.
     */
    public final boolean onChangeViewModelField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is the image position flow and sets 0x8.
     */
    public final boolean onChangeViewModelField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is the persona flow. Its bit 0x10 drives the header name and persona, the
     * footer text and visibility, and the status and empty includes.
     */
    public final boolean onChangeViewModelField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is the likes count flow and sets 0x20.
     */
    public final boolean onChangeViewModelField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is the more-visible flow and sets 0x40.
     */
    public final boolean onChangeViewModelField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is the description-expanded flow and sets 0x80.
     */
    public final boolean onChangeViewModelField7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is the universe flow. Its bit 0x100 sets both the universe value and the
     * visibility of its include.
     */
    public final boolean onChangeViewModelField8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is the premium flow and sets 0x200.
     */
    public final boolean onChangeViewModelField9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelField10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is the scene flow. Its bit 0x800 sets both the scene and the visibility of
     * its include.
     */
    public final boolean onChangeViewModelField11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is the universe-adult flow and sets 0x1000.
     */
    public final boolean onChangeViewModelField12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 is the introduction input type flow and sets 0x2000.
     */
    public final boolean onChangeViewModelField13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelField14(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelField15(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16 is the first cover image flow and sets 0x10000.
     */
    public final boolean onChangeViewModelField16(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 17 is the persona-adult flow and sets 0x20000.
     */
    public final boolean onChangeViewModelField17(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelField18(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelField19(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 20 is the scene-adult flow and sets 0x100000.
     */
    public final boolean onChangeViewModelField20(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelField21(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 22 is the description-visible flow and sets 0x400000.
     */
    public final boolean onChangeViewModelField22(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 23 is the empty flow and sets 0x800000.
     */
    public final boolean onChangeViewModelField23(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 alone re-reads every bound field, because each field mask in executeBindings() includes 0x2000000.
     * It does not reapply the title or the fixed header values, which need bit 26.
     */
    @Override
    public final void setViewModel(ChatBotCharacterIntroductionViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so a pass triggered by the bit reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Announces a change of variable 105, the same id setVariable() maps to this view model.
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Runs in three stages. First it reads the flows whose bits are set and derives the flags it
     * needs. Then it writes into the included bindings only under the same masks. Last it executes
     * every child. A value read under one mask is applied only under that mask, so values nulled
     * for clean bits never reach a child.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. An emission that arrives while the pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so a setViewModel() call during the pass cannot mix values
        // from two models.
        ChatBotCharacterIntroductionViewModel viewModel = mViewModel;
        Scene scene;
        Boolean moreVisible;
        boolean sceneVisible;
        ConsumptionType introductionInputType;
        boolean introductionDetailVisible;
        Persona persona;
        String staticCoverImage;
        boolean descriptionExpanded;
        int hasFirstMessage;
        boolean universeAdult;
        boolean creatorNameNotEmpty;
        Boolean descriptionVisible;
        Universe universe;
        boolean premium;
        boolean universeVisible;
        boolean sceneAdult;
        Boolean toolbarVisible;
        boolean adult;
        Statistics statistics;
        String firstMessage;
        ToolbarType toolbarType;
        BigInteger counterTotalCount;
        Integer imagePosition;
        AvatarItem.Avatar firstPersonaImage;
        boolean empty;
        // The union of every flow mask read below. If none of those bits is set, the else branch
        // nulls all values and no flow is touched or re-registered.
        if ((dirtyFlags & 0x7d33bfbL) != 0L) {
            // Each block reads its kotlinx.coroutines.flow.StateFlow only when its own bit, bit 25 or bit 26 is set. A
            // null view model or holder yields null. Booleans read through safeUnbox yield false
            // instead of null.
            if ((dirtyFlags & 0x6000001L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getApplyVisibleFlow() : null;
                // Registers this flow under local field id 0, replacing any flow registered under
                // that id before, so its emissions return through onFieldChange case 0. A null
                // flow means nothing is observed for that id.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
                toolbarVisible = state != null ? (Boolean) state.getValue() : null;
            } else {
                toolbarVisible = null;
            }
            if ((dirtyFlags & 0x6000002L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getToolbarTypeFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, state);
                toolbarType = state != null ? (ToolbarType) state.getValue() : null;
            } else {
                toolbarType = null;
            }
            if ((dirtyFlags & 0x6000008L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.imagePosition : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, state);
                imagePosition = state != null ? (Integer) state.getValue() : null;
            } else {
                imagePosition = null;
            }
            // Kept in a local because the same persona mask decides, further down, whether derived
            // persona values are applied.
            long personaDirty = dirtyFlags & 0x6000010L;
            if (personaDirty != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getPersonaFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, state);
                persona = state != null ? (Persona) state.getValue() : null;
                boolean characterIntroductionDetail;
                if (persona != null) {
                    staticCoverImage = persona.getStaticCoverImage();
                    creatorNameNotEmpty = persona.isCreatorNameNotEmpty();
                    characterIntroductionDetail = persona.isCharacterIntroductionDetail();
                    firstMessage = persona.getFirstMessage();
                } else {
                    staticCoverImage = null;
                    firstMessage = null;
                    creatorNameNotEmpty = false;
                    characterIntroductionDetail = false;
                }
                // Selects which creator name expression is evaluated below
                if (personaDirty != 0L) {
                    if (creatorNameNotEmpty) {
                        // Bits 27 to 30 are set only on the local copy and never stored in
                        // mDirtyFlags. They lie above the field bits 0 to 26, so they cannot clash
                        // with a flow bit.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The status include is shown when the persona is not marked as having the
                // introduction detail; a null persona gives false here, which hides it.
                introductionDetailVisible = !characterIntroductionDetail;
                // An int flag for a non-null first message: a null message gives 0, which selects
                // bit 0x8000000 and keeps the footer hidden.
                hasFirstMessage = firstMessage != null ? 1 : 0;
                // Selects whether the first message emptiness check is evaluated below
                if ((dirtyFlags & 0x6000010L) != 0L) {
                    if (hasFirstMessage != 0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                persona = null;
                staticCoverImage = null;
                firstMessage = null;
                introductionDetailVisible = false;
                creatorNameNotEmpty = false;
                hasFirstMessage = 0;
            }
            if ((dirtyFlags & 0x6000020L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getNumLikesReadOnlyFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, state);
                counterTotalCount = state != null ? (BigInteger) state.getValue() : null;
            } else {
                counterTotalCount = null;
            }
            if ((dirtyFlags & 0x6000040L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getMoreVisibleFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, state);
                moreVisible = state != null ? (Boolean) state.getValue() : null;
            } else {
                moreVisible = null;
            }
            if ((dirtyFlags & 0x6000080L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.descriptionExpanded : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, state);
                // safeUnbox turns a null Boolean, from a missing model or flow, into false, so the
                // child setter receives a primitive.
                descriptionExpanded = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : null);
            } else {
                descriptionExpanded = false;
            }
            if ((dirtyFlags & 0x6000100L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getUniverseFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, state);
                universe = state != null ? (Universe) state.getValue() : null;
                // The universe include is visible exactly when the universe value is non-null.
                universeVisible = universe != null;
            } else {
                universe = null;
                universeVisible = false;
            }
            if ((dirtyFlags & 0x6000200L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.premium : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, state);
                premium = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : null);
            } else {
                premium = false;
            }
            if ((dirtyFlags & 0x6000800L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getSceneFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, state);
                scene = state != null ? (Scene) state.getValue() : null;
                // Likewise, the scene include is visible exactly when the scene value is non-null.
                sceneVisible = scene != null;
            } else {
                scene = null;
                sceneVisible = false;
            }
            if ((dirtyFlags & 0x6001000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getUniverseAdultFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, state);
                universeAdult = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : null);
            } else {
                universeAdult = false;
            }
            if ((dirtyFlags & 0x6002000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getIntroductionInputTypeFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, state);
                introductionInputType = state != null ? (ConsumptionType) state.getValue() : null;
            } else {
                introductionInputType = null;
            }
            if ((dirtyFlags & 0x6010000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getFirstCoverImageReadOnlyFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 16, state);
                firstPersonaImage = state != null ? (AvatarItem.Avatar) state.getValue() : null;
            } else {
                firstPersonaImage = null;
            }
            if ((dirtyFlags & 0x6020000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.isPersonaAdultFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 17, state);
                adult = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : null);
            } else {
                adult = false;
            }
            if ((dirtyFlags & 0x6100000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getSceneAdultFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 20, state);
                sceneAdult = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : null);
            } else {
                sceneAdult = false;
            }
            if ((dirtyFlags & 0x6400000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.descriptionVisible : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 22, state);
                descriptionVisible = state != null ? (Boolean) state.getValue() : null;
            } else {
                descriptionVisible = null;
            }
            if ((dirtyFlags & 0x6800000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.empty : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 23, state);
                empty = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : null);
            } else {
                empty = false;
            }
            // Statistics uses bit 24 from the inline case in onFieldChange(). Its mask 0x7000000 is bits 24 to
            // 26.
            if ((dirtyFlags & 0x7000000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow state = viewModel != null ? viewModel.getStatisticsReadOnlyFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 24, state);
                statistics = state != null ? (Statistics) state.getValue() : null;
            } else {
                statistics = null;
            }
        } else {
            firstMessage = null;
            introductionInputType = null;
            descriptionVisible = null;
            firstPersonaImage = null;
            staticCoverImage = null;
            imagePosition = null;
            counterTotalCount = null;
            persona = null;
            universe = null;
            toolbarType = null;
            toolbarVisible = null;
            scene = null;
            statistics = null;
            moreVisible = null;
            premium = false;
            adult = false;
            empty = false;
            descriptionExpanded = false;
            introductionDetailVisible = false;
            universeVisible = false;
            universeAdult = false;
            sceneAdult = false;
            creatorNameNotEmpty = false;
            hasFirstMessage = 0;
            sceneVisible = false;
        }
        // Bit 26 alone, set only by invalidateAll(), gates the title and the header reset;
        // setViewModel() does not reach this branch.
        long rebindAll = dirtyFlags & 0x4000000L;
        Resources resources;
        String title;
        if (rebindAll != 0L && (resources = getRoot().getContext().getResources()) != null) {
            // The title is loaded from a string resource only on a full rebind and stays null
            // otherwise.
            title = resources.getString(2131952637);
        } else {
            title = null;
        }
        boolean firstMessageVisible;
        // Only a non-null first message reaches this test. For example, "" gives false and "Hi"
        // gives true; a null message skips it and leaves false.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            firstMessageVisible = !(firstMessage != null ? firstMessage.isEmpty() : false);
        } else {
            firstMessageVisible = false;
        }
        // The persona's own creator name is read only when the persona block found it non-empty
        // and set bit 0x40000000.
        String creatorName = (dirtyFlags & 0x40000000L) != 0L && persona != null ? persona.getCreatorName() : null;
        long personaBindDirty = dirtyFlags & 0x6000010L;
        if (personaBindDirty != 0L) {
            // A null first message forces the footer hidden even if an earlier value computed here
            // was true.
            if (hasFirstMessage == 0) {
                firstMessageVisible = false;
            }
            // Falls back to a placeholder handle when the persona has no creator name
            if (!creatorNameNotEmpty) {
                creatorName = "@" + getRoot().getContext().getString(2131952760);
            }
        } else {
            // When the persona is clean these values are never applied, because every write below
            // that uses them is guarded by the same mask.
            creatorName = null;
            firstMessageVisible = false;
        }
        // One persona emission feeds four includes at once: header name and persona, footer title,
        // subtitle and visibility, status persona and visibility, and the empty include's persona.
        if (personaBindDirty != 0L) {
            this.headerBinding.setName(creatorName);
            this.headerBinding.setPersona(persona);
            // The footer's title receives the first message and its subtitle the static cover
            // image URL string, in that order.
            this.footerBinding.setTitle(firstMessage);
            this.footerBinding.setSubtitle(staticCoverImage);
            ViewExtKt.setVisible(this.footerBinding.getRoot(), firstMessageVisible);
            this.statusBinding.setPersona(persona);
            ViewExtKt.setVisible(this.statusBinding.getRoot(), introductionDetailVisible);
            this.emptyBinding.setPersona(persona);
        }
        if ((dirtyFlags & 0x6002000L) != 0L) {
            this.headerBinding.setSort(introductionInputType);
        }
        if ((dirtyFlags & 0x6000200L) != 0L) {
            this.headerBinding.setPremium(premium);
        }
        // On a full rebind this runs after the header's name, persona, sort and premium writes and
        // before its expanded and visibility writes in the same pass. Moving it changes which of
        // those writes come before the reset.
        if (rebindAll != 0L) {
            this.headerBinding.reset();
            this.headerBinding.clearFlags();
            this.toolbarBinding.setTitleText(title);
        }
        if ((dirtyFlags & 0x6000080L) != 0L) {
            this.headerBinding.setExpanded(descriptionExpanded);
        }
        if ((dirtyFlags & 0x6400000L) != 0L) {
            // descriptionVisible stays a nullable Boolean and is passed to setVisible as is; a
            // missing model or flow passes null.
            ViewExtKt.setVisible(this.headerBinding.getRoot(), descriptionVisible);
        }
        if ((dirtyFlags & 0x6010000L) != 0L) {
            // The empty include receives the first cover image, the empty flag, the image
            // position, the likes count and the statistics, each under its own mask.
            this.emptyBinding.setMode(firstPersonaImage);
        }
        if ((dirtyFlags & 0x6800000L) != 0L) {
            this.emptyBinding.setSelected(empty);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            this.emptyBinding.setCount(imagePosition);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            this.emptyBinding.setUserId(counterTotalCount);
        }
        // Statistics uses mask 0x7000000, so the inline bit 24 from onFieldChange, a new view
        // model or a full rebind all rewrite it.
        if ((dirtyFlags & 0x7000000L) != 0L) {
            this.emptyBinding.setStatistics(statistics);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            // The scene include takes the scene-adult flag; its scene and visibility below share
            // the scene mask 0x800.
            this.searchBinding.setSelected(sceneAdult);
        }
        if ((dirtyFlags & 0x6000800L) != 0L) {
            this.searchBinding.setScene(scene);
            ViewExtKt.setVisible(this.searchBinding.getRoot(), sceneVisible);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            // The toolbar visibility value may be null and is passed through unboxed.
            this.toolbarBinding.setVisibleFlag(toolbarVisible);
        }
        if ((dirtyFlags & 0x6000002L) != 0L) {
            this.toolbarBinding.setToolbarType(toolbarType);
        }
        if ((dirtyFlags & 0x6001000L) != 0L) {
            // The universe include takes the universe-adult flag, then its value and visibility
            // under the universe mask 0x100.
            this.contentBinding.setSelectedFlag(universeAdult);
        }
        if ((dirtyFlags & 0x6000100L) != 0L) {
            this.contentBinding.setUniverseValue(universe);
            ViewExtKt.setVisible(this.contentBinding.getRoot(), universeVisible);
        }
        // Each child runs after this binding has set its variables, so values written above show
        // in the same pass. All seven run on every pass, clean or not.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(statusBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(searchBinding);
    }

    /**
     * Only forwards the inflated views and included bindings to the superclass constructor, which
     * stores them in the fields used above.
     */
    public ChatBotFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, View constraintLayout, View guideline,
            PersonaBinding personaBinding, AvatarTextBinding avatarTextBinding, PersonaBinding2 personaBinding2,
            UserProfileBinding userProfileBinding, CommonRecyclerView recyclerView, SceneItemBinding sceneItemBinding,
            ToolbarChatBotBinding toolbarChatBotBinding, UniverseItemBinding universeItemBinding) {
        super(bindingComponent, root, constraintLayout, guideline, personaBinding, avatarTextBinding, personaBinding2,
                userProfileBinding, recyclerView, sceneItemBinding, toolbarChatBotBinding, universeItemBinding);
    }

    /**
     * Accepts only variable 105, the view model, and returns false for any other id so callers
     * know it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((ChatBotCharacterIntroductionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
