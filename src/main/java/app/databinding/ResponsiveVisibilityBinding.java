/*
 * Only invalidateAll sets the single dirty bit, so the icon's visibility is recomputed on each
 * full rebind and at no other time. executeBindings takes and clears the mask under the lock
 * before reading the resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Shows or hides the state icon (slot 1, the view with the expression) from a boolean resource. It has no variables or
 * observables.
 */
public final class ResponsiveVisibilityBinding extends EmptyStateBinding5 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131362937, 2);
   }

   public ResponsiveVisibilityBinding(View root, AppCompatImageView imageView, AppCompatTextView textView, DataBindingComponent bindingComponent) {
      super(root, imageView, textView, bindingComponent);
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
         // Bit 1 is the only bit the visibility branch tests.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object value, int type) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      long initialDirty = dirty & 1L;
      if(initialDirty != 0L) {
         boolean visible = getRoot().getResources().getBoolean(2131034118);
         if(initialDirty != 0L) {
            if(visible) {
               dirty |= 4L;
            } else {
               dirty |= 2L;
            }
         }
      }

      // Visibility follows a boolean resource that may differ per configuration.
      if((dirty & 1L) != 0L) {
         View view = this.stateIcon;
         // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
         view.setVisibility(view.getResources().getBoolean(2131034118) ? View.VISIBLE : View.GONE);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // There are no variables, so every id is rejected.
      return false;
   }
}
