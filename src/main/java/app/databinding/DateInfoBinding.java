package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigInteger;

import org.joda.time.DateTime;
import app.item.ListItem;

/**
 * Binds a chapter (ListItem.Chapter) to the title, counts, rating, selection icon and date. Bit 1 marks new
 * details and bit 2 a full rebind.
 */
public final class DateInfoBinding extends TextImageBinding {
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setDetails(ListItem.Chapter chapterItem) {
        this.details = chapterItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    public DateInfoBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(component, view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatImageView, appCompatTextView4, appCompatTextView5);
    }

    @Override
    public final void executeBindings() {
        BigInteger bigInteger;
        DateTime dateTimeValue;
        String str2;
        BigInteger bigInteger2;
        int i;
        boolean z;
        Double d;
        long dirtyFlags;
        String str3;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItem.Chapter chapterItem = this.details;
        // 3 = 1|2. With a null item every value becomes null, false or 0, so all six views are
        // reset and keep no stale data.
        if ((dirtyFlags & 3) != 0 && chapterItem != null) {
            d = chapterItem.getNumStars();
            bigInteger2 = chapterItem.getNumComments();
            str3 = "yyyy.MM.dd";
            z = chapterItem.isSelected();
            str2 = chapterItem.getName();
            dateTimeValue = chapterItem.getDateTime();
            bigInteger = chapterItem.getNumTaps();
            // The title is formatted from this string resource with the chapter name. The id is 0
            // when there is no item.
            i = 2131952833;
        } else {
            z = false;
            dateTimeValue = null;
            str3 = null;
            str2 = null;
            bigInteger = null;
            d = null;
            bigInteger2 = null;
            i = 0;
        }
        // This runs whenever either bit is set, so a null item still clears every view.
        if ((dirtyFlags & 3) != 0) {
            app.extension.TextViewExtensionsKt.setTextOrResource(this.title, i, str2);
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.subtitle, bigInteger2, null, null, null, null);
            // Only the rating gets the "0.00" pattern; both counts pass null for every format
            // option.
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.detail, d, null, null, null, "0.00");
            this.icon.setSelected(z);
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.status, bigInteger, null, null, null, null);
            // The date uses the year.month.day pattern chosen above, which is null when there is
            // no item.
            app.extension.TextViewExtensionsKt.setFormattedDate(this.footer, dateTimeValue, str3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setDetails((ListItem.Chapter) variable);
            return true;
        }
        return false;
    }
}
