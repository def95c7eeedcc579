/*
 * Shows the name of a language in titleText and keeps it current while that language changes.
 * setItem stores the LanguageContent, sets a dirty bit and asks for a rebind. executeBindings()
 * then takes and clears the bits under the lock, subscribes to that content's languageLive flow as
 * local field 0, reads its current value and writes the name. A later emission reaches
 * onFieldChange, which marks bit 1, so the next pass goes back through the same path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.languagecontent.LanguageContent;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.core.model.common.Language;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the name of the current language of a LanguageContent into titleText. Bit 1 means
 * languageLive changed, bit 2 a new item and bit 4 a full rebind. The mask of 7 in executeBindings() lets any of
 * these through.
 */
public final class ItemLanguageBinding extends RecyclerBinding7 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131361904, 2);
        views.put(2131362850, 3);
        views.put(2131363720, 4);
        views.put(2131362631, 5);
        views.put(2131363520, 6);
        views.put(2131363218, 7);
        views.put(2131363517, 8);
        views.put(2131362013, 9);
        views.put(2131362693, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of ORing them, which drops a pending bit 1 or 2.
            // The next pass re-reads everything anyway, so no change is missed.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, in executeBindings(), so any other id does not belong to
        // this binding.
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow language = (kotlinx.coroutines.flow.StateFlow) object;
        boolean changed = true;
        // Only fieldId 0 marks the binding dirty. Any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void setItem(LanguageContent item) {
        languageContent = item;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // 105 is the same id that setVariable accepts for the item.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long lock;
        String title = null;
        kotlinx.coroutines.flow.StateFlow languageLive;
        Language language;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change flagged while the views are
            // being set therefore stays set for the next pass instead of being lost.
            lock = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageContent content = languageContent;
        long changed = lock & 7L;
        if (changed != 0L) {
            if (content != null) {
                languageLive = content.languageLive;
            } else {
                languageLive = null;
            }
            // This runs on every qualifying pass, so when a new item arrives the listener moves to
            // that item's flow. A null content passes a null flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, languageLive);

            if (languageLive != null) {
                language = (Language) languageLive.getValue();
            } else {
                language = null;
            }
            // A null content, flow or value leaves title null, and setText then receives null.
            if (language != null) {
                title = language.getName();
            }
        }
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
    }

    public ItemLanguageBinding(DataBindingComponent component, View root, MaterialCardView cardView,
            LinearLayout contentLayout, CommonRecyclerView recyclerView, AppCompatTextView titleText) {
        super(component, root, cardView, contentLayout, recyclerView, titleText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setItem((LanguageContent) variable);
        } else {
            return false;
        }
        return true;
    }
}
