/*
 * Concrete binding for a balance history row. The public constructor maps the inflated layout into
 * nine slots, hands seven views to BaseRowBinding and keeps slot 7 itself. setItem stores the item
 * and sets bit 0x1, and invalidateAll sets bit 0x2; both schedule a rebind. executeBindings copies
 * and clears the flags under the lock and, if either bit was set, writes fixed values to every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import balance.BalanceHistoryItem;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import image.ImageOptions;

public final class BalanceCardBinding extends BaseRowBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidate. The initial -1 lasts only until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView7;

    static {
        // Puts the view with this id into slot 8 of the bindings array, so it is found by id
        // rather than by a binding tag.
        sViewsWithIds.put(2131362379, 8);
    }

    public BalanceCardBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout, slots 1 to 7 are bound views, and slot 8 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BalanceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order, so slot 8 comes
        // first.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[8]
                , (ShapeableImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[3]
        );
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.descriptionText.setTag(null);
        this.balanceText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        // Storing this binding on the root lets DataBindingUtil return it for that view later.
        this.setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(BalanceHistoryItem.BalanceItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setItem that arrives during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceHistoryItem.BalanceItem Item = mItem;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so every view is
        // written even with no item set.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // Glide options are built only when something is dirty and the item is non-null; otherwise
        // loadImage gets null options.
        com.bumptech.glide.request.RequestOptions glideOptions = itemDirtyFlags != 0 && Item != null ? ImageOptions.getGlideOptions() : null;
        if (itemDirtyFlags != 0) {
            app.image.ImageBindings.loadImage(this.avatarView, null, glideOptions, null, false);
            TextViewExtensionsKt.setShortenedNumber(this.mboundView7, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, null);
            TextViewExtensionsKt.setShortenedNumber(this.balanceText, null, null, null, null, "0.00");
            TextViewExtensionsKt.setTextOrResource(this.statusText, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, null);
            ViewExtKt.setVisible(this.imageView, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to report it as unhandled, and a value of the wrong type
        // fails the cast.
        if (variableId == 59) {
            setItem((BalanceHistoryItem.BalanceItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
