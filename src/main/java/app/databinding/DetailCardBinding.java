/*
 * Abstract binding for a detail card layout made of text views, photos and status icons. It stores
 * the views handed to it, declares setSummary for a concrete subclass, and offers a static bind
 * that asks the data binding mapper for the binding of an already inflated view.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.post.PostListItem;

public abstract class DetailCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView captionText;
    public final ConstraintLayout detailContent;
    public final ShapeableImageView detailPhoto;
    public final AppCompatImageView detailStatus;
    public final AppCompatTextView footerText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView priceText;
    public final ShapeableImageView thumbnailPhoto;
    public PostListItem.NormalItem mSummary;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DetailCardBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView appCompatTextView, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView5, ShapeableImageView shapeableImageView2, AppCompatTextView appCompatTextView6) {
        // The 0 means no observed local fields.
        super(component, root, 0);
        // Parameters are not in field order: the first text view becomes captionText and the first
        // ShapeableImageView becomes detailPhoto, so callers must follow the parameter list.
        this.captionText = appCompatTextView;
        this.detailPhoto = shapeableImageView;
        this.footerText = appCompatTextView2;
        this.detailContent = constraintLayout;
        this.labelText = appCompatTextView3;
        this.badgeIcon = appCompatImageView;
        this.priceText = appCompatTextView4;
        this.detailStatus = appCompatImageView2;
        this.subtitleText = appCompatTextView5;
        this.thumbnailPhoto = shapeableImageView2;
        this.titleText = appCompatTextView6;
    }

    public abstract void setSummary(PostListItem.NormalItem normalItem);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static DetailCardBinding bind(View view) {
        // A view that already has a binding gets that binding back; the result is cast to
        // DetailCardBinding through the generic type, so a view from another binding layout fails
        // with ClassCastException at this return.
        return DataBindingUtil.bind(view);
    }
}
