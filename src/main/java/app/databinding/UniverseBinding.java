/*
 * Fills a universe list item. The name, tags, introduction, bubble and like counts and cover image
 * come from the bound Universe, and the world-book and private icons from its flags. A badge icon
 * follows the separate selection flag. The two setters store their value, set their own dirty bit
 * and schedule a rebind. executeBindings takes and clears the flags under the lock and writes only
 * the views whose mask is hit, so changing the selection alone never reloads the image or texts.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import com.fenterio.core.model.common.Statistics;
import com.fenterio.core.model.common.Universe;
import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

/**
 * Binds a Universe and a selection flag onto a list item. Dirty bits: 1 = universeValue changed, 2
 * = selectedFlag changed, 4 = full rebind requested by invalidateAll().
 */
public final class UniverseBinding extends UniverseItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final AppCompatImageView mexPrivate;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 12 are found by id; slots 0 to 9 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.vAv, 10);
        sViewsWithIds.put(R.id.profile_details, 11);
        sViewsWithIds.put(R.id.primary_icons, 12);
    }

    public UniverseBinding(DataBindingComponent bindingComponent, View root) {
        // The array has thirteen slots: the root at 0, the bound views at 1 to 9 and the id-mapped
        // views at 10 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UniverseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], bindingComponent, (ShapeableImageView) bindings[1]);
        // Every bit is set until invalidateAll() below replaces the flags with 4.
        this.mDirtyFlags = -1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[12];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[10];
        this.badgeIcon.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.avatarImage.setTag(null);
        this.detailText1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mexPrivate is slot 6, the one bound view not handed to the superclass. Its visibility
        // follows the universe's private flag.
        this.mexPrivate = (AppCompatImageView) bindings[6];
        this.mexPrivate.setTag(null);
        this.detailText5.setTag(null);
        this.detailText4.setTag(null);
        this.detailText3.setTag(null);
        setRootTag(root);
        // invalidateAll() marks a full rebind, so the first executeBindings() pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is waiting for executeBindings().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedFlag(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            // Bit 2 affects only imgChecked (mask 6 in executeBindings()).
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setUniverseValue(Universe universeValue) {
        this.universeValue = universeValue;
        synchronized (this) {
            // Bit 1 affects every Universe-derived view (mask 5 in executeBindings()).
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Universe universe = this.universeValue;
        boolean selected = this.selectedFlag;
        // Mask 5 is the Universe bit plus the full-rebind bit. For example, setUniverseValue on a
        // fresh pass leaves flags 1, and 1 & 5 = 1, so all eight Universe views are rewritten.
        // Meanwhile 1 & 6 = 0 leaves the badge alone.
        long universeDirty = dirtyFlags & 5;
        String tagString;
        String name;
        BigInteger numBubbles;
        BigInteger numLikes;
        boolean showWorldBook;
        boolean showUniversePrivate;
        String staticCoverImage;
        String introduction;
        if (universeDirty != 0) {
            Statistics statistics;
            Boolean hasWorldBook;
            // A null universe makes every derived value null or false. The texts and counts get
            // nulls, the image loader gets a null URL, and both icon visibilities are set false.
            if (universe != null) {
                tagString = universe.getTagString();
                statistics = universe.getStatistics();
                introduction = universe.getIntroduction();
                showUniversePrivate = universe.isShowUniversePrivate();
                hasWorldBook = universe.getHasWorldBook();
                staticCoverImage = universe.getStaticCoverImage();
                numBubbles = universe.getNumBubbles();
                name = universe.getName();
            } else {
                name = null;
                tagString = null;
                statistics = null;
                introduction = null;
                hasWorldBook = null;
                staticCoverImage = null;
                numBubbles = null;
                showUniversePrivate = false;
            }
            // numLikes is nested under statistics, so it is null when either the universe or its
            // statistics is null.
            numLikes = statistics != null ? statistics.getNumLikes() : null;
            // safeUnbox turns a null hasWorldBook into false, so a missing value is treated the
            // same as an explicit false.
            showWorldBook = ViewDataBinding.safeUnbox(hasWorldBook);
        } else {
            name = null;
            tagString = null;
            numLikes = null;
            staticCoverImage = null;
            introduction = null;
            numBubbles = null;
            showWorldBook = false;
            showUniversePrivate = false;
        }
        if ((dirtyFlags & 6) != 0) {
            ViewExtKt.setVisible(this.badgeIcon, selected);
        }
        if (universeDirty != 0) {
            // The count texts go through setShortenedNumber with only the number, leaving its four
            // formatting arguments null.
            TextViewExtensionsKt.setShortenedNumber(this.titleText, numBubbles, null, null, null, null);
            ViewExtKt.setVisible(this.iconView, showWorldBook);
            // The image loader gets the placeholder option and a false final flag on every
            // Universe-dirty pass, including when the cover URL is null.
            app.image.ImageBindings.loadImage(this.avatarImage, staticCoverImage, app.bundle2.GlideOptions.placeholderImage(), null, false);
            TextViewExtensionsKt.setShortenedNumber(this.detailText1, numLikes, null, null, null, null);
            ViewExtKt.setVisible(this.mexPrivate, showUniversePrivate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText5, tagString);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.detailText4, introduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText3, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            // Id 29 is the selection flag and 97 is the Universe, the same ids the setters notify.
            // Any other id returns false.
            setSelectedFlag((boolean) variable);
            return true;
        }
        if (97 == variableId) {
            setUniverseValue((Universe) variable);
            return true;
        }
        return false;
    }
}
