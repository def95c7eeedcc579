/*
 * Binds a dialogue item whose avatar sits on the right to a card. The card shows an avatar image,
 * the character name, the dialogue text with its size type and editability, a status icon and a
 * menu icon. setItem stores the item, sets dirty bit 1 and requests a rebind. executeBindings
 * later takes and clears the flags under the instance lock, then writes every derived value to the
 * views when bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.character.CharacterItem;
import app.dialogue.DialogueItem;
import app.image.ImageBindings;
import app.image.factory.ImageOptionsFactory;
import app.read.model.ImageSource;
import app.view.TextViewBindings;

public final class CardBinding2 extends BaseCardBinding {
   public long dirtyFlags;

   public CardBinding2(DataBindingComponent bindingComponent, View view) {
      // mapBindings walks the inflated tree into a six-slot array. Slot 0 is the root
      // ConstraintLayout, and slots 1 to 5 are the child views handed to the base class in that
      // order.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
   }

   private CardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]);
      // The value -1 marks every bit dirty until invalidateAll, the last constructor step, narrows
      // it to 2.
      this.dirtyFlags = -1L;
      this.avatarView.setTag(null);
      this.nameView.setTag(null);
      this.roleView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.statusIconView.setTag(null);
      this.menuIconView.setTag(null);
      // Tags the root with this binding after the child tags are cleared, so the view can be bound
      // back to this object.
      this.setRootTag(view);
      // Schedules the first pass, so the views get their cleared state even before any item
      // arrives.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is the full-rebind bit, separate from bit 1 set by setItem. Mask 3 in
         // executeBindings sees either one.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing inside the item is observed, so updates arrive only through setItem.
      return false;
   }

   @Override
   public final void setItem(DialogueItem.DialogueRightAvatarItem avatar) {
      this.mAvatar = avatar;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies listeners of variable 59, the same id that setVariable routes here.
      this.notifyPropertyChanged(59);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DialogueItem.DialogueRightAvatarItem avatar = this.mAvatar;
      // Mask 3 covers a new item (1) and a full rebind (2). For example, flags 2 after
      // invalidateAll give changed 2, so every view is rewritten.
      long changed = flags & 3L;
      boolean editable;
      boolean menuVisible;
      ImageSource textSizeType;
      boolean textEditable;
      boolean playing;
      com.bumptech.glide.request.RequestOptions imageOptions;
      String text;
      String trimmedName;
      String avatarPath;
      if (changed != 0L) {
         CharacterItem characterItem;
         // A null item leaves every value false or null. That clears both texts, hides both icons
         // and loads a null image.
         if (avatar != null) {
            characterItem = avatar.characterItem;
            editable = avatar.editable;
            menuVisible = avatar.isMenuVisible();
            textSizeType = avatar.controlTextSizeType;
            textEditable = avatar.editable;
            playing = avatar.playing;
            // Image options are built only when an item exists.
            imageOptions = ImageOptionsFactory.create();
            text = avatar.getText();
         } else {
            editable = false;
            menuVisible = false;
            textEditable = false;
            playing = false;
            characterItem = null;
            text = null;
            textSizeType = null;
            imageOptions = null;
         }

         if (characterItem != null) {
            // Name and avatar path come from the attached character. Without a character, both
            // stay null even when the item is present.
            trimmedName = characterItem.getTrimmedName();
            avatarPath = characterItem.getAvatarPath();
         } else {
            avatarPath = null;
            trimmedName = null;
         }
      } else {
         editable = false;
         menuVisible = false;
         textEditable = false;
         playing = false;
         avatarPath = null;
         text = null;
         textSizeType = null;
         imageOptions = null;
         trimmedName = null;
      }

      // One dirty bit feeds all the views, so any change rewrites each of them.
      if (changed != 0L) {
         app.image.ImageBindings.loadImage(this.avatarView, avatarPath, imageOptions, null, false);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, trimmedName);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleView, text);
         TextViewBindings.setTextSizeType(this.roleView, textSizeType);
         TextViewBindings.setEditable(this.roleView, textEditable);
         app.extension.ViewExtKt.setVisible(this.statusIconView, editable);
         // The menu icon's selected state follows the item's playing value, separately from its
         // visibility.
         this.menuIconView.setSelected(playing);
         app.extension.ViewExtKt.setVisible(this.menuIconView, menuVisible);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only variable 59 is handled here. Any other id returns false.
      if (variableId == 59) {
         setItem((DialogueItem.DialogueRightAvatarItem) variable);
      } else {
         return false;
      }
      return true;
   }
}
