/*
 * Abstract data-binding base for a profile card that keeps references to an avatar, an icon and
 * six text views. It also holds a ContentItem.Character variable, which subclasses apply in
 * setProfileItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.catalog.items.ContentItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding9 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ShapeableImageView avatarView;
    public final AppCompatTextView countView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView footerLabel;
    public final AppCompatTextView footerView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    /**
     * Null until a subclass's setProfileItem stores a value.
     */
    public ContentItem.Character profileItem;
    public final AppCompatTextView subtitleView;

    public abstract void setProfileItem(ContentItem.Character characterItem);

    /**
     * The component is the ninth argument, after the root view, the icon and six text views, and
     * the ShapeableImageView comes last. Callers must keep this order, because each argument is
     * assigned by its position.
     */
    public ProfileCardBinding9(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, androidx.databinding.DataBindingComponent component, ShapeableImageView shapeableImageView) {
        super(component, view, 0);
        this.nameView = appCompatTextView;
        this.avatarView = shapeableImageView;
        this.subtitleView = appCompatTextView2;
        this.countView = appCompatTextView3;
        this.dateView = appCompatTextView4;
        this.iconView = appCompatImageView;
        this.footerView = appCompatTextView5;
        this.footerLabel = appCompatTextView6;
    }
}
