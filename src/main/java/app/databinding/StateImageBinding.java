/*
 * Declares a binding with a photo and two badge image views driven by one CharacterImageRight
 * state. Subclasses implement setState to store the state and update the three views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class StateImageBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final ShapeableImageView photo;
    public final AppCompatImageView badgeLeft;
    public final AppCompatImageView badgeRight;

    public CharacterImageRight state;

    public StateImageBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView photo, AppCompatImageView badgeLeft, AppCompatImageView badgeRight) {
        // Zero observable fields, so the views follow the state only through setState.
        super(bindingComponent, root, 0);
        this.photo = photo;
        this.badgeLeft = badgeLeft;
        this.badgeRight = badgeRight;
    }

    public abstract void setState(CharacterImageRight state);
}
