package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the view_progress include of the chat bot screen (ChatBotBinding6's progressLayout):
 * the loading overlay, bound through its root alone.
 */
public abstract class BaseBinding2 extends ViewDataBinding {

  public BaseBinding2(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
