/*
 * Binds one MonologueLeft to a row. Its text and text size go to titleView, its editable flag to
 * leftIcon and to the title's end margin, and its playing and sound-effect flags to rightIcon.
 * setState stores the item and requests a rebind, and executeBindings() reads every value and
 * applies them all together. No observable is registered, so a change inside the item shows only
 * after setState or invalidateAll() is called again.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.read.model.ImageSource;
import app.content2.MonologueLeft;

/**
 * Binds the MonologueLeft held in state. Bit 1 marks a new item and bit 2 a full rebind. executeBindings()
 * acts on either.
 */
public final class ItemSelectionBinding2 extends ImageRowBinding {
    /**
     * All bits stay set until the invalidateAll() at the end of the constructor replaces them with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemSelectionBinding2(DataBindingComponent component, View root) {
        // Finds the layout's four views by their binding tags and puts them into an array whose
        // slot 0 is the root ConstraintLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private ItemSelectionBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2]);
        // Tags are cleared once mapping is done, and setRootTag then stores this binding on the
        // root view.
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void setState(MonologueLeft item) {
        this.state = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 59 is the id that setVariable routes to setState.
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean isLiked = false;
        boolean isVisible = false;
        boolean isComplete = false;
        boolean isActive = false;
        String text = null;
        ImageSource imageSource = null;
        MonologueLeft item = this.state;
        long changed = dirtyFlags & 3L;
        // When item is null but a bit is set, the defaults above still reach the views. The text
        // is cleared, both icons get false for visibility, and rightIcon is left unselected.
        if (changed != 0L && item != null) {
            // editable drives both the leftIcon visibility and the end-margin choice.
            isLiked = item.isEditable();
            isVisible = item.getHasSoundEffects();
            imageSource = item.getControlTextSizeType();
            isComplete = item.isEditable();
            isActive = item.getPlaying();
            text = item.getText();
        }
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, text);
            TextViewExtensionsKt.applyTextSize(titleView, imageSource);
            // 40 and 16 are the two end margins that setEndMarginByFlag chooses between, based on
            // isComplete.
            TextViewExtensionsKt.setEndMarginByFlag(titleView, isComplete, 40, 16);
            ViewExtKt.setVisible(leftIcon, isLiked);
            rightIcon.setSelected(isActive);
            ViewExtKt.setVisible(rightIcon, isVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setState((MonologueLeft) variable);
        } else {
            return false;
        }
        return true;
    }
}
