package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.chat.message.Gender;
import app.extension.TextViewExtensionsKt;
import app.ui.persona.CustomPersonaViewModel;

/**
 * Binds playerState's gender to three selectable images. 0x1 is an observed gender change, 0x2 is
 * setPlayerState and 0x4 is a full invalidation.
 */
public final class GenderSelectorBinding2 extends PlayerControlsBinding {


    public long mDirtyFlags;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362906, 5);
        sViewsWithIds.put(2131362573, 6);
        sViewsWithIds.put(2131363730, 7);
    }

    public GenderSelectorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  LinearLayoutCompat audioLayout,
                                  AppCompatTextView audioLength,
                                  LinearLayoutCompat audioTrack,
                                  AppCompatImageView bubbleOkHilfe,
                                  AppCompatImageView gemischteCharaktere,
                                  AppCompatImageView spielerListe,
                                  LinearLayoutCompat systemInfo) {
        super(bindingComponent, root, audioLayout, audioLength, audioTrack, bubbleOkHilfe, gemischteCharaktere, spielerListe, systemInfo);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomPersonaViewModel playerState = this.playerState;
        // Mask 0x7 covers all three bits, so any of them recomputes the selection.
        long genderDirty = dirtyFlags & 0x7L;
        boolean isFemale = false;
        boolean isMale = false;
        boolean isUnknown = false;
        if (genderDirty != 0) {
            Gender gender = null;
            kotlinx.coroutines.flow.StateFlow settings = playerState != null ? playerState.getGenderFlow() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, settings);
            // With a null playerState or flow, gender stays null and no image is selected.
            if (settings != null) {
                gender = (Gender) settings.getValue();
            }
            isMale = gender == Gender.MALE;
            isUnknown = gender == Gender.UNKNOWN;
            isFemale = gender == Gender.FEMALE;
        }
        // The hint is appended only on a full invalidation, not on a gender or player state
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewExtensionsKt.appendParenthesizedHint(this.timeText);
        }
        if (genderDirty != 0) {
            // At most one image is selected: the female, male and unknown images in turn match
            // their gender.
            this.playButton.setSelected(isFemale);
            this.nextButton.setSelected(isMale);
            this.previousButton.setSelected(isUnknown);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked. Every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    @Override
    public final void setPlayerState(CustomPersonaViewModel PlayerState) {
        this.playerState = PlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }
    private boolean onChangePlayerState(kotlinx.coroutines.flow.StateFlow PlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setPlayerState((CustomPersonaViewModel) variable);
            return true;
        }
        return false;
    }
}
