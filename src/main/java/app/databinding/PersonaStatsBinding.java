/*
 * Fills a persona statistics card from six variables: a statistics bubble count, a user id, a
 * count, an avatar mode, a persona and a selected flag. Each setter stores its value, ORs its own
 * bit and requests a rebind. executeBindings snapshots and clears the bits under the lock, derives
 * values only for sources whose mask is hit, and writes only the matching views. The constructor
 * ends with invalidateAll, so the first pass rewrites every view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Persona;
import com.fenterio.core.model.common.Statistics;
import com.fenterio.core.model.common.TriggerImages;
import com.google.android.material.imageview.ShapeableImageView;

import app.chat.message.AvatarItem;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

import java.math.BigInteger;

/**
 * Dirty bits: 1 statistics, 2 userId, 4 count, 8 mode, 16 persona, 32 selected, 64 a full rebind.
 * Each mask in executeBindings is 64 plus one of these bits, for example 65 = 64|1.
 */
public final class PersonaStatsBinding extends UserProfileBinding {
    /**
     * A row shown only when count is above zero, mapped from view index 7.
     */
    public final LinearLayoutCompat mboundView7;
    /**
     * Shows the count as text, mapped from view index 8.
     */
    public final AppCompatTextView mboundView8;
    public long dirtyFlags;

    public PersonaStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the number of views mapped from the layout, indexed 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    // Receives the views of the layout, mapped once.
    private PersonaStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[3]);
        // Set to all bits here, then replaced by 64 through invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1;
        this.avatarImage.setTag(null);
        this.name.setTag(null);
        this.profilePlaceholder.setTag(null);
        this.statusBadge.setTag(null);
        this.statusText.setTag(null);
        this.statusView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[7];
        this.mboundView7 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[8];
        this.mboundView8 = appCompatTextView;
        appCompatTextView.setTag(null);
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
            // 64 is part of every mask in executeBindings, so a full rebind rewrites each view.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void setMode(AvatarItem.Avatar mode2) {
        this.mode = mode2;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Each setter notifies the variable id that setVariable maps to it, here 9.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setUserId(BigInteger userId) {
        this.userId = userId;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public void setPersona(Persona persona) {
        this.persona = persona;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String avatarUrl;
        String countText;
        int margin;
        boolean hasCount;
        boolean locked;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Statistics statistics = this.statistics;
        BigInteger userId = this.userId;
        Integer count = this.count;
        AvatarItem.Avatar mode2 = this.mode;
        Persona persona = this.persona;
        boolean selected = this.selected;
        // Null statistics give a null bubble count, which is still passed to setShortenedNumber
        // when the mask of 65 is hit.
        BigInteger numBubbles = (flags & 65) != 0 && statistics != null ? statistics.getNumBubbles() : null;
        if ((flags & 68) != 0) {
            countText = count != null ? count.toString() : null;
            // safeUnbox turns a null count into 0, so hasCount is false. Example: count 3 gives
            // "3" and a visible row; count 0 gives "0" but hides the row.
            if (ViewDataBinding.safeUnbox(count) > 0) {
                hasCount = true;
            } else {
                hasCount = false;
            }
        } else {
            countText = null;
            hasCount = false;
        }
        // A null mode gives a null URL and locked false, so statusView is hidden.
        if ((flags & 72) != 0 && mode2 != null) {
            avatarUrl = mode2.getAnimatedCoverImage();
            // locked is true only for the LOCK type and decides statusView's visibility.
            locked = mode2.getType() == TriggerImages.Type.LOCK;
        } else {
            locked = false;
            avatarUrl = null;
        }
        // A null persona gives false, which hides statusBadge.
        boolean showPrivate = (flags & 80) != 0 && persona != null ? persona.isShowPersonaPrivate() : false;
        long selectedFlags = flags & 96;
        // Hit by bit 32 or 64. Example: selected true gives margin 6 and a visible avatarImage;
        // false gives 10 and hides it.
        if (selectedFlags != 0) {
            if (selectedFlags != 0) {
                if (selected) {
                    flags |= 256;
                } else {
                    flags |= 128;
                }
            }
            // Smaller margin while selected
            if (selected) {
                margin = 6;
            } else {
                margin = 10;
            }
        } else {
            margin = 0;
        }
        // Mask 96 is 64|32, so a full rebind also writes the margin.
        if ((flags & 96) != 0) {
            ViewExtKt.setVisible(this.avatarImage, selected);
            // Only the first margin argument is passed; the rest stay null.
            ViewExtKt.setMargins(this.statusBadge, margin, null, null, null, null, null);
        }
        if ((flags & 65) != 0) {
            // name receives the statistics bubble count in shortened form.
            TextViewExtensionsKt.setShortenedNumber(this.name, numBubbles, null, null, null, null);
        }
        if ((flags & 72) != 0) {
            // Loads avatarUrl, which may be null, into profilePlaceholder.
            app.image.ImageBindings.loadImage(this.profilePlaceholder, avatarUrl, null, null, false);
            ViewExtKt.setVisible(this.statusView, locked);
        }
        if ((80 & flags) != 0) {
            ViewExtKt.setVisible(this.statusBadge, showPrivate);
        }
        if ((66 & flags) != 0) {
            // statusText receives the user id in shortened form.
            TextViewExtensionsKt.setShortenedNumber(this.statusText, userId, null, null, null, null);
        }
        if ((flags & 68) != 0) {
            ViewExtKt.setVisible(this.mboundView7, hasCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, countText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setMode((AvatarItem.Avatar) variable);
            return true;
        }
        if (29 == variableId) {
            // The value must be a non-null Boolean, since the cast unboxes it.
            setSelected((boolean) variable);
            return true;
        }
        if (66 == variableId) {
            setCount((Integer) variable);
            return true;
        }
        if (69 == variableId) {
            setUserId((BigInteger) variable);
            return true;
        }
        if (73 == variableId) {
            setPersona((Persona) variable);
            return true;
        }
        if (84 == variableId) {
            setStatistics((Statistics) variable);
            return true;
        }
        // Unknown ids are reported as not set.
        return false;
    }
}
