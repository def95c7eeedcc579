/*
 * Binding for an image tile with two badges, driven by one state item. setState stores the item
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings clears the flags under the lock
 * and, when either bit is set, reads the item's editable, sound, image and playing values and
 * pushes them to the photo and the badges. A null item leaves every value at its default, so the
 * photo gets a null path and both badges get visibility false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Image;
import com.google.android.material.imageview.ShapeableImageView;

import app.content2.*;

public final class ImageStatusBinding extends StateImageBinding
{
    /**
     * Bit 1 marks a new state item; bit 2 marks the full binding requested by invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setState(CharacterImageRight characterImageRightItem)
    {
        state = characterImageRightItem;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        // 59 is the id that setVariable accepts.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long longValue;
        synchronized (this)
        {
            longValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        CharacterImageRight characterImageRightItem = state;
        long itemDirty = longValue & 0x3L;
        boolean editable = false;
        boolean highlighted = false;
        Image image = null;
        boolean playing = false;
        boolean hasSoundEffects = false;
        // Values are read only when something is dirty and the item exists; otherwise the false
        // and null defaults above are bound.
        if (itemDirty != 0L &&
                characterImageRightItem != null) {
            editable = characterImageRightItem.isEditable();
            hasSoundEffects = characterImageRightItem.getHasSoundEffects();
            highlighted = characterImageRightItem.isEditable();
            image = characterImageRightItem.getImage();
            playing = characterImageRightItem.getPlaying();
        }
        if (itemDirty != 0L) {
            // The photo's margin and the left badge's visibility both follow the value returned by
            // isEditable.
            app.extension.ViewExtKt.setStartMarginByState(photo, highlighted);
            // A null image passes a null path to the loader.
            app.image.ImageBindings.loadImage(photo, image != null ? image.getPath() : null);
            app.extension.ViewExtKt.setVisible(badgeLeft, editable);
            // The right badge carries two values: playing as its selected state and
            // hasSoundEffects as its visibility.
            badgeRight.setSelected(playing);
            app.extension.ViewExtKt.setVisible(badgeRight, hasSoundEffects);
        }
    }

    public ImageStatusBinding(androidx.databinding.DataBindingComponent component, View view)
    {
        // Four positions and no id map: root 0, photo 1, left badge 2 and right badge 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ImageStatusBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ShapeableImageView) objects[1], (AppCompatImageView) objects[2], (AppCompatImageView) objects[3]);

        // invalidateAll below replaces this -1 with bit 2.
        this.dirtyFlags = -1;
        photo.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        badgeLeft.setTag(null);
        badgeRight.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setState((CharacterImageRight) variable);
            return true;
        }
        return false;
    }
}
