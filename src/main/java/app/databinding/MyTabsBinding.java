/*
 * Drives a tab strip from five StateFlows on MyViewModel. Two Integer counts go to text views and
 * an icon resource goes to iconOne. An item count switches iconTwo's enabled state and drawable,
 * and the current Tab picks which of five views is visible. Flow changes arrive in onFieldChange
 * and its helpers as one dirty bit per flow; setViewModel adds bit 32 and invalidateAll resets the
 * bits to 64. executeBindings takes and clears the bits under the lock, re-registers and re-reads
 * the affected flows, then writes only the views whose mask matched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.extension.ImageExtKt;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import pages.Tab;
import com.fenterio.main.my.MyViewModel;

public final class MyTabsBinding extends MyMenuBase {
   // Dirty bits: 1 = countA, 2 = iconRes, 4 = itemCount, 8 = countB, 16 = tabType, 32 = view model, 64 = initial bind.
   public long dirtyFlags = -1L;
   /**
    * Slot 5 of the bindings array, filled from countA; countBText is slot 7 and shows countB.
    */
   public final AppCompatTextView countAText;
   public final AppCompatTextView countBText;

   public MyTabsBinding(DataBindingComponent component, View root) {
      // mapBindings fills an eight-slot array: slot 0 is the root ConstraintLayout, slots 1, 2, 3,
      // 4 and 6 go to the base class, and slots 5 and 7 are kept here.
      this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, null));
   }

   private MyTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (LinearLayoutCompat)bindings[4], (LinearLayoutCompat)bindings[6], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3]);
      this.homeLayout.setTag(null);
      this.profileLayout.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      AppCompatTextView textView = (AppCompatTextView)bindings[5];
      this.countAText = textView;
      textView.setTag(null);
      textView = (AppCompatTextView)bindings[7];
      this.countBText = textView;
      textView.setTag(null);
      this.iconOne.setTag(null);
      this.iconTwo.setTag(null);
      this.iconThree.setTag(null);
      this.setRootTag(root);
      // invalidateAll runs after both count views are assigned and replaces the initial -1 with bit 64. Bit 64
      // is in every field mask, so the first pass binds everything.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 64L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot executeBindings passes with each flow: 0 countA (bit 1), 1 iconRes (bit 2), 2
      // itemCount (bit 4), 3 countB (bit 8), 4 tabType (bit 16). Only fieldId 0 sets a bit;
      // anything else returns false.
      if (localFieldId != 0) {
         boolean changed = true;
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return false;
                  }
                  kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
                  if (fieldId == 0) {
                     synchronized(this) {
                        this.dirtyFlags |= 16L;
                     }
                  } else {
                     changed = false;
                  }
                  return changed;
               }
               kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
               return this.onChangeTabEnabledField(fieldId);
            }
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
            return this.onChangeTabVisibleField(fieldId);
         }
         kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
         return this.onChangeTabSelectedField(fieldId);
      }
      kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
      return this.onChangeTabCountField(fieldId);
   }

   @Override
   public final void setViewModel(MyViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }
      // Bit 32 is part of every field mask (97, 98, 100, 104, 112), so a new view model makes the
      // next pass re-read and re-register all five flows; 105 is the id setVariable accepts.
      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   /**
    * Reached for slot 0, the countA flow; returning true tells the base class to request a rebind.
    */
   public final boolean onChangeTabCountField(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached for slot 3, the countB flow; sets bit 8.
    */
   public final boolean onChangeTabEnabledField(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached for slot 1, the iconRes flow; sets bit 2.
    */
   public final boolean onChangeTabSelectedField(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached for slot 2, the item-count flow; sets bit 4.
    */
   public final boolean onChangeTabVisibleField(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Reading and zeroing the bits in one locked step keeps a change that arrives mid-pass
         // for the following pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MyViewModel viewModel = this.mViewModel;
      Tab noTab = null;
      Integer countA;
      Integer iconRes;
      boolean multipleItems;
      Integer countB;
      boolean alviLorTab;
      boolean communityTab;
      boolean bookmarksTab;
      boolean purchasedTab;
      Drawable itemDrawable;
      boolean assetsTab;
      if ((flags & 127L) != 0L) {
         // Each mask is the flow's own bit plus 32 and 64: 97 for countA, 98 for iconRes, 100 for
         // itemCount, 104 for countB, 112 for tabType. Example: only the current page changed, so
         // flags = 16; only the 112 blocks run, and the counts and icons keep their old contents.
         if ((flags & 97L) != 0L) {
            kotlinx.coroutines.flow.StateFlow countAFlow;
            if (viewModel != null) {
               countAFlow = viewModel.getTitleState();
            } else {
               countAFlow = null;
            }

            // Registering under slot 0 is what routes later emissions of this flow to
            // onFieldChange with localFieldId 0; a null flow clears the slot.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, countAFlow);
            if (countAFlow != null) {
               countA = (Integer)countAFlow.getValue();
            } else {
               countA = null;
            }
         } else {
            countA = null;
         }

         if ((flags & 98L) != 0L) {
            kotlinx.coroutines.flow.StateFlow iconResFlow;
            if (viewModel != null) {
               iconResFlow = viewModel.getIconState();
            } else {
               iconResFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, iconResFlow);
            if (iconResFlow != null) {
               iconRes = (Integer)iconResFlow.getValue();
            } else {
               iconRes = null;
            }
         } else {
            iconRes = null;
         }

         long itemCountFlags = flags & 100L;
         if (itemCountFlags != 0L) {
            kotlinx.coroutines.flow.StateFlow itemCountFlow;
            if (viewModel != null) {
               itemCountFlow = viewModel.getPurchasedCount();
            } else {
               itemCountFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemCountFlow);
            // safeUnbox turns a null flow or null value into 0. Example: a count of 0 or 1 gives
            // false, leaving iconTwo disabled with the lower-numbered drawable id; a count of 2 or
            // more enables it with the other one.
            if (ViewDataBinding.safeUnbox(itemCountFlow != null ? (Integer)itemCountFlow.getValue() : null) > 1) {
               multipleItems = true;
            } else {
               multipleItems = false;
            }

            if (itemCountFlags != 0L) {
               flags |= multipleItems ? 256L : 128L;
            }

            if (multipleItems) {
               // The drawable is resolved with iconTwo's own context, so it follows that view's
               // theme.
               itemDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconTwo.getContext(), 2131231432);
            } else {
               itemDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconTwo.getContext(), 2131231431);
            }
         } else {
            itemDrawable = null;
            multipleItems = false;
         }

         if ((flags & 104L) != 0L) {
            kotlinx.coroutines.flow.StateFlow countBFlow;
            if (viewModel != null) {
               countBFlow = viewModel.getSubtitleState();
            } else {
               countBFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, countBFlow);
            if (countBFlow != null) {
               countB = (Integer)countBFlow.getValue();
            } else {
               countB = null;
            }
         } else {
            countB = null;
         }

         if ((flags & 112L) != 0L) {
            kotlinx.coroutines.flow.StateFlow tabTypeFlow;
            if (viewModel != null) {
               tabTypeFlow = viewModel.getCurrentPage();
            } else {
               tabTypeFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, tabTypeFlow);
            // A null flow or null value leaves tabType null, which matches none of the five
            // constants, so all five views are hidden.
            Tab tabType = tabTypeFlow != null ? (Tab)tabTypeFlow.getValue() : noTab;
            alviLorTab = tabType == Tab.AlviLor;
            communityTab = tabType == Tab.Posts;
            bookmarksTab = tabType == Tab.Bookmarks;
            purchasedTab = tabType == Tab.Purchased;
            assetsTab = tabType == Tab.Assets;
         } else {
            assetsTab = false;
            bookmarksTab = false;
            purchasedTab = false;
            alviLorTab = false;
            communityTab = false;
         }
      } else {
         itemDrawable = null;
         countA = null;
         iconRes = null;
         countB = null;
         assetsTab = false;
         bookmarksTab = false;
         purchasedTab = false;
         multipleItems = false;
         alviLorTab = false;
         communityTab = false;
      }

      if ((flags & 112L) != 0L) {
         // Each view shows only when the current page equals its own constant: Assets for
         // homeLayout, Bookmarks for profileLayout, Posts for iconOne, Purchased for iconTwo,
         // AlviLor for iconThree.
         ViewExtKt.setVisible(this.homeLayout, assetsTab);
         ViewExtKt.setVisible(this.profileLayout, bookmarksTab);
         ViewExtKt.setVisible(this.iconOne, communityTab);
         ViewExtKt.setVisible(this.iconTwo, purchasedTab);
         ViewExtKt.setVisible(this.iconThree, alviLorTab);
      }

      if ((flags & 97L) != 0L) {
         // Both count texts receive the Integer as read, which is null when the view model or its
         // flow is missing.
         TextViewExtensionsKt.setStringResourceOrEmpty(this.countAText, countA);
      }

      if ((flags & 104L) != 0L) {
         TextViewExtensionsKt.setStringResourceOrEmpty(this.countBText, countB);
      }

      if ((flags & 98L) != 0L) {
         // iconOne gets its image here and its visibility from the tab block above, so its image
         // is kept current even while it is hidden.
         ImageExtKt.setImageResourceIfNotNull(this.iconOne, iconRes);
      }

      if ((flags & 100L) != 0L) {
         // Enabled state and drawable both come from multipleItems in the same pass, so they
         // change together.
         this.iconTwo.setEnabled(multipleItems);
         this.iconTwo.setImageDrawable(itemDrawable);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Other ids return false; an argument that is not a MyViewModel makes the cast throw
      // ClassCastException.
      if (variableId == 105) {
         setViewModel((MyViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
