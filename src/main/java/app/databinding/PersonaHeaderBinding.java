/*
 * Base binding for a header row that stores an avatar image, name and label texts, an icon and a
 * container passed in by the subclass, plus a CharacterItem model; subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.character.CharacterItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PersonaHeaderBinding extends ViewDataBinding {
   public static final int ZERO;
   public final ShapeableImageView avatarImage;
   public final ConstraintLayout container;
   public final AppCompatImageView iconView;
   public CharacterItem viewModel;
   public final AppCompatTextView labelText;
   public final AppCompatTextView nameText;

   static {
      ZERO = 0;
   }

   /**
    * Parameters come in the order avatar, name, icon, container, label, not the field order, and
    * passing 0 to ViewDataBinding reserves no observer slots.
    */
   public PersonaHeaderBinding(DataBindingComponent component, View root, ShapeableImageView avatarImage, AppCompatTextView nameText, AppCompatImageView iconView, ConstraintLayout container, AppCompatTextView labelText) {
      super(component, root, 0);
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.iconView = iconView;
      this.container = container;
      this.labelText = labelText;
   }

   public abstract void setViewModel(CharacterItem viewModel);
}
