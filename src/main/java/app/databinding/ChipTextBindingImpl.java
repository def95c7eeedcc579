/*
 * Binds a ChatListItem.HistoryItem to a row. The title, max lines and a background tint chosen by
 * selection go to titleView, and the content goes to subtitleView. setItem sets bit 1 and
 * invalidateAll sets bit 2. executeBindings reads and clears the bits under the lock and rewrites
 * all four properties when either bit is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chatlist.ChatListItem;

public final class ChipTextBindingImpl extends AbstractChatHeaderBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces them with bit 2.
     */
    public long dirtyFlags = -1L;

    public ChipTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped, with no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChipTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Clears the layout tags the mapper matched on; setRootTag then ties the root to this
        // binding.
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @SuppressWarnings({"unchecked", "checkstyle:LongMethod"})
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatListItem.HistoryItem tabMetadata = this.item;
        long changed = dirtyFlags & 3L;
        String subtitleText = null;
        boolean selected = false;
        int bindButtonTint = 0;
        String titleText;
        int maxLines;
        if (changed != 0L) {
            // A null item gives null texts, maxLines 0 and the unselected tint colour.
            if (tabMetadata != null) {
                subtitleText = tabMetadata.getContent();
                selected = tabMetadata.isSelected();
                titleText = tabMetadata.getTitle();
                maxLines = tabMetadata.getMaxLines();
            } else {
                titleText = null;
                maxLines = 0;
            }
            if (changed != 0L) {
                dirtyFlags |= selected ? 8L : 4L;
            }
            // Selected items use the first colour resource and others the second; the colour is
            // read through titleView's context.
            bindButtonTint = ViewDataBinding.getColorFromResource(titleView, selected ? 2131100931 : 2131100929);
        } else {
            titleText = null;
            maxLines = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Background tint lists exist only from API 21, so older devices skip the tint but
            // still get the text and max lines.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                titleView.setBackgroundTintList(ColorStateList.valueOf(bindButtonTint));
            }
            titleView.setMaxLines(maxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void setItem(ChatListItem.HistoryItem tabMetadata) {
        this.item = tabMetadata;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 59 is the item's variable id, also matched in setVariable.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setItem((ChatListItem.HistoryItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
