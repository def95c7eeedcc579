package app.bindingadapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/** Text view helpers the bindings call that app.extension does not hold. */
public final class TextViewBindingAdapters {

    private TextViewBindingAdapters() {
    }

    /** Shows a count as an addition: 30 -> "+30". */
    public static void setPlusCount(TextView view, int count) {
        view.setText("+" + count);
    }

    /** Tints the text view's compound drawables with a colour resource; 0 clears the tint. */
    public static void setDrawableTintRes(TextView view, int colorRes) {
        ColorStateList tint = colorRes == 0 ? null
                : ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes));
        TextViewCompat.setCompoundDrawableTintList(view, tint);
    }
}
