/*
 * Reflects a BaseInfoViewModel's gender StateFlow as the selected state of three icons.
 * executeBindings registers the flow in slot 0, and each emission reaches onFieldChange, sets bit
 * 1 and schedules a rebind. setViewModel sets bit 2 and invalidateAll sets bit 4. A rebind marks
 * one icon selected for FEMALE, MALE or UNKNOWN, and none when the model, flow or value is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.chat.message.Gender;
import app.chatbot.BaseInfoViewModel;

public final class GenderSelectorBinding extends FourLayoutBinding {
    /**
     * Places views that have ids but no expressions at binding indexes 4 to 7.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362776, 4);
        VIEWS_WITH_IDS.put(2131362906, 5);
        VIEWS_WITH_IDS.put(2131362573, 6);
        VIEWS_WITH_IDS.put(2131363730, 7);
    }

    public GenderSelectorBinding(androidx.databinding.DataBindingComponent component, View view, LinearLayoutCompat layout, LinearLayoutCompat selectorLayout, AppCompatImageView iconOneView, AppCompatImageView iconTwoView, AppCompatImageView iconThreeView, LinearLayoutCompat rootLayout) {
        super(component, view, layout, selectorLayout, iconOneView, iconTwoView, iconThreeView, rootLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies inside mask 7, so a full refresh rereads the flow.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow genderFlow = (kotlinx.coroutines.flow.StateFlow) object;
        // Only fieldId 0 counts as a change; other ids return false and set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(BaseInfoViewModel status) {
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 105 matches the id handled in setVariable.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseInfoViewModel viewModel = this.mStatus;
        boolean isFemale = false;
        boolean isMale;
        boolean isUnknown;
        // 7 = 1|2|4: a new value, a new model or a full refresh.
        if ((dirtyFlags & 7) != 0) {
            Gender gender = null;
            kotlinx.coroutines.flow.StateFlow genderSelector = viewModel != null ? viewModel.genderFlow : null;
            // Slot 0 routes later emissions to onFieldChange with localFieldId 0. With a null
            // model, null is registered and all three flags stay false.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, genderSelector);
            if (genderSelector != null) {
                gender = (Gender) genderSelector.getValue();
            }
            // Example: MALE selects only iconTwoView, while a null value clears all three icons.
            isMale = gender == Gender.MALE;
            isUnknown = gender == Gender.UNKNOWN;
            if (gender == Gender.FEMALE) {
                isFemale = true;
            }
        } else {
            isMale = false;
            isUnknown = false;
        }
        if ((dirtyFlags & 7) != 0) {
            this.iconOneView.setSelected(isFemale);
            this.iconTwoView.setSelected(isMale);
            this.iconThreeView.setSelected(isUnknown);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((BaseInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
