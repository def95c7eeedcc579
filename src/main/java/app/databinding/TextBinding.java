/*
 * Abstract binding for a layout whose root is one AppCompatTextView, exposed as label, with a text
 * string that subclasses set and getText returns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public static final int ZERO;
    public final AppCompatTextView label;
    protected String text;
    public String getText() { return text; }

    static {
        ZERO = 0;
    }

    public TextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView rootView) {
        super(_bindingComponent, _root, 0);
        this.label = rootView;
    }

    public abstract void setText(String text);

    public static TextBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates view_title_info_category with no parent and without attaching it, using the
        // default binding component.
        return inflateInternal(inflater, com.fenterio.R.layout.view_title_info_category, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
