/*
 * Abstract binding for a list item with an icon, a photo, title, subtitle and time texts, and a
 * thumbnail; subclasses apply an ImageItem.Entry and a selected flag through setItem and
 * setSelected.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import imageitem.ImageItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBinding2 extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE;
    
    public final AppCompatImageView iconView;
    
    
    public final ShapeableImageView photoView;
    
    
    public final AppCompatTextView subtitleView;
    
    
    public final AppCompatImageView thumbView;
    
    
    public final AppCompatTextView timeView;
    
    
    public final AppCompatTextView titleView;
    
    
    /**
     * A boxed Boolean, so it can be null until setSelected provides a value.
     */
    public Boolean selected;
    
    
    public ImageItem.Entry item;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageItemBinding2(final DataBindingComponent _bindingComponent, final View _root, final AppCompatImageView iconView, final ShapeableImageView photoView, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final AppCompatTextView timeView, final AppCompatImageView thumbView) {
        // No local observable slots are reserved for this layout.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.photoView = photoView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.thumbView = thumbView;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setItem(ImageItem.Entry p0);

    
}
