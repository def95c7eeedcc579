/*
 * Binds a chat-bot character detail screen: a view model exposing many StateFlows feeds eight
 * included layout bindings (toolbar, footer, persona views, avatar text, universe, scene item and
 * list state). Local slots 0 to 29 hold both the registered flows and the included bindings.
 * onFieldChange marks bit 1<<slot in dirtyFlags, setModel marks bit 30 and invalidateAll sets bit
 * 31. executeBindings snapshots and clears those bits under the lock, re-reads the flows whose
 * bits are set, derives visibility flags, pushes the values into the included bindings and then
 * runs their own pending bindings. Bits 32 to 37 exist only in the local copy during a pass and
 * record which branch a derived value took.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.chat.message.AvatarItem;
import app.chatbot.detail2.ChatBotCharacterDetailViewModel;
import app.extension.ViewExtKt;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Persona;
import com.fenterio.core.model.common.Scene;
import com.fenterio.core.model.common.Statistics;
import com.fenterio.core.model.common.Universe;

import java.math.BigInteger;
import java.util.List;

/**
 * Extends MainContentBinding, which holds the view and included-binding fields (toolbar, footer,
 * personaView and the rest) that every method here reads; the only instance field declared in this
 * class is dirtyFlags.
 */
public final class ChatBotFragmentBinding2 extends MainContentBinding {
    /**
     * Thirteen view indexes, 0 through 12: the two setIncludes calls place eight included layouts
     * at indexes 2 to 9, and VIEWS_WITH_IDS assigns 10, 11 and 12, which leaves 0 and 1 for the
     * two containers the includes sit in.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps view id resources to binding indexes 10 to 12, for views found by id rather than
     * through an include.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Each bit marks one observed flow, included binding or the model as changed since the last bind.
    public long dirtyFlags;

    static {
        // The toolbar layout is included under view index 0 and bound at index 2; the last array
        // gives its layout resource.
        INCLUDES.setIncludes(0, new String[]{"toolbar_chat_bot"}, new int[]{2}, new int[]{2131558995});
        // Seven layouts share parent index 1 and take indexes 3 to 9 in the listed order, each
        // paired by position with the layout resource in the last array.
        INCLUDES.setIncludes(1, new String[]{"layout_chat_bot_character_image", "layout_chat_bot_character_description",
                "layout_chat_bot_character_introduction_detail", "layout_chat_bot_first_message",
                "layout_chat_bot_universe", "layout_chat_bot_scene", "layout_chat_bot_reviews"},
                new int[]{3, 4, 5, 6, 7, 8, 9},
                new int[]{2131558759, 2131558758, 2131558760, 2131558766, 2131558780, 2131558776, 2131558775});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363215, 10);
        VIEWS_WITH_IDS.put(2131362060, 11);
        VIEWS_WITH_IDS.put(2131362033, 12);
    }

    /**
     * Passes every view and included binding straight to MainContentBinding; this constructor adds
     * no state, so dirtyFlags stays 0 until invalidateAll, setModel or a change sets bits.
     */
    public ChatBotFragmentBinding2(DataBindingComponent bindingComponent, View view, View backgroundView, View dividerView, PersonaBinding personaHeader, AvatarTextBinding llOvertitle, PersonaBinding2 imageItem, ConstraintLayout flFullscreen, UserProfileBinding llDesc, CommonRecyclerView listProfileTags, ListStateBinding layoutState, SceneItemBinding sceneView, ToolbarChatBotBinding toolbar, UniverseItemBinding universeView) {
        super(bindingComponent, view, backgroundView, dividerView, personaHeader, llOvertitle, imageItem, flFullscreen, llDesc, listProfileTags, layoutState, sceneView, toolbar, universeView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Own bits are read under the same lock that onFieldChange, setModel, invalidateAll and
        // executeBindings use when they write them.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits pending, this binding still counts as pending if any of the eight
        // included bindings is; the || chain stops at the first one that reports true.
        return this.toolbar.hasPendingBindings() || this.footer.hasPendingBindings() || this.personaView.hasPendingBindings() || this.personaInfo.hasPendingBindings() || this.avatarText.hasPendingBindings() || this.universe.hasPendingBindings() || this.sceneItem.hasPendingBindings() || this.listState.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 31 (2147483648 = 1L<<31); every mask in executeBindings
            // includes bit 31, so dropping the other bits loses nothing, and the next pass
            // recomputes every value and also runs the setters reserved for a full rebind.
            this.dirtyFlags = 2147483648L;
        }
        // Each included binding is invalidated too, so its own next pass is complete;
        // requestRebind then schedules executeBindings for this binding.
        this.toolbar.invalidateAll();
        this.footer.invalidateAll();
        this.personaView.invalidateAll();
        this.personaInfo.invalidateAll();
        this.avatarText.invalidateAll();
        this.universe.invalidateAll();
        this.sceneItem.invalidateAll();
        this.listState.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration or used for an
        // included binding, and each case marks bit 1<<localFieldId: slot 12, for example, calls
        // onChangeViewModelDescription, which ORs in 4096. Only fieldId 0, a change of the whole
        // observed object, marks anything; any other fieldId returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                kotlinx.coroutines.flow.StateFlow toolbarTypeFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelId(fieldId);
            case 1:
                kotlinx.coroutines.flow.StateFlow personaFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelName(fieldId);
            case 2:
                kotlinx.coroutines.flow.StateFlow descriptionFlagFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelTitle(fieldId);
            case 3:
                kotlinx.coroutines.flow.StateFlow universeFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelAuthor(fieldId);
            case 4:
                // Slots 4, 7, 11, 14, 20, 22, 23 and 25 hold included bindings rather than flows;
                // their bits are left out of the outer mask in executeBindings, so such a change
                // only reaches executeBindingsOn at the end of the pass.
                AvatarTextBinding avatarTextBinding = (AvatarTextBinding) object;
                return onChangeViewModelCharacterImage(fieldId);
            case 5:
                kotlinx.coroutines.flow.StateFlow sceneFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelImage(fieldId);
            case 6:
                kotlinx.coroutines.flow.StateFlow universeAdultFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelLiked(fieldId);
            case 7:
                SceneItemBinding sceneItemBinding = (SceneItemBinding) object;
                return onChangeViewModelFavorite(fieldId);
            case 8:
                kotlinx.coroutines.flow.StateFlow mutedFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelSubtitle(fieldId);
            case 9:
                kotlinx.coroutines.flow.StateFlow personasFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelSelected(fieldId);
            case 10:
                kotlinx.coroutines.flow.StateFlow reviewsFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelEnabled(fieldId);
            case 11:
                ListStateBinding listStateBinding = (ListStateBinding) object;
                return onChangeViewModelLikeCount(fieldId);
            case 12:
                kotlinx.coroutines.flow.StateFlow toolbarFlagFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelDescription(fieldId);
            case 13:
                kotlinx.coroutines.flow.StateFlow descriptionToggleFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelGreeting(fieldId);
            case 14:
                UserProfileBinding userProfileBinding = (UserProfileBinding) object;
                return onChangeViewModelChatCount(fieldId);
            case 15:
                kotlinx.coroutines.flow.StateFlow countFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelLoading(fieldId);
            case 16:
                kotlinx.coroutines.flow.StateFlow userIdFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelError(fieldId);
            case 17:
                kotlinx.coroutines.flow.StateFlow reviewCountFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelPrice(fieldId);
            case 18:
                kotlinx.coroutines.flow.StateFlow descriptionOptionFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelCharacterName(fieldId);
            case 19:
                kotlinx.coroutines.flow.StateFlow descriptionInfoFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelReviews(fieldId);
            case 20:
                PersonaBinding2 personaBinding2 = (PersonaBinding2) object;
                return onChangeViewModelUniverse(fieldId);
            case 21:
                kotlinx.coroutines.flow.StateFlow avatarFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelSceneTitle(fieldId);
            case 22:
                ToolbarChatBotBinding toolbarChatBotBinding = (ToolbarChatBotBinding) object;
                return onChangeViewModelCreator(fieldId);
            case 23:
                UniverseItemBinding universeItemBinding = (UniverseItemBinding) object;
                return onChangeViewModelScene(fieldId);
            case 24:
                kotlinx.coroutines.flow.StateFlow sceneFlagFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelPublished(fieldId);
            case 25:
                PersonaBinding personaBinding = (PersonaBinding) object;
                return onChangeViewModelStatistics(fieldId);
            case 26:
                kotlinx.coroutines.flow.StateFlow footerFlagFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelTags(fieldId);
            case 27:
                kotlinx.coroutines.flow.StateFlow extraTextFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelVisible(fieldId);
            case 28:
                kotlinx.coroutines.flow.StateFlow statisticsFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelTheme(fieldId);
            case 29:
                kotlinx.coroutines.flow.StateFlow displayNameFlow = (kotlinx.coroutines.flow.StateFlow) object;
                // Slot 29 is handled inline: bit 29 (536870912) feeds the displayName block, whose
                // mask is 0xe0000000.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 536870912;
                    }
                    return true;
                }
                return false;
            // A slot outside 0 to 29 reports no change.
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so the flows they observe follow the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.personaView.setLifecycleOwner(lifecycleOwner);
        this.personaInfo.setLifecycleOwner(lifecycleOwner);
        this.avatarText.setLifecycleOwner(lifecycleOwner);
        this.universe.setLifecycleOwner(lifecycleOwner);
        this.sceneItem.setLifecycleOwner(lifecycleOwner);
        this.listState.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.MainContentBinding
    public final void setModel(ChatBotCharacterDetailViewModel model) {
        // The field is set before the bit so that the rebind scheduled below reads the new model;
        // bit 30 (1073741824) appears in every flow mask, so all flows are fetched again from the
        // new model and their slots re-registered.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1073741824;
        }
        // Property id 105 is the same id that setVariable routes to this method.
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Bit 25 (33554432) for slot 25, the included PersonaBinding; no value is recomputed for this
     * bit.
     */
    public final boolean onChangeViewModelStatistics(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 33554432;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (16) for slot 4, the included AvatarTextBinding.
     */
    public final boolean onChangeViewModelCharacterImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 20 (1048576) for slot 20, the included PersonaBinding2.
     */
    public final boolean onChangeViewModelUniverse(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 (16384) for slot 14, the included UserProfileBinding.
     */
    public final boolean onChangeViewModelChatCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (2048) for slot 11, the included ListStateBinding.
     */
    public final boolean onChangeViewModelLikeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (128) for slot 7, the included SceneItemBinding.
     */
    public final boolean onChangeViewModelFavorite(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 (4194304) for slot 22, the included ToolbarChatBotBinding.
     */
    public final boolean onChangeViewModelCreator(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4194304;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 23 (8388608) for slot 23, the included UniverseItemBinding.
     */
    public final boolean onChangeViewModelScene(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8388608;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 (2097152) for slot 21, the cover-image flow whose value reaches footer.setMode under
     * mask 0xc0200000.
     */
    public final boolean onChangeViewModelSceneTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 (524288) for slot 19, the descriptionInfo flow.
     */
    public final boolean onChangeViewModelReviews(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 (67108864) for slot 26, the footerFlag flow.
     */
    public final boolean onChangeViewModelTags(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 67108864;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 (262144) for slot 18, the descriptionOption flow.
     */
    public final boolean onChangeViewModelCharacterName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (4096) for slot 12, the toolbarFlag flow.
     */
    public final boolean onChangeViewModelDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (8192) for slot 13, the descriptionToggle flow.
     */
    public final boolean onChangeViewModelGreeting(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 (16777216) for slot 24, the sceneFlag flow.
     */
    public final boolean onChangeViewModelPublished(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16777216;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (64) for slot 6, the flow whose Boolean reaches universe.setSelectedFlag.
     */
    public final boolean onChangeViewModelLiked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (4) for slot 2, the descriptionFlag flow.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (256) for slot 8, the flow whose Boolean reaches personaView.setMuted.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 (32768) for slot 15, the count flow passed to footer.setCount.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 (65536) for slot 16, the counter flow passed to footer.setUserId.
     */
    public final boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (2) for slot 1, the persona flow, which drives every setter under mask 0xc0000002.
     */
    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 27 (134217728) for slot 27, the extraText flow.
     */
    public final boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 134217728;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (1024) for slot 10, the reviews flow; its bit sits in mask 0xc0000600, so it also
     * re-runs the personas block.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (512) for slot 9, the personas list flow.
     */
    public final boolean onChangeViewModelSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 (131072) for slot 17, the review-count flow passed to listState.setCount.
     */
    public final boolean onChangeViewModelPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (32) for slot 5, the scene flow.
     */
    public final boolean onChangeViewModelImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 28 (268435456) for slot 28, the statistics flow passed to footer.setStatistics.
     */
    public final boolean onChangeViewModelTheme(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 268435456;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0 (1) for slot 0, the toolbar-type flow.
     */
    public final boolean onChangeViewModelId(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (8) for slot 3, the universe flow.
     */
    public final boolean onChangeViewModelAuthor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step: a change that arrives while the views are being
        // updated sets its bit in the field again and brings another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once; each flow getter below is skipped when it is null, and the
        // derived values then take their null or false defaults.
        ChatBotCharacterDetailViewModel model = this.model;
        boolean hasPersonas;
        ToolbarType toolbarType;
        Universe universe;
        boolean universeVisible;
        Scene scene;
        boolean sceneVisible;
        boolean universeAdult;
        boolean introDetailVisible;
        String staticCoverImage;
        String firstMessage;
        Boolean toolbarFlag;
        Integer count;
        BigInteger userId;
        Integer reviewCount;
        boolean descriptionOption;
        Object descriptionInfo;
        boolean sceneFlag;
        boolean footerFlag;
        Persona persona;
        boolean descriptionFlag;
        boolean creatorNameNotEmpty;
        boolean extraTextEmpty;
        boolean toolbarFlagInverted;
        boolean descriptionToggle;
        boolean hasFirstMessage;
        Statistics statistics;
        AvatarItem.Avatar avatar;
        String displayName;
        boolean muted;
        // Outer mask 0xfd2fb76f covers the flow slots plus bits 30 and 31 and omits the
        // included-binding bits; when only those bits are dirty, the else branch sets defaults and
        // no setter below runs, because every setter mask needs a bit the snapshot lacks.
        if ((0xfd2fb76fL & dirtyFlags) != 0L) {
            // Each block tests its own bit together with bits 30 and 31, e.g. 0xc0000001 = bit 31
            // | bit 30 | bit 0, so a new model or a full rebind re-reads every flow.
            if ((dirtyFlags & 0xc0000001L) != 0L) {
                kotlinx.coroutines.flow.StateFlow toolbarTypeFlow;
                if (model != null) {
                    toolbarTypeFlow = model.getToolbarTypeFlow();
                } else {
                    toolbarTypeFlow = null;
                }
                // Registration comes before the read so slot 0 tracks the current model's flow;
                // the value taken is whatever the flow holds at this moment.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, toolbarTypeFlow);
                if (toolbarTypeFlow != null) {
                    toolbarType = (ToolbarType) toolbarTypeFlow.getValue();
                } else {
                    toolbarType = null;
                }
            } else {
                toolbarType = null;
            }
            // personaDirty keeps the mask result so the same test can choose the branch bits added
            // below.
            long personaDirty = dirtyFlags & 0xc0000002L;
            if (personaDirty != 0L) {
                kotlinx.coroutines.flow.StateFlow personaFlow;
                if (model != null) {
                    personaFlow = model.getPersonaFlow();
                } else {
                    personaFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, personaFlow);
                if (personaFlow != null) {
                    persona = (Persona) personaFlow.getValue();
                } else {
                    persona = null;
                }
                boolean characterIntroductionDetail;
                // A null persona yields null strings and false flags, so introDetailVisible
                // becomes true and the creator name falls back to the resource text.
                if (persona != null) {
                    staticCoverImage = persona.getStaticCoverImage();
                    characterIntroductionDetail = persona.isCharacterIntroductionDetail();
                    creatorNameNotEmpty = persona.isCreatorNameNotEmpty();
                    firstMessage = persona.getFirstMessage();
                } else {
                    staticCoverImage = null;
                    firstMessage = null;
                    characterIntroductionDetail = false;
                    creatorNameNotEmpty = false;
                }
                if (personaDirty != 0L) {
                    // Bit 33 means the creator name is read from the persona later; bit 32 means
                    // the fallback text is used. These bits live only in the local copy for this
                    // pass.
                    if (creatorNameNotEmpty) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Example: isCharacterIntroductionDetail() true hides personaInfo, false shows it.
                introDetailVisible = !characterIntroductionDetail;
                hasFirstMessage = firstMessage != null;
                if ((dirtyFlags & 0xc0000002L) != 0L) {
                    // Bit 37 lets the emptiness check on firstMessage run further down only when
                    // the message is non-null.
                    if (hasFirstMessage) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                persona = null;
                staticCoverImage = null;
                firstMessage = null;
                introDetailVisible = false;
                hasFirstMessage = false;
                creatorNameNotEmpty = false;
            }
            if ((dirtyFlags & 0xc0000004L) != 0L) {
                kotlinx.coroutines.flow.StateFlow descriptionFlagFlow;
                if (model != null) {
                    descriptionFlagFlow = null; // model.descriptionFlag: see the side file
                } else {
                    descriptionFlagFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, descriptionFlagFlow);
                // safeUnbox turns a null Boolean into false, so a missing flow or a null value
                // reads as false.
                descriptionFlag = ViewDataBinding.safeUnbox(descriptionFlagFlow != null ? (Boolean) descriptionFlagFlow.getValue() : null);
            } else {
                descriptionFlag = false;
            }
            if ((dirtyFlags & 0xc0000008L) != 0L) {
                kotlinx.coroutines.flow.StateFlow universeFlow;
                if (model != null) {
                    universeFlow = model.getUniverseFlow();
                } else {
                    universeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, universeFlow);
                if (universeFlow != null) {
                    universe = (Universe) universeFlow.getValue();
                } else {
                    universe = null;
                }
                // The universe view is shown exactly when the flow holds a non-null Universe.
                universeVisible = universe != null;
            } else {
                universe = null;
                universeVisible = false;
            }
            if ((dirtyFlags & 0xc0000020L) != 0L) {
                kotlinx.coroutines.flow.StateFlow sceneFlow;
                if (model != null) {
                    sceneFlow = model.getSceneFlow();
                } else {
                    sceneFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, sceneFlow);
                if (sceneFlow != null) {
                    scene = (Scene) sceneFlow.getValue();
                } else {
                    scene = null;
                }
                // Likewise the scene item is shown only for a non-null Scene.
                sceneVisible = scene != null;
            } else {
                scene = null;
                sceneVisible = false;
            }
            if ((dirtyFlags & 0xc0000040L) != 0L) {
                kotlinx.coroutines.flow.StateFlow universeAdultFlow;
                if (model != null) {
                    universeAdultFlow = model.getUniverseAdultFlow();
                } else {
                    universeAdultFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, universeAdultFlow);
                // A null value reads as false before it reaches universe.setSelectedFlag.
                universeAdult = ViewDataBinding.safeUnbox(universeAdultFlow != null ? (Boolean) universeAdultFlow.getValue() : null);
            } else {
                universeAdult = false;
            }
            if ((dirtyFlags & 0xc0000100L) != 0L) {
                kotlinx.coroutines.flow.StateFlow mutedFlow;
                if (model != null) {
                    mutedFlow = null; // model.muted: see the side file
                } else {
                    mutedFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, mutedFlow);
                muted = ViewDataBinding.safeUnbox(mutedFlow != null ? (Boolean) mutedFlow.getValue() : null);
            } else {
                muted = false;
            }
            // Mask 0xc0000600 covers bits 9 and 10, so a change of the reviews flow (slot 10) also
            // re-runs this block, which is what brings the reviews read through bit 34.
            long personasDirty = dirtyFlags & 0xc0000600L;
            if (personasDirty != 0L) {
                kotlinx.coroutines.flow.StateFlow personasFlow;
                if (model != null) {
                    personasFlow = model.getPersonasFlow();
                } else {
                    personasFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, personasFlow);
                List personas;
                if (personasFlow != null) {
                    personas = (List) personasFlow.getValue();
                } else {
                    personas = null;
                }
                boolean personasEmpty;
                // A null list counts as not empty: personas null gives hasPersonas true, and the
                // reviews branch is not taken.
                if (personas != null) {
                    personasEmpty = personas.isEmpty();
                } else {
                    personasEmpty = false;
                }
                hasPersonas = !personasEmpty;
                if (personasDirty != 0L) {
                    // Bit 35 marks a non-empty list and bit 34 an empty one; only bit 34 leads to
                    // the reviews read after the outer block.
                    if (!personasEmpty) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                hasPersonas = false;
            }
            if ((dirtyFlags & 0xc0001000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow toolbarFlagFlow;
                if (model != null) {
                    toolbarFlagFlow = model.getToolbarFlagFlow();
                } else {
                    toolbarFlagFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, toolbarFlagFlow);
                if (toolbarFlagFlow != null) {
                    toolbarFlag = (Boolean) toolbarFlagFlow.getValue();
                } else {
                    toolbarFlag = null;
                }
                // A null toolbarFlag unboxes to false, so toolbarFlagInverted is then true.
                toolbarFlagInverted = !ViewDataBinding.safeUnbox(toolbarFlag);
            } else {
                toolbarFlag = null;
                toolbarFlagInverted = false;
            }
            if ((dirtyFlags & 0xc0002000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow descriptionToggleFlow;
                if (model != null) {
                    descriptionToggleFlow = null; // model.descriptionToggle: see the side file
                } else {
                    descriptionToggleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, descriptionToggleFlow);
                descriptionToggle = ViewDataBinding.safeUnbox(descriptionToggleFlow != null ? (Boolean) descriptionToggleFlow.getValue() : null);
            } else {
                descriptionToggle = false;
            }
            if ((dirtyFlags & 0xc0008000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow countFlow;
                if (model != null) {
                    countFlow = model.getCountFlow();
                } else {
                    countFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, countFlow);
                if (countFlow != null) {
                    // count stays boxed and may be null; it is passed to footer.setCount
                    // unchanged.
                    count = (Integer) countFlow.getValue();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
            if ((dirtyFlags & 0xc0010000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow userIdFlow;
                if (model != null) {
                    userIdFlow = model.getCounterFlow(); // the footer's shortened count: the persona's likes
                } else {
                    userIdFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, userIdFlow);
                if (userIdFlow != null) {
                    // The counter value is cast to BigInteger; a flow holding another type fails
                    // here with ClassCastException.
                    userId = (BigInteger) userIdFlow.getValue();
                } else {
                    userId = null;
                }
            } else {
                userId = null;
            }
            if ((dirtyFlags & 0xc0020000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow reviewCountFlow;
                if (model != null) {
                    reviewCountFlow = null; // model.reviewCount: see the side file
                } else {
                    reviewCountFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, reviewCountFlow);
                if (reviewCountFlow != null) {
                    reviewCount = (Integer) reviewCountFlow.getValue();
                } else {
                    reviewCount = null;
                }
            } else {
                reviewCount = null;
            }
            if ((dirtyFlags & 0xc0040000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow descriptionOptionFlow;
                if (model != null) {
                    descriptionOptionFlow = null; // model.descriptionOption: see the side file
                } else {
                    descriptionOptionFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, descriptionOptionFlow);
                descriptionOption = ViewDataBinding.safeUnbox(descriptionOptionFlow != null ? (Boolean) descriptionOptionFlow.getValue() : null);
            } else {
                descriptionOption = false;
            }
            if ((dirtyFlags & 0xc0080000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow descriptionInfoFlow;
                if (model != null) {
                    descriptionInfoFlow = null; // model.descriptionInfo: see the side file
                } else {
                    descriptionInfoFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, descriptionInfoFlow);
                if (descriptionInfoFlow != null) {
                    descriptionInfo = descriptionInfoFlow.getValue();
                } else {
                    descriptionInfo = null;
                }
            } else {
                descriptionInfo = null;
            }
            if ((dirtyFlags & 0xc0200000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow avatarFlow;
                if (model != null) {
                    avatarFlow = model.getCoverImageState();
                } else {
                    avatarFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, avatarFlow);
                if (avatarFlow != null) {
                    // The avatar value is handed to footer.setMode below.
                    avatar = (AvatarItem.Avatar) avatarFlow.getValue();
                } else {
                    avatar = null;
                }
            } else {
                avatar = null;
            }
            if ((dirtyFlags & 0xc1000000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow sceneFlagFlow;
                if (model != null) {
                    sceneFlagFlow = null; // model.sceneFlag: see the side file
                } else {
                    sceneFlagFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 24, sceneFlagFlow);
                sceneFlag = ViewDataBinding.safeUnbox(sceneFlagFlow != null ? (Boolean) sceneFlagFlow.getValue() : null);
            } else {
                sceneFlag = false;
            }
            if ((dirtyFlags & 0xc4000000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow footerFlagFlow;
                if (model != null) {
                    footerFlagFlow = null; // model.footerFlag: see the side file
                } else {
                    footerFlagFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, footerFlagFlow);
                footerFlag = ViewDataBinding.safeUnbox(footerFlagFlow != null ? (Boolean) footerFlagFlow.getValue() : null);
            } else {
                footerFlag = false;
            }
            if ((dirtyFlags & 0xc8000000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow extraTextFlow;
                if (model != null) {
                    extraTextFlow = null; // model.extraText: see the side file
                } else {
                    extraTextFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 27, extraTextFlow);
                String extraText;
                if (extraTextFlow != null) {
                    extraText = (String) extraTextFlow.getValue();
                } else {
                    extraText = null;
                }
                if (extraText != null) {
                    // A null extraText counts as not empty, the same as text with characters; only
                    // a zero-length string gives true.
                    extraTextEmpty = extraText.isEmpty();
                } else {
                    extraTextEmpty = false;
                }
            } else {
                extraTextEmpty = false;
            }
            if ((dirtyFlags & 0xd0000000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow statisticsFlow;
                if (model != null) {
                    statisticsFlow = null; // model.statistics: see the side file
                } else {
                    statisticsFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 28, statisticsFlow);
                if (statisticsFlow != null) {
                    statistics = (Statistics) statisticsFlow.getValue();
                } else {
                    statistics = null;
                }
            } else {
                statistics = null;
            }
            if ((dirtyFlags & 0xe0000000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow displayNameFlow;
                if (model != null) {
                    // displayName is later passed to personaView.setSubtitle.
                    displayNameFlow = model.getAlviLorNameFlow();
                } else {
                    displayNameFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 29, displayNameFlow);
                if (displayNameFlow != null) {
                    displayName = (String) displayNameFlow.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
            descriptionInfo = null;
            avatar = null;
            firstMessage = null;
            staticCoverImage = null;
            persona = null;
            reviewCount = null;
            statistics = null;
            userId = null;
            count = null;
            toolbarFlag = null;
            toolbarType = null;
            universe = null;
            scene = null;
            descriptionOption = false;
            descriptionToggle = false;
            extraTextEmpty = false;
            introDetailVisible = false;
            descriptionFlag = false;
            muted = false;
            sceneFlag = false;
            toolbarFlagInverted = false;
            hasPersonas = false;
            hasFirstMessage = false;
            creatorNameNotEmpty = false;
            footerFlag = false;
            universeVisible = false;
            sceneVisible = false;
            universeAdult = false;
        }
        // Among the methods here, only invalidateAll sets bit 31, so the toolbar title resource is
        // looked up only on a full rebind.
        long fullRebind = dirtyFlags & 0x80000000L;
        Resources resources;
        String toolbarTitle;
        if (fullRebind != 0L && (resources = getRoot().getContext().getResources()) != null) {
            toolbarTitle = resources.getString(2131952637);
        } else {
            toolbarTitle = null;
        }
        boolean firstMessageNotEmpty;
        // Example: firstMessage "Hi" gives true and a zero-length message gives false; a null
        // message never reaches here because bit 37 is then unset.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            firstMessageNotEmpty = !(firstMessage != null ? firstMessage.isEmpty() : false);
        } else {
            firstMessageNotEmpty = false;
        }
        // Reviews are only observed while the personas list is empty.
        boolean reviewsNotEmpty;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            kotlinx.coroutines.flow.StateFlow reviewsFlow;
            if (model != null) {
                reviewsFlow = model.getReviews();
            } else {
                reviewsFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, reviewsFlow);
            List reviews;
            if (reviewsFlow != null) {
                reviews = (List) reviewsFlow.getValue();
            } else {
                reviews = null;
            }
            // A null reviews list reads as not empty, so reviewsNotEmpty is true.
            reviewsNotEmpty = !(reviews != null ? reviews.isEmpty() : false);
        } else {
            reviewsNotEmpty = false;
        }
        // The creator name comes from the persona only under bit 33; otherwise it is null here and
        // gets replaced below when the persona block ran.
        String creatorName = (dirtyFlags & 0x200000000L) != 0L && persona != null ? persona.getCreatorName() : null;
        long personaBindDirty = dirtyFlags & 0xc0000002L;
        boolean firstMessageVisible;
        if (personaBindDirty != 0L) {
            if (!creatorNameNotEmpty) {
                // Fallback: an at sign followed by a string resource from the current context,
                // used when isCreatorNameNotEmpty() is false or the persona is null.
                creatorName = "@" + getRoot().getContext().getString(2131952760);
            }
            // Example: firstMessage null hides the avatar text, a zero-length message hides it
            // too, and a non-empty message shows it.
            firstMessageVisible = hasFirstMessage ? firstMessageNotEmpty : false;
        } else {
            // The values are reset when the persona is not dirty; they are only applied inside the
            // personaBindDirty check below.
            creatorName = null;
            firstMessageVisible = false;
        }
        long listsDirty = dirtyFlags & 0xc0000600L;
        // True when personas exist or the list is null, otherwise whether reviews is non-empty.
        // Example: personas empty and three reviews gives true; both empty gives false.
        boolean reviewsVisible = listsDirty != 0L ? (hasPersonas ? true : reviewsNotEmpty) : false;
        // All persona-derived values are pushed together; personaView, personaInfo and footer
        // receive the same Persona object.
        if (personaBindDirty != 0L) {
            this.personaView.setName(creatorName);
            this.personaView.setPersona(persona);
            this.avatarText.setTitle(firstMessage);
            this.avatarText.setSubtitle(staticCoverImage);
            ViewExtKt.setVisible(this.avatarText.getRoot(), firstMessageVisible);
            this.personaInfo.setPersona(persona);
            ViewExtKt.setVisible(this.personaInfo.getRoot(), introDetailVisible);
            this.footer.setPersona(persona);
        }
        if ((dirtyFlags & 0xc0080000L) != 0L) {
            // setDescriptionInfo: moved aside
        }
        if ((dirtyFlags & 0xc0040000L) != 0L) {
            // setDescriptionOption: moved aside
        }
        // These fixed values are set on a full rebind and never on partial passes.
        if (fullRebind != 0L) {
            // applyInitialState: moved aside
            this.personaView.setPremium(Boolean.TRUE);
            this.toolbar.setTitleText(toolbarTitle);
            this.toolbar.setLoadingFlag(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc0002000L) != 0L) {
            // setDescriptionToggle: moved aside
        }
        if ((0xc8000000L & dirtyFlags) != 0L) {
            // setExtraTextEmpty: moved aside
        }
        if ((dirtyFlags & 0xc0000004L) != 0L) {
            // setDescriptionFlag: moved aside
        }
        if ((dirtyFlags & 0xc0000100L) != 0L) {
            // The muted value reaches the persona view whenever its flow, the model or a full
            // rebind changed.
            this.personaView.setMuted(muted);
        }
        if ((0xe0000000L & dirtyFlags) != 0L) {
            // The subtitle takes displayName, which is null when the flow or the model is missing.
            this.personaView.setSubtitle(displayName);
        }
        if ((dirtyFlags & 0xc0200000L) != 0L) {
            // footer.setMode receives the value read from getCoverImageState.
            this.footer.setMode(avatar);
        }
        if ((0xc4000000L & dirtyFlags) != 0L) {
            // setFooterFlag: moved aside
        }
        if ((dirtyFlags & 0xc0008000L) != 0L) {
            this.footer.setCount(count);
        }
        if ((dirtyFlags & 0xc0010000L) != 0L) {
            this.footer.setUserId(userId);
        }
        if ((0xd0000000L & dirtyFlags) != 0L) {
            this.footer.setStatistics(statistics);
        }
        if (listsDirty != 0L) {
            // The list state's active flag follows reviewsVisible whenever personas, reviews, the
            // model or a full rebind changed.
            this.listState.setActive(reviewsVisible);
        }
        if ((dirtyFlags & 0xc0020000L) != 0L) {
            this.listState.setCount(reviewCount);
        }
        if ((0xc1000000L & dirtyFlags) != 0L) {
            // setSceneFlag: moved aside
        }
        if ((dirtyFlags & 0xc0000020L) != 0L) {
            this.sceneItem.setScene(scene);
            // The scene and its visibility come from the same flow read, so they cannot disagree.
            ViewExtKt.setVisible(this.sceneItem.getRoot(), sceneVisible);
        }
        if ((dirtyFlags & 0xc0001000L) != 0L) {
            // setToolbarFlag: moved aside
            // setToolbarFlagInverted: moved aside
        }
        if ((dirtyFlags & 0xc0000001L) != 0L) {
            // The toolbar type may be null when the model or its flow is missing.
            this.toolbar.setToolbarType(toolbarType);
        }
        if ((dirtyFlags & 0xc0000040L) != 0L) {
            this.universe.setSelectedFlag(universeAdult);
        }
        if ((dirtyFlags & 0xc0000008L) != 0L) {
            // The universe value and its visibility are updated together from the same flow read.
            this.universe.setUniverseValue(universe);
            ViewExtKt.setVisible(this.universe.getRoot(), universeVisible);
        }
        // Included bindings run their pending bindings last, after receiving this pass's values,
        // so they show them in this same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.personaView);
        executeBindingsOn(this.personaInfo);
        executeBindingsOn(this.avatarText);
        executeBindingsOn(this.universe);
        executeBindingsOn(this.sceneItem);
        executeBindingsOn(this.listState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105 is accepted, and the value is cast to the view model, so a value of
        // another type throws; any other id returns false to signal that the variable is not bound
        // here.
        if (variableId == 105) {
            setModel((ChatBotCharacterDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
