/*
 * Binds a CyreRelViewModel to a group of icon views: one icon loads the current image's unlock
 * URL, and two others get their enabled state and visibility. setViewModel stores the model and
 * sets bit 16. executeBindings reads four StateFlows from the model and registers each in its own
 * observer slot, 0 to 3. It then recomputes only the values whose bits are dirty. Emissions return
 * through onFieldChange, which sets the matching bit from 1 to 8, so the next pass rewrites just
 * the views that flow feeds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.core.model.common.TriggerImages;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

import chatbot.cyrerel.CyreRelViewModel;

public final class TriggerBinding extends BaseTriggerBinding {
   // Layout view ids mapped to their binding indexes
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(2131362366, 4);
      viewIds.put(2131361958, 5);
      viewIds.put(2131363551, 6);
      viewIds.put(2131362090, 7);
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
         // Bits: 1 hasNext, 2 currentImage, 4 hasSelection, 8 imageList, 16 view model, 32 full
         // rebind. The mask 63 in executeBindings covers all of them.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   /**
    * Slots 0 to 3 match the registrations in executeBindings. Each change sets only its own bit.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0:
         return this.onChangeHasNext(fieldId);
      case 1:
         return this.onChangeCurrentImage(fieldId);
      case 2:
         return this.onChangeHasSelection(fieldId);
      case 3:
         // Slot 3, the image list, is handled inline. Like the other slots, it accepts only
         // fieldId 0.
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
            }

            return true;
         }

         return false;
      default:
         return false;
      }
   }

   @Override
   public final void setViewModel(CyreRelViewModel viewModel) {
      this.mBlurState = viewModel;
      synchronized (this) {
         // Bit 16 belongs to every per-value mask in executeBindings, so a new model recomputes all four values.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   /**
    * Handles slot 1. It marks bit 2 so that the next pass reloads the unlock image into
    * iconTwoView.
    */
   public final boolean onChangeCurrentImage(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   /**
    * Handles slot 0. Bit 1 drives only the enabled state of iconFourView.
    */
   public final boolean onChangeHasNext(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   /**
    * Handles slot 2. Bit 4 drives only the enabled state of iconThreeView.
    */
   public final boolean onChangeHasSelection(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CyreRelViewModel viewModel = this.mBlurState;
      boolean hasNext;
      boolean hasSeveralImages;
      String staticUnlockUrl;
      boolean hasSelection;
      // 63 is the union of all six bits, so flags 0 skip every read and every write.
      if ((63L & flags) != 0L) {
         // 49 is 1, 16 and 32 combined: a hasNext emission, a new model or a full rebind. For
         // example, flags 1 enter only this branch and the matching enabled write at the end.
         if ((flags & 49L) != 0L) {
            kotlinx.coroutines.flow.StateFlow hasNextState;
            if (viewModel != null) {
               hasNextState = viewModel.getHasNext();
            } else {
               hasNextState = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hasNextState);
            // safeUnbox turns a null flow or a null value into false.
            hasNext = ViewDataBinding.safeUnbox(hasNextState != null ? (Boolean) hasNextState.getValue() : null);
         } else {
            hasNext = false;
         }

         // Starts true and is cleared below when the list is missing or holds one entry or fewer.
         hasSeveralImages = true;
         // 50 is 2, 16 and 32 combined: the currentImage bit plus the model and full-rebind bits.
         if ((flags & 50L) != 0L) {
            kotlinx.coroutines.flow.StateFlow currentImageState;
            if (viewModel != null) {
               currentImageState = viewModel.getCurrentImage();
            } else {
               currentImageState = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, currentImageState);
            TriggerImages currentImage;
            if (currentImageState != null) {
               currentImage = (TriggerImages) currentImageState.getValue();
            } else {
               currentImage = null;
            }

            if (currentImage != null) {
               staticUnlockUrl = currentImage.getStaticUnlockUrl();
            } else {
               staticUnlockUrl = null;
            }
         } else {
            staticUnlockUrl = null;
         }

         // 52 is 4, 16 and 32 combined: the hasSelection bit plus the model and full-rebind bits.
         if ((flags & 52L) != 0L) {
            kotlinx.coroutines.flow.StateFlow hasSelectionState;
            if (viewModel != null) {
               hasSelectionState = viewModel.getHasSelection();
            } else {
               hasSelectionState = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hasSelectionState);
            hasSelection = ViewDataBinding.safeUnbox(hasSelectionState != null ? (Boolean) hasSelectionState.getValue() : null);
         } else {
            hasSelection = false;
         }

         // 56 is 8, 16 and 32 combined: the imageList bit plus the model and full-rebind bits.
         if ((flags & 56L) != 0L) {
            kotlinx.coroutines.flow.StateFlow imageListState;
            if (viewModel != null) {
               imageListState = viewModel.getImageList();
            } else {
               imageListState = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, imageListState);
            List imageList;
            if (imageListState != null) {
               imageList = (List) imageListState.getValue();
            } else {
               imageList = null;
            }

            // The navigation views are only shown for more than one image
            if ((imageList != null ? imageList.size() : 0) <= 1) {
               // For example, a null list (counted as size 0) or a list of size 1 hides both
               // views, while a list of size 2 shows them.
               hasSeveralImages = false;
            }
         } else {
            // This false is never read, because the views it feeds are written only under the same
            // mask 56.
            hasSeveralImages = false;
         }
      } else {
         staticUnlockUrl = null;
         hasNext = false;
         hasSelection = false;
         hasSeveralImages = false;
      }

      // Each write repeats its value's mask, so an emission on one flow leaves the views fed by
      // the other flows untouched.
      if ((flags & 50L) != 0L) {
         app.image.ImageBindings.loadImage(this.iconTwoView, staticUnlockUrl, null, null, false);
      }

      if ((52L & flags) != 0L) {
         this.iconThreeView.setEnabled(hasSelection);
      }

      if ((56L & flags) != 0L) {
         // iconThreeView takes its visibility from bit 8 and its enabled state from bit 4, in two
         // separate writes.
         app.extension.ViewExtKt.setVisible(this.iconThreeView, hasSeveralImages);
         app.extension.ViewExtKt.setVisible(this.iconFourView, hasSeveralImages);
      }

      if ((flags & 49L) != 0L) {
         this.iconFourView.setEnabled(hasNext);
      }
   }

   public TriggerBinding(DataBindingComponent bindingComponent, View view, BlurView view1, AppCompatImageView view2,
         AppCompatImageView view3, ConstraintLayout layout, AppCompatImageView view4, AppCompatImageView view5,
         AppCompatTextView view6) {
      super(bindingComponent, view, view1, view2, view3, layout, view4, view5, view6);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 105 is accepted. Every other id returns false.
        if (105 == variableId) {
            setViewModel((CyreRelViewModel) variable);
            return true;
        }
        return false;
    }
}
