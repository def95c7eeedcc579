package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.BackgroundMusicOff;

/** Base of an icon row bound to an editable chat item. It observes no fields. */
public abstract class IconItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public BackgroundMusicOff item;

    public IconItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(BackgroundMusicOff item);
}
