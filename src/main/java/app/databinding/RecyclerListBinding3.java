/*
 * Binds a list screen whose only data-driven view is a title text fed by a StateFlow from
 * ShampooRefillAlertViewModel. A new model sets 0x2, a full invalidate sets 0x4 and an emission
 * from the registered flow sets 0x1. executeBindings then re-registers the model's flow in slot 0
 * and copies its current value into the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chatbot.fragments.ShampooRefillAlertViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;

import com.fenterio.R;

public final class RecyclerListBinding3 extends CommonListBinding {

   /**
    * Six views found by id fill slots 2 to 7; slot 1, the title, is not in this map.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   static {
      VIEWS_WITH_IDS.put(R.id.nsfw_hide_button, 2);
      VIEWS_WITH_IDS.put(R.id.fab_back_button, 3);
      VIEWS_WITH_IDS.put(R.id.copy_button, 4);
      VIEWS_WITH_IDS.put(R.id.error_loading, 5);
      VIEWS_WITH_IDS.put(R.id.barrier, 6);
      VIEWS_WITH_IDS.put(R.id.pin_input, 7);
   }
   public final AppCompatTextView titleText;
   /**
    * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
    */
   public long mDirtyFlags = -1L;

   public RecyclerListBinding3(DataBindingComponent bindingComponent,
                               View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
   }
   private RecyclerListBinding3(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
      // Of the eight mapped slots, only 4 and 7 go to the superclass, as an image view and the
      // list; the title is kept here.
      super(bindingComponent, root, (AppCompatImageView) bindings[4],
            (CommonRecyclerView) bindings[7]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.titleText = (AppCompatTextView) bindings[1];
      this.titleText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      kotlinx.coroutines.flow.StateFlow titleFlow = (kotlinx.coroutines.flow.StateFlow) object;
      if (fieldId == 0) {
         synchronized(this) {
            // Only field 0 of slot 0 counts; it sets 0x1, so the next pass re-reads the flow's
            // value.
            mDirtyFlags |= 0x1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(ShampooRefillAlertViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(105);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      java.lang.String modelTitleGetValue = null;
      kotlinx.coroutines.flow.StateFlow modelTitleLocal = null;
      ShampooRefillAlertViewModel viewModel = this.viewModel;
      // 0x7 covers all three bits, so any change re-reads the flow; with no model, the
      // registration call gets null and the title is set to null.
      if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
               // read viewModel.percentage (the title text)
               modelTitleLocal = viewModel.getPercentage();
            }
            // Slot 0 pairs with the local field id checked in onFieldChange, so changing one means
            // changing the other.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelTitleLocal);

            if (modelTitleLocal != null) {
               // read viewModel.percentage.getValue()
                modelTitleGetValue = (String) modelTitleLocal.getValue();
            }
      }
      if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitleGetValue);
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 105 is the only variable; it goes through setViewModel, so the dirty bit and rebind
        // request are set.
        if (105 == variableId) {
            setViewModel((ShampooRefillAlertViewModel) variable);
            return true;
        }
        return false;
    }
}
