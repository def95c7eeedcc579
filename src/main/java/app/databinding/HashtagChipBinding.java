/*
 * Shows a TagItem.Tag in a Chip as its name prefixed with "#". The public constructor maps the two
 * views, clears their layout tags, tags the root and calls invalidateAll, so a first pass is
 * queued even before a tag is set. setViewModel then sets bit 1 and requests another pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.chatbot.tags.TagItem;

public final class HashtagChipBinding extends ChipBinding2 {
    /**
     * Starts at -1, but the constructor's invalidateAll() call replaces it with 2 before any pass runs.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; either bit 1 or bit 2 triggers the text update.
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
        // No observable is registered, so callbacks are ignored.
        return false;
    }

    @Override
    public final void setViewModel(TagItem.Tag tagItem) {
        this.viewModel = tagItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 59 is the id that setVariable() accepts.
        notifyPropertyChanged(59);
        requestRebind();
    }

    public HashtagChipBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Two slots, the root and the chip, with no includes and no id map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private HashtagChipBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Chip) bindings[1]);
        // Mapping is finished, so the tags the layout used for it are cleared. setRootTag then
        // ties this binding to the root view so it can be found from that view again.
        this.chip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String tagText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagItem.Tag tagItem = this.viewModel;
        // A null tag, or a pass with neither bit set, gives null text. Otherwise a tag name of
        // news, for example, becomes "#news".
        if ((dirtyFlags & 3) == 0 || tagItem == null) {
            tagText = null;
        } else {
            tagText = "#" + tagItem.getTagName();
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, tagText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setViewModel((TagItem.Tag) variable);
        } else {
            return false;
        }
        return true;
    }
}
