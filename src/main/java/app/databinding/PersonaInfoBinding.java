/*
 * Fills an alarm card from an Alarm model. setViewModel stores the model and sets bit 1,
 * invalidateAll resets the bits to 2, and each requests a rebind. executeBindings takes and clears
 * the bits under the lock; if either bit is set, it writes all three views from the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import alarm.adapter.AlarmItem.Alarm;
import app.extension.SpanTextKt;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds an Alarm to the card: relative time from updatedAt, the body text, and an unread badge. It
 * has no observed fields, so only setViewModel and invalidateAll trigger redraws.
 */
public final class PersonaInfoBinding extends ArticleCardBase {
   /**
    * Pairs three view ids with the values 4, 5 and 6; the static block below fills it once.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   // Dirty bits: 1 = view model, 2 = initial bind.
   public long dirtyFlags;

   static {
      VIEW_ID_MAP.put(2131361887, 4);
      VIEW_ID_MAP.put(2131362983, 5);
      VIEW_ID_MAP.put(2131363768, 6);
   }

   /**
    * dirtyFlags starts at 0 and this constructor does not call invalidateAll, so hasPendingBindings reports nothing pending
    * until setViewModel or invalidateAll runs.
    */
   public PersonaInfoBinding(DataBindingComponent component, View root, ShapeableImageView imageView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatImageView iconView, ConstraintLayout layout) {
      super(component, root, imageView, firstText, secondText, thirdText, iconView, layout);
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
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setViewModel(Alarm alarm) {
      this.mViewModel = alarm;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      // 59 is the same variable id that setVariable accepts for an Alarm.
      this.notifyPropertyChanged(59);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Bits are read and zeroed in one locked step, so a setViewModel during the pass leaves
         // bit 1 set for the next one.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Alarm alarm = this.mViewModel;
      // 3 = bit 1 (model) | bit 2 (invalidateAll); either bit redraws all three views.
      long changedFlags = flags & 3L;
      String body;
      org.joda.time.DateTime updatedAt;
      boolean unread;
      if (changedFlags != 0L) {
         Boolean read;
         if (alarm != null) {
            body = alarm.getBody();
            // parseOrNull converts the updatedAt value into a Joda DateTime before it reaches
            // setRelativeTimeText.
            updatedAt = SpanTextKt.parseOrNull(alarm.getUpdatedAt());
            read = alarm.getRead();
         } else {
            body = null;
            read = null;
            updatedAt = null;
         }

         // safeUnbox maps a null Boolean to false, so a null alarm or a null read flag counts as
         // unread and shows the badge; only read == true hides it.
         unread = !ViewDataBinding.safeUnbox(read);
      } else {
         unread = false;
         body = null;
         updatedAt = null;
      }

      if (changedFlags != 0L) {
         TextViewExtensionsKt.setRelativeTimeText(this.titleText, updatedAt, null, false, false);
         // The body goes to dateText, while the relative time goes to titleText.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, body);
         ViewExtKt.setVisible(this.badgeImage, unread);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Other ids return false. A non-Alarm argument makes the cast throw ClassCastException, and
      // null blanks both texts and shows the badge on the next pass.
      if (variableId == 59) {
         setViewModel((Alarm) variable);
      } else {
         return false;
      }
      return true;
   }
}
