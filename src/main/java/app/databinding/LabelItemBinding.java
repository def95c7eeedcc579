/*
 * Abstract binding for one text label bound to an ActionItem model and a plain string. The
 * subclass implements setModel and setText, and getModel returns whatever mModel holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.attachment.ActionItem;

public abstract class LabelItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatTextView textView;

  public ActionItem mModel;
  public ActionItem getModel() { return mModel; }

  public String mText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LabelItemBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView textView) {
    // No local observable fields are reserved for either the model or the text.
    super(bindingComponent, root, 0);
    this.textView = textView;
  }

  public abstract void setModel(ActionItem model);

  public abstract void setText(String value);
}
