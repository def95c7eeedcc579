/*
 * Abstract binding for an avatar row: a shaped avatar image, name and role texts, and status and
 * menu icons, all handed in by a concrete subclass. It declares mAvatar next to an abstract
 * setAvatar that takes the same DialogueRightAvatar type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final ShapeableImageView avatarView;
    public DialogueRightAvatar mAvatar;
    public final AppCompatImageView menuIconView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView roleView;
    public final AppCompatImageView statusIconView;

    /**
     * The order is component, root, then avatar, name, role, status icon and menu icon, which
     * differs from the field order.
     */
    public AvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ShapeableImageView avatarView, AppCompatTextView nameView, AppCompatTextView roleView, AppCompatImageView statusIconView, AppCompatImageView menuIconView) {
        // Zero local field slots, so this binding registers no observable fields or flows of its
        // own.
        super(bindingComponent, view, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.roleView = roleView;
        this.statusIconView = statusIconView;
        this.menuIconView = menuIconView;
    }

    public abstract void setAvatar(DialogueRightAvatar dialogueRightAvatarItem);
}
