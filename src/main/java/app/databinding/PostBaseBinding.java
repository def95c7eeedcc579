package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenterio.common.component.widget.ToolbarLayout;
import editpost.EditPostViewModel;

/**
 * Base of the binding for the post editor: the included post content, two toolbar images, the
 * toolbar and its title. The subclass PostToolbarBinding maps the views and binds the variables.
 */
public abstract class PostBaseBinding extends ViewDataBinding {
    public final ShapeImageBinding container;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final ToolbarLayout toolbar;
    public final AppCompatTextView titleText;
    public EditPostViewModel mModel;

    public PostBaseBinding(DataBindingComponent bindingComponent, View root, ShapeImageBinding container, AppCompatImageView leftImage, AppCompatImageView rightImage, ToolbarLayout toolbar, AppCompatTextView titleText) {
        super(bindingComponent, root, 3);
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setModel(EditPostViewModel model);
}
