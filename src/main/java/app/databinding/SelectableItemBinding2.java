/*
 * Abstract binding for a selectable row with a text view, an icon and a check mark, driven by a
 * DialogueLeft selection that a subclass writes to the views in setSelection; it observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

public abstract class SelectableItemBinding2 extends ViewDataBinding {

    public DialogueLeft selection;
    public final AppCompatTextView textView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView checkView;

    public SelectableItemBinding2(
             DataBindingComponent bindingComponent,
             View root,
             AppCompatTextView textView,
             AppCompatImageView iconView,
             AppCompatImageView checkView
    ) {
        // Zero local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.iconView = iconView;
        this.checkView = checkView;
    }

    public abstract void setSelection(DialogueLeft selection);
}
