/*
 * Abstract binding base holding a left and a right image view plus a BackgroundMusic item.
 * Subclasses supply setItem to accept that item.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

public abstract class ImagePairBinding2 extends ViewDataBinding
{
    public static final int defaultState = 0;
    public final AppCompatImageView leftImage;
    public BackgroundMusic item;
    public final AppCompatImageView rightImage;
    
    public ImagePairBinding2(final DataBindingComponent bindingComponent, final View view, final AppCompatImageView leftImage, final AppCompatImageView rightImage) {
        // Passes 0 as the local observable field count, so this base reserves no observed slots.
        super(bindingComponent, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
    
    public abstract void setItem(final BackgroundMusic item);
}
