/*
 * Abstract data-binding holder that owns one Material Chip view and the tag behind it; the tag is
 * exposed read-only through getItem and replaced only by a subclass's setItem, and zero local
 * field slots are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.chatbot.tags.TagItem;

/**
 * Base for a single chip bound from a TagItem.Tag. It observes no fields.
 */
public abstract class ChipBindingBase
        extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Chip chip;
    protected TagItem.Tag item;
    public TagItem.Tag getItem() { return item; }

    public ChipBindingBase(final DataBindingComponent component, final View root, final Chip component2) {
        super(component, root, 0);
        this.chip = component2;
    }

    public abstract void setItem(final TagItem.Tag item);

}
