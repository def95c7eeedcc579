/*
 * Abstract binding base for a notice row that shows a RecentMyChats.Notice through an icon and two
 * text views; subclasses implement setNotice.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.RecentMyChats;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NoticeBinding extends ViewDataBinding {

    public static final int BINDING_INDEX = 0;

    public RecentMyChats.Notice notice;

    public final ShapeableImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView bodyView;

    /**
     * Root comes first and the binding component fourth, so callers must pass arguments in exactly
     * this sequence.
     */
    public NoticeBinding(
            View root,
            AppCompatTextView titleView,
            AppCompatTextView bodyView,
            DataBindingComponent component,
            ShapeableImageView iconView) {

        super(component, root, 0);

        this.iconView = iconView;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    public abstract void setNotice(RecentMyChats.Notice value);
}
