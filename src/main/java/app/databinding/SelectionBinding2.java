/*
 * Drives three chapter-navigation icons from three state flows of a ChapterViewModel. setViewModel
 * stores the model and sets bit 8. executeBindings then fetches each flow and re-registers it
 * under local field index 0, 1 or 2, so later emissions come back through onFieldChange as bits 1,
 * 2 or 4, and it maps whether each flow's current value is non-null onto one icon. Each flow has
 * its own mask, so one emission updates only its own icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.read.ChapterViewModel;

public final class SelectionBinding2 extends FooterBinding2 {
   /**
    * Maps three view ids to binding slots 4 to 6.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts at 0 by Java default. Bits 1, 2 and 4 are flow emissions, 8 is the view model and 16
    * is a full rebind.
    */
   public long dirtyFlags;

   static {
      viewsWithIds.put(2131363530, 4);
      viewsWithIds.put(2131362354, 5);
      viewsWithIds.put(2131362378, 6);
   }

   public SelectionBinding2(DataBindingComponent component, View view, AppCompatTextView textView, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage) {
      super(component, view, textView, firstImage, secondImage, thirdImage, fourthImage);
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
         // 16 is in every mask (0x19, 0x1a, 0x1c), so a full rebind refreshes all three icons.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local fields 0 and 1 go to the helpers, which set bits 1 and 2; local field 2 sets bit 4
      // directly. Each counts only for field id 0, and anything else returns false.
      if(localFieldId != 0) {
         boolean changed = true;
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            }

            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
               }
            } else {
               changed = false;
            }

            return changed;
         }

         return this.onChangeSecond(fieldId);
      }

      return this.onChangeFirst(fieldId);
   }

   @Override
   public final void setViewModel(ChapterViewModel viewModel) {
      // viewModel is the base's field. Bit 8 is in all three masks, so a new model re-registers
      // all flows, and a null model passes null flows and leaves all three icon values false.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   public final boolean onChangeFirst(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeSecond(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ChapterViewModel viewModel = this.viewModel;
      boolean hasPrevious;
      boolean hasProgress;
      boolean hasNext;
      // 0x1f covers every bit; if none is set, no icon is touched.
      if((0x1fL & flags) != 0L) {
         if((flags & 0x19L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow previousChapterId;
            if(viewModel != null) {
               previousChapterId = viewModel.getErrorFlow();
            } else {
               previousChapterId = null;
            }

            // The index must match local field 0 in onFieldChange, so that a new flow value sets bit 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, previousChapterId);
            // Only presence matters: a non-null String from getErrorFlow enables iconPrev, while a
            // null value or no model disables it.
            if((previousChapterId != null ? (String)previousChapterId.getValue() : null) != null) {
               hasPrevious = true;
            } else {
               hasPrevious = false;
            }
         } else {
            hasPrevious = false;
         }

         if((flags & 0x1aL) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow progress;
            if(viewModel != null) {
               progress = viewModel.getTitleFlow();
            } else {
               progress = null;
            }

            // Index 1 pairs with onChangeSecond, so a new value here sets bit 2 and the next pass
            // reruns only this block.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, progress);
            // Any non-null Double marks iconPlay as selected, so a value of 0.0 still counts.
            if((progress != null ? (Double)progress.getValue() : null) != null) {
               hasProgress = true;
            } else {
               hasProgress = false;
            }
         } else {
            hasProgress = false;
         }

         if((flags & 0x1cL) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow nextChapterId;
            if(viewModel != null) {
               nextChapterId = viewModel.getChapterIdFlow();
            } else {
               nextChapterId = null;
            }

            // The index must match local field 2 in onFieldChange, which sets bit 4.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, nextChapterId);
            // A non-null value from getChapterIdFlow enables iconNext.
            hasNext = (nextChapterId != null ? (String)nextChapterId.getValue() : null) != null;
         } else {
            hasNext = false;
         }
      } else {
         hasNext = false;
         hasPrevious = false;
         hasProgress = false;
      }

      // Example: with only bit 2 set, flags is 0x2, which matches 0x1a but not 0x1c or 0x19, so
      // only iconPlay is updated.
      if((0x1aL & flags) != 0L) {
         this.iconPlay.setSelected(hasProgress);
      }

      if((0x1cL & flags) != 0L) {
         this.iconNext.setEnabled(hasNext);
      }

      if((flags & 0x19L) != 0L) {
         this.iconPrev.setEnabled(hasPrevious);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 105 is the id setViewModel announces; any other id returns false.
      if (variableId == 105) {
         setViewModel((ChapterViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
