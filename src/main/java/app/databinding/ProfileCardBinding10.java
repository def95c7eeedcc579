/*
 * Keeps references to the eight views of a profile-card layout (a status icon, six text views and
 * a shaped avatar) together with a scene model that subclasses apply in setModel. The views arrive
 * already resolved through the constructor and are stored as given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.catalog.items.ContentItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding10 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView footerText;
    public final ShapeableImageView avatarImage;
    public ContentItem.Scene model;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the sibling bindings, the data binding component is the ninth parameter, between the
     * footer text and the avatar, so callers must match this order. The zero means no observed
     * fields.
     */
    public ProfileCardBinding10(View root, AppCompatImageView statusIcon, AppCompatTextView nameText, AppCompatTextView emailText, AppCompatTextView phoneText, AppCompatTextView addressText, AppCompatTextView badgeText, AppCompatTextView footerText, DataBindingComponent component, ShapeableImageView avatarImage) {
        super(component, root, 0);
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.badgeText = badgeText;
        this.footerText = footerText;
        this.avatarImage = avatarImage;
    }

    public abstract void setModel(ContentItem.Scene sceneItem);
}
