/*
 * Binds the custom chat room screen to a CustomChatRoomViewModel. setViewModel stores the model
 * and requests a rebind. executeBindings then registers each of the model's StateFlows under a
 * local field id, reads their values and pushes them into an action button, a toolbar, three slot
 * chip bindings and a footer binding. The flows report changes through onFieldChange, which sets
 * one bit of dirtyFlags per id, so the next pass redoes only the work tied to the set bits.
 * Setters and callbacks only write dirtyFlags under synchronized(this), and executeBindings takes
 * and clears it in one locked step.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.chatbot.model2.ChatBotCommonSlotModel;
import app.chatbot.model2.PersonaCustomModel;
import app.chatbot.model2.SceneCustomModel;
import app.chatbot.model2.UniverseCustomModel;
import modeltype.CustomModelType;
import com.fenterio.chatbot.custom.CustomChatRoomViewModel;
import com.fenterio.common.model.ToolbarType;
import com.google.android.material.button.MaterialButton;

public final class CustomChatBotBinding extends CustomButtonBinding {

    public static final IncludedLayouts CHILD_INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Pending-work bits. Bit (1 << id) follows local field id 0 to 12, so id 0 is 0x1 and id 12 is
     * 0x1000. 0x2000 marks a new view model and 0x4000 a full invalidation. executeBindings adds
     * 0x10000 or 0x8000 to its local copy for the first-message case. Zero means nothing to do.
     */
    public long dirtyFlags;

    public CustomChatBotBinding(DataBindingComponent component, View root, MaterialButton actionButton, AvatarTextBinding toolbar, ProfileEditBinding firstChip, ProfileEditBinding secondChip, ToolbarChatBotBinding footer, ProfileEditBinding thirdChip) {
        // Passes everything to CustomButtonBinding, which holds the fields this class reads:
        // actionButton, toolbar, the three chips, footer and viewModel.
        super(component, root, actionButton, toolbar, firstChip, secondChip, footer, thirdChip);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits are read under the lock. The five included bindings are
        // asked afterwards, outside it, and any one with pending work makes the result true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (firstChip.hasPendingBindings()) {
            return true;
        }
        if (thirdChip.hasPendingBindings()) {
            return true;
        }
        if (secondChip.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are dropped. 0x4000 is part of every
            // mask in executeBindings, so the next pass still reloads all flows and rewrites the
            // fixed texts.
            dirtyFlags = 16384L;
        }
        // The included bindings are invalidated as well, so their own views are rebuilt when
        // executeBindingsOn runs them at the end of the next pass.
        footer.invalidateAll();
        firstChip.invalidateAll();
        thirdChip.invalidateAll();
        secondChip.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeHeader(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeName(fieldId);
            }
            case 2: {
                AvatarTextBinding binding = (AvatarTextBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeButton(fieldId);
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeSubtitle(fieldId);
            }
            case 5: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeDescription(fieldId);
            }
            case 6: {
                ProfileEditBinding binding = (ProfileEditBinding) object;
                return onChangeSlotFirst(fieldId);
            }
            case 7: {
                ToolbarChatBotBinding binding = (ToolbarChatBotBinding) object;
                return onChangeSlotSecond(fieldId);
            }
            case 8: {
                ProfileEditBinding binding = (ProfileEditBinding) object;
                return onChangeTitle(fieldId);
            }
            case 9: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeFooter(fieldId);
            }
            case 10: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeIcon(fieldId);
            }
            case 11: {
                ProfileEditBinding binding = (ProfileEditBinding) object;
                return onChangeSlotThird(fieldId);
            }
            case 12: {
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                // Only fieldId 0, the whole-value change, marks hasPersona dirty with 0x1000. Any
                // other field id returns false and leaves the bits alone.
                if(fieldId == 0){
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return flag;
            }
            default:
                // Ids outside 0 to 12 do not belong to this binding, so they report no change.
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any flows they observe follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        firstChip.setLifecycleOwner(lifecycleOwner);
        thirdChip.setLifecycleOwner(lifecycleOwner);
        secondChip.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CustomChatRoomViewModel newViewModel) {
        // 0x2000 is part of every flow mask, so a new model, or null, makes the next pass
        // re-register and re-read all eight flows.
        viewModel = newViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        // 105 is the same id that setVariable accepts, so property listeners on this binding see
        // the change.
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Local id 2, the toolbar binding, sets bit 0x4. No mask in executeBindings tests 0x4, so it
     * only marks a pass as due. The toolbar's own bindings run through executeBindingsOn at the
     * end of that pass.
     */
    public final boolean onChangeToolbar(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 sets 0x100. Like 0x4, it only marks a pass as due, and the included binding
     * rebinds itself at the end of executeBindings.
     */
    public final boolean onChangeTitle(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 sets 0x800. It only marks a pass as due, with the included binding rebinding
     * itself at the end.
     */
    public final boolean onChangeSlotThird(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 sets 0x80. It only marks a pass as due, with the included binding rebinding
     * itself at the end.
     */
    public final boolean onChangeSlotSecond(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 sets 0x40. It only marks a pass as due, with the included binding rebinding
     * itself at the end.
     */
    public final boolean onChangeSlotFirst(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 is the model type flow. Its bit 0x200 drives the enabled and expanded state of
     * all three chips.
     */
    public final boolean onChangeFooter(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is the persona model flow. Its bit 0x1 drives the toolbar title, subtitle and
     * visibility, and firstChip's selected state.
     */
    public final boolean onChangeHeader(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is the persona slot flow. Its bit 0x10 drives firstChip's action.
     */
    public final boolean onChangeSubtitle(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 is the scene model flow. Its bit 0x8 drives secondChip's selected state.
     */
    public final boolean onChangeButton(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 is the scene slot flow. Its bit 0x400 drives secondChip's action.
     */
    public final boolean onChangeIcon(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is the universe model flow. Its bit 0x2 drives thirdChip's selected state.
     */
    public final boolean onChangeName(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is the universe slot flow. Its bit 0x20 drives thirdChip's action.
     */
    public final boolean onChangeDescription(int localFieldId) {
        if(localFieldId == 0){
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String coverImage = null;
        String firstMessage = null;
        boolean hasFirstMessage = false;
        boolean isScene = false;
        boolean noPersonaModel = false;
        boolean noUniverseModel = false;
        boolean isUniverse = false;
        boolean noSceneModel = false;
        boolean notUniverse = false;
        boolean hasPersona = false;
        boolean notPersona = false;
        boolean isPersona = false;
        boolean showToolbar;
        boolean notScene = false;
        ChatBotCommonSlotModel universeSlot = null;
        ChatBotCommonSlotModel personaSlot = null;
        ChatBotCommonSlotModel sceneSlot = null;
        long dirtyFlag = 0L;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Read once, so every flow in this pass comes from the same model.
        CustomChatRoomViewModel model = viewModel;

            // 0x763b is every flow bit plus 0x2000 and 0x4000. A change from the included bindings
            // alone (0x4, 0x40, 0x80, 0x100, 0x800) skips all flow work.
            long flowDirty = dirtyFlag & 0x763bL;
            if (flowDirty != 0L) {
                // Each block below pairs one flow bit with 0x6000, so it runs when its own flow
                // changed, a model was set or everything was invalidated. Example: if only the
                // scene slot changed, the bits are 0x400, and only the 0x6400 block runs.
                long personaDirty = dirtyFlag & 0x6001L;
                if (personaDirty != 0) {
                    // With no view model, null is registered under id 0. Title and subtitle then
                    // stay null and noPersonaModel is true.
                    kotlinx.coroutines.flow.StateFlow personaFlow = model != null ? model.getPersonaCustomModel() : null;
                    // Registering under the same id replaces whatever was observed there before,
                    // so switching models stops updates from the old model's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, personaFlow);
                    PersonaCustomModel personaCustomModel = personaFlow != null ? (PersonaCustomModel) personaFlow.getValue() : null;
                    noPersonaModel = personaCustomModel == null;
                    if (personaCustomModel != null) {
                        coverImage = personaCustomModel.getStaticCoverImage();
                        firstMessage = personaCustomModel.getFirstMessage();
                    }
                    hasFirstMessage = firstMessage != null ? true : false;
                    // Records the outcome as a bit in the local copy: 0x10000 when firstMessage is
                    // non-null, else 0x8000. The showToolbar step tests this bit.
                    if (personaDirty != 0L) {
                        if (hasFirstMessage) {
                            dirtyFlag |= 0x10000L;
                        } else {
                            dirtyFlag |= 0x8000L;
                        }
                    }
                }

                if ((dirtyFlag & 0x6002L) != 0L) {
                    kotlinx.coroutines.flow.StateFlow universeFlow = model != null ? model.getUniverseCustomModel() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, universeFlow);
                    UniverseCustomModel universeCustomModel = universeFlow != null ? (UniverseCustomModel) universeFlow.getValue() : null;
                    // A null flow and a null value both make noUniverseModel true, which becomes
                    // thirdChip's selected state.
                    noUniverseModel = universeCustomModel == null ? true : false;
                }

                if ((dirtyFlag & 0x6008L) != 0L) {
                    kotlinx.coroutines.flow.StateFlow sceneFlow = model != null ? model.getSceneCustomModel() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sceneFlow);
                    SceneCustomModel sceneCustomModel = sceneFlow != null ? (SceneCustomModel) sceneFlow.getValue() : null;
                    // The same rule holds for the scene model: a missing flow or value selects
                    // secondChip.
                    noSceneModel = sceneCustomModel == null ? true : false;
                }

                if ((dirtyFlag & 0x6010L) != 0L) {
                    kotlinx.coroutines.flow.StateFlow personaSlotFlow = model != null ? model.getPersonaCommonSlot() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, personaSlotFlow);
                    // Stays null when the model, flow or value is null, and is handed to
                    // firstChip.setAction as it is.
                    personaSlot = personaSlotFlow != null ? (ChatBotCommonSlotModel) personaSlotFlow.getValue() : null;
                }

                if ((dirtyFlag & 0x6020L) != 0L) {
                    // Universe slot the view model builds from the universe model, like the persona and scene slots
                    kotlinx.coroutines.flow.StateFlow universeSlotFlow = model != null ? model.getUniverseCommonSlot() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, universeSlotFlow);
                    universeSlot = universeSlotFlow != null ? (ChatBotCommonSlotModel) universeSlotFlow.getValue() : null;
                }

                if ((dirtyFlag & 0x6200L) != 0) {
                    kotlinx.coroutines.flow.StateFlow modelTypeFlow = model != null ? model.getModelTypeState() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, modelTypeFlow);
                    CustomModelType type = modelTypeFlow != null ? (CustomModelType) modelTypeFlow.getValue() : null;
                    // A null type leaves all three is-flags false and all three not-flags true, so
                    // every chip ends enabled and collapsed.
                    if (type == CustomModelType.PERSONA) {
                        isPersona = true;
                    } else {
                        isPersona = false;
                    }
                    notScene = type == CustomModelType.SCENE ? false : true;
                    isUniverse = type == CustomModelType.UNIVERSE ? true : false;
                    notPersona = type == CustomModelType.PERSONA ? false : true;
                    isScene = type == CustomModelType.SCENE ? true : false;
                    notUniverse = type == CustomModelType.UNIVERSE ? false : true;
                }

                if ((dirtyFlag & 0x6400L) != 0L) {
                    kotlinx.coroutines.flow.StateFlow sceneSlotFlow = model != null ? model.getSceneCommonSlot() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, sceneSlotFlow);
                    sceneSlot = sceneSlotFlow != null ? (ChatBotCommonSlotModel) sceneSlotFlow.getValue() : null;
                }

                if ((dirtyFlag & 0x7000L) != 0L) {
                    kotlinx.coroutines.flow.StateFlow hasPersonaFlow = model != null ? model.getHasPersona() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, hasPersonaFlow);
                    // safeUnbox turns a null flow or null value into false, which later disables
                    // actionButton.
                    hasPersona = ViewDataBinding.safeUnbox(hasPersonaFlow != null ? (Boolean) hasPersonaFlow.getValue() : null);
                }
            }

        String footerTitle = null;
        // Only a full invalidation loads this string. footerTitle otherwise stays null, and it is
        // used only inside the matching 0x4000 check below.
        if ((0x4000L & dirtyFlag) != 0L) {
            Resources resources = getRoot().getContext().getResources();
            footerTitle = resources != null ? resources.getString(2131952228) : null;
        }

        // showToolbar ends true only for a non-empty title. Title "abc" gives true; "" or null gives
        // false. The check below also clears it when the persona flow was not read this pass.
        if ((0x10000L & dirtyFlag) != 0L) {
            if (firstMessage != null) {
                showToolbar = firstMessage.isEmpty();
                showToolbar = showToolbar ^ true;
            } else {
                showToolbar = true;
            }
        } else {
            showToolbar = false;
        }


        if (((0x6001L & dirtyFlag) == 0L || !hasFirstMessage)) {
            showToolbar = false;
        }

        if ((0x7000L & dirtyFlag) != 0L) {
            // Runs on a hasPersona change, a new model or a full invalidation. A missing value
            // leaves the button disabled.
            this.actionButton.setEnabled(hasPersona);
        }

        if ((0x6001L & dirtyFlag) != 0L) {
            // With no persona model, firstMessage and coverImage stay null, so the toolbar gets
            // null texts and is hidden.
            this.toolbar.setTitle(firstMessage);
            this.toolbar.setSubtitle(coverImage);
            app.extension.ViewExtKt.setVisible(this.toolbar.getRoot(), showToolbar);
            // firstChip is selected exactly when no persona model is present.
            this.firstChip.setSelected(noPersonaModel);
        }

        // The fixed texts, the footer's APPLY type and its non-loading flag are written only after
        // invalidateAll, not after setViewModel, because 0x2000 is not in this mask.
        if ((0x4000L & dirtyFlag) != 0L) {
            this.firstChip.setEmptySlotText(getRoot().getResources().getString(2131952222));
            this.firstChip.setFootnote(getRoot().getResources().getString(2131952407));
            this.secondChip.setEmptySlotText(getRoot().getResources().getString(2131952224));
            // Wraps one resource string in parentheses; thirdChip's caption uses the same string.
            this.secondChip.setCaption("(" + getRoot().getResources().getString(2131952850) + ")");
            this.secondChip.setFootnote(getRoot().getResources().getString(2131952435));

            this.footer.setLoadingFlag(Boolean.FALSE);
            this.footer.setTitleText(footerTitle);
            this.footer.setToolbarType(ToolbarType.APPLY);

            this.thirdChip.setEmptySlotText(getRoot().getResources().getString(2131952225));
            this.thirdChip.setCaption("(" + getRoot().getResources().getString(2131952850) + ")");
            this.thirdChip.setFootnote(getRoot().getResources().getString(2131952436));
        }

        if ((0x6200L & dirtyFlag) != 0L) {
            // Each chip gets a pair: enabled when its type is not the current one, expanded when
            // it is. With PERSONA, firstChip is disabled and expanded, while the other two stay
            // enabled and collapsed.
            this.firstChip.getRoot().setEnabled(notPersona);
            this.firstChip.setExpanded(isPersona);
            this.secondChip.getRoot().setEnabled(notScene);
            this.secondChip.setExpanded(isScene);
            this.thirdChip.getRoot().setEnabled(notUniverse);
            this.thirdChip.setExpanded(isUniverse);
        }

        if ((0x6010L & dirtyFlag) != 0L) {
            this.firstChip.setAction(personaSlot);
        }

        if ((0x6008L & dirtyFlag) != 0L) {
            this.secondChip.setSelected(noSceneModel);
        }

        if ((0x6400L & dirtyFlag) != 0L) {
            this.secondChip.setAction(sceneSlot);
        }

        if ((0x6002L & dirtyFlag) != 0L) {
            this.thirdChip.setSelected(noUniverseModel);
        }

        if ((0x6020L & dirtyFlag) != 0L) {
            this.thirdChip.setAction(universeSlot);
        }

        // The included bindings run last, after their variables were set above, so they show this
        // pass's values. This is also where their own changes (0x4, 0x40, 0x80, 0x100, 0x800) take
        // effect.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.firstChip);
        executeBindingsOn(this.thirdChip);
        executeBindingsOn(this.secondChip);
        executeBindingsOn(this.toolbar);
    }

    static {
        // Ten binding slots in all. The view at index 0 includes the toolbar layout at slot 3. The
        // view at index 1 includes the slot template three times and the first-message layout, at
        // slots 4 to 7.
        CHILD_INCLUDES = new IncludedLayouts(10);
        CHILD_INCLUDES.setIncludes(0, new String[]{"toolbar_chat_bot"}, new int[]{3}, new int[]{2131558995});
        CHILD_INCLUDES.setIncludes(1, new String[]{"layout_custom_chat_room_slot_template", "layout_custom_chat_room_slot_template", "layout_custom_chat_room_slot_template", "layout_chat_bot_first_message"}, new int[]{4, 5, 6, 7}, new int[]{2131558815, 2131558815, 2131558815, 2131558766});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Two views are placed in slots 8 and 9 of the bindings array by their view ids.
        SPARSE_VIEW_IDS.put(2131361965, 8);
        SPARSE_VIEW_IDS.put(2131362060, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is accepted, and it goes through setViewModel. Any other id returns false
        // with nothing changed. A value of the wrong type for 105 fails the cast with
        // ClassCastException.
        if (variableId == 105) {
            setViewModel((CustomChatRoomViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
