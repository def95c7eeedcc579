/*
 * Abstract binding for a scene card that shows a BrowseItem.SceneItem through an image, two icons
 * and six text views. The constructor stores the views, and a subclass implements setItem. The
 * static bind helper returns the binding for an already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.chat.message.BrowseItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * Public and not final, and never assigned in this class.
     */
    public BrowseItem.SceneItem item;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView icon;
    public final ShapeableImageView imageView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView mainText;
    public final AppCompatTextView cardNameText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * bindingComponent is the ninth parameter rather than the first. Callers must follow this
     * order, and the six text parameters share one type, so a swap still compiles.
     */
    public ProfileBinding2(View root, AppCompatImageView icon, AppCompatImageView badgeImage, AppCompatTextView nameText,
            AppCompatTextView summaryText, AppCompatTextView statusText, AppCompatTextView badgeText,
            AppCompatTextView mainText, AppCompatTextView cardNameText, DataBindingComponent bindingComponent,
            ShapeableImageView imageView) {
        // 0 local fields: this base observes nothing itself.
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.imageView = imageView;
        this.summaryText = summaryText;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.icon = icon;
        this.badgeImage = badgeImage;
        this.mainText = mainText;
        this.cardNameText = cardNameText;
    }

    public abstract void setItem(BrowseItem.SceneItem Item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ProfileBinding2 bind(View view) {
        // The generic result is inferred as ProfileBinding2, so a view bound to another binding
        // class fails with a ClassCastException on return.
        return DataBindingUtil.bind(view);
    }
}
