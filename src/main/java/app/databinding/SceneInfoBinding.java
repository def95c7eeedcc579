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

/**
 * Binds a Scene and a selected flag. The dirtyFlags bits are 1 selected, 2 scene, and 4 full
 * rebind.
 */
public final class SceneInfoBinding extends SceneItemBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final AppCompatImageView privateIconLeft;
    public final AppCompatImageView privateIconRight;

    static {
        // Three views matched by id fill slots 10–12 of the 13 slots inflated in the constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363551, 10);
        VIEWS_WITH_IDS.put(2131362951, 11);
        VIEWS_WITH_IDS.put(2131362627, 12);
    }

    public SceneInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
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
        return false;
    }

    /**
     * Bit 1 affects only the avatar's visibility.
     */
    @Override
    public final void setSelected(boolean selected) {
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
        BigInteger bigInteger;
        boolean z;
        String str;
        String str2;
        BigInteger bigInteger2;
        String str3;
        String str4;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected = this.selected;
        Scene scene = this.scene;
        // Mask 5 means selected or full rebind, and mask 6 means scene or full rebind.
        long j2 = 5 & dirtyFlags;
        long j3 = 6 & dirtyFlags;
        if (j3 != 0) {
            // A null scene leaves every text and image value null and hides both private icons.
            if (scene != null) {
                z = scene.isShowScenePrivate();
                String introduction = scene.getIntroduction();
                bigInteger = scene.getNumBubbles();
                str3 = scene.getName();
                str4 = scene.getTagString();
                statistics = scene.getStatistics();
                str2 = scene.getStaticCoverImage();
                str = introduction;
            } else {
                bigInteger = null;
                statistics = null;
                str3 = null;
                str4 = null;
                str2 = null;
                str = null;
                z = false;
            }
            // Missing statistics give a null like count.
            if (statistics != null) {
                bigInteger2 = statistics.getNumLikes();
            } else {
                bigInteger2 = null;
            }
        } else {
            statistics = null;
            bigInteger = null;
            z = false;
            str = null;
            str2 = null;
            bigInteger2 = null;
            str3 = null;
            str4 = null;
        }
        if (j2 != 0) {
            ViewExtKt.setVisible(this.avatar, selected);
        }
        if (j3 != 0) {
            // Views take values by constructor slot, not by name. name shows the bubble count,
            // subtitle the like count, rating the introduction, badge the scene name, and tag the
            // tag string.
            TextViewExtensionsKt.setShortenedNumber(this.name, bigInteger, null, null, null, null);
            app.image.ImageBindings.loadImage(this.thumbnail, str2, app.bundle2.GlideOptions.placeholderImage(), null, false);
            TextViewExtensionsKt.setShortenedNumber(this.subtitle, bigInteger2, null, null, null, null);
            // One flag drives both private icons.
            ViewExtKt.setVisible(this.privateIconLeft, z);
            ViewExtKt.setVisible(this.privateIconRight, z);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.rating, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, str4);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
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
