/*
 * Binds a character-detail screen to a view model whose fields are observable holders. The screen
 * is a root layout holding an included toolbar, an inner container with seven included sections, a
 * recycler view and a divider. Holder changes come in through onFieldChange, which sets one bit
 * per local id in the shared mDirtyFlags; setVm and invalidateAll set bits of their own, and
 * requestRebind schedules executeBindings. executeBindings takes a copy of the flags and clears
 * them under the lock, re-reads only the holders whose bits are set, works out visibility flags,
 * pushes the values into the child bindings and then runs each child's own pending bindings. The
 * constructor maps every view before its closing invalidateAll starts the first full pass.
 */
package com.fenterio.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.BR;
import com.fenterio.R;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Persona;
import com.fenterio.core.model.common.Scene;
import com.fenterio.core.model.common.Statistics;
import com.fenterio.core.model.common.Universe;

import java.math.BigInteger;
import java.util.List;

/**
 * Bit layout of mDirtyFlags: bits 0 to 24 match the local field ids in onFieldChange (bit = 1 <<
 * id), bit 25 (0x2000000) marks a new view model, and bit 26 (0x4000000) marks a full invalidate.
 * Bits 27 to 32 are set only on the local copy inside executeBindings, to record which branch a
 * derived value took.
 */
public class FragmentChatBotCharacterDetailBindingImpl extends FragmentChatBotCharacterDetailBinding {

