/*
 * Binds a LongTermMemoriesHistoriesViewModel to a list screen with an add button, two chips, a
 * recycler view and two included bindings. setViewModel stores the model and sets bit 16;
 * executeBindings registers its isEmpty and getUiState flows as observed fields 1 and 2, so later
 * emissions return through onFieldChange as dirty bits. The UI state sets the add button's enabled
 * state, the chip colors for the selected sort order and the count, while isEmpty decides whether
 * the toolbar action is enabled. Both included bindings receive the lifecycle owner, invalidation
 * and pending checks, and are executed at the end of each pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.model.ToolbarType;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import sorting.SortOrder;

public final class LongTermMemoriesBinding3 extends LongTermMemoriesBinding2 {
   /**
    * Ten binding slots: the root includes a toolbar layout into slot 7, and slot 2 includes a
    * count layout into slot 8.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 means the toolbar binding changed (id 0), 2 means isEmpty emitted (id 1), 4 means the
    * UI state emitted (id 2), 8 means the id 3 binding changed, 16 means a new view model, and 32
    * means a full rebind.
    */
   public long dirtyFlags;

   static {
      sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{7}, new int[]{2131558997});
      sIncludes.setIncludes(2, new String[]{"layout_edit_text_count"}, new int[]{8}, new int[]{2131558816});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362824, 6);
      sViewsWithIds.put(2131363215, 9);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Work is pending if this binding or either included binding still has bits set.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.emptyBinding.hasPendingBindings()) {
         return true;
      } else if(this.optionsBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 32 is part of masks 54, 50 and 52, so a full rebind re-reads both flows; it alone
         // gates the resource-based values.
         this.dirtyFlags = 32L;
      }

      this.emptyBinding.invalidateAll();
      this.optionsBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object value, int fieldId) {
      // Local field ids: 0 is the toolbar binding, 1 the isEmpty flow, 2 the UI state flow and 3
      // the count binding; any other id reports no change.
      if(index != 0) {
         boolean changed = true;
         if(index != 1) {
            if(index != 2) {
               if(index != 3) {
                  return false;
               }

               CensorshipThemeBinding countBinding = (CensorshipThemeBinding)value;
               if(fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 8L;
                  }
               } else {
                  changed = false;
               }

               return changed;
            }

            kotlinx.coroutines.flow.StateFlow sortFlow = (kotlinx.coroutines.flow.StateFlow)value;
            return this.onChangeEditTextCount(fieldId);
         }

         kotlinx.coroutines.flow.StateFlow disabledFlow = (kotlinx.coroutines.flow.StateFlow)value;
         return this.onChangeViewModelState(fieldId);
      }

      ToolbarBinding toolbarBinding = (ToolbarBinding)value;
      return this.onChangeToolbar(fieldId);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.emptyBinding.setLifecycleOwner(lifecycleOwner);
      this.optionsBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(LongTermMemoriesHistoriesViewModel viewModel) {
      this.mMemories = viewModel;
      synchronized(this) {
         // Bit 16 lies in masks 50 and 52, so a new view model re-registers and re-reads both
         // flows.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   public final boolean onChangeToolbar(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public final boolean onChangeEditTextCount(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public final boolean onChangeViewModelState(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LongTermMemoriesHistoriesViewModel viewModel = this.mMemories;
      int sortTextColor;
      int sortStrokeColor;
      boolean toolbarActionEnabled;
      int filterStrokeColor;
      int count;
      int filterTextColor;
      boolean addEnabled;
      // Mask 54 joins every bit that requires reading the view model: 2, 4, 16 and 32.
      if((dirty & 54L) != 0L) {
         SortOrder sortOrder = null;
         if((dirty & 50L) != 0L) {
            kotlinx.coroutines.flow.StateFlow disabledFlow;
            if(viewModel != null) {
               disabledFlow = viewModel.isEmpty();
            } else {
               disabledFlow = null;
            }

            // Registering under id 1 ties isEmpty emissions to onChangeViewModelState, which sets
            // bit 2.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, disabledFlow);
            // safeUnbox turns a null flow or null value into false, so with no view model the
            // action ends up enabled; isEmpty true gives false.
            toolbarActionEnabled = !ViewDataBinding.safeUnbox(disabledFlow != null ? (Boolean)disabledFlow.getValue() : null);
         } else {
            toolbarActionEnabled = false;
         }

         long sortDirty = dirty & 52L;
         if(sortDirty != 0L) {
            kotlinx.coroutines.flow.StateFlow sortFlow;
            if(viewModel != null) {
               sortFlow = viewModel.getUiState();
            } else {
               sortFlow = null;
            }

            // Registering under id 2 ties UI state emissions to onChangeEditTextCount, which sets
            // bit 4.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sortFlow);
            LongTermMemoriesHistoriesViewModel.HistoriesUiState state;
            if(sortFlow != null) {
               state = (LongTermMemoriesHistoriesViewModel.HistoriesUiState)sortFlow.getValue();
            } else {
               state = null;
            }

            // With no state, count is 0, add is disabled and sortOrder stays null, so both chips
            // take their unselected colors.
            if(state != null) {
               addEnabled = state.isApply();
               sortOrder = state.getSortBy();
               count = state.getCount();
            } else {
               count = 0;
               addEnabled = false;
            }

            // sortOrder can equal only one constant, so at most one chip looks selected, and any
            // other order leaves both unselected.
            boolean oldestSelected = sortOrder == SortOrder.OLDEST_AT;
            boolean createdSelected = sortOrder == SortOrder.CREATED_AT;
            if(sortDirty != 0L) {
               dirty |= oldestSelected ? 8704L : 4352L;
            }

            if((dirty & 52L) != 0L) {
               dirty |= createdSelected ? 2176L : 1088L;
            }

            // A selected chip uses one color resource for both text and stroke; an unselected chip
            // uses separate resources for stroke and text.
            filterStrokeColor = oldestSelected ? ViewDataBinding.getColorFromResource(this.filterChip, 2131100931) : ViewDataBinding.getColorFromResource(this.filterChip, 2131099813);
            filterTextColor = oldestSelected ? ViewDataBinding.getColorFromResource(this.filterChip, 2131100931) : ViewDataBinding.getColorFromResource(this.filterChip, 2131101118);
            sortTextColor = createdSelected ? ViewDataBinding.getColorFromResource(this.sortChip, 2131100931) : ViewDataBinding.getColorFromResource(this.sortChip, 2131101118);
            sortStrokeColor = createdSelected ? ViewDataBinding.getColorFromResource(this.sortChip, 2131100931) : ViewDataBinding.getColorFromResource(this.sortChip, 2131099813);
         } else {
            filterTextColor = 0;
            count = 0;
            sortTextColor = 0;
            sortStrokeColor = 0;
            addEnabled = false;
            filterStrokeColor = 0;
         }
      } else {
         filterTextColor = 0;
         count = 0;
         sortTextColor = 0;
         sortStrokeColor = 0;
         addEnabled = false;
         toolbarActionEnabled = false;
         filterStrokeColor = 0;
      }

      if((dirty & 52L) != 0L) {
         this.addButton.setEnabled(addEnabled);
         this.filterChip.setTextColor(filterTextColor);
         // ColorStateList.valueOf builds a single color that applies in every view state.
         this.filterChip.setChipStrokeColor(ColorStateList.valueOf(filterStrokeColor));
         this.sortChip.setTextColor(sortTextColor);
         this.sortChip.setChipStrokeColor(ColorStateList.valueOf(sortStrokeColor));
         // The count from the UI state becomes the included count binding's first value.
         this.optionsBinding.setFirstValue(count);
      }

      if((dirty & 32L) != 0L) {
         // These come only from resources and fixed values, so they are set on a full rebind and
         // not on data changes.
         this.optionsBinding.setSecondValue(getRoot().getResources().getInteger(2131427371));
         this.emptyBinding.setTitle(getRoot().getContext().getString(2131952022));
         this.emptyBinding.setToolbarType(ToolbarType.DELETE);
      }

      // The toolbar's action is enabled while the list is not empty (ToolbarBinding's setCollapsed takes isActionButtonEnabled).
      if((dirty & 50L) != 0L) {
         this.emptyBinding.setCollapsed(toolbarActionEnabled);
      }

      // The included bindings are executed now, so the values just set on them appear in this same
      // pass.
      executeBindingsOn(this.emptyBinding);
      executeBindingsOn(this.optionsBinding);
   }

   public LongTermMemoriesBinding3(DataBindingComponent bindingComponent, View root, MaterialButton addButton, Chip filterChip, Chip sortChip, CensorshipThemeBinding optionsBinding, TopupFragmentBinding topupBinding, ConstraintLayout layout, CommonRecyclerView recyclerView, ToolbarBinding toolbarBinding) {
      super(bindingComponent, root, addButton, filterChip, sortChip, optionsBinding, topupBinding, layout, recyclerView, toolbarBinding);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 105 is the view model variable; any other id returns false.
      if (variableId == 105) {
         setViewModel((LongTermMemoriesHistoriesViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
