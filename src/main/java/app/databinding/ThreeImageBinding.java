/*
 * Abstract binding for three image views in left, middle and right order, with an item field that
 * an abstract setItem is declared to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

public abstract class ThreeImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView leftImage;
    public NarrativeImage mItem;
    public final AppCompatImageView middleImage;
    public final AppCompatImageView rightImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThreeImageBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3) {
        // The 0 means no observed local fields; the image views are stored in the order the caller
        // passes them.
        super(component, root, 0);
        this.leftImage = appCompatImageView;
        this.middleImage = appCompatImageView2;
        this.rightImage = appCompatImageView3;
    }

    public abstract void setItem(NarrativeImage narrativeImageItem);
}
