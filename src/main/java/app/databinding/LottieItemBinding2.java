/*
 * Binds a list item into a row with a text label, a selectable arrow and two icons that swap on
 * playback: a playing item shows the animation view, otherwise the static icon. setItem stores the
 * item and sets bit 1, and invalidateAll sets bit 2. executeBindings reads and clears both bits
 * under the lock, then writes the views for either bit.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.extension.ViewExtKt;
import app.listing.ListItem;
import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding2 extends LottieItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Hold, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public LottieItemBinding2(DataBindingComponent bindingComponent, View root, View mRootView, LottieAnimationView mIconView, AppCompatImageView mLabelView, AppCompatTextView mRefreshView, AppCompatImageView mAnimation) {
        super(bindingComponent, root, mRootView, mIconView, mLabelView, mRefreshView, mAnimation);
    }

    @Override
    public void setItem(ListItem.Item item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged(59) tells property listeners the item changed, and requestRebind
        // schedules the pass that reads bit 1.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ListItem.Item item = this.item;
        // Mask 3 covers the item bit and the full-rebind bit, so either one rewrites all four
        // views in one block.
        long itemDirty = dirtyFlags & 3;
        boolean nowPlaying = false;
        String name = null;
        boolean isFavorite;
        boolean notPlaying;
        if (itemDirty != 0) {
            // A null item gives a null label, an unselected arrow and nowPlaying false. So the
            // icon's visibility is set true and the animation's false.
            if (item != null) {
                name = item.getName();
                nowPlaying = item.getNowPlaying();
                isFavorite = item.isFavorite();
            } else {
                isFavorite = false;
            }
            // animation and icon always get opposite values, so exactly one of them is
            // visible after each pass.
            notPlaying = !nowPlaying;
        } else {
            isFavorite = false;
            notPlaying = false;
        }
        if (itemDirty != 0) {
            ViewExtKt.setVisible(this.animation, nowPlaying);
            this.arrow.setSelected(isFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, name);
            ViewExtKt.setVisible(this.icon, notPlaying);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 59 is the item variable, the same id setItem notifies. Other ids return false and
        // leave the item unchanged.
        if (variableId == 59) {
            setItem((ListItem.Item) variable);
        } else {
            return false;
        }
        return true;
    }
}
