/*
 * Keeps direct references to a name text view, an avatar image and an edit button for a layout
 * backed by an EditAlviLorViewModel, and leaves setViewModel and the binding logic to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract binding showing a name, an avatar and an edit button for an EditAlviLorViewModel.
 * It reserves one observed field.
 */
public abstract class AlviLorEditBinding4 extends ViewDataBinding {
   public final AppCompatTextView nameView;
   public final ShapeableImageView avatarView;
   public final AppCompatImageView editButton;
   /**
    * Public and not final, and the constructor leaves it null, so it stays null until a subclass
    * or caller assigns it.
    */
   public EditAlviLorViewModel editor;

   public AlviLorEditBinding4(androidx.databinding.DataBindingComponent var1, View var2, AppCompatTextView var3, ShapeableImageView var4, AppCompatImageView var5) {
      super(var1, var2, 1);
      this.nameView = var3;
      this.avatarView = var4;
      this.editButton = var5;
   }

   public abstract void setViewModel(EditAlviLorViewModel var1);
}
