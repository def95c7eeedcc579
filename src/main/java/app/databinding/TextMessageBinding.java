/*
 * Binds a message row to a MonologueRight item: its text and text size go to the title, its flags
 * set the start margin and the left icon's visibility, and the right icon's visibility and
 * selected state. The constructor maps the views, clears their tags and schedules a full pass.
 * setViewModel stores the item and schedules another pass. executeBindings updates all views
 * together whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.content2.*;
import app.read.model.ImageSource;

public final class TextMessageBinding extends PersonaAvatarBinding {

    /**
     * All bits set at construction, until the constructor's invalidateAll sets the full bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public TextMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id table: the root and three bound views fill them all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TextMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh; the item bit is 0x1, and both are tested with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable MonologueRight item) {
        // The new item is read only in the next executeBindings pass.
        this.viewModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property id for the item before the rebind is scheduled.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isProgress = false;
        ImageSource controlTextSizeType = null;
        boolean isLeftIconVisible = false;
        boolean isPlaying = false;
        boolean isControlMarginStart = false;
        java.lang.String titleTextString = null;
        MonologueRight item = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the text is cleared, both icons are hidden, the margin flag is
            // false and the right icon is deselected.
            if (item != null) {
                // isEditable drives the left icon's visibility.
                isLeftIconVisible = item.isEditable();
                isProgress = item.getHasSoundEffects();
                controlTextSizeType = item.getControlTextSizeType();
                // the start margin follows the same flag as the left icon
                isControlMarginStart = item.isEditable();
                isPlaying = item.getPlaying();
                titleTextString = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
            // The text size comes from the item's size type and is applied after the text. A null
            // type is passed through unchanged.
            app.extension.TextViewExtensionsKt.applyTextSize(this.titleText, controlTextSizeType);
            app.extension.TextViewExtensionsKt.setStartMarginByFlag(this.titleText, isControlMarginStart);
            app.extension.ViewExtKt.setVisible(this.leftIcon, isLeftIconVisible);
            this.rightIcon.setSelected(isPlaying);
            // The right icon's visibility follows hasSoundEffects, while its selected state follows
            // playing.
            app.extension.ViewExtKt.setVisible(this.rightIcon, isProgress);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so the item must be set through setViewModel directly.
        return false;
    }
}
