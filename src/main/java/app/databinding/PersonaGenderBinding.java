/*
 * Shows which gender is selected for a persona by marking one of three icons as selected.
 * setPersona() sets bit 2 and invalidateAll() sets bit 4. The persona's gender flow is registered
 * as local field 0, so its changes set bit 1 through onFieldChange(). For any of those bits,
 * executeBindings() re-reads the gender and selects the matching icon; a null gender leaves all
 * three unselected. A reset also appends a parenthesized hint to the name text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

import com.fenterio.R;
import app.chat.message.Gender;

public final class PersonaGenderBinding extends PersonaEditBinding3 {
    public static final SparseIntArray sparseIds = new SparseIntArray();
    /**
     * Bit 1: gender changed. Bit 2: persona replaced. Bit 4: reset. Every access is inside
     * synchronized (this).
     */
    public long dirtyFlags;

    static {
        sparseIds.put(R.id.gender, 5);
        sparseIds.put(R.id.highlight, 6);
        sparseIds.put(R.id.textView, 7);
    }

    public PersonaGenderBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                LinearLayoutCompat textView,
                                AppCompatTextView headingText,
                                LinearLayoutCompat titleText,
                                AppCompatImageView radio,
                                AppCompatImageView persona_male,
                                AppCompatImageView photo,
                                LinearLayoutCompat highlight)
    {
        super(bindingComponent,
                root,
                textView,
                headingText,
                titleText,
                radio,
                persona_male,
                photo,
                highlight
        );
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only field 0, the gender flow, is observed, and only its field id 0 marks bit 1.
        if (localFieldId != 0) return false;
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setPersona(EditAlviLorViewModel persona) {
        this.persona = persona;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isMale = false;
        boolean isUnknown = false;
        boolean isFemale = false;
        Gender selectedGender = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditAlviLorViewModel viewModel = this.persona;

        // 0x7 = 4 (invalidateAll()) + 2 (persona set) + 1 (gender changed).
        if ((dirtyFlags & 0x7L) != 0) {
            kotlinx.coroutines.flow.StateFlow genderFlow = null;

            if (viewModel != null) {
                genderFlow = viewModel.getGender();
            }

            // Called even with a null flow, so slot 0 follows whichever persona is current.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, genderFlow);

            if (genderFlow != null) {
                Object genderValue = genderFlow.getValue();
                selectedGender = (Gender) genderValue;
            }

            // Enum identity comparisons, so a null gender makes all three false and clears every
            // icon.
            isMale = selectedGender == Gender.MALE;
            isUnknown = selectedGender == Gender.UNKNOWN;
            isFemale = selectedGender == Gender.FEMALE;
        }

        // Applied only after invalidateAll(), not when the persona or gender changes.
        if ((dirtyFlags & 0x4L) != 0) {
            app.extension.TextViewExtensionsKt.appendParenthesizedHint(this.nameText);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: for MALE the values are false, true, false, so only secondIcon is selected.
            // FEMALE selects firstIcon and UNKNOWN selects thirdIcon.
            this.firstIcon.setSelected(isFemale);
            this.secondIcon.setSelected(isMale);
            this.thirdIcon.setSelected(isUnknown);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4. Because 4 is in 0x7, the icons are refreshed as well
            // as the hint.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the same id that setPersona() reports through notifyPropertyChanged().
        if (variableId == 105) {
            setPersona((EditAlviLorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
