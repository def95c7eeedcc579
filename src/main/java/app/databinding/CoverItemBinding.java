/*
 * Abstract binding for a cover item row that holds a thumbnail image view, title, subtitle and
 * type text views, and a CoverImageState variable; a concrete subclass implements setCoverImage to
 * push that state into the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.my.library.AlviLorItem.CoverImageState;

public abstract class CoverItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public CoverImageState mCoverImage;
    public final AppCompatTextView subtitleView;
    public final ShapeableImageView thumbView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView typeView;

    public CoverItemBinding(View view, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView typeView, DataBindingComponent bindingComponent, ShapeableImageView thumbView) {
        // Passing 0 as the local-field count means this binding registers no observable fields of
        // its own.
        super(bindingComponent, view, 0);
        this.thumbView = thumbView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.typeView = typeView;
    }

    public abstract void setCoverImage(CoverImageState coverImageState);

    static {
        DEFAULT_FLAGS = 0;
    }
}
