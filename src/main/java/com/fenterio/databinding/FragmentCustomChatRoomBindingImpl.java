/*
 * Binds the custom chat room screen, where values observed on a view model drive an enter button,
 * three included slot bindings, a first-message binding and a toolbar. Each observed object
 * reports through onFieldChange, whose handler sets one distinct bit in mDirtyFlags; setVm sets
 * 0x2000 and invalidateAll sets 0x4000, and every vm-dependent mask also contains both.
 * executeBindings takes and clears the bits under the lock, recomputes only the values whose masks
 * hit, and moves each observation onto the current vm's objects. It then pushes the results into
 * the child bindings and flushes those children last. The universe slot value comes from a derived
 * object cached per vm.
 */
package com.fenterio.databinding;

import android.annotation.SuppressLint;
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

import bindingadapter.ViewBindingAdapters;
import chatmodel.PersonaModel;
import chatmodel.SceneModel;
import chatmodel.SlotModel;
import chatmodel.UniverseModel;
import com.fenterio.R;
import com.fenterio.common.model.ToolbarType;
import customchatroom.ChatRoomTransform;
import customchatroom.CustomChatRoomViewModel;
import customslot.CustomSlotType;
import com.google.android.material.button.MaterialButton;

/**
 * Dirty bits are 0x1 persona, 0x2 universe, 0x8 scene, 0x10 persona slot, 0x20 universe slot,
 * 0x200 custom slot type, 0x400 scene slot, 0x1000 enter-enabled, 0x2000 new vm and 0x4000 full
 * invalidation. 0x4, 0x40, 0x80, 0x100 and 0x800 belong to the included bindings. 0x8000 and
 * 0x10000 are set only on the local copy inside executeBindings, to record which persona-message
 * branch was taken.
 */
