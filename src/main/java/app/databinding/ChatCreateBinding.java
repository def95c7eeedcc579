/*
 * Drives the chat-creation screen from a view model. Each state flow the model exposes is
 * registered under a local field id, and a change in any of them sets one bit in a dirty mask.
 * executeBindings then snapshots and clears that mask, reads only the flows whose bits are set (or
 * all of them when the model bit 0x40 or the full bit 0x80 is set), and pushes text, visibility,
 * enabled state and tint colors onto the views. setViewModel and invalidateAll schedule that pass
 * through requestRebind. Every shown read or write of the mask happens under the object's monitor.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.chatbot.create.ChatBotCreateSettingRoomViewModel;
import com.google.android.material.button.MaterialButton;

public final class ChatCreateBinding extends CreateChatBinding {

    /**
     * Maps layout view ids to binding-array slots 14 to 24.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362090, 14);
        VIEW_IDS.put(2131362462, 15);
        VIEW_IDS.put(2131362007, 16);
        VIEW_IDS.put(2131362051, 17);
        VIEW_IDS.put(2131362050, 18);
        VIEW_IDS.put(2131361884, 19);
        VIEW_IDS.put(2131361883, 20);
        VIEW_IDS.put(2131363197, 21);
        VIEW_IDS.put(2131363188, 22);
        VIEW_IDS.put(2131361882, 23);
        VIEW_IDS.put(2131362040, 24);
    }
    /**
     * Pending-work bits: 0x1 title flow, 0x2 submit-enabled flow, 0x4 search-query flow, 0x8
     * ad-button flow, 0x10 chat-type flow, 0x20 limit-reached flow, 0x40 the view model itself,
     * 0x80 full invalidation. Higher bits are set only on executeBindings' local copy.
     */
    public long mDirtyFlags;
    // The views under the names this binding reads (the base's fields, by constructor slot).
    private final AppCompatTextView searchQueryView = titleView, actionLabel = presetLabel, conversationLabel = roomLabel, novelLabel = countLabel;
    private final ConstraintLayout monologueLimitLayout = presetContainer, conversationBackground = roomContainer, novelBackground = contentContainer;
    private final AppCompatImageView actionIcon = presetIcon, conversationIcon = thirdIcon, novelIcon = roomIcon;
    private final MaterialButton submitButton = actionButton;

    /**
     * Forwards every view to the base constructor in the order received. Nothing is bound until
     * invalidateAll or setViewModel schedules a rebind.
     */
    public ChatCreateBinding(DataBindingComponent bindingComponent, View root,
            AppCompatTextView searchQueryView, RadioGroup optionGroup, AppCompatTextView titleView,
            ConstraintLayout monologueLimitLayout, AppCompatImageView actionIcon, AppCompatTextView actionLabel,
            AppCompatImageView actionButton, AppCompatImageView secondaryIcon, MaterialButton submitButton,
            AppCompatImageView conversationIcon, ConstraintLayout conversationBackground,
            AppCompatTextView conversationLabel, AppCompatImageView novelIcon, ConstraintLayout novelBackground,
            AppCompatTextView novelLabel, AppCompatRadioButton firstRadioButton,
            AppCompatRadioButton secondRadioButton) {
        super(bindingComponent, root, searchQueryView, optionGroup, titleView, monologueLimitLayout, actionIcon,
                actionLabel, actionButton, secondaryIcon, submitButton, conversationIcon, conversationBackground,
                conversationLabel, novelIcon, novelBackground, novelLabel, firstRadioButton, secondRadioButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough to make every section run, because each section mask below
                // includes it: for example, 0x80 & 0xc1 = 0x80.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone flow bit such as 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // local field ids 0-5 are the view model's state flows, in registration order
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // A fieldId of 0 means the flow's value changed. Any other fieldId, and any slot outside 0
        // to 5, returns false, which tells the framework nothing changed, and leaves the mask
        // untouched.
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) variable;
                return onChangeCreateTitle(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) variable;
                return onChangeCreateSubmitEnabled(fieldId);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) variable;
                return onChangeCreateSearchQuery(fieldId);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) variable;
                return onChangeCreateAdButtonEnable(fieldId);
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) variable;
                return onChangeCreateChatType(fieldId);
            }
            // Slot 5 is the limit-reached flow; its bit 0x20 is set inline here instead of through
            // a helper.
            case 5: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ChatBotCreateSettingRoomViewModel viewModel) {
        // Setting 0x40 makes every section re-read its flow from the new model and re-register the
        // listener slot, so flows from the previous model stop triggering rebinds.
        this.mCreate = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of the binding's own property id before the rebind is scheduled.
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Each onChange helper follows the same pattern: it sets its single bit only for fieldId 0 and
     * returns true from inside the monitor.
     */
    public final boolean onChangeCreateSearchQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCreateTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCreateChatType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCreateSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCreateAdButtonEnable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a flow change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatBotCreateSettingRoomViewModel create = this.mCreate;
        boolean createSubmitEnabled = false;
        int conversationIconTint = 0;
        int actionIconTint = 0;
        int novelIconTint = 0;
        int actionLabelColor = 0;
        Drawable actionButtonDrawable = null;
        int novelLabelColor = 0;
        Boolean createAdButtonEnableValue = null;
        java.lang.String createSearchQueryValue = null;
        java.lang.String createTitleValue = null;
        int submitButtonTint = 0;
        boolean monologueLimitLayoutVisible = false;
        java.lang.String actionLabelText = null;
        boolean createIsLimitReached = false;
        boolean actionButtonVisible = false;
        int novelBackgroundTint = 0;
        int conversationLabelColor = 0;
        int conversationBackgroundTint = 0;

        // 0xff covers all eight bits. When no bit is set, nothing is read, and the locals keep
        // their defaults but are never applied, since every apply test below also fails.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a title change sets only 0x1. Since 0x1 & 0xc1 is nonzero, only this
            // section and the matching subtitle update run.
            if ((dirtyFlags & 0xc1L) != 0) {
                kotlinx.coroutines.flow.StateFlow createTitle = null;
                if (create != null) {
                    // The flow in slot 0 is whatever getRoundId returns. Its value is cast to
                    // String and later shown in subtitleView.
                    createTitle = create.getRoundId();
                }
                // Re-registering on every pass keeps slot 0 pointed at the current model's flow. A
                // null flow clears the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, createTitle);
                if (createTitle != null) {
                    createTitleValue = (java.lang.String) createTitle.getValue();
                }
            }
            // Gated only by the model and full-invalidation bits, because the billing flag is a
            // plain getter with no registered flow, so a change to it alone triggers no rebind.
            if ((dirtyFlags & 0xc0L) != 0) {
                Boolean createMonologueLimitReached = null;
                Boolean createMonologueLimitReached1 = null;
                if (create != null) {
                    createMonologueLimitReached = create.getOneStoreBillingFlag();
                    createMonologueLimitReached1 = create.getOneStoreBillingFlag();
                }
                // Both visibilities are true only when the flag getter returns null or there is no
                // model. Boolean.FALSE or TRUE hides both views.
                monologueLimitLayoutVisible = createMonologueLimitReached == null;
                actionButtonVisible = createMonologueLimitReached1 == null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                kotlinx.coroutines.flow.StateFlow createSubmitEnabledFlow = null;
                if (create != null) {
                    createSubmitEnabledFlow = create.getEvvaDorVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, createSubmitEnabledFlow);
                // safeUnbox turns a missing model, a missing flow or a null value into false,
                // which leaves the submit button disabled with the second color.
                createSubmitEnabled = safeUnbox(createSubmitEnabledFlow != null ? (Boolean) createSubmitEnabledFlow.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= createSubmitEnabled ? 134217728L : 67108864L;
                }
                if (createSubmitEnabled) {
                    // The tint is chosen from the same boolean that later sets the button's
                    // enabled state, so color and state always agree.
                    submitButtonTint = getColorFromResource(this.submitButton, 2131099814);
                } else {
                    submitButtonTint = getColorFromResource(this.submitButton, 2131099815);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                kotlinx.coroutines.flow.StateFlow createSearchQuery = null;
                if (create != null) {
                    createSearchQuery = create.getSearchQuery();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, createSearchQuery);
                if (createSearchQuery != null) {
                    createSearchQueryValue = (java.lang.String) createSearchQuery.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                kotlinx.coroutines.flow.StateFlow createAdButtonEnable = null;
                if (create != null) {
                    // The flow in slot 3 comes from getRoomMissing. Its value stays a
                    // possibly-null Boolean and is handed to setSelectedIfPresent as is.
                    createAdButtonEnable = create.getRoomMissing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, createAdButtonEnable);
                if (createAdButtonEnable != null) {
                    createAdButtonEnableValue = (Boolean) createAdButtonEnable.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                kotlinx.coroutines.flow.StateFlow createChatType = null;
                if (create != null) {
                    createChatType = create.getChatType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, createChatType);
                status.ChatMode createChatTypeValue = null;
                if (createChatType != null) {
                    createChatTypeValue = (status.ChatMode) createChatType.getValue();
                }
                // Both checks compare the enum by identity. A null value, or any mode other than
                // these two, leaves both false, so both cards take their unselected colors.
                boolean isNovel = createChatTypeValue == status.ChatMode.NOVEL;
                boolean isConversation = createChatTypeValue == status.ChatMode.CONVERSATION;
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= isNovel ? 537002496L : 268501248L;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= isConversation ? 35684352L : 17842176L;
                }
                // Each selected card uses one shared color resource for its label, background and
                // icon. Unselected cards use separate resources for the background, the icon and
                // the label.
                if (isNovel) {
                    novelLabelColor = getColorFromResource(this.novelLabel, 2131100931);
                } else {
                    novelLabelColor = getColorFromResource(this.novelLabel, 2131101118);
                }
                novelBackgroundTint = isNovel ? getColorFromResource(this.novelBackground, 2131100931) : getColorFromResource(this.novelBackground, 2131100929);
                if (isNovel) {
                    novelIconTint = getColorFromResource(this.novelIcon, 2131100931);
                } else {
                    novelIconTint = getColorFromResource(this.novelIcon, 2131100060);
                }
                if (isConversation) {
                    conversationBackgroundTint = getColorFromResource(this.conversationBackground, 2131100931);
                } else {
                    conversationBackgroundTint = getColorFromResource(this.conversationBackground, 2131100929);
                }
                conversationIconTint = getColorFromResource(this.conversationIcon, isConversation ? 2131100931 : 2131100060);
                if (isConversation) {
                    conversationLabelColor = getColorFromResource(this.conversationLabel, 2131100931);
                } else {
                    conversationLabelColor = getColorFromResource(this.conversationLabel, 2131101118);
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                kotlinx.coroutines.flow.StateFlow createIsLimitReachedFlow = null;
                if (create != null) {
                    createIsLimitReachedFlow = create.isLimitReached();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, createIsLimitReachedFlow);
                // As with submit-enabled, a missing or null value unboxes to false.
                createIsLimitReached = safeUnbox(createIsLimitReachedFlow != null ? (Boolean) createIsLimitReachedFlow.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= createIsLimitReached ? 8923136L : 4461568L;
                }
                // This one flag picks the label color, the icon tint, the button drawable and the
                // label text together, so all four always switch as a set.
                if (createIsLimitReached) {
                    actionLabelColor = getColorFromResource(this.actionLabel, 2131101118);
                } else {
                    actionLabelColor = getColorFromResource(this.actionLabel, 2131099815);
                }
                actionIconTint = createIsLimitReached ? getColorFromResource(this.actionIcon, 2131101015) : getColorFromResource(this.actionIcon, 2131099815);
                if (createIsLimitReached) {
                    // Drawables are loaded through AppCompatResources with firstIcon's context, so
                    // vector resources resolve on older platform versions.
                    actionButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstIcon.getContext(), 2131231926);
                } else {
                    actionButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstIcon.getContext(), 2131231375);
                }
                // The label text comes from actionLabel's resources, choosing between two adjacent
                // string ids.
                actionLabelText = this.actionLabel.getResources().getString(createIsLimitReached ? 2131952386 : 2131952385);
            }
        }
        // Apply phase: each group of views is touched only when its bits were dirty, using values
        // computed above in this same pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchQueryView, createSearchQueryValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The title flow's value goes to subtitleView, while the search-query value went to
            // searchQueryView just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, createTitleValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            app.extension.ViewExtKt.setVisible(this.monologueLimitLayout, monologueLimitLayoutVisible);
            app.extension.ViewExtKt.setVisible(this.firstIcon, actionButtonVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Tint lists are applied only on API 21 and up. On older versions the text, text color
            // and drawable still update, but the icon keeps its previous tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionIcon.setImageTintList(ColorStateList.valueOf(actionIconTint));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabel, actionLabelText);
            this.actionLabel.setTextColor(actionLabelColor);
            // firstIcon is enabled exactly when the limit-reached flag is true.
            this.firstIcon.setEnabled(createIsLimitReached);
            this.firstIcon.setImageDrawable(actionButtonDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Gated by 0x8 and the model bits, so a room-missing change updates only the selected
            // state.
            app.extension.ViewExtKt.setSelectedIfPresent(this.firstIcon, createAdButtonEnableValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(ColorStateList.valueOf(submitButtonTint));
            }
            // The submit button's enabled state mirrors the flag that chose its tint.
            this.submitButton.setEnabled(createSubmitEnabled);
        }
        // The chat-type group recolors both cards together, so switching mode updates the old and
        // the new card in one pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.conversationIcon.setImageTintList(ColorStateList.valueOf(conversationIconTint));
                this.conversationBackground.setBackgroundTintList(ColorStateList.valueOf(conversationBackgroundTint));
                this.novelIcon.setImageTintList(ColorStateList.valueOf(novelIconTint));
                this.novelBackground.setBackgroundTintList(ColorStateList.valueOf(novelBackgroundTint));
            }
            this.conversationLabel.setTextColor(conversationLabelColor);
            this.novelLabel.setTextColor(novelLabelColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so binding the model by variable id does not reach setViewModel.
        // Callers must call setViewModel directly.
        return false;
    }
}
