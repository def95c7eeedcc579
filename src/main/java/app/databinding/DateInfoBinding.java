/*
 * Shows a ListItem.Chapter's name, comment, star and tap counts, selection state and date in a row
 * of views. setDetails stores the chapter, sets bit 1 and requests a rebind. executeBindings
 * clears the bits under the lock and, when either bit is set, rewrites every view together. No
 * observable is registered, so the views change only through setDetails or invalidateAll.
 */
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
        // Nothing is registered for observation here, so every callback is ignored.
        return false;
    }

    @Override
    public final void setDetails(ListItem.Chapter chapterItem) {
        this.details = chapterItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 59 is the id that setVariable() maps to setDetails().
        notifyPropertyChanged(59);
        requestRebind();
    }

    public DateInfoBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(component, view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatImageView, appCompatTextView4, appCompatTextView5);
    }

    @Override
    public final void executeBindings() {
        BigInteger numTaps;
        DateTime dateTime;
        String name;
        BigInteger numComments;
        int titleRes;
        boolean selected;
        Double numStars;
        long dirtyFlags;
        String datePattern;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItem.Chapter chapterItem = this.details;
        // With a null chapter every value falls back to null, false or 0. The block below still
        // runs because its check ignores the chapter, so the views get those empty values instead
        // of keeping the previous chapter's.
        if ((dirtyFlags & 3) != 0 && chapterItem != null) {
            numStars = chapterItem.getNumStars();
            numComments = chapterItem.getNumComments();
            datePattern = "yyyy.MM.dd";
            selected = chapterItem.isSelected();
            name = chapterItem.getName();
            dateTime = chapterItem.getDateTime();
            numTaps = chapterItem.getNumTaps();
            // The title passes this resource id together with the name to setTextOrResource.
            titleRes = 2131952833;
        } else {
            selected = false;
            dateTime = null;
            datePattern = null;
            name = null;
            numTaps = null;
            numStars = null;
            numComments = null;
            titleRes = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            app.extension.TextViewExtensionsKt.setTextOrResource(this.title, titleRes, name);
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.subtitle, numComments, null, null, null, null);
            // Only the star count passes "0.00" as the last argument; the other counts pass null
            // there.
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.detail, numStars, null, null, null, "0.00");
            this.icon.setSelected(selected);
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.status, numTaps, null, null, null, null);
            app.extension.TextViewExtensionsKt.setFormattedDate(this.footer, dateTime, datePattern);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 59 is the only variable id accepted; any other returns false.
        if (59 == variableId) {
            setDetails((ListItem.Chapter) variable);
            return true;
        }
        return false;
    }
}
