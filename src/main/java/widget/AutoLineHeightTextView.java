/*
 * Text view that, after applying a text appearance, also reads a line height from that
 * appearance's style and applies it. Two attributes of the line-height styleable are tried in turn
 * and the first one that resolves to a pixel size is set.
 */
package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import resources.DimensionResolver;
import resources.ThemeAttributes;
import styles.ThemeStyleable;

public final class AutoLineHeightTextView extends AppCompatTextView {
   public AutoLineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public void setTextAppearance(Context context, int resId) {
      super.setTextAppearance(context, resId);
      // Runs only when this boolean theme attribute resolves true, which is also the default when
      // it is absent.
      if (ThemeAttributes.resolveBoolean(context, 2130969901, true)) {
         TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, ThemeStyleable.TEXT_APPEARANCE_LINE_HEIGHT);
         Context viewContext = this.getContext();
         int previous = -1;
         int index = 0;
         int lineHeight;

         // the first of the two attributes that holds a dimension wins
         while(true) {
            lineHeight = previous;
            if (index >= 2) {
               break;
            }

            int[] indices = new int[]{1, 2};
            int attrIndex = indices[index];
            // Returns -1 when the attribute is missing; if index 1 gives -1 and index 2 gives 24,
            // the height is 24.
            lineHeight = DimensionResolver.getDimensionPixelSize(viewContext, attributes, attrIndex, -1);
            if (lineHeight >= 0) {
               break;
            }

            ++index;
            previous = lineHeight;
         }

         // The array is recycled before the height is applied, since the value is already read.
         attributes.recycle();
         // A negative result means neither attribute held a size, and the current line height is
         // kept.
         if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
         }
      }

   }
}
