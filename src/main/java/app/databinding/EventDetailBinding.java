/*
 * Fills a purchased title row from a PurchasedItem.Title: cover image, formatted date, title name,
 * writer name, and two flags that set the visibility of two image views. mapBindings resolves the
 * views into a seven-slot array; they are handed to the base by slot and kept here under local
 * names. setViewModel and invalidateAll each set one bit and request a rebind, and executeBindings
 * reads the item once and writes the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.joda.time.DateTime;
import app.my.library.model.PurchasedItem;
import app.title.TitleItem;

/**
 * Binds a purchased title row (PurchasedItem.Title). It observes no fields: bit 1 is the view model, bit 2 a full refresh, and
 * mask 3 covers both, so every pass rebinds all six views.
 */
public final class EventDetailBinding extends ReplyBinding {

    public long dirtyFlags;
    public final AppCompatImageView iconView;
    // The row's views under the names this binding reads (the base's fields, by constructor slot).
    private final ShapeableImageView thumbnail = avatarImage;
    /**
     * Java runs these initializers only after the super constructor returns, so the base fields
     * they copy are already set when the constructor body reads them.
     */
    private final AppCompatTextView titleText = nameText, subtitleText = contentText;
    private final AppCompatImageView badgeView = imageView;

    public EventDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns the tagged views in an array of 7, with
        // index 0 the root ConstraintLayout; no includes and no id-only views are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private EventDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives slots 4, 6, 3, 5 and 1; slot 2 is kept here as iconView, and slot 0,
        // the root, only has its tag reset.
        super(view, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], bindingComponent, (ShapeableImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.thumbnail.setTag(null);
        this.timeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.iconView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with bit 2 and requests the first pass, so the row is written
        // even before a view model arrives, with null text and both flags false.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone falls inside mask 3, the only mask executeBindings tests, so a full
            // refresh rewrites every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is registered for observation here, so no slot can report a change.
        return false;
    }

    @Override
    public final void setViewModel(PurchasedItem.Title eventItem) {
        this.viewModel = eventItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean newCount;
        boolean newItem;
        DateTime date;
        com.bumptech.glide.request.RequestOptions imageOptions;
        String cover;
        String name;
        String datePattern;
        String subtitle;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchasedItem.Title eventItem = this.viewModel;
        // Mask 3 joins bit 1 from setViewModel and bit 2 from invalidateAll; either bit runs the
        // full read and write below.
        long itemDirty = dirtyFlags & 3;

        if (itemDirty != 0) {
            TitleItem titleItem;
            if (eventItem != null) {
                newCount = eventItem.isNewCount();
                newItem = eventItem.isNewItem();
                titleItem = eventItem.getTitle();
                date = eventItem.getDate();
                imageOptions = app.bundle2.GlideOptions.placeholderCover();
                // The pattern and image options are set only when an item exists; with a null item
                // both are null and the date view gets a null date.
                datePattern = "yyyy.MM.dd";
            } else {
                newCount = false;
                newItem = false;
                titleItem = null;
                date = null;
                imageOptions = null;
                datePattern = null;
            }
            // An item without a TitleItem still gets its date and flags written, but the name,
            // writer and cover are null.
            if (titleItem != null) {
                cover = titleItem.getCover();
                subtitle = titleItem.getWritername();
                name = titleItem.getName();
            } else {
                name = null;
                cover = null;
                subtitle = null;
            }
        } else {
            newCount = false;
            newItem = false;
            date = null;
            name = null;
            imageOptions = null;
            datePattern = null;
            cover = null;
            subtitle = null;
        }
        if (itemDirty != 0) {
            // The cover URL loads through ImageBindings.loadImage with the placeholder options
            // picked above.
            app.image.ImageBindings.loadImage(thumbnail, cover, imageOptions, null, false);
            app.extension.TextViewExtensionsKt.setFormattedDate(timeText, date, datePattern);
            // iconView follows isNewCount and badgeView follows isNewItem; both receive false when
            // the item is null.
            app.extension.ViewExtKt.setVisible(iconView, newCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitle);
            app.extension.ViewExtKt.setVisible(badgeView, newItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is applied; any other id returns false so the caller knows the value
        // was not taken.
        if (59 == variableId) {
            setViewModel((PurchasedItem.Title) variable);
            return true;
        }
        return false;
    }
}
