/*
 * Abstract binding for a single text view driven by an ActionItem. Subclasses implement
 * setLabelModel, and bind returns the binding class the mapper picks for the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.attachment.ActionItem;

public abstract class LabelBinding4 extends ViewDataBinding {
  public final AppCompatTextView text;

  /**
   * Protected so a subclass's setLabelModel can store it. getLabelModel only reads it back.
   */
  protected ActionItem labelModel;
  public ActionItem getLabelModel() { return labelModel; }

  public LabelBinding4(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }

  public abstract void setLabelModel(ActionItem labelModel);

  public static final int DEFAULT_FLAG = 0;

  /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
  public static LabelBinding4 bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
