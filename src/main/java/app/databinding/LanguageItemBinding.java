/*
 * Binds one language row from a LocaleItem: the title text gets the language's name, and the
 * switch is checked when that language is the display language. setLocale, or setVariable with id
 * 59, stores the model, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings reads and clears the flags under the lock, then writes both views if either bit
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import language.model.LocaleItem;

public final class LanguageItemBinding extends SwitchRowBinding {
    /**
     * Maps one layout view id to slot 3 of the mapped-views array; the table is static, so every
     * instance shares it.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131362473, 3);
    }

    public LanguageItemBinding(DataBindingComponent gVar, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, SwitchCompat switchCompat) {
        super(gVar, view, constraintLayout, appCompatTextView, switchCompat);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setLocale(LocaleItem localeItem) {
        // The model is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mModel = localeItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        boolean z;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocaleItem localeItem = this.mModel;
        // Mask 3 covers both bits. A null model gives null text and an unchecked switch, so the
        // row is reset instead of keeping stale values; for example, invalidateAll with no model
        // gives flags 2, and 2 & 3 = 2 resets both views.
        long j2 = j & 3;
        if (j2 == 0 || localeItem == null) {
            str = null;
            z = false;
        } else {
            str = localeItem.getLanguage().getName();
            z = localeItem.getLanguage().isDisplayLanguage();
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, z);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setLocale((LocaleItem) variable);
            return true;
        }
        return false;
    }
}