public class FragmentCustomChatRoomBindingImpl extends FragmentCustomChatRoomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final ConstraintLayout boundView1;
    /**
     * Every access outside the constructor holds synchronized(this), because field-change
     * callbacks can set bits while a binding pass is taking them.
     */
    private long mDirtyFlags;
    /**
     * The vm that mUniverseSlotFlow was built for. It is compared by identity, so a different vm
     * gets its own derived object.
     */
    @Nullable
    private CustomChatRoomViewModel mUniverseSlotVm;
    /**
     * Cached derived universe-slot object, observed as local field 5. It stays null until the
     * first pass that has a non-null vm.
     */
    @Nullable
    private Ze.b0_2 mUniverseSlotFlow;

    static {
        sIncludes = new IncludedLayouts(10);
        // Layout index 0 includes the toolbar layout, whose binding lands in slot 3.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_chat_bot"}, new int[]{3}, new int[]{R.layout.toolbar_chat_bot});
        // Layout index 1 includes three copies of the slot template at slots 4, 5 and 6, plus the
        // first-message layout at slot 7.
        sIncludes.setIncludes(1,
                new String[]{"layout_custom_chat_room_slot_template", "layout_custom_chat_room_slot_template", "layout_custom_chat_room_slot_template", "layout_chat_bot_first_message"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.layout_custom_chat_room_slot_template, R.layout.layout_custom_chat_room_slot_template, R.layout.layout_custom_chat_room_slot_template, R.layout.layout_chat_bot_first_message});
        // Views found only by id take the last two slots, 8 and 9, so the 10-entry array given to
        // mapBindings is filled from 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytCustomSlotControl, 8);
        sViewsWithIds.put(R.id.toolbar_shadow, 9);
    }

    @SuppressLint("RestrictedApi")
    public FragmentCustomChatRoomBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                             @NonNull final View root) {
        // mapBindings walks the inflated tree and fills the 10-entry array by tag, by include and
        // by id; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentCustomChatRoomBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                              @NonNull final View root,
                                              @NonNull final Object[] bindings) {
        // 13 is the number of local field ids, matching cases 0 to 12 in onFieldChange. Array
        // slots 2 to 7 hold the button and the included bindings, and slots 8 and 9 hold the views
        // found by id.
        super(bindingComponent, root, 13,
                (ConstraintLayout) bindings[8],
                (View) bindings[9],
                (MaterialButton) bindings[2],
                (ChatBotFirstMessageBinding) bindings[7],
                (CustomChatRoomSlotTemplateBinding) bindings[4],
                (CustomChatRoomSlotTemplateBinding) bindings[6],
                (ToolbarChatBotBinding) bindings[3],
                (CustomChatRoomSlotTemplateBinding) bindings[5]);
        // -1 marks everything dirty only until invalidateAll below replaces it with the single bit
        // 0x4000.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.enter.setTag(null);
        // Registering each included binding makes this binding its container, so a rebind request
        // from a child is routed through this one.
        setContainedBinding(this.firstMessage);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setContainedBinding(this.personaSlot);
        setContainedBinding(this.sceneSlot);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.universeSlot);
        // Attaches this binding to the root view so that the binding can be looked up from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if this binding or any included one still has work. Its own flags are read
     * under the lock, and the children are then asked in turn, stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.personaSlot.hasPendingBindings()) {
            return true;
        }
        if (this.universeSlot.hasPendingBindings()) {
            return true;
        }
        if (this.sceneSlot.hasPendingBindings()) {
            return true;
        }
        if (this.firstMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Uses assignment rather than OR. The bit 0x4000 alone is enough, because every vm-dependent
     * mask includes it and it also gates the one-time static texts; each child is invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        this.toolbar.invalidateAll();
        this.personaSlot.invalidateAll();
        this.universeSlot.invalidateAll();
        this.sceneSlot.invalidateAll();
        this.firstMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 107 is handled, the same id that setVm reports through notifyPropertyChanged.
        // Any other id returns false, telling the caller the variable was not taken.
        if (107 == variableId) {
            setVm((CustomChatRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable final CustomChatRoomViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2000 is in every vm-dependent mask, so the next pass re-reads every observed
            // object from the new vm and moves its observation. The static texts are gated by
            // 0x4000 alone, so they are not reapplied here.
            this.mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each included binding, so the children observe under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.personaSlot.setLifecycleOwner(lifecycleOwner);
        this.universeSlot.setLifecycleOwner(lifecycleOwner);
        this.sceneSlot.setLifecycleOwner(lifecycleOwner);
        this.firstMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        // Local ids 0, 1, 3, 4, 5, 9, 10 and 12 match the indices passed to
        // updateStateFlowRegistration in executeBindings, and ids 2, 6, 7, 8 and 11 are the
        // included bindings. An unknown id returns false.
        switch (localFieldId) {
            case 0: {
                changed = onChangeVmPersona((Ze.n0_2<PersonaModel>) object, fieldId);
                break;
            }
            case 1: {
                changed = onChangeVmUniverse((Ze.n0_2<UniverseModel>) object, fieldId);
                break;
            }
            case 2: {
                changed = onChangeFirstMessage((ChatBotFirstMessageBinding) object, fieldId);
                break;
            }
            case 3: {
                changed = onChangeVmScene((Ze.n0_2<SceneModel>) object, fieldId);
                break;
            }
            case 4: {
                changed = onChangeVmPersonaSlot((Ze.n0_2<SlotModel>) object, fieldId);
                break;
            }
            case 5: {
                changed = onChangeVmUniverseSlot((Ze.n0_2<SlotModel>) object, fieldId);
                break;
            }
            case 6: {
                changed = onChangeUniverseSlot((CustomChatRoomSlotTemplateBinding) object, fieldId);
                break;
            }
            case 7: {
                changed = onChangeToolbar((ToolbarChatBotBinding) object, fieldId);
                break;
            }
            case 8: {
                changed = onChangePersonaSlot((CustomChatRoomSlotTemplateBinding) object, fieldId);
                break;
            }
            case 9: {
                changed = onChangeVmCustomSlotType((Ze.n0_2<CustomSlotType>) object, fieldId);
                break;
            }
            case 10: {
                changed = onChangeVmSceneSlot((Ze.n0_2<SlotModel>) object, fieldId);
                break;
            }
            case 11: {
                changed = onChangeSceneSlot((CustomChatRoomSlotTemplateBinding) object, fieldId);
                break;
            }
            case 12: {
                changed = onChangeVmIsEnterEnabled((Ze.n0_2<Boolean>) object, fieldId);
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }

    /**
     * Like every handler below, this one reacts only to fieldId 0, a change of the whole object.
     * For example, a persona change marks 0x1, so the next pass runs just the 0x6001 block among
     * the vm-dependent ones.
     */
    private boolean onChangeVmPersona(final Ze.n0_2<PersonaModel> vmPersona, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeVmUniverse(final Ze.n0_2<UniverseModel> vmUniverse, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * This handler, like the other included-binding handlers (bits 0x40, 0x80, 0x100 and 0x800),
     * sets a bit outside 0x763B. It therefore recomputes nothing here, and the child is still
     * flushed at the end of every pass.
     */
    private boolean onChangeFirstMessage(final ChatBotFirstMessageBinding firstMessage, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeVmScene(final Ze.n0_2<SceneModel> vmScene, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeVmPersonaSlot(final Ze.n0_2<SlotModel> vmPersonaSlot, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeVmUniverseSlot(final Ze.n0_2<SlotModel> vmUniverseSlot, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeUniverseSlot(final CustomChatRoomSlotTemplateBinding universeSlot, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeToolbar(final ToolbarChatBotBinding toolbar, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangePersonaSlot(final CustomChatRoomSlotTemplateBinding personaSlot, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * One bit, 0x200, drives the enabled and essential states of all three slots in a single
     * block.
     */
    private boolean onChangeVmCustomSlotType(final Ze.n0_2<CustomSlotType> vmCustomSlotType, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeVmSceneSlot(final Ze.n0_2<SlotModel> vmSceneSlot, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeSceneSlot(final CustomChatRoomSlotTemplateBinding sceneSlot, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * 0x1000 combined with 0x2000 and 0x4000 forms the mask 0x7000 that gates the enter button.
     */
    private boolean onChangeVmIsEnterEnabled(final Ze.n0_2<Boolean> vmIsEnterEnabled, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Each block below reads one object from vm, re-points its local field id at that object and
     * keeps the derived values. The setters then apply a value only when the same mask hit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CustomChatRoomViewModel vm = this.mVm;
        SlotModel vmUniverseSlotValue;
        boolean universeSlotEssential;
        boolean vmIsEnterEnabledSafeUnbox;
        boolean universeSlotEnabled;
        boolean sceneSlotEnabled;
        boolean personaSlotEssential;
        boolean sceneSlotEssential;
        boolean personaSlotEnabled;
        boolean vmPersonaMessageNotNull;
        String vmPersonaMessage;
        boolean vmPersonaIsNull;
        String vmPersonaImageUrl;
        boolean vmSceneIsNull;
        SlotModel vmPersonaSlotValue;
        boolean vmUniverseIsNull;
        SlotModel vmSceneSlotValue;
        // 0x763B is the union of every vm-dependent mask. If none of its bits is set, the values
        // keep defaults that the guarded setters below never apply.
        if ((dirtyFlags & 0x763BL) != 0L) {
            // The mask 0x6001 covers a persona change, a new vm or a full invalidation.
            final long j = dirtyFlags & 0x6001L;
            if (j != 0L) {
                Ze.b0_2 sfhVmPersona;
                if (vm != null) {
                    sfhVmPersona = vm.persona;
                } else {
                    sfhVmPersona = null;
                }
                // Points local field 0 at the current persona object, or drops the observation
                // when vm is null, so later changes come back through onChangeVmPersona.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sfhVmPersona);
                PersonaModel vmPersonaValue;
                if (sfhVmPersona != null) {
                    vmPersonaValue = (PersonaModel) sfhVmPersona.a.getValue();
                } else {
                    vmPersonaValue = null;
                }
                if (vmPersonaValue != null) {
                    vmPersonaImageUrl = vmPersonaValue.imageUrl;
                    vmPersonaMessage = vmPersonaValue.firstMessage;
                } else {
                    vmPersonaImageUrl = null;
                    vmPersonaMessage = null;
                }
                // With no persona value, the persona slot is switched to its empty state.
                vmPersonaIsNull = (vmPersonaValue == null);
                vmPersonaMessageNotNull = vmPersonaMessage != null;
                if (j != 0L) {
                    // Records the branch in spare bits: 0x10000 when a message exists and 0x8000
                    // when it does not. Only 0x10000 is read below.
                    if (vmPersonaMessageNotNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                // These defaults apply when the block is skipped. The setters guarded by 0x6001
                // are not reached then, so the defaults never reach the views.
                vmPersonaImageUrl = null;
                vmPersonaIsNull = false;
                vmPersonaMessage = null;
                vmPersonaMessageNotNull = false;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                Ze.b0_2 sfhVmUniverse;
                if (vm != null) {
                    sfhVmUniverse = vm.universe;
                } else {
                    sfhVmUniverse = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sfhVmUniverse);
                // Only whether the universe value is null is kept, and it toggles the universe
                // slot's empty state.
                vmUniverseIsNull = (sfhVmUniverse != null ? (UniverseModel) sfhVmUniverse.a.getValue() : null) == null;
            } else {
                vmUniverseIsNull = false;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                Ze.b0_2 sfhVmScene;
                if (vm != null) {
                    sfhVmScene = vm.scene;
                } else {
                    sfhVmScene = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sfhVmScene);
                vmSceneIsNull = (sfhVmScene != null ? (SceneModel) sfhVmScene.a.getValue() : null) == null;
            } else {
                vmSceneIsNull = false;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                Ze.b0_2 sfhVmPersonaSlot;
                if (vm != null) {
                    sfhVmPersonaSlot = vm.personaSlot;
                } else {
                    sfhVmPersonaSlot = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, sfhVmPersonaSlot);
                if (sfhVmPersonaSlot != null) {
                    vmPersonaSlotValue = (SlotModel) sfhVmPersonaSlot.a.getValue();
                } else {
                    vmPersonaSlotValue = null;
                }
            } else {
                vmPersonaSlotValue = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                // The universe slot is derived from the universe flow and shared while subscribed.
                Ze.b0_2 sfhVmUniverseSlot;
                // The derived flow is built once per vm and reused on later passes, so
                // registration stays on the same instance.
                if (vm != null) {
                    if (vm != this.mUniverseSlotVm || this.mUniverseSlotFlow == null) {
                        this.mUniverseSlotFlow = I0.b_2.I(
                                I0.b_2.M(vm.universe, new ChatRoomTransform(3, null)),
                                J0.Z_2.s(vm), Ze.k0.a_2.a(2, 5000L),
                                null);
                        this.mUniverseSlotVm = vm;
                    }
                    sfhVmUniverseSlot = this.mUniverseSlotFlow;
                } else {
                    // With no vm, the cached derived object stays in its field, but passing null
                    // below drops the observation on local field 5.
                    sfhVmUniverseSlot = null;
                }
                // Local field 5 follows the cached object, so changes to it arrive through
                // onChangeVmUniverseSlot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, sfhVmUniverseSlot);
                if (sfhVmUniverseSlot != null) {
                    vmUniverseSlotValue = (SlotModel) sfhVmUniverseSlot.a.getValue();
                } else {
                    vmUniverseSlotValue = null;
                }
            } else {
                vmUniverseSlotValue = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                Ze.b0_2 sfhVmCustomSlotType;
                if (vm != null) {
                    sfhVmCustomSlotType = vm.customSlotType;
                } else {
                    sfhVmCustomSlotType = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, sfhVmCustomSlotType);
                CustomSlotType vmCustomSlotType;
                if (sfhVmCustomSlotType != null) {
                    vmCustomSlotType = (CustomSlotType) sfhVmCustomSlotType.a.getValue();
                } else {
                    vmCustomSlotType = null;
                }
                // A slot is essential and disabled exactly when it is the selected type. For
                // example, SCENE gives sceneSlotEnabled false and sceneSlotEssential true, while
                // the persona and universe slots stay enabled and not essential. A null type
                // leaves all three enabled and none essential.
                personaSlotEssential = (vmCustomSlotType == CustomSlotType.PERSONA);
                sceneSlotEnabled = (vmCustomSlotType != CustomSlotType.SCENE);
                universeSlotEssential = (vmCustomSlotType == CustomSlotType.UNIVERSE);
                personaSlotEnabled = (vmCustomSlotType != CustomSlotType.PERSONA);
                sceneSlotEssential = (vmCustomSlotType == CustomSlotType.SCENE);
                universeSlotEnabled = (vmCustomSlotType != CustomSlotType.UNIVERSE);
            } else {
                universeSlotEnabled = false;
                personaSlotEnabled = false;
                sceneSlotEssential = false;
                personaSlotEssential = false;
                sceneSlotEnabled = false;
                universeSlotEssential = false;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                Ze.b0_2 sfhVmSceneSlot;
                if (vm != null) {
                    sfhVmSceneSlot = vm.sceneSlot;
                } else {
                    sfhVmSceneSlot = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, sfhVmSceneSlot);
                if (sfhVmSceneSlot != null) {
                    vmSceneSlotValue = (SlotModel) sfhVmSceneSlot.a.getValue();
                } else {
                    vmSceneSlotValue = null;
                }
            } else {
                vmSceneSlotValue = null;
            }
            if ((dirtyFlags & 0x7000L) != 0L) {
                Ze.b0_2 sfhVmIsEnterEnabled;
                if (vm != null) {
                    sfhVmIsEnterEnabled = vm.isEnterEnabled;
                } else {
                    sfhVmIsEnterEnabled = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, sfhVmIsEnterEnabled);
                // safeUnbox turns a null Boolean, whether from a null vm or a null value, into
                // false, so the button is then disabled.
                vmIsEnterEnabledSafeUnbox = ViewDataBinding.safeUnbox(
                        sfhVmIsEnterEnabled != null ? (Boolean) sfhVmIsEnterEnabled.a.getValue() : null);
            } else {
                vmIsEnterEnabledSafeUnbox = false;
            }
        } else {
            vmIsEnterEnabledSafeUnbox = false;
            universeSlotEnabled = false;
            vmSceneSlotValue = null;
            sceneSlotEnabled = false;
            vmUniverseIsNull = false;
            vmPersonaSlotValue = null;
            vmSceneIsNull = false;
            vmPersonaImageUrl = null;
            vmPersonaIsNull = false;
            vmPersonaMessage = null;
            vmPersonaMessageNotNull = false;
            personaSlotEnabled = false;
            sceneSlotEssential = false;
            personaSlotEssential = false;
            vmUniverseSlotValue = null;
            universeSlotEssential = false;
        }
        // Only invalidateAll sets 0x4000, so the static texts below are applied once per full
        // invalidation and not on vm or data changes.
        final long initialFlags = dirtyFlags & 0x4000L;
        Resources resources;
        String toolbarTitle;
        if (initialFlags != 0L && (resources = this.getRoot().getContext().getResources()) != null) {
            // The title is resolved through the root view's context before the setters run; the
            // other texts are fetched inline where they are set.
            toolbarTitle = resources.getString(2131952203);
        } else {
            toolbarTitle = null;
        }
        // The first message is shown only when the persona has a non-empty message.
        boolean vmPersonaMessageNotEmpty = (dirtyFlags & 0x10000L) != 0L
                ? !(vmPersonaMessage != null ? vmPersonaMessage.isEmpty() : false) : false;
        // Worked cases: a message "Hi" sets 0x10000 and gives true; "" also sets 0x10000, but
        // isEmpty makes it false; null sets 0x8000 and gives false. This check also forces false
        // when the persona block did not run.
        final long j2 = dirtyFlags & 0x6001L;
        if (j2 == 0L || !vmPersonaMessageNotNull) {
            vmPersonaMessageNotEmpty = false;
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            this.enter.setEnabled(vmIsEnterEnabledSafeUnbox);
        }
        // The message, image url, visibility and empty-slot state are set together. A persona
        // whose message is empty still passes its image url while the message layout is hidden.
        if (j2 != 0L) {
            this.firstMessage.setMessage(vmPersonaMessage);
            this.firstMessage.setUrl(vmPersonaImageUrl);
            ViewBindingAdapters.setVisible(this.firstMessage.getRoot(), vmPersonaMessageNotEmpty);
            this.personaSlot.setIsShowEmptySlot(vmPersonaIsNull);
        }
        if (initialFlags != 0L) {
            this.personaSlot.setEmptySlotName(this.getRoot().getResources().getString(2131952199));
            this.personaSlot.setTitle(this.getRoot().getResources().getString(2131952365));
            this.sceneSlot.setEmptySlotName(this.getRoot().getResources().getString(2131952201));
            // Each optional label is wrapped in parentheses, so a resource text X becomes "(X)";
            // the universe slot uses the same resource.
            this.sceneSlot.setOptional("(" + this.getRoot().getResources().getString(2131952736) + ")");
            this.sceneSlot.setTitle(this.getRoot().getResources().getString(2131952393));
            this.toolbar.setIsMoreVisible(false);
            this.toolbar.setTitle(toolbarTitle);
            this.toolbar.setToolbarType(ToolbarType.APPLY);
            this.universeSlot.setEmptySlotName(this.getRoot().getResources().getString(2131952202));
            this.universeSlot.setOptional("(" + this.getRoot().getResources().getString(2131952736) + ")");
            this.universeSlot.setTitle(this.getRoot().getResources().getString(2131952394));
        }
        // All six slot states are applied together, so the three slots never show a mix of old and
        // new types.
        if ((dirtyFlags & 0x6200L) != 0L) {
            this.personaSlot.getRoot().setEnabled(personaSlotEnabled);
            this.personaSlot.setIsEssential(personaSlotEssential);
            this.sceneSlot.getRoot().setEnabled(sceneSlotEnabled);
            this.sceneSlot.setIsEssential(sceneSlotEssential);
            this.universeSlot.getRoot().setEnabled(universeSlotEnabled);
            this.universeSlot.setIsEssential(universeSlotEssential);
        }
        // A null vm or a null value passes null to the child as is.
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.personaSlot.setSlotModel(vmPersonaSlotValue);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.sceneSlot.setIsShowEmptySlot(vmSceneIsNull);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            this.sceneSlot.setSlotModel(vmSceneSlotValue);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            this.universeSlot.setIsShowEmptySlot(vmUniverseIsNull);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.universeSlot.setSlotModel(vmUniverseSlotValue);
        }
        // The children are flushed last so the variables set above take effect in this same pass.
        // These calls run whether or not any mask hit.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.personaSlot);
        ViewDataBinding.executeBindingsOn(this.universeSlot);
        ViewDataBinding.executeBindingsOn(this.sceneSlot);
        ViewDataBinding.executeBindingsOn(this.firstMessage);
    }
}
