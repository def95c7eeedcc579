/*
 * Base for the comment parent item binding. It stores nine views passed in by a subclass: avatar
 * and cover images, name, bio, count, links and location texts, a badge and a container. It also
 * holds a ParentItem model and leaves setViewModel abstract.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.click.CommentItem.ParentItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PersonaDetailBinding3 extends ViewDataBinding {
   public static final int ZERO;
   public final ShapeableImageView avatarImage;
   public final AppCompatTextView bioText;
   public final AppCompatTextView countText;
   public final ShapeableImageView coverImage;
   public final ConstraintLayout container;
   public final AppCompatTextView linksText;
   public final AppCompatTextView locationText;
   public final AppCompatImageView badgeImage;
   public ParentItem viewModel;
   public final AppCompatTextView nameText;

   static {
      ZERO = 0;
   }

   /**
    * Parameters run name, avatar, bio, container, location, badge, count, cover, links, which
    * differs from the field order; views of the same type can be swapped here without a compile
    * error.
    */
   public PersonaDetailBinding3(DataBindingComponent component, View root, AppCompatTextView nameText, ShapeableImageView avatarImage, AppCompatTextView bioText, ConstraintLayout container, AppCompatTextView locationText, AppCompatImageView badgeImage, AppCompatTextView countText, ShapeableImageView coverImage, AppCompatTextView linksText) {
      super(component, root, 0);
      this.nameText = nameText;
      this.avatarImage = avatarImage;
      this.bioText = bioText;
      this.container = container;
      this.locationText = locationText;
      this.badgeImage = badgeImage;
      this.countText = countText;
      this.coverImage = coverImage;
      this.linksText = linksText;
   }

   public abstract void setViewModel(ParentItem viewModel);

    public static PersonaDetailBinding3 bind(android.view.View view) {
        // Looks up the binding for the view with the default component and the
        // view_comment_parent_item layout, then casts it to this type.
        return (PersonaDetailBinding3) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_comment_parent_item);
    }
}
