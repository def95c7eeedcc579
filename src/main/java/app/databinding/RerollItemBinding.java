/*
 * Binds a DialogueRight message to a text with two icons. The text, its size and its start margin
 * come from the model. The leading icon's visibility follows whether the message is editable, and
 * the trailing icon's follows whether it has sound effects. The trailing icon is also selected
 * while the message is playing. Nothing is observed; setViewModel and invalidateAll set dirty bits
 * and request a rebind, and executeBindings applies them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.read.model.ImageSource;

public final class RerollItemBinding extends ImageItemBinding {

    public long mDirtyFlags = -1L;

    public RerollItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, which the private constructor reads back by index: the root at 0, then the
        // three bound views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RerollItemBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
        super(bindingComponent, root, (AppCompatTextView) binding[1], (AppCompatImageView) binding[2], (AppCompatImageView) binding[3]);
        this.titleText.setTag(null);
        ((ConstraintLayout) binding[0]).setTag(null);
        this.leadingImage.setTag(null);
        this.trailingImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full invalidation and bit 1 a new view model. The mask 3 in
            // executeBindings accepts either.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so a field change can never require a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyCopy = 0;
        synchronized (this) {
            mDirtyCopy = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DialogueRight viewModel = this.viewModel;
        ImageSource viewModelTextSizeType = null;
        boolean viewModelEditable = false;
        java.lang.String viewModelText = null;
        boolean viewModelEditableMargin = false;
        boolean viewModelHasSoundEffects = false;
        boolean viewModelPlaying = false;

        if ((mDirtyCopy & 3) != 0) {

            // With a null model every flag stays false and both the text and the size type stay
            // null, so both icons get false from setVisible.
            if (viewModel != null) {
                // read viewModel.editable
                viewModelEditable = viewModel.isEditable();
                // read viewModel.hasSoundEffects
                viewModelHasSoundEffects = viewModel.getHasSoundEffects();
                // read viewModel.controlTextSizeType
                viewModelTextSizeType = viewModel.getControlTextSizeType();
                // read viewModel.editable
                viewModelEditableMargin = viewModel.isEditable();
                // read viewModel.playing
                viewModelPlaying = viewModel.getPlaying();
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
        }
        if ((mDirtyCopy & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelText);
            TextViewExtensionsKt.applyTextSize(this.titleText, viewModelTextSizeType);
            // The margin flag is the same isEditable value read a second time, so the margin and
            // the leading icon switch together.
            TextViewExtensionsKt.setStartMarginByFlag(this.titleText, viewModelEditableMargin);
            ViewExtKt.setVisible(this.leadingImage, viewModelEditable);
            // Selected state follows playing and visibility follows hasSoundEffects, which are two
            // separate flags. A playing item without sound effects is selected yet given false for
            // visibility.
            this.trailingImage.setSelected(viewModelPlaying);
            ViewExtKt.setVisible(this.trailingImage, viewModelHasSoundEffects);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(DialogueRight viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is accepted, and it is cast to DialogueRight; any other id returns
        // false.
        if (59 == variableId) {
            setViewModel((DialogueRight) variable);
            return true;
        }
        return false;
    }
}
