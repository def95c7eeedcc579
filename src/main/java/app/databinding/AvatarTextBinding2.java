/*
 * Binds two string fields to an avatar image and a name text view, using a dirty bitmask so each
 * pass only touches views whose inputs changed. setTitle stores into subtitleText and sets bit 2,
 * setSubtitle stores into titleText and sets bit 1, and invalidateAll sets bit 4. executeBindings
 * takes and clears the mask under the lock, loads the image from titleText, sets the text from
 * subtitleText, and applies the end margin only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.extension.TextViewExtensionsKt;

public final class AvatarTextBinding2 extends AvatarTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 means titleText changed, bit 2 means subtitleText changed, and bit 4 means a full
    * rebind is pending; zero means nothing is pending.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131363551, 3);
   }

   public AvatarTextBinding2(View root, AppCompatTextView nameView, DataBindingComponent bindingComponent, ShapeableImageView avatarImage) {
      super(root, nameView, bindingComponent, avatarImage);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone reaches every branch, because 5 & 4 and 6 & 4 are both nonzero, so a full
         // invalidation reloads the image, resets the text and reapplies the margin.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object value, int type) {
      return false;
   }

   @Override
   public final void setTitle(String subtitle) {
      this.subtitleText = subtitle;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(65);
      this.requestRebind();
   }

   @Override
   public final void setSubtitle(String title) {
      this.titleText = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(99);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Reading and clearing under one lock means a setter that runs during this pass sets its
         // bit for the next pass instead of losing it.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.titleText;
      String subtitle = this.subtitleText;
      // Mask 6 is bit 2 plus bit 4, so the text is reset after setTitle or a full rebind; for
      // example, dirty 2 gives 6 & 2 = 2.
      long subtitleDirty = 6L & dirty;
      if((5L & dirty) != 0L) {
         // Mask 5 is bit 1 plus bit 4; after only setSubtitle, dirty is 1, so the image reloads
         // while the text branch is skipped.
         app.image.ImageBindings.loadImage(this.avatarImage, title, app.bundle2.GlideOptions.placeholderAvatar(), null, false);
      }

      if(subtitleDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, subtitle);
      }

      if((dirty & 4L) != 0L) {
         TextViewExtensionsKt.setEndMarginByFlag(this.nameView, null, 40, 16);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 65 and 99 go to the setters, and any other id returns false so the caller knows this
      // layout has no such variable.
      if (variableId == 65) {
         setTitle((String) variable);
      } else if (variableId == 99) {
         setSubtitle((String) variable);
      } else {
         return false;
      }
      return true;
   }
}
