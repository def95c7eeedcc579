/*
 * Declares the shared base for row bindings: it keeps seven row views, handed in by a subclass
 * constructor, as final fields, and leaves to subclasses how a RowItem given to setRow reaches
 * those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import row.model.RowItem;

public abstract class BaseRowBinding extends ViewDataBinding {
    public static final int TOTAL_FLAGS = 0;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final ShapeableImageView imageView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView badgeText;
    public RowItem row;

    /**
     * Only assigns fields; the parameter order differs from the field order, so a subclass must
     * pass the views as title, image, subtitle, value, label, badge, icon.
     */
    public BaseRowBinding(DataBindingComponent component,
                          View root,
                          AppCompatTextView titleView,
                          ShapeableImageView imageView,
                          AppCompatTextView subtitleView,
                          AppCompatTextView valueView,
                          AppCompatTextView labelView,
                          AppCompatTextView badgeText,
                          AppCompatImageView iconView) {
        // The 0 is the number of observable slots reserved, so no field change can ever reach
        // onFieldChange through a local id.
        super(component, root, 0);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.badgeText = badgeText;
        this.iconView = iconView;
    }

    public abstract void setRow(RowItem row);
}