    /**
     * Describes which included layouts sit in which parent slot, so mapBindings can inflate them
     * into the shared 12-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are not bound to data to their fixed slots in the bindings array (10 and
     * 11), so the constructor can pick them out by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The inner container at slot 1 that hosts the seven included sections; it is kept here
     * because the superclass receives no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        // Size 12 covers slots 0 to 11: the root, the inner container, eight included bindings,
        // the recycler view and the divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0 (the root) holds one include, the toolbar, which is stored at slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_chat_bot"}, new int[]{2}, new int[]{R.layout.toolbar_chat_bot});
        // Slot 1 (the inner container) holds seven includes, stored in order at slots 3 to 9; the
        // constructor's casts rely on this order, so changing it here means changing the casts
        // too.
        sIncludes.setIncludes(1, new String[]{"layout_chat_bot_character_image", "layout_chat_bot_character_description", "layout_chat_bot_character_introduction_detail", "layout_chat_bot_first_message", "layout_chat_bot_universe", "layout_chat_bot_scene", "layout_chat_bot_reviews"}, new int[]{3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.layout_chat_bot_character_image, R.layout.layout_chat_bot_character_description, R.layout.layout_chat_bot_character_introduction_detail, R.layout.layout_chat_bot_first_message, R.layout.layout_chat_bot_universe, R.layout.layout_chat_bot_scene, R.layout.layout_chat_bot_reviews});
        // The two ids registered below get slots 10 and 11, after all the included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    /**
     * Public entry point: maps the inflated root into a 12-element array and hands it to the
     * private constructor, which casts each slot.
     */
    public FragmentChatBotCharacterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast index must match a slot assigned in the static block; a wrong index throws
     * ClassCastException when the screen is inflated.
     */
    private FragmentChatBotCharacterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed up is the number of local observable ids, 0 to 24, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 25
                , (View) bindings[11]
                , (ChatBotCharacterDescriptionBinding) bindings[4]
                , (ChatBotFirstMessageBinding) bindings[6]
                , (ChatBotIntroductionDetailBinding) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ChatBotCharacterImageBinding) bindings[3]
                , (CommonRecyclerView) bindings[10]
                , (ChatBotReviewsBinding) bindings[9]
                , (ChatBotSceneBinding) bindings[8]
                , (ToolbarChatBotBinding) bindings[2]
                , (ChatBotUniverseBinding) bindings[7]
        );
        // Each included binding is registered as contained, so its changes can reach this binding
        // through onFieldChange (ids 1, 9, 12, 13, 18, 19, 20 and 21).
        setContainedBinding(this.description);
        setContainedBinding(this.firstMessage);
        setContainedBinding(this.introductionDetail);
        // Clears the tags that the binding layout put on the container views, so they are not
        // mistaken for unbound views later.
        this.layout.setTag(null);
        setContainedBinding(this.layoutImage);
        // The inner container gets no superclass field, so it is taken from slot 1 and its tag is
        // cleared here.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.review);
        setContainedBinding(this.scene);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.universe);
        // Tags the root with this binding so the root view can later be resolved back to it.
        this.setRootTag(root);
        // Must run last: it sets the full-invalidate bit and requests the first bind, which reads
        // every view-model holder once.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or any of the eight included
     * bindings has pending work. Only the read of its own flags is done under the lock; the
     * children are checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutImage.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (introductionDetail.hasPendingBindings()) {
            return true;
        }
        if (firstMessage.hasPendingBindings()) {
            return true;
        }
        if (universe.hasPendingBindings()) {
            return true;
        }
        if (scene.hasPendingBindings()) {
            return true;
        }
        if (review.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces, rather than adds to, the flag word with bit 26 alone. Every mask tested in
     * executeBindings includes 0x4000000, so this one bit makes every section run, including the
     * constant toolbar and description settings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 67108864L;
        }
        // Children are invalidated too, because executeBindingsOn at the end of executeBindings
        // runs only whatever the children have pending.
        toolbar.invalidateAll();
        layoutImage.invalidateAll();
        description.invalidateAll();
        introductionDetail.invalidateAll();
        firstMessage.invalidateAll();
        universe.invalidateAll();
        scene.invalidateAll();
        review.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner on to all eight included bindings, so their own lifecycle-aware observers
     * follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutImage.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        introductionDetail.setLifecycleOwner(lifecycleOwner);
        firstMessage.setLifecycleOwner(lifecycleOwner);
        universe.setLifecycleOwner(lifecycleOwner);
        scene.setLifecycleOwner(lifecycleOwner);
        review.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable or contained binding reports a change. The local id
     * picks a handler, and the result tells the caller whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 to 8, 10, 11, 14 to 17 and 22 to 24 are view-model holders; ids 1, 9, 12, 13
        // and 18 to 21 are the contained child bindings. Each id matches the second argument given
        // to setContainedBinding or updateStateFlowRegistration for that source.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsOpenSeeMore((observable.ObservableValue2) object, fieldId);
            case 1:
                return onChangeLayoutImage((ChatBotCharacterImageBinding) object, fieldId);
            case 2:
                return onChangeVmMultiImageTotalCount((observable.ObservableValue2) object, fieldId);
            case 3:
                return onChangeVmPersona((observable.ObservableValue2) object, fieldId);
            case 4:
                return onChangeVmNumLikes((observable.ObservableValue2) object, fieldId);
            case 5:
                return onChangeVmReviewAmount((observable.ObservableValue2) object, fieldId);
            case 6:
                return onChangeVmIsVisibleSeeMore((observable.ObservableValue2) object, fieldId);
            case 7:
                return onChangeVmUniverse((observable.ObservableValue2) object, fieldId);
            case 8:
                return onChangeVmIsBookmark((observable.ObservableValue2) object, fieldId);
            case 9:
                return onChangeFirstMessage((ChatBotFirstMessageBinding) object, fieldId);
            case 10:
                return onChangeVmScene((observable.ObservableValue2) object, fieldId);
            case 11:
                return onChangeVmInputType((observable.ObservableValue2) object, fieldId);
            case 12:
                return onChangeIntroductionDetail((ChatBotIntroductionDetailBinding) object, fieldId);
            case 13:
                return onChangeScene((ChatBotSceneBinding) object, fieldId);
            case 14:
                return onChangeVmCoverImage((observable.ObservableValue2) object, fieldId);
            case 15:
                return onChangeVmLike((observable.ObservableValue2) object, fieldId);
            case 16:
                return onChangeVmReview((observable.ObservableValue2) object, fieldId);
            case 17:
                return onChangeVmPinnedReview((observable.ObservableValue2) object, fieldId);
            case 18:
                return onChangeToolbar((ToolbarChatBotBinding) object, fieldId);
            case 19:
                return onChangeUniverse((ChatBotUniverseBinding) object, fieldId);
            case 20:
                return onChangeReview((ChatBotReviewsBinding) object, fieldId);
            case 21:
                return onChangeDescription((ChatBotCharacterDescriptionBinding) object, fieldId);
            case 22:
                return onChangeVmPersonaChatId((observable.ObservableValue2) object, fieldId);
            case 23:
                return onChangeVmStatistics((observable.ObservableValue2) object, fieldId);
            case 24:
                return onChangeVmAlviLorName((observable.ObservableValue2) object, fieldId);
        }
        // An id outside 0 to 24 asks for no rebind.
        return false;
    }

    /**
     * Each handler below follows the same rule: only a whole-object change (BR._all) sets that
     * id's bit and returns true, and any other field id leaves the flags unchanged and returns
     * false. Here id 0 sets bit 1L.
     */
    private boolean onChangeVmIsOpenSeeMore(observable.ObservableValue2<Boolean> VmIsOpenSeeMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutImage(ChatBotCharacterImageBinding LayoutImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 sets bit 4L, which executeBindings tests through the mask 0x6000004.
     */
    private boolean onChangeVmMultiImageTotalCount(observable.ObservableValue2<Integer> VmMultiImageTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 sets bit 8L; this one bit drives the whole persona block, including the creator-name
     * and first-message branches.
     */
    private boolean onChangeVmPersona(observable.ObservableValue2<Persona> VmPersona, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNumLikes(observable.ObservableValue2<BigInteger> VmNumLikes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReviewAmount(observable.ObservableValue2<Integer> VmReviewAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsVisibleSeeMore(observable.ObservableValue2<Boolean> VmIsVisibleSeeMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUniverse(observable.ObservableValue2<Universe> VmUniverse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsBookmark(observable.ObservableValue2<Boolean> VmIsBookmark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstMessage(ChatBotFirstMessageBinding FirstMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmScene(observable.ObservableValue2<Scene> VmScene, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmInputType(observable.ObservableValue2<input.InputType> VmInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntroductionDetail(ChatBotIntroductionDetailBinding IntroductionDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScene(ChatBotSceneBinding Scene, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCoverImage(observable.ObservableValue2<chatbot.ChatBotImage.ChatBotAvatarItem> VmCoverImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLike(observable.ObservableValue2<Boolean> VmLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 16 sets bit 65536L (bit 16). The review section's mask 0x6030000 also covers bit 17, so a
     * change to either list re-checks review visibility.
     */
    private boolean onChangeVmReview(observable.ObservableValue2<List<chatbot.ChatReview>> VmReview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 17 sets bit 131072L (bit 17). The pinned list is only read again if the review list turns
     * out to be empty in that pass.
     */
    private boolean onChangeVmPinnedReview(observable.ObservableValue2<List<chatbot.ChatReview>> VmPinnedReview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarChatBotBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUniverse(ChatBotUniverseBinding Universe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReview(ChatBotReviewsBinding Review, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ChatBotCharacterDescriptionBinding Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2097152L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPersonaChatId(observable.ObservableValue2<String> VmPersonaChatId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4194304L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStatistics(observable.ObservableValue2<Statistics> VmStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8388608L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 24 sets bit 16777216L (bit 24), which is tested through the mask 0x7000000.
     */
    private boolean onChangeVmAlviLorName(observable.ObservableValue2<String> VmAlviLorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16777216L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the variable id 107 is accepted, and it is routed to setVm; any other id returns false,
     * so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (107 == variableId) {
            setVm((characterdetail.CharacterDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, then sets bit 25 so that every holder section runs again and
     * re-registers on the new model's holders.
     */
    @Override
    public void setVm(@Nullable characterdetail.CharacterDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 25 (0x2000000) is part of every holder mask, so a new model re-reads all holders
            // even though none of them reported a change.
            mDirtyFlags |= 33554432L;
        }
        // Uses the same id, 107, that setVariable accepts, so observers of this binding learn that
        // the view model was replaced.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * Works in two phases. First it reads each holder whose bit is set, then it pushes the values
     * into the children. Values that are not re-read keep their defaults (null or false), but they
     * are only applied under the same masks that read them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means that any change arriving during
        // this pass sets fresh bits and gets its own rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section in this pass sees the same
        // instance even if setVm runs at the same time.
        characterdetail.CharacterDetailViewModel vm = mVm;
        Persona vmPersonaValue = null;
        String vmPersonaStaticCoverImage = null;
        chatbot.ChatBotImage.ChatBotAvatarItem vmCoverImageValue = null;
        Integer vmReviewAmountValue = null;
        Universe vmUniverseValue = null;
        boolean vmUniverseIsNotNull = false;
        boolean vmIsBookmarkValue = false;
        boolean vmIsOpenSeeMoreValue = false;
        boolean vmPersonaIsNotCharacterIntroductionDetail = false;
        BigInteger vmNumLikesValue = null;
        String vmPersonaFirstMessage = null;
        Statistics vmStatisticsValue = null;
        boolean vmReviewIsNotEmpty = false;
        input.InputType vmInputTypeValue = null;
        boolean vmPersonaFirstMessageNotNull = false;
        Scene vmSceneValue = null;
        Integer vmMultiImageTotalCountValue = null;
        boolean vmPersonaChatIdEmpty = false;
        boolean vmPersonaCreatorNameNotEmpty = false;
        boolean vmSceneIsNotNull = false;
        String vmAlviLorNameValue = null;
        boolean vmLikeValue = false;
        boolean vmIsVisibleSeeMoreValue = false;

        // 0x7c3cdfd is bits 0, 2 to 8, 10, 11, 14 to 17 and 22 to 26: every holder id plus the
        // new-model and full bits. A change reported only by a child binding therefore skips all
        // holder reads.
        if ((dirtyFlags & 0x7c3cdfdL) != 0) {
            // Each section uses its own id's bit together with 0x6000000 (bits 25 and 26). For
            // example, with dirtyFlags = 0x1, 0x1 & 0x6000001 is non-zero, so this section runs;
            // with dirtyFlags = 0x4, it does not.
            if ((dirtyFlags & 0x6000001L) != 0) {
                observable.StateFlowHolder vmIsOpenSeeMore = null;
                if (vm != null) {
                    vmIsOpenSeeMore = vm.isOpenSeeMore;
                }
                // Registers on the current holder under id 0, or drops the registration when the
                // holder is null. After a setVm, the old model's holder stops feeding
                // onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsOpenSeeMore);
                // safeUnbox turns a missing holder or a null value into false.
                vmIsOpenSeeMoreValue = ViewDataBinding.safeUnbox(vmIsOpenSeeMore != null ? (Boolean) vmIsOpenSeeMore.stateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                observable.StateFlowHolder vmMultiImageTotalCount = null;
                if (vm != null) {
                    vmMultiImageTotalCount = vm.multiImageTotalCount;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmMultiImageTotalCount);
                // With no holder, the count stays null and is passed on to the image layout as
                // null.
                if (vmMultiImageTotalCount != null) {
                    vmMultiImageTotalCountValue = (Integer) vmMultiImageTotalCount.stateFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                observable.StateFlowHolder vmPersona = null;
                if (vm != null) {
                    vmPersona = vm.persona;
                }
                // Registration happens before the value is read, so an update that arrives after
                // this point still marks bit 3 for the next pass.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmPersona);
                if (vmPersona != null) {
                    vmPersonaValue = (Persona) vmPersona.stateFlow.getValue();
                }
                boolean vmPersonaIsCharacterIntroductionDetail = false;
                // With a null persona, every persona-derived value keeps its default;
                // creatorNameNotEmpty stays false, which later selects the fallback creator
                // handle.
                if (vmPersonaValue != null) {
                    vmPersonaStaticCoverImage = vmPersonaValue.getStaticCoverImage();
                    vmPersonaCreatorNameNotEmpty = vmPersonaValue.isCreatorNameNotEmpty();
                    vmPersonaIsCharacterIntroductionDetail = vmPersonaValue.isCharacterIntroductionDetail();
                    vmPersonaFirstMessage = vmPersonaValue.getFirstMessage();
                }
                // Records the creator-name branch in bits that exist only on the local copy: bit
                // 30 when a name is present, bit 29 when it is not.
                if ((dirtyFlags & 0x6000008L) != 0) {
                    if (vmPersonaCreatorNameNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The introduction section is shown only when the persona does not report the
                // introduction-detail case; a null persona therefore shows it.
                vmPersonaIsNotCharacterIntroductionDetail = !vmPersonaIsCharacterIntroductionDetail;
                // Bit 28 is set when a first message exists and bit 27 when it does not; bit 28
                // then decides whether emptiness is checked later.
                vmPersonaFirstMessageNotNull = vmPersonaFirstMessage != null;
                if ((dirtyFlags & 0x6000008L) != 0) {
                    if (vmPersonaFirstMessageNotNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                observable.StateFlowHolder vmNumLikes = null;
                if (vm != null) {
                    vmNumLikes = vm.numLikes;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmNumLikes);
                if (vmNumLikes != null) {
                    vmNumLikesValue = (BigInteger) vmNumLikes.stateFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                observable.StateFlowHolder vmReviewAmount = null;
                if (vm != null) {
                    vmReviewAmount = vm.reviewAmount;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmReviewAmount);
                if (vmReviewAmount != null) {
                    vmReviewAmountValue = (Integer) vmReviewAmount.stateFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                observable.StateFlowHolder vmIsVisibleSeeMore = null;
                if (vm != null) {
                    vmIsVisibleSeeMore = vm.isVisibleSeeMore;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmIsVisibleSeeMore);
                vmIsVisibleSeeMoreValue = ViewDataBinding.safeUnbox(vmIsVisibleSeeMore != null ? (Boolean) vmIsVisibleSeeMore.stateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                observable.StateFlowHolder vmUniverse = null;
                if (vm != null) {
                    vmUniverse = vm.universe;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmUniverse);
                if (vmUniverse != null) {
                    vmUniverseValue = (Universe) vmUniverse.stateFlow.getValue();
                }
                // The universe section is shown only when the holder exists and holds a non-null
                // value.
                vmUniverseIsNotNull = vmUniverseValue != null;
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                observable.StateFlowHolder vmIsBookmark = null;
                if (vm != null) {
                    vmIsBookmark = vm.isBookmark;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmIsBookmark);
                vmIsBookmarkValue = ViewDataBinding.safeUnbox(vmIsBookmark != null ? (Boolean) vmIsBookmark.stateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                observable.StateFlowHolder vmScene = null;
                if (vm != null) {
                    vmScene = vm.scene;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmScene);
                if (vmScene != null) {
                    vmSceneValue = (Scene) vmScene.stateFlow.getValue();
                }
                // The same rule holds for the scene: it is visible only if a non-null value is
                // present.
                vmSceneIsNotNull = vmSceneValue != null;
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                observable.StateFlowHolder vmInputType = null;
                if (vm != null) {
                    vmInputType = vm.inputType;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmInputType);
                if (vmInputType != null) {
                    vmInputTypeValue = (input.InputType) vmInputType.stateFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                observable.StateFlowHolder vmCoverImage = null;
                if (vm != null) {
                    vmCoverImage = vm.coverImage;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, vmCoverImage);
                if (vmCoverImage != null) {
                    vmCoverImageValue = (chatbot.ChatBotImage.ChatBotAvatarItem) vmCoverImage.stateFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                observable.StateFlowHolder vmLike = null;
                if (vm != null) {
                    vmLike = vm.like;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, vmLike);
                vmLikeValue = ViewDataBinding.safeUnbox(vmLike != null ? (Boolean) vmLike.stateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x6030000L) != 0) {
                observable.StateFlowHolder vmReview = null;
                if (vm != null) {
                    vmReview = vm.review;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, vmReview);
                List vmReviewValue = null;
                if (vmReview != null) {
                    vmReviewValue = (List) vmReview.stateFlow.getValue();
                }
                // A null list is not counted as empty, so vmReviewIsNotEmpty becomes true. For
                // example, a null value leaves reviewIsVisible true, and the pinned list is never
                // read.
                boolean vmReviewIsEmpty = false;
                if (vmReviewValue != null) {
                    vmReviewIsEmpty = vmReviewValue.isEmpty();
                }
                vmReviewIsNotEmpty = !vmReviewIsEmpty;
                if ((dirtyFlags & 0x6030000L) != 0) {
                    // pinned reviews are only read when the review list is empty
                    dirtyFlags |= vmReviewIsNotEmpty ? 0x100000000L : 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                observable.StateFlowHolder vmPersonaChatId = null;
                if (vm != null) {
                    vmPersonaChatId = vm.personaChatId;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 22, vmPersonaChatId);
                String vmPersonaChatIdValue = null;
                if (vmPersonaChatId != null) {
                    vmPersonaChatIdValue = (String) vmPersonaChatId.stateFlow.getValue();
                }
                // A null chat id leaves vmPersonaChatIdEmpty false, the same as a non-empty id;
                // only an empty string gives true.
                if (vmPersonaChatIdValue != null) {
                    vmPersonaChatIdEmpty = vmPersonaChatIdValue.isEmpty();
                }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                observable.StateFlowHolder vmStatistics = null;
                if (vm != null) {
                    vmStatistics = vm.statistics;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 23, vmStatistics);
                if (vmStatistics != null) {
                    vmStatisticsValue = (Statistics) vmStatistics.stateFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x7000000L) != 0) {
                observable.StateFlowHolder vmAlviLorName = null;
                if (vm != null) {
                    vmAlviLorName = vm.alviLorName;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 24, vmAlviLorName);
                if (vmAlviLorName != null) {
                    vmAlviLorNameValue = (String) vmAlviLorName.stateFlow.getValue();
                }
            }
        }

        // The toolbar title is a fixed string resource, fetched only on a full invalidate (bit 26)
        // because it never depends on the view model.
        String toolbarTitle = null;
        Resources resources;
        if ((dirtyFlags & 0x4000000L) != 0 && (resources = getRoot().getContext().getResources()) != null) {
            toolbarTitle = resources.getString(2131952531);
        }
        boolean vmPersonaFirstMessageNotEmpty = false;
        // Runs only when the persona section has just found a non-null first message (bit 28).
        // Example: "" gives false and "Hi" gives true.
        if ((dirtyFlags & 0x10000000L) != 0) {
            vmPersonaFirstMessageNotEmpty = !(vmPersonaFirstMessage != null ? vmPersonaFirstMessage.isEmpty() : false);
        }
        // Bit 31 is set only when the review list was read as empty, so the pinned holder is
        // registered and read just in that case.
        boolean vmPinnedReviewIsNotEmpty = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            observable.StateFlowHolder vmPinnedReview = null;
            if (vm != null) {
                vmPinnedReview = vm.pinnedReview;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 17, vmPinnedReview);
            List vmPinnedReviewValue = null;
            if (vmPinnedReview != null) {
                vmPinnedReviewValue = (List) vmPinnedReview.stateFlow.getValue();
            }
            // As with reviews, a null pinned list counts as not empty, so the result is true.
            vmPinnedReviewIsNotEmpty = !(vmPinnedReviewValue != null ? vmPinnedReviewValue.isEmpty() : false);
        }
        // Reads the real creator name only on the non-empty branch (bit 30) and with a non-null
        // persona; otherwise the name stays null until the fallback below.
        String descriptionCreatorName = (dirtyFlags & 0x40000000L) != 0 && vmPersonaValue != null ? vmPersonaValue.getCreatorName() : null;
        // When the persona was re-read, the derived values are finalised here; otherwise they are
        // reset, which is harmless because they are applied only under this same mask.
        if ((dirtyFlags & 0x6000008L) != 0) {
            // A null first message forces the section to be hidden, since bit 28 was not set and
            // the emptiness check above was skipped.
            if (!vmPersonaFirstMessageNotNull) {
                vmPersonaFirstMessageNotEmpty = false;
            }
            // fall back to a default handle when the persona has no creator name
            if (!vmPersonaCreatorNameNotEmpty) {
                descriptionCreatorName = "@" + getRoot().getContext().getString(2131952654);
            }
        } else {
            vmPersonaFirstMessageNotEmpty = false;
            descriptionCreatorName = null;
        }
        // Reviews are shown if either list is non-empty. Example: reviews empty and pinned holding
        // one item gives NotEmpty false, then pinned true, so visible is true; both empty gives
        // false.
        boolean reviewIsVisible = (dirtyFlags & 0x6030000L) != 0 ? (vmReviewIsNotEmpty ? true : vmPinnedReviewIsNotEmpty) : false;

        // All persona-driven children are updated together, so the description, first message,
        // introduction and image always show the same persona value.
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.description.setCreatorName(descriptionCreatorName);
            this.description.setPersona(vmPersonaValue);
            this.firstMessage.setMessage(vmPersonaFirstMessage);
            this.firstMessage.setUrl(vmPersonaStaticCoverImage);
            ui.ViewExtensions.setVisible(this.firstMessage.getRoot(), vmPersonaFirstMessageNotEmpty);
            this.introductionDetail.setPersona(vmPersonaValue);
            ui.ViewExtensions.setVisible(this.introductionDetail.getRoot(), vmPersonaIsNotCharacterIntroductionDetail);
            this.layoutImage.setPersona(vmPersonaValue);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            this.description.setInputType(vmInputTypeValue);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            this.description.setIsBookmark(vmIsBookmarkValue);
        }
        // These values never depend on the view model, so they are pushed only on a full
        // invalidate, and the children keep them across later partial passes.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.description.setIsInteractionVisible(true);
            this.description.setIsVisibleAlviLor(Boolean.TRUE);
            this.toolbar.setIsMoreVisible(Boolean.TRUE);
            this.toolbar.setTitle(toolbarTitle);
            this.toolbar.setToolbarType(ToolbarType.APPLY);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            this.description.setIsOpenSeeMore(vmIsOpenSeeMoreValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            this.description.setIsPersonaChatIdEmpty(vmPersonaChatIdEmpty);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            this.description.setIsVisibleSeeMore(vmIsVisibleSeeMoreValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            this.description.setLike(vmLikeValue);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            this.description.setAlviLorName(vmAlviLorNameValue);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            this.layoutImage.setCoverImage(vmCoverImageValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            this.layoutImage.setMultiImageTotalCount(vmMultiImageTotalCountValue);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.layoutImage.setNumLikes(vmNumLikesValue);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            this.layoutImage.setStatistics(vmStatisticsValue);
        }
        // The review section's visibility is updated whenever either review list or the view model
        // changes, because both lists feed reviewIsVisible.
        if ((dirtyFlags & 0x6030000L) != 0) {
            this.review.setIsVisible(reviewIsVisible);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            this.review.setReviewAmount(vmReviewAmountValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            this.scene.setScene(vmSceneValue);
            // The scene data and its visibility are set together, so a cleared scene hides the
            // section instead of showing stale content.
            ui.ViewExtensions.setVisible(this.scene.getRoot(), vmSceneIsNotNull);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            this.universe.setUniverse(vmUniverseValue);
            ui.ViewExtensions.setVisible(this.universe.getRoot(), vmUniverseIsNotNull);
        }
        // The children run last so that the variables set above are bound in this same frame
        // rather than waiting for their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.layoutImage);
        ViewDataBinding.executeBindingsOn(this.description);
        ViewDataBinding.executeBindingsOn(this.introductionDetail);
        ViewDataBinding.executeBindingsOn(this.firstMessage);
        ViewDataBinding.executeBindingsOn(this.universe);
        ViewDataBinding.executeBindingsOn(this.scene);
        ViewDataBinding.executeBindingsOn(this.review);
    }

}
