/*
 * Shows a card whose animation view, start margin and right icon follow a
 * CharacterAnimatedImageRight item. The public constructor maps six views, and the private one
 * clears their binding tags and forces a first bind. setSettingsItem marks the item dirty and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then, when
 * either flag is set, reads the item and writes all four view properties together.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.core.model.common.Image;

import app.content2.CharacterAnimatedImageRight;

/**
 * Binds a CharacterAnimatedImageRight to the card: the image, the start margin, the right
 * icon's selected state and the right icon's visibility.
 */
public final class LoadingCardBinding extends LottieCardBinding4 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 2, so the binding
     * counts as pending from construction.
     */
    public long mDirtyFlags = -1;

    public LoadingCardBinding(DataBindingComponent component, View view) {
        // Six views are mapped: index 0 is the root, indexes 1 to 3 are tagged views, and indexes
        // 4 and 5 are found by the ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private LoadingCardBinding(DataBindingComponent component, View view, Object[] objs) {
        // The superclass arguments are taken out of index order: 2, 1, 5 and then 3.
        super(component, view, (LottieAnimationView) objs[2], (CardView) objs[1], (AppCompatImageView) objs[5], (AppCompatImageView) objs[3]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objs[4];
        // Tags are cleared only on the views this class writes to and on the root.
        this.animationView.setTag(null);
        this.cardView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.rightIconView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setSettingsItem(CharacterAnimatedImageRight characterAnimatedImageRightItem) {
        this.settingsItem = characterAnimatedImageRightItem;
        synchronized (this) {
            // Bit value 1 marks a new item; bit value 2 is set by invalidateAll.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean isVisible;
        boolean isEditable;
        Image image;
        boolean isPlaying;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharacterAnimatedImageRight item = this.settingsItem;
        // Without an item the image is null, the margin uses the non-editable state, and the right
        // icon ends up hidden and not selected.
        if ((dirtyFlags & 3) == 0 || item == null) {
            isVisible = false;
            image = null;
            isEditable = false;
            isPlaying = false;
        } else {
            // Each of the four values is read once per pass.
            isVisible = item.isVisible();
            isEditable = item.isEditable();
            image = item.getImage();
            isPlaying = item.getPlaying();
        }
        // All four setters run whenever either bit is set, so they always change together.
        if ((dirtyFlags & 3) != 0) {
            app.extension.ViewExtKt.setImage(this.animationView, image);
            app.extension.ViewExtKt.setStartMarginByState(this.cardView, isEditable);
            this.rightIconView.setSelected(isPlaying);
            app.extension.ViewExtKt.setVisible(this.rightIconView, isVisible);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 4 and 5 are found by these ids rather than by binding tags.
        sViewsWithIds.put(R.id.labelText, 4);
        sViewsWithIds.put(R.id.playIcon, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is accepted, and the value must be a CharacterAnimatedImageRight or
        // the cast throws.
        if (variableId == 59) {
            setSettingsItem((CharacterAnimatedImageRight) variable);
        } else {
            return false;
        }
        return true;
    }
}
