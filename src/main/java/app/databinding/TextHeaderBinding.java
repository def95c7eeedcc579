/*
 * Declares the base binding for a header with a single title, whose item a subclass binds through
 * setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.title.TitleItem;

public abstract class TextHeaderBinding extends ViewDataBinding {
    public static final int titleIndex = 0;
    public final AppCompatTextView titleView;
    public TitleItem viewModel;

    public TextHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView titleView) {
        // Zero local fields, so this binding observes nothing.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
    }

    public abstract void setItem(TitleItem viewModel);

    public static TextHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the fixed title layout with the default component. attachToRoot decides whether
        // the new view is added to root.
        return inflateInternal(inflater, com.fenterio.R.layout.layout_report_title, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
