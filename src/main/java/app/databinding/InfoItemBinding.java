/*
 * Binds one FaqAdapterItem to a row with an icon, a title and a subtitle that switch between a
 * collapsed and an expanded look. setItem stores the item and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings reads the subtitle, expanded flag and title from the item, then derives
 * the icon drawable, title visibility and subtitle color from the expanded flag. It writes all
 * five view properties together whenever either bit is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.faq.FaqAdapterItem;

public final class InfoItemBinding extends IconTextItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * All bits start set so the binding reports pending work before its first bind; afterwards bit
    * 1 means the item changed and bit 2 means a full rebind.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362473, 4);
   }

   public InfoItemBinding(DataBindingComponent bindingComponent, View root) {
      // Five slots: slot 0 is the root, slots 1 to 3 hold the views with expressions, and slot 4
      // comes from the id table.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 becomes iconView, slot 3 titleView and slot 1 subtitleView; slot 4 is passed to the
      // base class as a plain View.
      super(bindingComponent, root, (View)bindings[4], (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1]);
      // Once mapBindings has located these views, the tags they carried from the inflated layout
      // are cleared.
      this.iconView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object value, int type) {
      return false;
   }

   @Override
   public final void setItem(FaqAdapterItem item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(59);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FaqAdapterItem item = this.item;
      // Mask 3 means that either a new item or a full rebind re-derives every value.
      long itemDirty = dirty & 3L;
      String subtitle = null;
      Drawable icon = null;
      int titleVisibility = 0;
      String title;
      int subtitleColor;
      if(itemDirty != 0L) {
         boolean expanded;
         // A null item gives null texts and the collapsed look: hidden title, collapsed icon and
         // collapsed subtitle color.
         if(item != null) {
            subtitle = item.subtitle;
            expanded = item.expanded;
            title = item.title;
         } else {
            title = null;
            expanded = false;
         }

         if(itemDirty != 0L) {
            dirty |= expanded ? 168L : 84L;
         }

         if(!expanded) {
            // 8 is View.GONE, so a collapsed row takes no space for the title; when expanded, the
            // value stays 0, which is View.VISIBLE.
            titleVisibility = 8;
         }

         // The subtitle color comes from one of two color resources picked by the expanded flag.
         subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleView, expanded ? 2131101120 : 2131101118);
         Context context;
         int iconRes;
         if(expanded) {
            context = this.iconView.getContext();
            iconRes = 2131231209;
         } else {
            context = this.iconView.getContext();
            iconRes = 2131231201;
         }

         // The drawable is loaded through AppCompatResources with the icon view's context, so its
         // theme attributes resolve against that view.
         icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes);
      } else {
         title = null;
         subtitle = null;
         subtitleColor = 0;
      }

      // All five properties are written together, so the icon, title and subtitle never show a mix
      // of expanded and collapsed states.
      if((dirty & 3L) != 0L) {
         this.iconView.setImageDrawable(icon);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
         this.titleView.setVisibility(titleVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
         this.subtitleView.setTextColor(subtitleColor);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (variableId == 59) {
         setItem((FaqAdapterItem) variable);
      } else {
         return false;
      }
      return true;
   }
}
