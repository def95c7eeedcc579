/*
 * Binds one selectable dialogue row to a DialogueLeft held in selection. Its text and text size go
 * to textView, and its editable flag shows iconView and sets textView's end margin. Its playing
 * and sound-effects flags select and show checkView. setSelection sets bit 1 and invalidateAll
 * sets bit 2. executeBindings rewrites every view when either bit is present, using null text and
 * false flags for a null selection.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.content2.*;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.read.model.ImageSource;

public final class PersonaItemBinding2 extends SelectableItemBinding2 {
    public long dirtyFlags;

    public PersonaItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 4 views into an array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views of the layout, mapped once.
    private PersonaItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        // Starting with every bit set makes the first executeBindings pass write all views.
        this.dirtyFlags = -1;
        // Clears the tags that the view mapping relied on.
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.checkView.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing into them. Bit 2 is inside the mask of 3
            // in executeBindings, so every view is rewritten.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void setSelection(DialogueLeft dialogueLeftItem) {
        this.selection = dialogueLeftItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 59 is the same variable id that setVariable accepts.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogueLeft dialogueLeftItem = this.selection;
        long changed = flags & 3;
        boolean endMargin = false;
        boolean editable = false;
        boolean hasSoundEffects = false;
        String text = null;
        boolean playing = false;
        ImageSource imageSource = null;
        // With a null item every value keeps its default: text null, iconView and checkView
        // hidden, and checkView not selected.
        if (changed != 0 && dialogueLeftItem != null) {
            editable = dialogueLeftItem.isEditable();
            hasSoundEffects = dialogueLeftItem.getHasSoundEffects();
            imageSource = dialogueLeftItem.getControlTextSizeType();
            // Reads isEditable a second time for the margin, so icon visibility and margin follow
            // the same flag.
            endMargin = dialogueLeftItem.isEditable();
            playing = dialogueLeftItem.getPlaying();
            text = dialogueLeftItem.getText();
        }
        if (changed != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            TextViewExtensionsKt.applyTextSize(this.textView, imageSource);
            // Passes the editable flag together with the values 40 and 16 to the margin helper.
            TextViewExtensionsKt.setEndMarginByFlag(this.textView, endMargin, 40, 16);
            ViewExtKt.setVisible(this.iconView, editable);
            // The selected state is written whether or not checkView ends up visible.
            this.checkView.setSelected(playing);
            ViewExtKt.setVisible(this.checkView, hasSoundEffects);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setSelection((DialogueLeft) variable);
            return true;
        }
        return false;
    }
}
