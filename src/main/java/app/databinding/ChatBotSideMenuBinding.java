/*
 * Binds a chat bot side menu to a ChatBotViewModel and a nullable enabled flag. Eight of the view
 * model's StateFlows, in observer slots 0, 1, 3, 6, 9, 10, 11 and 12, supply a load-status state,
 * side bar items, a timer state and a side bar state. Five included child bindings (slots 2, 4, 5,
 * 7, 8) render the items. Every callback and setter only ORs bits into mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots the mask, derives the button text, icon, item models and
 * visibilities whose bits are set, applies them and finally runs each child binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.bundle2.ShampooUiState;
import app.bundle2.StoreType;
import app.chatbot.model2.ChatBotSideBarItem;
import app.chatbot.model2.ShampooTimerState;
import app.extension.ViewExtKt;
import app.util.ExceptionUtils;

import com.fenterio.chatbot.ChatBotViewModel;
import com.google.android.material.button.MaterialButton;

public final class ChatBotSideMenuBinding extends ChatBotOptionsBase {

   /**
    * Sized to 28 view slots in the root layout.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
   /**
    * Maps view ids to slot indices 12 to 27, for views that are looked up by id rather than fed by
    * bindings.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Dirty bits: 1, 2, 8, 64, 512, 1024, 2048 and 4096 are set by observer slots 0, 1, 3, 6, 9,
    * 10, 11 and 12; 4, 16, 32, 128 and 256 by the child bindings; 8192 by the view model setter;
    * 16384 by setEnabled; 32768 by invalidateAll. Bits 65536 and 131072 only ever appear in
    * executeBindings' local copy.
    */
   public long mDirtyFlags;

   static {
      // View 1 includes one icon-item layout at index 7; view 2 includes four copies of the
      // side-item layout at indices 8 to 11.
      sIncludes.setIncludes(1, new String[]{"view_chat_bot_side_icon_item"}, new int[]{7}, new int[]{2131559040});
      sIncludes.setIncludes(2, new String[]{"view_chat_bot_side_item", "view_chat_bot_side_item", "view_chat_bot_side_item", "view_chat_bot_side_item"}, new int[]{8, 9, 10, 11}, new int[]{2131559041, 2131559041, 2131559041, 2131559041});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363582, 12);
      sViewsWithIds.put(2131362488, 13);
      sViewsWithIds.put(2131362090, 14);
      sViewsWithIds.put(2131362045, 15);
      sViewsWithIds.put(2131363748, 16);
      sViewsWithIds.put(2131363746, 17);
      sViewsWithIds.put(2131363747, 18);
      sViewsWithIds.put(2131362894, 19);
      sViewsWithIds.put(2131362895, 20);
      sViewsWithIds.put(2131362618, 21);
      sViewsWithIds.put(2131362616, 22);
      sViewsWithIds.put(2131362617, 23);
      sViewsWithIds.put(2131362706, 24);
      sViewsWithIds.put(2131362707, 25);
      sViewsWithIds.put(2131363341, 26);
      sViewsWithIds.put(2131363183, 27);
   }

   public ChatBotSideMenuBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, MaterialButton button, AppCompatImageView imageView2, MaterialButton button2, ConstraintLayout optionsLayout, AvatarTextBinding3 firstOption, MaterialButton button3, ItemTextBinding thirdOption, AvatarTextBinding3 fourthOption, ConstraintLayout layout2, MaterialButton cancelButton, SwitchCompat autoSwitch, MaterialButton confirmButton, AvatarTextBinding3 fifthOption, MaterialButton button5, AvatarTextBinding3 sixthOption) {
      super(bindingComponent, root, imageView, button, imageView2, button2, optionsLayout, firstOption, button3, thirdOption, fourthOption, layout2, cancelButton, autoSwitch, confirmButton, fifthOption, button5, sixthOption);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.thirdOption.hasPendingBindings()) {
         return true;
      } else if(this.sixthOption.hasPendingBindings()) {
         return true;
      } else if(this.firstOption.hasPendingBindings()) {
         return true;
      } else if(this.fifthOption.hasPendingBindings()) {
         return true;
      } else {
         return this.fourthOption.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 32768L;
      }

      this.thirdOption.invalidateAll();
      this.sixthOption.invalidateAll();
      this.firstOption.invalidateAll();
      this.fifthOption.invalidateAll();
      this.fourthOption.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeViewModelField5(fieldId);
      }
      case 1: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeViewModelField2(fieldId);
      }
      case 2: {
         AvatarTextBinding3 binding = (AvatarTextBinding3)object;
         return this.onChangeSideItemOne(fieldId);
      }
      case 3: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeViewModelField1(fieldId);
      }
      case 4: {
         AvatarTextBinding3 binding = (AvatarTextBinding3)object;
         return this.onChangeSideItemTwo(fieldId);
      }
      case 5: {
         AvatarTextBinding3 binding = (AvatarTextBinding3)object;
         return this.onChangeSideItemFour(fieldId);
      }
      case 6: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeViewModelField3(fieldId);
      }
      case 7: {
         AvatarTextBinding3 binding = (AvatarTextBinding3)object;
         return this.onChangeSideItemThree(fieldId);
      }
      case 8: {
         ItemTextBinding binding = (ItemTextBinding)object;
         return this.onChangeSideIconItem(fieldId);
      }
      case 9: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeViewModelField7(fieldId);
      }
      case 10: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeViewModelField6(fieldId);
      }
      case 11: {
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeViewModelField4(fieldId);
      }
      case 12: {
         // The side bar state flow in slot 12; a fieldId 0 change marks bit 4096, which drives the
         // options layout visibility.
         kotlinx.coroutines.flow.StateFlow navigator = (kotlinx.coroutines.flow.StateFlow)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4096L;
               changed = true;
            }
         }

         return changed;
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.thirdOption.setLifecycleOwner(lifecycleOwner);
      this.sixthOption.setLifecycleOwner(lifecycleOwner);
      this.firstOption.setLifecycleOwner(lifecycleOwner);
      this.fifthOption.setLifecycleOwner(lifecycleOwner);
      this.fourthOption.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setChatBotViewModel(ChatBotViewModel viewModel) {
      this.mChatBotViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   @Override
   public final void setEnabled(Boolean enabledValue) {
      this.mEnabled = enabledValue;
      synchronized(this) {
         this.mDirtyFlags |= 16384L;
      }

      this.notifyPropertyChanged(35);
      this.requestRebind();
   }

   /**
    * Each onChange method follows one pattern: only fieldId 0 counts as a change, and it ORs a
    * single bit under the lock, matching its slot in onFieldChange.
    */
   public final boolean onChangeSideIconItem(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 256L;
         }
      }

      return changed;
   }

   public final boolean onChangeSideItemFour(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }
      }

      return changed;
   }

   public final boolean onChangeSideItemOne(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
      }

      return changed;
   }

   public final boolean onChangeSideItemThree(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
         }
      }

      return changed;
   }

   public final boolean onChangeSideItemTwo(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }
      }

      return changed;
   }

   public final boolean onChangeViewModelField1(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
      }

      return changed;
   }

   public final boolean onChangeViewModelField2(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
      }

      return changed;
   }

   public final boolean onChangeViewModelField3(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }
      }

      return changed;
   }

   public final boolean onChangeViewModelField4(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 2048L;
         }
      }

      return changed;
   }

   public final boolean onChangeViewModelField5(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
      }

      return changed;
   }

   public final boolean onChangeViewModelField6(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 1024L;
         }
      }

      return changed;
   }

   public final boolean onChangeViewModelField7(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         synchronized(this) {
            this.mDirtyFlags |= 512L;
         }
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ChatBotViewModel viewModel = this.mChatBotViewModel;
      Boolean enabledValue = this.mEnabled;
      boolean sideBarVisible;
      boolean sideItemTwoVisible;
      ChatBotSideBarItem itemSideItemOne;
      ChatBotSideBarItem itemSideItemFour;
      boolean playStoreVersion;
      Drawable iconDrawable;
      ChatBotSideBarItem itemSideItemFive;
      boolean sideItemOneVisible;
      ShampooUiState shampooUiState;
      boolean showPercentage;
      boolean sideItemFiveVisible;
      ChatBotSideBarItem itemSideItemThree;
      ChatBotSideBarItem itemSideItemTwo;
      // 48715 is the sum of bits 1, 2, 8, 64, 512, 1024, 2048, 4096, 8192 and 32768: every
      // view-model input. The child-binding bits and the enabled bit are left out.
      if((dirtyFlags & 48715L) != 0L) {
         // 43009 is 1+2048+8192+32768, so a timer emission (bit 2048) also re-reads the load
         // status and re-decides between the label and percentage text.
         long uiStateFlags = dirtyFlags & 43009L;
         if(uiStateFlags != 0L) {
            kotlinx.coroutines.flow.StateFlow uiStateLiveData;
            if(viewModel != null) {
               uiStateLiveData = viewModel.getLoadStatusFlow();
            } else {
               uiStateLiveData = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateLiveData);
            if(uiStateLiveData != null) {
               shampooUiState = (ShampooUiState)uiStateLiveData.getValue();
            } else {
               shampooUiState = null;
            }

            // 40961 is 1+8192+32768: the icon is refreshed for load-status, view-model or
            // full-invalidation changes but not for timer ticks.
            if((dirtyFlags & 40961L) != 0L) {
               int textDrawableRes = shampooUiState != null ? shampooUiState.getIconRes() : 0;
               iconDrawable = this.getRoot().getContext().getDrawable(textDrawableRes);
            } else {
               iconDrawable = null;
            }

            // states past the first two show the timer percentage instead of the label
            int ordinal;
            if(shampooUiState != null && (ordinal = shampooUiState.getShampooType().ordinal()) != 0 && ordinal != 1) {
               showPercentage = true;
            } else {
               showPercentage = false;
            }

            // The choice is recorded as a local bit: 131072 selects the percentage branch and
            // 65536 the label branch further down.
            if(uiStateFlags != 0L) {
               if(showPercentage) {
                  dirtyFlags |= 131072L;
               } else {
                  dirtyFlags |= 65536L;
               }
            }
         } else {
            iconDrawable = null;
            shampooUiState = null;
            showPercentage = false;
         }

         // 40962 is 2+8192+32768: the persona item, shown by firstOption.
         if((dirtyFlags & 40962L) != 0L) {
            kotlinx.coroutines.flow.StateFlow sideItemOneLiveData;
            if(viewModel != null) {
               sideItemOneLiveData = viewModel.getPersonaDetail();
            } else {
               sideItemOneLiveData = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sideItemOneLiveData);
            if(sideItemOneLiveData != null) {
               itemSideItemOne = (ChatBotSideBarItem)sideItemOneLiveData.getValue();
            } else {
               itemSideItemOne = null;
            }

            boolean titleEmpty;
            // A null item leaves titleEmpty false, so the row stays visible; only an item whose
            // name is null or empty hides it.
            if(itemSideItemOne != null) {
               String title = itemSideItemOne.getName();
               titleEmpty = title == null || title.length() == 0;
            } else {
               titleEmpty = false;
            }

            sideItemOneVisible = !titleEmpty;
         } else {
            itemSideItemOne = null;
            sideItemOneVisible = false;
         }

         // 40968 is 8+8192+32768; this item goes to thirdOption, and no visibility is derived for
         // it.
         if((dirtyFlags & 40968L) != 0L) {
            kotlinx.coroutines.flow.StateFlow sideItemThreeLiveData;
            if(viewModel != null) {
               sideItemThreeLiveData = viewModel.sideItemThree;
            } else {
               sideItemThreeLiveData = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sideItemThreeLiveData);
            if(sideItemThreeLiveData != null) {
               itemSideItemThree = (ChatBotSideBarItem)sideItemThreeLiveData.getValue();
            } else {
               itemSideItemThree = null;
            }
         } else {
            itemSideItemThree = null;
         }

         // 41024 is 64+8192+32768: the scene item, shown by fourthOption with the same name-based
         // visibility.
         if((dirtyFlags & 41024L) != 0L) {
            kotlinx.coroutines.flow.StateFlow sideItemFiveLiveData;
            if(viewModel != null) {
               sideItemFiveLiveData = viewModel.getSceneDetail();
            } else {
               sideItemFiveLiveData = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, sideItemFiveLiveData);
            if(sideItemFiveLiveData != null) {
               itemSideItemFive = (ChatBotSideBarItem)sideItemFiveLiveData.getValue();
            } else {
               itemSideItemFive = null;
            }

            boolean titleEmpty;
            if(itemSideItemFive != null) {
               String title = itemSideItemFive.getName();
               titleEmpty = title == null || title.length() == 0;
            } else {
               titleEmpty = false;
            }

            sideItemFiveVisible = !titleEmpty;
         } else {
            itemSideItemFive = null;
            sideItemFiveVisible = false;
         }

         // The confirm button's visibility comes from the store type, not from the view model;
         // with no view model it is hidden.
         if((dirtyFlags & 40960L) != 0L && viewModel != null) {
            if(ExceptionUtils.getStoreType() == StoreType.PlayStore) {
               playStoreVersion = true;
            } else {
               playStoreVersion = false;
            }
         } else {
            playStoreVersion = false;
         }

         // 41472 is 512+8192+32768; this item goes to sixthOption.
         if((dirtyFlags & 41472L) != 0L) {
            kotlinx.coroutines.flow.StateFlow sideItemFourLiveData;
            if(viewModel != null) {
               sideItemFourLiveData = viewModel.sideItemFour;
            } else {
               sideItemFourLiveData = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 9, sideItemFourLiveData);
            if(sideItemFourLiveData != null) {
               itemSideItemFour = (ChatBotSideBarItem)sideItemFourLiveData.getValue();
            } else {
               itemSideItemFour = null;
            }
         } else {
            itemSideItemFour = null;
         }

         // 41984 is 1024+8192+32768: the universe item, shown by fifthOption.
         if((dirtyFlags & 41984L) != 0L) {
            kotlinx.coroutines.flow.StateFlow sideItemTwoLiveData;
            if(viewModel != null) {
               sideItemTwoLiveData = viewModel.getUniverseDetail();
            } else {
               sideItemTwoLiveData = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, sideItemTwoLiveData);
            if(sideItemTwoLiveData != null) {
               itemSideItemTwo = (ChatBotSideBarItem)sideItemTwoLiveData.getValue();
            } else {
               itemSideItemTwo = null;
            }

            boolean titleEmpty;
            if(itemSideItemTwo != null) {
               String title = itemSideItemTwo.getName();
               titleEmpty = title == null || title.length() == 0;
            } else {
               titleEmpty = false;
            }

            sideItemTwoVisible = !titleEmpty;
         } else {
            itemSideItemTwo = null;
            sideItemTwoVisible = false;
         }

         // Only sideBarState.isLongTermMemoriesVisible is used. A null state or no view model hides the options
         // layout.
         if((dirtyFlags & 45056L) != 0L) {
            // Tested with 45056, which is 4096+8192+32768: the side bar flow, the view model or
            // full invalidation.
            kotlinx.coroutines.flow.StateFlow sideBarStateLiveData;
            if(viewModel != null) {
               sideBarStateLiveData = viewModel.getSideBarStateFlow();
            } else {
               sideBarStateLiveData = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 12, sideBarStateLiveData);
            ChatBotViewModel.SideBarUiState sideBarState;
            if(sideBarStateLiveData != null) {
               sideBarState = (ChatBotViewModel.SideBarUiState)sideBarStateLiveData.getValue();
            } else {
               sideBarState = null;
            }

            if(sideBarState != null) {
               sideBarVisible = sideBarState.isLongTermMemoriesVisible();
            } else {
               sideBarVisible = false;
            }
         } else {
            sideBarVisible = false;
         }
      } else {
         itemSideItemTwo = null;
         itemSideItemFive = null;
         itemSideItemOne = null;
         iconDrawable = null;
         shampooUiState = null;
         itemSideItemThree = null;
         itemSideItemFour = null;
         sideBarVisible = false;
         playStoreVersion = false;
         sideItemFiveVisible = false;
         showPercentage = false;
         sideItemOneVisible = false;
         sideItemTwoVisible = false;
      }

      // 49152 is 16384+32768; safeUnbox turns a null enabled value into false, so the switch is
      // unchecked.
      long enabledFlags = dirtyFlags & 49152L;
      boolean switchSelected = enabledFlags != 0L ? ViewDataBinding.safeUnbox(enabledValue) : false;
      String title;
      // Label branch, taken when the state's type ordinal is 0 or 1 (or the state is null): the
      // button shows the state's label string.
      if((dirtyFlags & 65536L) != 0L) {
         int labelRes;
         if(shampooUiState != null) {
            labelRes = shampooUiState.getLabelRes();
         } else {
            labelRes = 0;
         }

         title = this.getRoot().getContext().getString(labelRes);
      } else {
         title = null;
      }

      String percentageText;
      // Percentage branch: the timer flow in slot 11 is registered only here, e.g. a percentage of
      // 40 yields "40%", and a null timer state yields "null%".
      if((dirtyFlags & 131072L) != 0L) {
         kotlinx.coroutines.flow.StateFlow shampooTimerLiveData;
         if(viewModel != null) {
            shampooTimerLiveData = viewModel.getTimerState();
         } else {
            shampooTimerLiveData = null;
         }

         ViewDataBindingKtx.updateStateFlowRegistration(this, 11, shampooTimerLiveData);
         ShampooTimerState timerState;
         if(shampooTimerLiveData != null) {
            timerState = (ShampooTimerState)shampooTimerLiveData.getValue();
         } else {
            timerState = null;
         }

         percentageText = (timerState != null ? timerState.getPercentage() : null) + "%";
      } else {
         percentageText = null;
      }

      long textFlags = dirtyFlags & 43009L;
      // Both candidate texts were computed above, but only one of them is non-null, according to
      // the showPercentage choice.
      String buttonText = textFlags != 0L ? showPercentage ? percentageText : title : null;
      if((dirtyFlags & 45056L) != 0L) {
         ViewExtKt.setVisible(this.optionsLayout, sideBarVisible);
      }

      if((dirtyFlags & 40962L) != 0L) {
         this.firstOption.setAvatarModel(itemSideItemOne);
         ViewExtKt.setVisible(this.firstOption.getRoot(), sideItemOneVisible);
      }

      if((dirtyFlags & 40968L) != 0L) {
         this.thirdOption.setItem(itemSideItemThree);
      }

      if((dirtyFlags & 41024L) != 0L) {
         this.fourthOption.setAvatarModel(itemSideItemFive);
         ViewExtKt.setVisible(this.fourthOption.getRoot(), sideItemFiveVisible);
      }

      if(textFlags != 0L) {
         // The cancel button's text and icon both come from the load-status state, but under
         // different masks, so a timer tick updates only the text.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, buttonText);
      }

      if((dirtyFlags & 40961L) != 0L) {
         this.cancelButton.setIcon(iconDrawable);
      }

      if(enabledFlags != 0L) {
         this.autoSwitch.setChecked(switchSelected);
      }

      if((dirtyFlags & 40960L) != 0L) {
         ViewExtKt.setVisible(this.confirmButton, playStoreVersion);
      }

      if((dirtyFlags & 41984L) != 0L) {
         this.fifthOption.setAvatarModel(itemSideItemTwo);
         ViewExtKt.setVisible(this.fifthOption.getRoot(), sideItemTwoVisible);
      }

      if((dirtyFlags & 41472L) != 0L) {
         this.sixthOption.setAvatarModel(itemSideItemFour);
      }

      // sixthOption is made visible only on full invalidation; unlike the other avatar rows, its
      // visibility does not depend on its item.
      if((dirtyFlags & 32768L) != 0L) {
         ViewExtKt.setVisible(this.sixthOption.getRoot(), true);
      }

      // Children are executed last, so they render the item models set on them during this pass.
      executeBindingsOn(this.thirdOption);
      executeBindingsOn(this.sixthOption);
      executeBindingsOn(this.firstOption);
      executeBindingsOn(this.fifthOption);
      executeBindingsOn(this.fourthOption);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (variableId == 105) {
         setChatBotViewModel((ChatBotViewModel) variable);
      } else if (variableId == 35) {
         setEnabled((Boolean) variable);
      } else {
         return false;
      }
      return true;
   }
}
