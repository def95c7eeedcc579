/*
 * Abstract binding holding a Number and a String, each set through an abstract setter that a
 * subclass implements. The local field count is passed through from the caller.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringNumberBinding extends ViewDataBinding {

  public Number number;

  public String text;

  public StringNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(  _bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNumber(Number number);

  public abstract void setText(String text);
}
