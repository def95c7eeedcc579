/*
 * Abstract binding carrying a CharacterItem.MiniInfo item. bind attaches it to an already inflated
 * view_chat_bot_mini_info_tag view using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.message.CharacterItem;

public abstract class ModelBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  protected CharacterItem.MiniInfo item;
  public CharacterItem.MiniInfo getItem() { return item; }

  static {
    DEFAULT_VALUE = 0;
  }

  public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(  _bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(CharacterItem.MiniInfo item);

    public static ModelBinding bind(android.view.View view) {
        // The cast holds only if the view's binding was created for that layout as a ModelBinding.
        return (ModelBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_mini_info_tag);
    }
}
