/*
 * Abstract data-binding holder for an alarm article card. It keeps final references to a shaped
 * image, three text views, a badge image and the container layout, plus a public slot for the
 * bound alarm. A concrete subclass must implement setViewModel and the binding work itself.
 * Callers get an instance for an already inflated view through bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alarm.adapter.AlarmItem;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of one alarm article card, bound through setViewModel.
 */
public abstract class ArticleCardBase extends ViewDataBinding {

    public static final int EMPTY;
    /**
     * Starts null, and assigning it directly schedules no rebind.
     */
    public AlarmItem.Alarm mViewModel;
    public final ShapeableImageView articleImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView authorText;
    public final AppCompatImageView badgeImage;
    public final ConstraintLayout cardLayout;

    static {
        EMPTY = 0;
    }

    public ArticleCardBase(DataBindingComponent bindingComponent, View root
            , ShapeableImageView articleImage
            , AppCompatTextView titleText
            , AppCompatTextView dateText
            , AppCompatTextView authorText
            , AppCompatImageView badgeImage
            , ConstraintLayout cardLayout
    ) {
        // Passing 0 local field ids means this binding registers no observable fields.
        super(bindingComponent, root, 0);

        this.articleImage = articleImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.badgeImage = badgeImage;
        this.cardLayout = cardLayout;
    }

    public abstract void setViewModel(AlarmItem.Alarm Item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ArticleCardBase bind(View view) {
        // The generic result is checked against this type, so a view whose binding is some other
        // class throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
