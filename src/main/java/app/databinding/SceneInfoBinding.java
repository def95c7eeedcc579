/*
 * Binds a scene list item to a Scene and a selected flag. The selected flag toggles the avatar's
 * visibility, and the scene fills the counters, the cover thumbnail, the private icons and the
 * text views. Neither variable is observed: setSelected and setScene each set a dirty bit and
 * request a rebind, and executeBindings applies only the groups whose bit is set. The constructor
 * maps thirteen slots, three of them by view id, clears the tags and calls invalidateAll so that
 * the first pass applies both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

import com.fenterio.core.model.common.Scene;
import com.fenterio.core.model.common.Statistics;
import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

public final class SceneInfoBinding extends SceneItemBinding {
    /**
     * Maps three view ids to slots 10, 11 and 12 of the array that mapBindings fills; these views
     * are found by id rather than by binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks selected, 2 marks the scene and 4 marks a full invalidation.
     */
    public long dirtyFlags;
    /**
     * Taken from slots 4 and 6; both icons follow the scene's show-private flag together.
     */
    public final AppCompatImageView privateIconLeft;
    public final AppCompatImageView privateIconRight;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363551, 10);
        VIEWS_WITH_IDS.put(2131362951, 11);
        VIEWS_WITH_IDS.put(2131362627, 12);
    }

    public SceneInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The thirteen slots cover the root, the tagged views and the three id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEWS_WITH_IDS));
    }

    private SceneInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view,
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9],
                bindingComponent,
                (ShapeableImageView) bindings[1]
        );
        // All bits stay set until invalidateAll() below replaces them with 4, which still falls inside both
        // masks in executeBindings().
        this.dirtyFlags = -1;
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.thumbnail.setTag(null);
        this.subtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        this.privateIconLeft = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[6];
        this.privateIconRight = appCompatImageView2;
        appCompatImageView2.setTag(null);
        this.rating.setTag(null);
        this.badge.setTag(null);
        this.tag.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false: nothing is registered, so selected and scene change only through their
        // setters.
        return false;
    }

    @Override
    public final void setSelected(boolean selected) {
        // Bit 1 falls only inside the 5 mask, so the resulting pass touches just the avatar's
        // visibility.
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setScene(Scene scene) {
        this.scene = scene;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        Statistics statistics;
        BigInteger numBubbles;
        boolean showPrivate;
        String introductionText;
        String coverImage;
        BigInteger numLikes;
        String sceneName;
        String tagString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected = this.selected;
        Scene scene = this.scene;
        // The 5 mask means selected or a full invalidation, and 6 means scene or a full
        // invalidation. Example: after setScene alone dirtyFlags is 2, so selectedDirty is 0 and
        // the avatar keeps its visibility while every scene view is rewritten.
        long selectedDirty = 5 & dirtyFlags;
        long sceneDirty = 6 & dirtyFlags;
        if (sceneDirty != 0) {
            if (scene != null) {
                showPrivate = scene.isShowScenePrivate();
                String introduction = scene.getIntroduction();
                numBubbles = scene.getNumBubbles();
                sceneName = scene.getName();
                tagString = scene.getTagString();
                statistics = scene.getStatistics();
                coverImage = scene.getStaticCoverImage();
                introductionText = introduction;
            } else {
                // A null scene yields nulls and false, so both private icons are hidden and every
                // scene text is given null.
                numBubbles = null;
                statistics = null;
                sceneName = null;
                tagString = null;
                coverImage = null;
                introductionText = null;
                showPrivate = false;
            }
            // Likes come from the nested statistics object, which may be null even when the scene
            // is not.
            if (statistics != null) {
                numLikes = statistics.getNumLikes();
            } else {
                numLikes = null;
            }
        } else {
            // These defaults are never applied, because the scene block below runs only when
            // sceneDirty is nonzero.
            statistics = null;
            numBubbles = null;
            showPrivate = false;
            introductionText = null;
            coverImage = null;
            numLikes = null;
            sceneName = null;
            tagString = null;
        }
        if (selectedDirty != 0) {
            ViewExtKt.setVisible(this.avatar, selected);
        }
        if (sceneDirty != 0) {
            // The name view shows the shortened bubble count and the subtitle shows the shortened
            // like count; badge gets the scene name and tag gets the tag string.
            TextViewExtensionsKt.setShortenedNumber(this.name, numBubbles, null, null, null, null);
            app.image.ImageBindings.loadImage(this.thumbnail, coverImage, app.bundle2.GlideOptions.placeholderImage(), null, false);
            TextViewExtensionsKt.setShortenedNumber(this.subtitle, numLikes, null, null, null, null);
            ViewExtKt.setVisible(this.privateIconLeft, showPrivate);
            ViewExtKt.setVisible(this.privateIconRight, showPrivate);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.rating, introductionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, sceneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, tagString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            // The cast to boolean unboxes, so a null variable throws NullPointerException.
            setSelected((boolean) variable);
            return true;
        }
        if (79 == variableId) {
            setScene((Scene) variable);
            return true;
        }
        return false;
    }
}
