/*
 * Abstract data-binding holder for a crop screen that exposes a crop view, a toolbar and an image
 * view. It observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.common.cropiwa.CropIwaView;

public abstract class CropBinding extends ViewDataBinding {
    public final CropIwaView cropView;
    public final AppCompatImageView imageView;
    public final ToolbarLayout toolbar;

    public CropBinding(DataBindingComponent bindingComponent, View root, CropIwaView mainLayout, ToolbarLayout placeholderIcon, AppCompatImageView titleText) {
        // Parameter names do not match their fields: mainLayout fills cropView, placeholderIcon
        // fills toolbar and titleText fills imageView.
        super(bindingComponent, root, 0);
        this.cropView = mainLayout;
        this.toolbar = placeholderIcon;
        this.imageView = titleText;
    }
}
