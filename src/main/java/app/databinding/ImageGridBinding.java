/*
 * Holds ready-made references to the five views of an image-grid layout: two shaped images, two
 * plain images and a title. A subclass fills the public group field through setGroup, so nothing
 * here searches the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.content2.*;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageGridBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView thirdImage;
    public CharacterImageLeftAvatar group;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in layout order (first image, title, second, third, fourth), which differs
     * from the field order. The zero tells the base class that no observable fields are tracked.
     */
    public ImageGridBinding(DataBindingComponent component, View root, ShapeableImageView firstImage, AppCompatTextView titleText, ShapeableImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage) {
        super(component, root, 0);
        this.firstImage = firstImage;
        this.titleText = titleText;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    public abstract void setGroup(CharacterImageLeftAvatar characterImageLeftAvatarItem);
}
