/*
 * Abstract binding that holds an icon and two text views and registers no observable slots; the
 * constructor takes the view first and the binding component last, with the image view placed
 * ahead of the two text views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding
{
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleText;

    public IconTextBinding2(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, androidx.databinding.DataBindingComponent component)
    {
        super(component, view, 0);
        this.iconView = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
