/*
 * Binds a ChatMessage.Notice to a single title text. executeBindings walks content, then body,
 * then text, stops at the first null and sets the result on titleText. Nothing is observed, so a
 * rebind happens only through setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;
import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

import app.extension.TextViewExtensionsKt;

public final class BodyTextBinding extends ContentBinding {

    public long mDirtyFlags = -1L;

    public BodyTextBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the root and the title text into a two-slot array, which the private
        // constructor reads back by index: root at 0, text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BodyTextBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
        super(bindingComponent, root, (AppCompatTextView) binding[1]);
        this.titleText.setTag(null);
        ((ConstraintLayout) binding[0]).setTag(null);
        setRootTag(root);
        // Setting bit 2 on construction makes the first pass bind the text and set the end margin.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 marks a full invalidation; setViewModel sets bit 1
            // instead.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable objects, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyCopy = 0;
        synchronized (this) {
            mDirtyCopy = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ChatMessage.Notice viewModel = this.viewModel;
        java.lang.String viewModelText = null;
        Content contentValue = null;
        Body bodyValue = null;

        // Mask 3 accepts either bit. A null Notice, content or body leaves the text null, and that
        // null reaches setText.
        if ((mDirtyCopy & 3) != 0) {

            if (viewModel != null) {
                // read viewModel.content
                contentValue = viewModel.getContent();
            }
            if (contentValue != null) {
                // read viewModel.content.body
                bodyValue = contentValue.getBody();
            }

            if (bodyValue != null) {
                // read viewModel.content.body.text
                viewModelText = bodyValue.getText();
            }
        }
        if ((mDirtyCopy & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelText);
        }
        // Bit 2 comes only from invalidateAll, so setViewModel alone never reapplies the margin.
        if ((mDirtyCopy & 2) != 0) {
            TextViewExtensionsKt.setEndMarginByFlag(this.titleText, null, 0, 0);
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
    public final void setViewModel(ChatMessage.Notice viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setViewModel((ChatMessage.Notice) variable);
        } else {
            return false;
        }
        return true;
    }
}
